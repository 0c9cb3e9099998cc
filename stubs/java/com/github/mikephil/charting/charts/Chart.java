// Stand-in for MPAndroidChart 2.x's Chart base class: a ViewGroup that keeps the data it is given
// and draws it plainly in onDraw, with legend, description, "no data" text, selection listener and
// a simple reveal animation. Subclasses draw the data itself.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T mData;
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight mHighlight;
    protected boolean mTouchEnabled = true;
    /** Extra room around the chart in dp: left, top, right, bottom. */
    protected final float[] mExtraOffsets = new float[4];
    /** Fractions of the data shown along x and of the value height, animated from 0 to 1. */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    private String mDescription = "";
    private String mNoDataText = "No chart data available.";
    private String mNoDataTextDescription;
    private ValueAnimator mAnimatorX;
    private ValueAnimator mAnimatorY;

    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Replaces the data, clears any selection and redraws. */
    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Call after changing the data or styling of the data sets; redraws the chart. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setDescription(String description) {
        mDescription = description == null ? "" : description;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public void setNoDataTextDescription(String text) {
        mNoDataTextDescription = text;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Extra room around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        invalidate();
    }

    public Highlight getHighlight() {
        return mHighlight;
    }

    /** Reveals the data from left to right over the given time. */
    public void animateX(int durationMillis) {
        mAnimatorX = startPhase(mAnimatorX, durationMillis, true);
    }

    /** Reveals the data along x and grows it along y over the given times. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimatorX = startPhase(mAnimatorX, durationMillisX, true);
        mAnimatorY = startPhase(mAnimatorY, durationMillisY, false);
    }

    private ValueAnimator startPhase(ValueAnimator old, int duration, final boolean x) {
        if (old != null) old.cancel();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, duration));
        animator.addUpdateListener(a -> {
            float v = (Float) a.getAnimatedValue();
            if (x) mPhaseX = v; else mPhaseY = v;
            invalidate();
        });
        if (x) mPhaseX = 0f; else mPhaseY = 0f;
        animator.start();
        return animator;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // No child views.
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** True when there is nothing to draw. */
    protected abstract boolean isEmpty();

    /** Draws the data; called only when isEmpty() is false. */
    protected abstract void drawChart(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || isEmpty()) {
            drawNoData(canvas);
            return;
        }
        drawChart(canvas);
        drawDescription(canvas);
    }

    private void drawNoData(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mTextPaint.setColor(Color.rgb(247, 189, 51));
        mTextPaint.setTextSize(dp(12f));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (mNoDataText != null && !mNoDataText.isEmpty()) {
            canvas.drawText(mNoDataText, cx, cy, mTextPaint);
        }
        if (mNoDataTextDescription != null && !mNoDataTextDescription.isEmpty()) {
            canvas.drawText(mNoDataTextDescription, cx, cy + mTextPaint.getFontSpacing(), mTextPaint);
        }
    }

    private void drawDescription(Canvas canvas) {
        if (mDescription.isEmpty()) return;
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(dp(8f));
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription, getWidth() - getPaddingRight() - dp(10f),
                getHeight() - getPaddingBottom() - dp(10f), mTextPaint);
    }

    /** Height the legend takes (including its offset), or 0 when it is off. */
    protected float legendHeight(List<String> labels) {
        if (!mLegend.isEnabled() || labels.isEmpty()) return 0f;
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, dp(8f)) + dp(mLegend.getYOffset());
    }

    /** Draws one row of coloured forms and labels, at the top right or the bottom left. */
    protected void drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        if (!mLegend.isEnabled() || labels.isEmpty()) return;
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float formSize = dp(8f);
        float formToText = dp(5f);
        float space = dp(mLegend.getXEntrySpace());
        float rowHeight = Math.max(fm.descent - fm.ascent, formSize);

        float total = 0f;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            total += formSize + formToText + mTextPaint.measureText(label);
            if (i > 0) total += space;
        }
        float x;
        float top;
        if (mLegend.getPosition() == Legend.LegendPosition.ABOVE_CHART_RIGHT) {
            x = getWidth() - getPaddingRight() - dp(mExtraOffsets[2]) - dp(mLegend.getXOffset()) - total;
            top = getPaddingTop() + dp(mLegend.getYOffset());
        } else {
            x = getPaddingLeft() + dp(mExtraOffsets[0]) + dp(mLegend.getXOffset());
            top = getHeight() - getPaddingBottom() - dp(mLegend.getYOffset()) - rowHeight;
        }
        float centerY = top + rowHeight / 2f;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(i < colors.size() ? colors.get(i) : Color.BLACK);
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + formSize / 2f, centerY, formSize / 2f, mPaint);
            } else {
                canvas.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, mPaint);
            }
            x += formSize + formToText;
            canvas.drawText(label, x, centerY - (fm.ascent + fm.descent) / 2f, mTextPaint);
            x += mTextPaint.measureText(label) + space;
        }
    }
}
