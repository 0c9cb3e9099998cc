// Stand-in for MPAndroidChart 2.x's PieChart: keeps the PieData it is given and draws it plainly
// as slices in the data set's colours, starting at the rotation angle, with an optional hole and
// legend. Rotation by touch is not supported (the app turns it off).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws the single pie data set in drawChart. Slices run clockwise from the rotation angle, each
 * sweep proportional to the entry's absolute value. The slice space becomes a gap angle at the
 * current radius. The hole rings, value labels at each slice's mid angle and the legend follow.
 */
public class PieChart extends Chart<PieData> {
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mUsePercentValues;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
        invalidate();
    }

    /** Radius of the half-transparent ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
        invalidate();
    }

    /**
     * Stored but never read, so no centre text is ever drawn; MPAndroidChart draws the text set as
     * centre text inside the hole when this is on.
     */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
        invalidate();
    }

    /** Angle in degrees where the first slice starts; 270 is the top. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    /** Drawn values are shown as percent of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
        invalidate();
    }

    @Override
    protected boolean isEmpty() {
        PieDataSet set = mData.getDataSet();
        return set == null || set.getYValueSum() <= 0f;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        List<Entry> entries = set.getYVals();
        List<String> legendLabels = new ArrayList<>();
        List<Integer> legendColors = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            List<String> xVals = mData.getXVals();
            legendLabels.add(i < xVals.size() ? xVals.get(i) : "");
            legendColors.add(set.getColor(i));
        }
        float legendSpace = legendHeight(legendLabels);
        boolean legendAbove = mLegend.getPosition()
                == com.github.mikephil.charting.components.Legend.LegendPosition.ABOVE_CHART_RIGHT;

        float left = getPaddingLeft() + dp(mExtraOffsets[0]);
        float top = getPaddingTop() + dp(mExtraOffsets[1]) + (legendAbove ? legendSpace : 0f);
        float right = getWidth() - getPaddingRight() - dp(mExtraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraOffsets[3]) - (legendAbove ? 0f : legendSpace);
        float radius = Math.min(right - left, bottom - top) / 2f - dp(set.getSelectionShift());
        if (radius <= 0f) return;
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        mViewPortHandler.setContentRect(cx - radius, cy - radius, cx + radius, cy + radius);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        float total = set.getYValueSum();
        float gapDegrees = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        float[] midAngles = new float[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float value = e == null ? 0f : Math.abs(e.getVal());
            float sweep = value / total * 360f * mPhaseY;
            midAngles[i] = angle + sweep / 2f;
            if (sweep > gapDegrees) {
                mPaint.setColor(set.getColor(i));
                float start = angle + gapDegrees / 2f;
                float shown = (sweep - gapDegrees);
                canvas.drawArc(oval, start, shown, true, mPaint);
            }
            angle += sweep;
        }

        float holeRadius = 0f;
        if (mDrawHole) {
            mPaint.setColor(Color.WHITE);
            mPaint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setAlpha(255);
            holeRadius = radius * mHoleRadiusPercent / 100f;
            canvas.drawCircle(cx, cy, holeRadius, mPaint);
        }

        if (set.isDrawValuesEnabled()) {
            ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter()
                    : mData.getValueFormatter();
            DecimalFormat plain = new DecimalFormat("###,###,##0.0");
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float textRadius = (radius + holeRadius) / 2f;
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                if (e == null) continue;
                float value = mUsePercentValues ? Math.abs(e.getVal()) / total * 100f : e.getVal();
                String text = formatter != null
                        ? formatter.getFormattedValue(value, e, 0, mViewPortHandler)
                        : plain.format(value) + (mUsePercentValues ? " %" : "");
                if (text == null || text.isEmpty()) continue;
                double rad = Math.toRadians(midAngles[i]);
                canvas.drawText(text, cx + (float) Math.cos(rad) * textRadius,
                        cy + (float) Math.sin(rad) * textRadius, mTextPaint);
            }
        }
        drawLegend(canvas, legendLabels, legendColors);
    }
}
