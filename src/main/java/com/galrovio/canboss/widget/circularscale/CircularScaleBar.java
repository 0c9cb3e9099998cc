/*
 * Draws a ring of mProgressMax + 1 radial tick marks, with every fifth one long and those up to
 * the current progress coloured, plus an optional thumb bitmap placed around the ring. init reads
 * styled attributes and clamps them, onMeasure fixes the centre, ring radius, thumb position and
 * touch dead zone, and onDraw renders from those fields. Every progress change ends in
 * updateProgress, which clamps the value, notifies the listener, moves the thumb and invalidates;
 * the change can be set directly, stepped by the ValueAnimator in setAnimation or dragged through
 * onTouchEvent. The centre, radius and dead zone stay zero until onMeasure runs.
 */
package com.galrovio.canboss.widget.circularscale;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import com.galrovio.canboss.R;

public class CircularScaleBar extends View {
    private Bitmap mBitmapThumb;
    private Paint mArcPaint;
    private static final String TAG = CircularScaleBar.class.getSimpleName();
    /**
     * Sentinel returned by getProgressForAngle for angles past the scale; updateProgress drops any
     * value equal to it, so -1 is never applied as progress.
     */
    private static int INVALID_PROGRESS_VALUE = -1;


    /**
     * Thumb position relative to the centre, from the polar formula in updateThumbPosition and
     * onMeasure; onDraw translates by centre minus this offset.
     */
    private float mThumbXPos;
    private float mThumbYPos;
    private float mCurrentProgress;//当前步数
    private int mProgressMax;//默认值100,步数最大值
    private int mProgressBottomColor;//底部两边颜色
    private int mProgressColor;//进度颜色

    private int mProgressShortLineHeight; //默认值20，刻度尺短线高度
    private int mProgressLongLineHeight; //默认值40，刻度尺长线高度
    private int mScaleWidth = 2;
    private OnProgressChangeListener mChangeListener;

    private float mArcRadius;

    /**
     * Touches closer than this to the centre are ignored; setTouchInSide recomputes it from
     * mArcRadius.
     */
    private float mTouchIgnoreRadius;
    private int mMaxProgressAngle = 360;
    private float mProgressSweep;
    private float mStartAngle;
    private boolean mRoundedEdges = false;
    private boolean mTouchInside = true;
    private boolean mSlide = false;//是否能滑动


    private float mThumbOffset;
    /**
     * Degrees between neighbouring ticks, mMaxProgressAngle / mProgressMax, e.g. 270 / 100 = 2.7;
     * it also maps progress to the thumb's rotation.
     */
    private float mMinRotateAngle;
    private Matrix mMatrix = new Matrix();
    private boolean mEnabled = false;
    /**
     * Centre of the view in pixels, half the measured width and height.
     */
    private int mTranslateX;
    private int mTranslateY;
    private boolean mShowAnimation = true;
    private ValueAnimator mAnimator;

    /**
     * Always animates from 0 to intSteps and shows the thumb.
     */
    public void setProgressColorAndThumbIco(float intSteps, int mProgressColor, Bitmap bitmapThumb) {
        this.mEnabled = true;
        this.mShowAnimation = true;
        this.mProgressColor = mProgressColor;
        this.mBitmapThumb = bitmapThumb;
        setAnimation(intSteps);
    }

    /**
     * With showAnimation false, any running animation is cancelled first so its later frames
     * cannot overwrite the value applied immediately.
     */
    public void setProgressColorAndThumbIco(boolean showAnimation, float intSteps, int mProgressColor, Bitmap bitmapThumb) {
        this.mEnabled = true;
        this.mShowAnimation = showAnimation;
        this.mProgressColor = mProgressColor;
        this.mBitmapThumb = bitmapThumb;
        if (mShowAnimation) {
            setAnimation(intSteps);
        } else {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
            updateProgress(intSteps);
        }
    }

    public void setProgressColorAndThumbIco(float intSteps, int mProgressColor, Bitmap bitmapThumb, boolean enable) {
        this.mEnabled = true;
        this.mProgressColor = mProgressColor;
        this.mBitmapThumb = bitmapThumb;
        this.mShowAnimation = true;
        // Overrides the true set above, so thumb visibility and touch handling follow enable.
        this.mEnabled = enable;
        setAnimation(intSteps);
    }


    /**
     * Called with the clamped progress on every update, including each animation frame and each
     * accepted touch.
     */
    public interface OnProgressChangeListener {
        void currentProgress(float currentProgress);
    }

    public void setSlide(boolean slide) {
        mSlide = slide;
    }

    public void setOnProgressChangeListener(@NonNull OnProgressChangeListener listener) {
        mChangeListener = listener;
    }

