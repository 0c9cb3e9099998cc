/*
 * Vertical pull-to-refresh container: touch moves become a signed offset that translates the
 * header, the footer and, in FOLLOW mode, the content. Both onInterceptTouchEvent and onTouchEvent
 * go through startDragIfNeeded, which only leaves STATE_IDLE when the move passes the touch slop
 * vertically and the content cannot scroll further that way. Later moves add damped distance to
 * mOffset, and checkLimit reports each crossing to the handler. release either parks the offset at
 * the limit and calls the listener, or animates back to 0. mOffset, mState and mOverLimit are
 * shared between these touch callbacks, the animator and onFinishFreshAndLoad.
 */
package com.galrovio.canboss.SpringView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * <p>
 * <p>下拉刷新、上拉加载的容器</p>
 * <p>
 * Wraps one content view (its child in the layout). Pulling down while the content is at its top
 * shows the header set by setHeader; releasing it past the header's limit calls
 * OnFreshListener.onRefresh. Pulling up at the bottom works the same with the footer and
 * onLoadMore, and only once a footer has been set. The header or footer stays open until
 * onFinishFreshAndLoad is called.
 */
public class SpringView extends ViewGroup {

    /**
     * FOLLOW moves the content down with the header; OVERLAP keeps the content still and slides the
     * header over it.
     */
    public enum Type {
        OVERLAP, FOLLOW
    }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Header or footer: its view, the pull distance that triggers it, and its state changes.
     */
    public interface DragHander {
        View getView(LayoutInflater inflater, ViewGroup parent);

        int getDragLimitHeight(View rootView);

        /**
         * Called when the pull crosses the limit: true once past it, false when back under it.
         */
        void onLimitDes(View rootView, boolean overLimit);

        void onStartAnim();

        void onFinishAnim();
    }

    /**
     * Only half of the finger's travel reaches the offset: a 40 px move adds 20 px, so a 120 px
     * header needs 240 px of finger travel.
     */
    private static final float DAMPING = 0.5f;
    /**
     * Length in milliseconds of every spring animation started by animateTo.
     */
    private static final int ANIM_DURATION = 250;

    /**
     * IDLE accepts a new drag, DRAG_DOWN and DRAG_UP follow the finger, and REFRESHING and LOADING
     * hold the offset at the limit until onFinishFreshAndLoad.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAG_DOWN = 1;
    private static final int STATE_DRAG_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private Type mType = Type.FOLLOW;
    private OnFreshListener mListener;
    private DragHander mHeader;
    private DragHander mFooter;
    private View mHeaderView;
    private View mFooterView;
    private int mState = STATE_IDLE;
    /**
     * Positive while the header shows, negative while the footer shows.
     */
    private float mOffset;
    /**
     * Where the gesture went down; startDragIfNeeded measures dx and dy from here against the
     * touch slop.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Y of the previous handled move, so each move adds only its own step to mOffset rather than
     * the whole distance from the down point.
     */
    private float mLastY;
    /**
     * The side of the limit last reported to onLimitDes, so the handler hears only changes and not
     * every move.
     */
    private boolean mOverLimit;
    private final int mTouchSlop;
    private ValueAnimator mAnimator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Reapplies the current offset at once, so switching mode mid-pull moves the content into
     * place without waiting for the next move.
     */
    public void setType(Type type) {
        this.mType = type;
        applyOffset();
    }

    public void setListener(OnFreshListener listener) {
        this.mListener = listener;
    }

