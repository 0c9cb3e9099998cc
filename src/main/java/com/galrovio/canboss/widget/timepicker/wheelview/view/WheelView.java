/*
 * A hand-drawn vertical wheel whose scroll position, mOffset, is the single source for what is
 * drawn and selected. A drag moves the offset directly. Lifting the finger leads to one of three
 * paths: a tap snaps to the tapped row, a fast release starts an OverScroller fling, and a slow
 * one snaps to the nearest row. computeScroll drives the fling and snap animations, and every path
 * ends in settle, which rounds the offset to a row and notifies the listener if the index changed.
 * setItems and setCurrentItem jump straight to an index without notifying.
 */
package com.galrovio.canboss.widget.timepicker.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <p>滚轮</p>
 * <p>
 * A vertical wheel of text items with the selected one between two lines in the middle. It is
 * dragged or flung and always comes to rest on an item; tapping an item above or below the middle
 * scrolls to it. The listener hears the index each time the wheel comes to rest on a new item. A
 * cyclic wheel runs from the last item on to the first.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * The view is measured five rows tall, and onDraw draws three rows on each side of the middle
     * so rows that are partly scrolled in still fill the edges.
     */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Length of a snap animation in milliseconds.
     */
    private static final int SNAP_DURATION = 200;

    /**
     * computeScroll only does work in the flinging and snapping states.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_FLINGING = 2;
    private static final int STATE_SNAPPING = 3;

    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;

    private List<String> mItems = new ArrayList<>();
    private String mLabel = "";
    private boolean mCyclic;
    private float mItemHeight;
    /**
     * Scroll position in px: item i is in the middle at i * mItemHeight.
     */
    private float mOffset;
    /**
     * The index last settled on or set. settle compares against it, so the listener hears only
     * real changes.
     */
    private int mSelected;
    private int mState = STATE_IDLE;
    /**
     * Compared with the up position against the touch slop to tell a tap from a drag.
     */
    private float mDownY;
    private float mLastY;
    /**
     * Obtained on the first touch event and recycled on up or cancel.
     */
    private VelocityTracker mVelocityTracker;
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mCenterPaint.setColor(Color.parseColor("#2A2A2A"));
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setColor(Color.parseColor("#A8A8A8"));
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.parseColor("#D5D5D5"));
        mLinePaint.setStrokeWidth(1);
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    /**
     * Text size in px; the row height follows it.
     */
    public void setTextSize(float textSizePx) {
        mCenterPaint.setTextSize(textSizePx);
        // For example, 40 px text gives 36 px side rows and 88 px row height. The offset is
        // rebuilt from mSelected so the selected item stays centred after the row height changes.
        mOuterPaint.setTextSize(textSizePx * 0.9f);
        mItemHeight = textSizePx * 2.2f;
        mOffset = mSelected * mItemHeight;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.mCyclic = cyclic;
        invalidate();
    }

    /**
     * A label drawn once beside the middle item, e.g. "年".
     */
    public void setLabel(String label) {
        this.mLabel = label == null ? "" : label;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * Replaces the items and moves to selected without telling the listener.
     */
    public void setItems(List<String> items, int selected) {
        mItems = items == null ? new ArrayList<>() : items;
        // Stops any running fling or snap, otherwise computeScroll would overwrite the new offset.
        mScroller.forceFinished(true);
        mState = STATE_IDLE;
        // Set directly rather than through settle, so the listener is not called.
        mSelected = clampIndex(selected);
        mOffset = mSelected * mItemHeight;
        invalidate();
    }

    /**
     * Moves to index without telling the listener.
     */
    public void setCurrentItem(int index) {
        setItems(mItems, index);
    }

    public int getCurrentItem() {
        return mSelected;
    }

    private int clampIndex(int index) {
        // Empty list: 0 is returned so callers always get a usable index.
        if (mItems.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(mItems.size() - 1, index));
    }

    private int indexAt(float offset) {
        // Rounds to the nearest row. A cyclic wheel wraps, so with 12 items position -1 gives 11
        // and position 13 gives 1. A plain wheel is clamped to 0 through count - 1.
        int position = Math.round(offset / mItemHeight);
        int count = mItems.size();
        if (count == 0) {
            return 0;
        }
        return mCyclic ? Math.floorMod(position, count) : Math.max(0, Math.min(count - 1, position));
    }

    private float maxOffset() {
        // The offset that puts the last item in the middle, or 0 when there are no items.
        return Math.max(0, mItems.size() - 1) * mItemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, an 88 px row gives 440 px plus padding, which resolveSize then fits to the
        // parent's constraint.
        int height = (int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        int count = mItems.size();
        if (count == 0) {
            return;
        }
        // With half = 3, positions middle - 3 through middle + 3 are drawn, seven in all.
        int middle = Math.round(mOffset / mItemHeight);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int position = middle + k;
            if (!mCyclic && (position < 0 || position >= count)) {
                continue;
            }
            String text = mItems.get(Math.floorMod(position, count));
            float y = centerY + position * mItemHeight - mOffset;
            float distance = Math.abs(y - centerY);
            Paint paint = distance < mItemHeight / 2f ? mCenterPaint : mOuterPaint;
            // Fades linearly over 3.5 rows with a floor of 0.2. An item two rows away gets 255 ×
            // (1 - 2/3.5), about 109.
            int alpha = (int) (255 * Math.max(0.2f, 1f - distance / (mItemHeight * (half + 0.5f))));
            paint.setAlpha(alpha);
            // Ascent is negative, so this puts the centre of the text on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, centerX, baseline, paint);
        }
        // The loop left a faded alpha on the centre paint, and the label below is drawn with it.
        mCenterPaint.setAlpha(255);
        if (mLabel.length() > 0) {
            String selectedText = mItems.get(indexAt(mOffset));
            // Centre-aligned text, so half the selected text's width plus half the label's width,
            // plus a gap of a tenth of a row, sets the label just right of the text.
            float x = centerX + mCenterPaint.measureText(selectedText) / 2f
                    + mCenterPaint.measureText(mLabel) / 2f + mItemHeight * 0.1f;
            canvas.drawText(mLabel, x, centerY - (mCenterPaint.descent() + mCenterPaint.ascent()) / 2f, mCenterPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel does not consume touches, so they go to views beneath it.
        if (mItems.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownY = event.getY();
                mLastY = mDownY;
                mState = STATE_DRAGGING;
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Dragging the finger down lowers the offset, bringing earlier items into the
                // middle.
                mOffset -= y - mLastY;
                mLastY = y;
                if (!mCyclic) {
                    mOffset = Math.max(0, Math.min(maxOffset(), mOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Velocity in px per second, capped at the system's maximum fling speed.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocity = mVelocityTracker.getYVelocity();
                recycleVelocityTracker();
                if (Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    // A tap: move to the row that was tapped.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / mItemHeight);
                    // For example, a tap 100 px below the centre with 88 px rows gives round(1.14)
                    // = 1, so the wheel moves to the next item.
                    snapTo((Math.round(mOffset / mItemHeight) + rows) * mItemHeight);
                } else if (Math.abs(velocity) > mMinFlingVelocity) {
                    // A cyclic wheel has no real end, so it gets very wide bounds. The velocity is
                    // negated because the offset moves opposite to the finger.
                    int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = mCyclic ? Integer.MAX_VALUE / 2 : (int) maxOffset();
                    mScroller.fling(0, (int) mOffset, 0, (int) -velocity, 0, 0, min, max);
                    mState = STATE_FLINGING;
                    postInvalidateOnAnimation();
                } else {
                    // A slow release snaps to the nearest row.
                    snapTo(Math.round(mOffset / mItemHeight) * mItemHeight);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                snapTo(Math.round(mOffset / mItemHeight) * mItemHeight);
                return true;
            default:
                return true;
        }
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void snapTo(float target) {
        if (!mCyclic) {
            // Clamped so a plain wheel never snaps past its first or last item.
            target = Math.max(0, Math.min(maxOffset(), target));
        }
        int dy = Math.round(target - mOffset);
        // Nothing to animate, so settle runs at once and the listener is still notified.
        if (dy == 0) {
            mOffset = target;
            settle();
            return;
        }
        // The scroller works in whole pixels, and settle later puts the offset exactly on the row.
        mScroller.startScroll(0, Math.round(mOffset), 0, dy, SNAP_DURATION);
        mState = STATE_SNAPPING;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Called during drawing, and ignored unless an animation started by this view is running.
        if (mState != STATE_FLINGING && mState != STATE_SNAPPING) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (mState == STATE_FLINGING) {
            // A fling can stop between rows, so it is followed by a snap to the nearest one.
            snapTo(Math.round(mOffset / mItemHeight) * mItemHeight);
        } else {
            settle();
        }
    }

    private void settle() {
        mState = STATE_IDLE;
        int index = indexAt(mOffset);
        // A cyclic wheel is brought back into its first lap so the offset never grows without end.
        mOffset = index * mItemHeight;
        invalidate();
        // The listener is called only when the settled index differs from the last one.
        if (index != mSelected) {
            mSelected = index;
            if (mListener != null) {
                mListener.onItemSelected(index);
            }
        }
    }
}