    public CircularScaleBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    /**
     * Falls back to the circularScaleBarStyle theme attribute for defaults.
     */
    public CircularScaleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, R.attr.circularScaleBarStyle);
    }

    public CircularScaleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);

    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        Log.d(TAG, "init CircularScaleBar");
        // Without this the View framework may skip onDraw for this view.
        setWillNotDraw(false);
        setWillNotCacheDrawing(true);

        Resources resources = getResources();

        //初始化默认值
        mProgressMax = 100;
        //第一次默认进度
        mCurrentProgress = 0;
        mProgressLongLineHeight = 40; //默认值40，刻度尺长线高度
        mProgressShortLineHeight = 20; //默认值20，刻度尺短线高度

        mProgressColor = Color.GREEN;
        mProgressBottomColor = Color.GRAY;


        mBitmapThumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher);
        // The default thumb offset comes from the launcher icon height and is computed before any
        // blockResId thumb replaces the bitmap; it only serves as the fallback for
        // thumbOffsetDistance.
        mThumbOffset = mBitmapThumb.getHeight() * 0.8f;
        //自定义属性
        if (attrs != null) {
            final TypedArray arr = context.obtainStyledAttributes(attrs,
                    R.styleable.CircularScaleBar, defStyleAttr, 0);



            int resId = arr.getResourceId(
                    R.styleable.CircularScaleBar_blockResId, 0);
            // A missing attribute or an undecodable resource keeps the launcher icon as the thumb.
            if (resId != 0) {
                Bitmap temp = BitmapFactory.decodeResource(resources, resId);
                if (temp != null) {
                    mBitmapThumb = temp;
                }
            }
            mProgressMax = arr.getInteger(
                    R.styleable.CircularScaleBar_progressMax, mProgressMax);

            mCurrentProgress = arr.getFloat(
                    R.styleable.CircularScaleBar_progressCurrent,
                    mCurrentProgress);
            mScaleWidth = (int) arr.getDimension(
                    R.styleable.CircularScaleBar_progressWidth, mScaleWidth);

            mMaxProgressAngle = arr.getInt(
                    R.styleable.CircularScaleBar_progressMaxAngle,
                    mMaxProgressAngle);
            mRoundedEdges = arr.getBoolean(
                    R.styleable.CircularScaleBar_progressRoundedEdges,
                    mRoundedEdges);
            mTouchInside = arr.getBoolean(
                    R.styleable.CircularScaleBar_progressTouchBackgroundEnable,
                    mTouchInside);
            mEnabled = arr.getBoolean(
                    R.styleable.CircularScaleBar_progressEnable,
                    mEnabled);

            mSlide = arr.getBoolean(
                    R.styleable.CircularScaleBar_progressSlide,
                    mSlide);

            mProgressColor = arr.getColor(
                    R.styleable.CircularScaleBar_progressColor,
                    mProgressColor);
            mProgressBottomColor = arr.getColor(
                    R.styleable.CircularScaleBar_progressColorBottom,
                    mProgressBottomColor);

            mProgressLongLineHeight = (int) arr.getDimension(
                    R.styleable.CircularScaleBar_longLineHeight,
                    mProgressLongLineHeight);
            mProgressShortLineHeight = (int) arr.getDimension(
                    R.styleable.CircularScaleBar_shortLineHeight,
                    mProgressShortLineHeight);
            mThumbOffset = (int) arr.getDimension(
                    R.styleable.CircularScaleBar_thumbOffsetDistance,
                    mThumbOffset);

            arr.recycle();
        }

        //初始化范围值
        mCurrentProgress = mCurrentProgress > mProgressMax ? mProgressMax
                : mCurrentProgress;
        mCurrentProgress = (mCurrentProgress < 0) ? 0 : mCurrentProgress;
        // Sweep is kept within one full turn; progress was clamped to [0, mProgressMax] just
        // above, e.g. 150 with max 100 becomes 100.
        mMaxProgressAngle = mMaxProgressAngle > 360 ? 360 : mMaxProgressAngle;
        mMaxProgressAngle = mMaxProgressAngle < 0 ? 0 : mMaxProgressAngle;
        //初始进度
        mProgressSweep = (mCurrentProgress / mProgressMax) * mMaxProgressAngle;
        //设置起始角度
        mStartAngle = 360 - mMaxProgressAngle;
        //评估最小角度
        mMinRotateAngle = mMaxProgressAngle / (float) mProgressMax;

        //创建画笔
        mArcPaint = new Paint();
        mArcPaint.setColor(mProgressBottomColor);
        mArcPaint.setAntiAlias(true);
        //设置画笔风格
        mArcPaint.setStyle(Paint.Style.STROKE);
        //设置画笔宽度
        mArcPaint.setStrokeWidth(mScaleWidth);
        //是否设置笔刷样式为圆形Paint.Cap.ROUND或矩形Paint.Cap.BUTT
        if (mRoundedEdges) {
            mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画刻度
        for (int i = 0; i <= mProgressMax; i++) {
            canvas.save();
            int height;
            // Every fifth tick, starting at tick 0, uses the long height.
            if (i == 0 || i % 5 == 0) {
                height = mProgressLongLineHeight;
            } else {
                height = mProgressShortLineHeight;
            }

            // Ticks at or below the current progress take the progress colour, e.g. progress 42.5
            // colours ticks 0 to 42.
            if (i > mCurrentProgress) {
                mArcPaint.setColor(mProgressBottomColor);
            } else {
                mArcPaint.setColor(mProgressColor);
            }


            // Each tick is drawn vertically above the ring at the top of the canvas. The rotation
            // that follows accumulates across iterations, so tick i ends up i * mMinRotateAngle
            // clockwise from the top.
            canvas.drawLine(mTranslateX, mTranslateY - mArcRadius, mTranslateX, mTranslateY - mArcRadius - height, mArcPaint);
            //旋转角度
            canvas.rotate(mMinRotateAngle, mTranslateX, mTranslateY);
        }

        // The thumb is drawn only when enabled; its matrix rotation follows the current progress
        // so the bitmap turns with its position around the ring.
        if (mEnabled) {
            //画滑块
            canvas.translate(mTranslateX - mThumbXPos, mTranslateY - mThumbYPos);
            mMatrix.reset();
            //旋转角度
            mMatrix.setRotate(mStartAngle + (mCurrentProgress * mMinRotateAngle) - 4);

            canvas.drawBitmap(mBitmapThumb, mMatrix, null);

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int requestedHeight = getDefaultSize(getSuggestedMinimumHeight(),
                heightMeasureSpec);
        int requestedWidth = getDefaultSize(getSuggestedMinimumWidth(),
                widthMeasureSpec);
        // The ring must fit the smaller side so it stays circular in a non-square view.
        int chosenDimension = Math.min(requestedWidth, requestedHeight);

        mTranslateX = (int) (requestedWidth * 0.5f);
        mTranslateY = (int) (requestedHeight * 0.5f);

        // Three long-tick heights are subtracted from the diameter, and the division is on ints,
        // e.g. (501 - 120) / 2 = 190.
        mArcRadius = (chosenDimension - (mProgressLongLineHeight * 3)) / 2;
        // Same angle as updateThumbPosition, since progress * mMinRotateAngle equals progress /
        // max * maxAngle.
        float angle = mStartAngle + mCurrentProgress * mMinRotateAngle + 85;

        mThumbXPos = (float) ((mArcRadius + mThumbOffset) * Math.cos(Math.toRadians(angle)));
        mThumbYPos = (float) ((mArcRadius + mThumbOffset) * Math.sin(Math.toRadians(angle)));
        // The touch dead zone depends on mArcRadius, so it is recomputed after every measure.
        setTouchInSide(mTouchInside);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * With true only the inner quarter of the radius is dead, e.g. 190 / 4 = 47.5. With false the
     * dead zone reaches the radius minus half the thumb's smaller side, e.g. 190 - 24 = 166 for a
     * 48-pixel thumb, so only touches near the ring count.
     */
    public void setTouchInSide(boolean mTouchInside) {
        this.mTouchInside = mTouchInside;
        if (this.mTouchInside) {
            mTouchIgnoreRadius = (float) mArcRadius / 4;
        } else {
            int thumbHalfheight = mBitmapThumb.getHeight() / 2;
            int thumbHalfWidth = mBitmapThumb.getWidth() / 2;
            mTouchIgnoreRadius = mArcRadius
                    - Math.min(thumbHalfWidth, thumbHalfheight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed only when the thumb is enabled and sliding is allowed; otherwise
        // returning false lets them pass to other handlers.
        if (mEnabled && mSlide) {
            // Stops a scrolling parent from stealing the drag until the gesture ends or is
            // cancelled.
            getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    updateOnTouch(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    updateOnTouch(event);
                    break;
                case MotionEvent.ACTION_UP:
                    setPressed(false);
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    setPressed(false);
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return true;
        }
        return false;
    }

    private void updateOnTouch(MotionEvent event) {
        boolean ignoreTouch = ignoreTouch(event.getX(), event.getY());
        if (ignoreTouch) {
            return;
        }
        // A running animation would overwrite the dragged value on its next frame, so it is
        // cancelled.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        setPressed(true);
        double mTouchAngle;
        mTouchAngle = getTouchDegrees(event.getX(), event.getY());
        float progress = getProgressForAngle(mTouchAngle);

        onProgressRefresh(progress);
    }

    private boolean ignoreTouch(float xPos, float yPos) {
        boolean ignore = false;
        float x = xPos - mTranslateX;
        float y = yPos - mTranslateY;

        float touchRadius = (float) Math.sqrt(((x * x) + (y * y)));
        // Distance from the centre is compared with the dead-zone radius.
        if (touchRadius < mTouchIgnoreRadius) {
            ignore = true;
        }
        return ignore;
    }

    /**
     * @return The angle of the unit circle with the root at the center of the
     * view. 0 is at the top of the unit circle. The increasing angle
     * goes to the right.
     */
    private double getTouchDegrees(float xPos, float yPos) {
        float x = xPos - mTranslateX;
        float y = yPos - mTranslateY;
        // convert to arc Angle
        double angle = Math.toDegrees(Math.atan2(y, x) + (Math.PI / 2));
        // atan2 with y pointing down, shifted by 90 degrees, puts 0 at the top and grows
        // clockwise. A touch right of centre gives 90, below gives 180 and left gives 270, and the
        // (-90, 0) range from the upper-left quadrant wraps to (270, 360).
        if (angle < 0) {
            angle = 360 + angle;
        }
        return angle;
    }

    private float getProgressForAngle(double angle) {
        // Converts degrees to steps, e.g. max 100 over 270 degrees turns 135° into 50.
        float touchProgress = (float) (valuePerDegree() * angle);

        touchProgress = (touchProgress < 0) ? INVALID_PROGRESS_VALUE
                : touchProgress;
        // Angles beyond the sweep map past the maximum and become the sentinel, e.g. 300° → 111.1
        // → -1, so touches in the gap are dropped rather than snapped to an end.
        touchProgress = (touchProgress > mProgressMax) ? INVALID_PROGRESS_VALUE
                : touchProgress;

        return touchProgress;
    }

    private float valuePerDegree() {
        // Inverse of mMinRotateAngle: steps per degree.
        return mProgressMax / (float) mMaxProgressAngle;
    }

    private void onProgressRefresh(float progress) {
        updateProgress(progress);
    }


    private void updateThumbPosition() {
        // The progress fraction times the sweep gives the thumb's angle, and its cos and sin at
        // radius mArcRadius + mThumbOffset place the thumb around the centre.
        float angle = mStartAngle + (mCurrentProgress / mProgressMax) * mMaxProgressAngle + 85;

        mThumbXPos = (float) ((mArcRadius + mThumbOffset) * Math.cos(Math.toRadians(angle)));
        mThumbYPos = (float) ((mArcRadius + mThumbOffset) * Math.sin(Math.toRadians(angle)));
    }


    private void updateProgress(float progress) {

        // Compares the float against the -1 sentinel, which the touch conversion produces for
        // out-of-range angles.
        if (progress == INVALID_PROGRESS_VALUE) {
            return;
        }

        // Clamping absorbs values outside [0, mProgressMax], such as the dip below 0 at the start
        // of setAnimation's anticipate-overshoot curve.
        progress = (progress > mProgressMax) ? mProgressMax : progress;
        progress = (progress < 0) ? 0 : progress;
        mCurrentProgress = progress;

        if (mChangeListener != null) {
            mChangeListener.currentProgress(progress);
        }

        mProgressSweep = (float) mMaxProgressAngle / mProgressMax * progress;

        // Thumb position must be recomputed before invalidate so the next onDraw uses it.
        updateThumbPosition();

        invalidate();
    }

    public void setProgress(float currentSteps, boolean enable) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        this.mEnabled = enable;
        // Zero progress switches the progress colour to the bottom colour, and it stays that way
        // until a setProgressColorAndThumbIco call supplies a colour again.
        if (currentSteps == 0) {
            this.mProgressColor = mProgressBottomColor;
        }
        updateProgress(currentSteps);
    }

    public float getProgress() {
        return mCurrentProgress;
    }


    private void setAnimation(float IntSteps) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Always starts from 0, not from the current progress, so each call replays the fill from
        // an empty scale over 1800 ms.
        ValueAnimator an = ValueAnimator.ofFloat(0, IntSteps);
        mAnimator = an;
        an.setDuration(1800);
        an.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                updateProgress(value);
            }
        });
        // This curve first pulls back below 0 and overshoots the target before settling; each
        // frame goes through updateProgress, which clamps it.
        an.setInterpolator(new AnticipateOvershootInterpolator());
        an.start();
    }

    public void startSmartLv2Animation() {
    }


}
