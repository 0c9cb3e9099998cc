/*
 * Draws one SCMonth as a grid of 44dp rows, takes each day's colours from the bound
 * CalendarSelector, and turns short taps into days for that selector. Row 0 holds the weekday
 * names, and the day cells start at the month's first-day column. onMeasure, onDraw and dayAt
 * share this layout, so a change to one must be made in the others. Until a month is set, the view
 * draws nothing and ignores touches.
 */
package com.galrovio.canboss.widget.dateselect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.galrovio.canboss.R;

import java.util.Calendar;

/**
 * <p>
 * <p>一个月的日历</p>
 * <p>
 * A row of weekday names (Sunday first) above the days of the month in seven columns. The range
 * of the bound {@link CalendarSelector} is drawn as a band, its first and last days as filled
 * circles; today is drawn in the accent colour. Tapping a day passes it to the selector.
 */
public class MonthView extends View {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mRowHeight;
    /**
     * A move shorter than this on both axes counts as a tap.
     */
    private final int mTouchSlop;
    private SCMonth mMonth;
    private CalendarSelector mSelector;
    private float mDownX;
    private float mDownY;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSCMonth(SCMonth month) {
        this.mMonth = month;
        // A new month can have a different number of rows, so the height is measured again.
        requestLayout();
        invalidate();
    }

    void setSelector(CalendarSelector selector) {
        this.mSelector = selector;
        invalidate();
    }

    private int getRowCount() {
        if (mMonth == null) {
            return 0;
        }
        // Rounds up the cells in use: first column 5 and 31 days fill 36 cells, and (36 + 6) / 7
        // gives 6 rows.
        return (mMonth.getFirstDayColumn() + mMonth.getDayCount() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // One row of weekday names plus the rows of days.
        int height = (int) (mRowHeight * (getRowCount() + 1)) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted height unless the parent fixes it or caps it lower.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMonth == null) {
            return;
        }
        float cellWidth = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        float top = getPaddingTop();
        // Moves a row's centre to the baseline that centres the text vertically.
        float textOffset = -(mTextPaint.descent() + mTextPaint.ascent()) / 2f;

        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.month_view_week_text));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_DAYS[i], getPaddingLeft() + cellWidth * i + cellWidth / 2f,
                    top + mRowHeight / 2f + textOffset, mTextPaint);
        }

        // Today is read on every draw, so the highlight follows the clock on the next redraw.
        Calendar today = Calendar.getInstance();
        FullDay todayDay = new FullDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH));
        int firstColumn = mMonth.getFirstDayColumn();
        int dayCount = mMonth.getDayCount();
        // Two pixels less than half the shorter side of a cell, so each circle stays inside its
        // cell.
        float radius = Math.min(cellWidth, mRowHeight) / 2f - 2;
        mBgPaint.setColor(ContextCompat.getColor(getContext(), R.color.month_view_selected_bg));
        for (int d = 1; d <= dayCount; d++) {
            // Cell index in the grid: with first column 3, day 5 is cell 7, which is column 0 of
            // the second row of days. The +1 on the row skips the weekday names.
            int cell = firstColumn + d - 1;
            float cx = getPaddingLeft() + cellWidth * (cell % 7) + cellWidth / 2f;
            float cy = top + mRowHeight * (cell / 7 + 1) + mRowHeight / 2f;
            FullDay day = new FullDay(mMonth.getYear(), mMonth.getMonth(), d);
            boolean start = mSelector != null && mSelector.isStart(day);
            boolean end = mSelector != null && mSelector.isEnd(day);
            boolean inside = mSelector != null && mSelector.isInside(day);

            // isRange is false for a one-day pick or an open start, so no band is drawn then.
            boolean range = mSelector != null && mSelector.isRange();
            if (inside || (range && (start || end))) {
                // The band fills the middle days and reaches from the end circles into them.
                float left = start ? cx : cx - cellWidth / 2f;
                float right = end ? cx : cx + cellWidth / 2f;
                // The band and the circles share one paint, so its alpha is set before each draw:
                // light for the band, full for the circles.
                mBgPaint.setAlpha(60);
                mRect.set(left, cy - radius, right, cy + radius);
                canvas.drawRect(mRect, mBgPaint);
            }
            if (start || end) {
                mBgPaint.setAlpha(255);
                canvas.drawCircle(cx, cy, radius, mBgPaint);
                mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.month_view_selected_text));
            } else if (day.equals(todayDay)) {
                mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.month_view_today_text));
            } else {
                mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.month_view_day_text));
            }
            canvas.drawText(String.valueOf(d), cx, cy + textOffset, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMonth == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // The view claims the press so that it receives the release.
                return true;
            case MotionEvent.ACTION_UP:
                // Only a release near the press selects, so a list scroll that starts on this view
                // picks no day.
                if (Math.abs(event.getX() - mDownX) < mTouchSlop && Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    FullDay day = dayAt(event.getX(), event.getY());
                    if (day != null && mSelector != null) {
                        mSelector.onDayClick(day);
                        invalidate();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private FullDay dayAt(float x, float y) {
        float cellWidth = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        // Subtracting 1 skips the weekday row; a tap there gives row -1 and no day.
        int row = (int) ((y - getPaddingTop()) / mRowHeight) - 1;
        int column = (int) ((x - getPaddingLeft()) / cellWidth);
        if (row < 0 || column < 0 || column > 6) {
            return null;
        }
        // Reverses the cell index from onDraw: with first column 3, row 0 column 3 gives day 1.
        // Row 0 column 2 gives 0, a blank cell, so the result is null.
        int d = row * 7 + column - mMonth.getFirstDayColumn() + 1;
        if (d < 1 || d > mMonth.getDayCount()) {
            return null;
        }
        return new FullDay(mMonth.getYear(), mMonth.getMonth(), d);
    }
}
