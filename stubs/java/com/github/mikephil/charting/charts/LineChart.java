// Stand-in for MPAndroidChart 2.x's LineChart: keeps the LineData it is given and draws it plainly
// (value grid and labels, x labels, lines or smoothed curves, fills, circles, values, highlight
// lines, legend). A tap selects the nearest value and reports it to the
// OnChartValueSelectedListener; dragging moves the selection when drag is enabled. Zoom is not
// supported (the app turns it off).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws the line data in drawChart, which measures the labels and legend to lay out the content
 * rectangle, stores that rectangle, the x count and the value range in fields, then draws the
 * axes, each data set, the highlight and the legend. onTouchEvent reads those stored fields to map
 * a tap or drag back to an x index and the nearest data set, so selection always uses the layout
 * from the most recent draw.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mDrawBorders;

    // Layout of the last draw, used by touch handling.
    private final RectF mContent = new RectF();
    private float mYBottom;
    private float mYTop = 1f;
    private int mXCount;

    private float mDownX;
    private float mDownY;
    private boolean mMoved;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /**
     * The right axis is never drawn here and plays no part in the layout or value range, whereas
     * MPAndroidChart shows a right axis by default unless it is disabled.
     */
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** When on, dragging a finger over the chart moves the selection along. */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * Stored but never read, so no scaling happens; in MPAndroidChart, enabling this allows
     * scaling the chart by gesture.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /**
     * Stored but never read; in MPAndroidChart it makes a pinch zoom both axes together.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
        invalidate();
    }

    private List<LineDataSet> lineSets() {
        List<LineDataSet> sets = new ArrayList<>();
        if (mData == null) return sets;
        for (ILineDataSet s : mData.getDataSets()) {
            if (s instanceof LineDataSet) sets.add((LineDataSet) s);
        }
        return sets;
    }

    @Override
    protected boolean isEmpty() {
        for (LineDataSet s : lineSets()) {
            if (!s.getYVals().isEmpty()) return false;
        }
        return true;
    }

    private int xCount() {
        int n = mData.getXValCount();
        for (LineDataSet s : lineSets()) {
            for (Entry e : s.getYVals()) {
                if (e != null) n = Math.max(n, e.getXIndex() + 1);
            }
        }
        return n;
    }

    /** Value range of the left axis after padding, as {bottom, top}. */
    private float[] valueRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (LineDataSet s : lineSets()) {
            if (s.getYVals().isEmpty()) continue;
            min = Math.min(min, s.getYMin());
            max = Math.max(max, s.getYMax());
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        if (mAxisLeft.hasCustomMin()) {
            min = mAxisLeft.getAxisMinValue();
            max = Math.max(max, min);
        }
        float range = max - min;
        if (range == 0f) {
            range = Math.abs(max) > 0f ? Math.abs(max) : 1f;
        }
        float top = max + range * mAxisLeft.getSpaceTop() / 100f;
        float bottom = mAxisLeft.hasCustomMin() ? min : min - range * mAxisLeft.getSpaceBottom() / 100f;
        return new float[] {bottom, top};
    }

    /** Label values between bottom and top. */
    private float[] labelValues(float bottom, float top) {
        int count = mAxisLeft.getLabelCount();
        float[] values;
        if (mAxisLeft.isForceLabelsEnabled()) {
            values = new float[count];
            float step = (top - bottom) / (count - 1);
            for (int i = 0; i < count; i++) values[i] = bottom + step * i;
            return values;
        }
        double step = niceStep((top - bottom) / (count - 1));
        double first = Math.ceil(bottom / step) * step;
        List<Float> list = new ArrayList<>();
        for (double v = first; v <= top + step * 1e-6; v += step) {
            list.add((float) (Math.abs(v) < step * 1e-6 ? 0.0 : v));
        }
        values = new float[list.size()];
        for (int i = 0; i < values.length; i++) values[i] = list.get(i);
        return values;
    }

    /** Rounds a raw step up to 1, 2 or 5 times a power of ten. */
    private static double niceStep(double raw) {
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) return 1;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
        return nice * magnitude;
    }

    private String yLabel(float value, float[] labels) {
        if (mAxisLeft.getValueFormatter() != null) {
            return mAxisLeft.getValueFormatter().getFormattedValue(value, mAxisLeft);
        }
        float step = labels.length > 1 ? Math.abs(labels[1] - labels[0]) : 1f;
        int digits = step >= 1f || step == 0f ? 0 : (int) Math.ceil(-Math.log10(step));
        StringBuilder pattern = new StringBuilder("###,###,##0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) pattern.append('0');
        }
        return new DecimalFormat(pattern.toString()).format(value);
    }

    private float xPx(float xIndex) {
        if (mXCount <= 1) return mContent.centerX();
        return mContent.left + xIndex * mContent.width() / (mXCount - 1);
    }

    private float yPx(float value) {
        float shown = mYBottom + (value - mYBottom) * mPhaseY;
        float span = mYTop - mYBottom;
        if (span == 0f) span = 1f;
        return mContent.bottom - (shown - mYBottom) / span * mContent.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        List<LineDataSet> sets = lineSets();
        List<String> legendLabels = new ArrayList<>();
        List<Integer> legendColors = new ArrayList<>();
        for (LineDataSet s : sets) {
            if (s.getLabel() == null) continue;
            legendLabels.add(s.getLabel());
            legendColors.add(s.getColor());
        }

        mXCount = xCount();
        float[] range = valueRange();
        mYBottom = range[0];
        mYTop = range[1];
        float[] labels = labelValues(mYBottom, mYTop);

        // Offsets.
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float yLabelWidth = 0f;
        if (mAxisLeft.isEnabled()) {
            for (float v : labels) {
                String text = yLabel(v, labels);
                if (text != null) yLabelWidth = Math.max(yLabelWidth, mTextPaint.measureText(text));
            }
        }
        Paint.FontMetrics yFm = mTextPaint.getFontMetrics();
        float yTextHeight = yFm.descent - yFm.ascent;
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        Paint.FontMetrics xFm = mTextPaint.getFontMetrics();
        float xLabelSpace = mXAxis.isEnabled() ? (xFm.descent - xFm.ascent) + dp(mXAxis.getYOffset()) : 0f;
        float legendSpace = legendHeight(legendLabels);
        boolean legendAbove = mLegend.getPosition() == com.github.mikephil.charting.components.Legend.LegendPosition.ABOVE_CHART_RIGHT;

        float left = getPaddingLeft() + dp(mExtraOffsets[0])
                + (mAxisLeft.isEnabled() ? yLabelWidth + dp(mAxisLeft.getXOffset()) : 0f);
        float right = getWidth() - getPaddingRight() - dp(mExtraOffsets[2]);
        float top = getPaddingTop() + dp(mExtraOffsets[1]) + yTextHeight / 2f
                + (legendAbove ? legendSpace : 0f)
                + (mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? xLabelSpace : 0f);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraOffsets[3])
                - (legendAbove ? 0f : legendSpace)
                - (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? xLabelSpace : 0f);
        if (right <= left || bottom <= top) return;
        mContent.set(left, top, right, bottom);
        mViewPortHandler.setContentRect(left, top, right, bottom);

        drawYAxis(canvas, labels);
        drawXAxis(canvas);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(null);
            mPaint.setStrokeWidth(dp(1f));
            mPaint.setColor(android.graphics.Color.BLACK);
            canvas.drawRect(mContent, mPaint);
        }
        for (int i = 0; i < sets.size(); i++) {
            drawDataSet(canvas, sets.get(i), mData.getDataSets().indexOf(sets.get(i)));
        }
        drawHighlight(canvas);
        drawLegend(canvas, legendLabels, legendColors);
    }

    private void drawYAxis(Canvas canvas, float[] labels) {
        if (!mAxisLeft.isEnabled()) return;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        if (mAxisLeft.isDrawGridLinesEnabled() && android.graphics.Color.alpha(mAxisLeft.getGridColor()) != 0) {
            float[] dash = mAxisLeft.getGridDash();
            mPaint.setPathEffect(dash == null ? null
                    : new DashPathEffect(new float[] {dp(dash[0]), dp(dash[1])}, dp(dash[2])));
            mPaint.setColor(mAxisLeft.getGridColor());
            for (float v : labels) {
                float y = yPx(v);
                Path line = new Path();
                line.moveTo(mContent.left, y);
                line.lineTo(mContent.right, y);
                canvas.drawPath(line, mPaint);
            }
            mPaint.setPathEffect(null);
        }
        for (LimitLine limit : mAxisLeft.getLimitLines()) {
            if (!limit.isEnabled()) continue;
            // A limit line is drawn here in its text colour, as a plain solid line without its
            // label. MPAndroidChart draws it in its own line colour and width, honours a dash
            // setting and draws the label text.
            mPaint.setColor(limit.getTextColor());
            float y = yPx(limit.getLimit());
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        mPaint.setColor(mAxisLeft.getAxisLineColor());
        canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);

        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        mTextPaint.setColor(mAxisLeft.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (float v : labels) {
            String text = yLabel(v, labels);
            if (text == null || text.isEmpty()) continue;
            canvas.drawText(text, mContent.left - dp(mAxisLeft.getXOffset()),
                    yPx(v) - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        boolean atBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = atBottom ? mContent.bottom : mContent.top;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setStrokeWidth(dp(1f));
        List<String> xVals = mData.getXVals();

        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        int skip = mXAxis.getLabelsToSkip();
        if (skip < 0) {
            float widest = 0f;
            for (String s : xVals) if (s != null) widest = Math.max(widest, mTextPaint.measureText(s));
            float step = mXCount > 1 ? mContent.width() / (mXCount - 1) : mContent.width();
            skip = step <= 0f ? 0 : Math.max(0, (int) Math.ceil(widest / step) - 1);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = atBottom ? axisY + dp(mXAxis.getYOffset()) - fm.ascent
                : axisY - dp(mXAxis.getYOffset()) - fm.descent;
        for (int i = 0; i < xVals.size(); i += skip + 1) {
            float x = xPx(i);
            if (mXAxis.isDrawGridLinesEnabled() && android.graphics.Color.alpha(mXAxis.getGridColor()) != 0) {
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            String text = xVals.get(i);
            if (text == null || text.isEmpty()) continue;
            float half = mTextPaint.measureText(text) / 2f;
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                x = Math.max(x, half + getPaddingLeft());
                x = Math.min(x, getWidth() - getPaddingRight() - half);
            }
            canvas.drawText(text, x, baseline, mTextPaint);
        }
        mPaint.setColor(mXAxis.getAxisLineColor());
        canvas.drawLine(mContent.left, axisY, mContent.right, axisY, mPaint);
    }

    /** Entries shown at the current animation phase, in list order. */
    private List<Entry> visibleEntries(LineDataSet set) {
        float maxX = (mXCount - 1) * mPhaseX;
        List<Entry> shown = new ArrayList<>();
        for (Entry e : set.getYVals()) {
            if (e != null && e.getXIndex() <= maxX + 1e-3f) shown.add(e);
        }
        return shown;
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, int dataSetIndex) {
        List<Entry> entries = visibleEntries(set);
        if (entries.isEmpty()) return;
        int n = entries.size();
        float[] xs = new float[n];
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = xPx(entries.get(i).getXIndex());
            ys[i] = yPx(entries.get(i).getVal());
        }
        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        float intensity = set.getCubicIntensity();
        for (int i = 1; i < n; i++) {
            if (set.isDrawCubicEnabled()) {
                int before = Math.max(i - 2, 0);
                int after = Math.min(i + 1, n - 1);
                float c1x = xs[i - 1] + (xs[i] - xs[before]) * intensity;
                float c1y = ys[i - 1] + (ys[i] - ys[before]) * intensity;
                float c2x = xs[i] - (xs[after] - xs[i - 1]) * intensity;
                float c2y = ys[i] - (ys[after] - ys[i - 1]) * intensity;
                path.cubicTo(c1x, c1y, c2x, c2y, xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        mPaint.setPathEffect(null);
        if (set.isDrawFilledEnabled() && n > 1) {
            Path fill = new Path(path);
            fill.lineTo(xs[n - 1], mContent.bottom);
            fill.lineTo(xs[0], mContent.bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(Math.max(0, Math.min(255, set.getFillAlpha())));
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setColor(set.getColor());
        canvas.drawPath(path, mPaint);

        if (set.isDrawCirclesEnabled()) {
            float radius = dp(set.getCircleRadius());
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                mPaint.setColor(set.getCircleColor(entries.get(i).getXIndex()));
                canvas.drawCircle(xs[i], ys[i], radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(android.graphics.Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], radius / 2f, mPaint);
                }
            }
        }

        if (set.isDrawValuesEnabled()) {
            ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter()
                    : mData.getValueFormatter();
            DecimalFormat plain = new DecimalFormat("###,###,##0.0");
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float lift = (set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f) + dp(4f);
            for (int i = 0; i < n; i++) {
                Entry e = entries.get(i);
                String text = formatter != null
                        ? formatter.getFormattedValue(e.getVal(), e, dataSetIndex, mViewPortHandler)
                        : plain.format(e.getVal());
                if (text == null || text.isEmpty()) continue;
                canvas.drawText(text, xs[i], ys[i] - lift, mTextPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null) return;
        int index = mHighlight.getDataSetIndex();
        if (index < 0 || index >= mData.getDataSetCount()) return;
        ILineDataSet item = mData.getDataSets().get(index);
        if (!(item instanceof LineDataSet)) return;
        LineDataSet set = (LineDataSet) item;
        Entry e = set.getEntryForXIndex(mHighlight.getXIndex());
        if (e == null) return;
        float x = xPx(e.getXIndex());
        float y = yPx(e.getVal());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setColor(set.getHighLightColor());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }

    /**
     * Selects the value nearest to (x, y): the x index nearest to x, then the data set whose point
     * at that index is nearest to y. A tap on the value already selected clears the selection.
     */
    private void selectAt(float x, float y, boolean tap) {
        if (mData == null || isEmpty() || mContent.isEmpty()) return;
        if (x < mContent.left - dp(10f) || x > mContent.right + dp(10f)) {
            clearSelection();
            return;
        }
        int xIndex = mXCount <= 1 ? 0
                : Math.round((x - mContent.left) / mContent.width() * (mXCount - 1));
        xIndex = Math.max(0, Math.min(mXCount - 1, xIndex));
        int bestSet = -1;
        Entry best = null;
        float bestDistance = Float.MAX_VALUE;
        List<ILineDataSet> all = mData.getDataSets();
        for (int i = 0; i < all.size(); i++) {
            if (!(all.get(i) instanceof LineDataSet)) continue;
            Entry e = ((LineDataSet) all.get(i)).getEntryForXIndex(xIndex);
            if (e == null) continue;
            float distance = Math.abs(yPx(e.getVal()) - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = e;
                bestSet = i;
            }
        }
        if (best == null) {
            clearSelection();
            return;
        }
        if (mHighlight != null && mHighlight.getXIndex() == xIndex
                && mHighlight.getDataSetIndex() == bestSet) {
            if (tap) clearSelection();
            return;
        }
        mHighlight = new Highlight(xIndex, bestSet);
        invalidate();
        if (mSelectionListener != null) {
            mSelectionListener.onValueSelected(best, bestSet, mHighlight);
        }
    }

    private void clearSelection() {
        mHighlight = null;
        invalidate();
        if (mSelectionListener != null) mSelectionListener.onNothingSelected();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mMoved && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > slop) {
                    mMoved = true;
                }
                if (mMoved && mDragEnabled && mHighlight != null) {
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    selectAt(event.getX(), event.getY(), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved) {
                    selectAt(event.getX(), event.getY(), true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
