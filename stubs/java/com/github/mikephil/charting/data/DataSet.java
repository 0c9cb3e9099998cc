// Stand-in for MPAndroidChart 2.x's DataSet: the entries of one series (kept by reference, so
// entries added to the list later are seen), its label, colours and value-text styling.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> yVals;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;
    private ValueFormatter valueFormatter;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    protected DataSet(List<T> yVals, String label) {
        this.yVals = yVals == null ? new ArrayList<T>() : yVals;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getYVals() {
        return yVals;
    }

    public String getLabel() {
        return label;
    }

    /** Returns the entry whose x index is xIndex, or null. */
    public T getEntryForXIndex(int xIndex) {
        for (T e : yVals) {
            if (e != null && e.getXIndex() == xIndex) {
                return e;
            }
        }
        return null;
    }

    /** Smallest value among the entries; 0 when there are none. */
    public float getYMin() {
        boolean any = false;
        float min = 0f;
        for (T e : yVals) {
            if (e == null) continue;
            if (!any || e.getVal() < min) min = e.getVal();
            any = true;
        }
        return min;
    }

    /** Largest value among the entries; 0 when there are none. */
    public float getYMax() {
        boolean any = false;
        float max = 0f;
        for (T e : yVals) {
            if (e == null) continue;
            if (!any || e.getVal() > max) max = e.getVal();
            any = true;
        }
        return max;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    /** The list is kept, not copied. */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Colour for position index, cycling through the colour list. */
    public int getColor(int index) {
        if (colors == null || colors.isEmpty()) return Color.BLACK;
        Integer c = colors.get(Math.abs(index) % colors.size());
        return c == null ? Color.BLACK : c;
    }

    public int getColor() {
        return getColor(0);
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** Size in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }
}