    /**
     * Replacing a header removes the old view first, so at most one header child exists. The new
     * view is added as a child so that onMeasure and onLayout treat it like the others.
     */
    public void setHeader(DragHander header) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeader = header;
        mHeaderView = header.getView(LayoutInflater.from(getContext()), this);
        addView(mHeaderView);
    }

    public void setFooter(DragHander footer) {
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mFooter = footer;
        mFooterView = footer.getView(LayoutInflater.from(getContext()), this);
        addView(mFooterView);
    }

    /**
     * Ends a running refresh or load and springs the header or footer back.
     */
    public void onFinishFreshAndLoad() {
        // Only the handler whose operation is running gets onFinishAnim. A call while idle or
        // dragging skips both branches.
        if (mState == STATE_REFRESHING && mHeader != null) {
            mHeader.onFinishAnim();
        } else if (mState == STATE_LOADING && mFooter != null) {
            mFooter.onFinishAnim();
        }
        // A call during a live drag leaves the finger in control. Otherwise the state goes back to
        // idle and the offset springs to 0, which still starts an animation when already idle.
        if (mState != STATE_DRAG_DOWN && mState != STATE_DRAG_UP) {
            mState = STATE_IDLE;
            mOverLimit = false;
            animateTo(0);
        }
    }

    /**
     * The content is the first child that is neither header nor footer, or null when there is
     * none. Every method that moves or measures the content goes through this.
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    /**
     * Every child except GONE ones is measured with margins, but only the content decides this
     * view's size when a dimension is not exact.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        View content = getContentView();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY && content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            // Example: AT_MOST 800 with content 500 px wide, no margins and padding 10 on each
            // side gives resolveSize(520, spec) = 520.
            width = resolveSize(content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                    + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            height = resolveSize(content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = getContentView();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            content.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + content.getMeasuredWidth(),
                    top + lp.topMargin + content.getMeasuredHeight());
        }
        // The header sits just above the top edge and the footer just below the bottom edge, both
        // out of sight until the offset moves them in.
        if (mHeaderView != null) {
            mHeaderView.layout(left, -mHeaderView.getMeasuredHeight(),
                    left + mHeaderView.getMeasuredWidth(), 0);
        }
        if (mFooterView != null) {
            // The container's own height, so the footer's top edge sits on this view's bottom
            // edge.
            int height = b - t;
            mFooterView.layout(left, height, left + mFooterView.getMeasuredWidth(),
                    height + mFooterView.getMeasuredHeight());
        }
        // Layout resets the children to their base positions, and the translations then bring back
        // a header or footer that is open or parked.
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                return false;
            case MotionEvent.ACTION_MOVE:
                // Returning true once a drag starts takes the gesture from the child; later moves
                // arrive in onTouchEvent.
                return startDragIfNeeded(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                // Kept so that a pull can start even when no child takes the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // When the container holds the touch itself, for example when no child took it,
                // the drag may first start here.
                if (mState != STATE_DRAG_DOWN && mState != STATE_DRAG_UP) {
                    startDragIfNeeded(ev);
                    return true;
                }
                float y = ev.getY();
                // Example: the finger moves from y=300 to y=340, so the offset grows by 20.
                mOffset += (y - mLastY) * DAMPING;
                mLastY = y;
                if (mState == STATE_DRAG_DOWN) {
                    // Clamping stops a downward drag from crossing zero into the footer side, and
                    // the else branch does the reverse for the footer.
                    mOffset = Math.max(0, mOffset);
                    checkLimit(mHeader, mHeaderView, mOffset);
                } else {
                    mOffset = Math.min(0, mOffset);
                    checkLimit(mFooter, mFooterView, -mOffset);
                }
                applyOffset();
                return true;
            // Cancel is handled like lifting the finger, so an interrupted gesture still settles,
            // either parked or at 0.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    /**
     * Only an idle view can start a drag, so a parked refresh or load ignores new pulls. The move
     * must be at least the slop and more vertical than horizontal: with slop 8, dx 5 and dy 20 it
     * goes on, while dx 25 and dy 20 does not.
     */
    private boolean startDragIfNeeded(MotionEvent ev) {
        if (mState != STATE_IDLE) {
            return false;
        }
        View content = getContentView();
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // Mostly horizontal or too short moves stay with the children.
        if (Math.abs(dy) < mTouchSlop || Math.abs(dx) > Math.abs(dy)) {
            return false;
        }
        boolean atTop = content == null || !canScroll(content, -1);
        boolean atBottom = content == null || !canScroll(content, 1);
        // Pulling down needs a header and content already at its top; pulling up needs a footer
        // and content at its bottom. With no content, both count as reached.
        if (dy > 0 && mHeaderView != null && atTop) {
            mState = STATE_DRAG_DOWN;
        } else if (dy < 0 && mFooterView != null && atBottom) {
            mState = STATE_DRAG_UP;
        } else {
            return false;
        }
        // Stops a spring-back that is still running so it cannot overwrite mOffset while the
        // finger drives it.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Resets the move baseline to this event so the slop distance is not added to the offset.
        mLastY = ev.getY();
        // Keeps ancestors from stealing the rest of the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    /**
     * True when the view or any visible view inside it can still scroll in that direction, so a
     * list wrapped in another layout keeps scrolling before a pull starts.
     */
    private static boolean canScroll(View view, int direction) {
        // Hidden views count as not scrollable, so a hidden list cannot block a pull.
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares the distance, always positive here, with the handler's limit. A distance equal to
     * the limit counts as over.
     */
    private void checkLimit(DragHander hander, View view, float distance) {
        boolean over = distance >= hander.getDragLimitHeight(view);
        if (over != mOverLimit) {
            mOverLimit = over;
            hander.onLimitDes(view, over);
        }
    }

    private void release() {
        if (mState == STATE_DRAG_DOWN) {
            int limit = mHeader.getDragLimitHeight(mHeaderView);
            // Without a listener nothing is triggered, so even a pull past the limit falls through
            // and springs back.
            if (mOffset >= limit && mListener != null) {
                mState = STATE_REFRESHING;
                // Parks the header at exactly its limit rather than where the finger let go, and
                // it stays there until onFinishFreshAndLoad.
                animateTo(limit);
                mHeader.onStartAnim();
                mListener.onRefresh();
                return;
            }
        } else if (mState == STATE_DRAG_UP) {
            int limit = mFooter.getDragLimitHeight(mFooterView);
            if (-mOffset >= limit && mListener != null) {
                mState = STATE_LOADING;
                // Negative target because the footer side uses negative offsets.
                animateTo(-limit);
                mFooter.onStartAnim();
                mListener.onLoadMore();
                return;
            }
        } else {
            // Releases outside a drag, such as a tap or a lift during a refresh, change nothing.
            return;
        }
        // A handler left showing its release text is told it is back under the limit before the
        // spring-back.
        if (mOverLimit) {
            mOverLimit = false;
            if (mState == STATE_DRAG_DOWN) {
                mHeader.onLimitDes(mHeaderView, false);
            } else {
                mFooter.onLimitDes(mFooterView, false);
            }
        }
        // Set to idle before animating, so a new drag may start while the offset is still
        // returning.
        mState = STATE_IDLE;
        animateTo(0);
    }

    /**
     * Animates from wherever mOffset is now to the target, slowing toward the end. The previous
     * animator is cancelled so two animations never write the offset at once.
     */
    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mOffset = (float) animation.getAnimatedValue();
            applyOffset();
        });
        mAnimator.start();
    }

    /**
     * Splits the signed offset: the header only moves for positive values and the footer only for
     * negative ones. Example: offset -60 puts the footer 60 px up, leaves the header at 0 and, in
     * FOLLOW mode, moves the content 60 px up.
     */
    private void applyOffset() {
        if (mHeaderView != null) {
            mHeaderView.setTranslationY(Math.max(0, mOffset));
        }
        if (mFooterView != null) {
            mFooterView.setTranslationY(Math.min(0, mOffset));
        }
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(mType == Type.FOLLOW ? mOffset : 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops updates to the offset and translations once the view has left the window.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Margin layout params are required because onMeasure and onLayout cast the content's params
     * to MarginLayoutParams.
     */
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Anything else is converted through generateLayoutParams(LayoutParams).
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
