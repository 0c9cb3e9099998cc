package com.galrovio.canboss.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.galrovio.canboss.R;

/**
 * <p>
 * <p>字母索引条</p>
 * <p>
 * The letters A to Z and "#" from top to bottom. Touching or sliding over a letter reports its
 * index and the letter. While touched, the letter under the finger and up to scaleItemCount
 * letters on each side are drawn larger and pushed to the left, the touched one the most: its
 * size is scaleTime tenths of the normal size (20 doubles it).
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSize;
    private int mScaleItemCount = 0;
    private int mScaleTime = 10;
    private int mChoose = -1;
    private ISideBarSelectCallBack mCallBack;

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * How many letters on each side of the touched one are enlarged too.
     */
    public void setScaleItemCount(int scaleItemCount) {
        this.mScaleItemCount = Math.max(0, scaleItemCount);
        invalidate();
    }

    /**
     * Size of the touched letter in tenths of the normal size.
     */
    public void setScaleTime(int scaleTime) {
        this.mScaleTime = Math.max(10, scaleTime);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        float maxScale = mScaleTime / 10f;
        for (int i = 0; i < LETTERS.length; i++) {
            float scale = 1f;
            float shift = 0f;
            if (mChoose >= 0) {
                int distance = Math.abs(i - mChoose);
                if (distance <= mScaleItemCount) {
                    float weight = 1f - (float) distance / (mScaleItemCount + 1);
                    scale = 1f + (maxScale - 1f) * weight;
                    shift = mTextSize * 2 * weight;
                }
            }
            mPaint.setTextSize(mTextSize * scale);
            mPaint.setColor(ContextCompat.getColor(getContext(),
                    i == mChoose ? R.color.side_bar_text_selected : R.color.side_bar_text));
            mPaint.setFakeBoldText(i == mChoose);
            float x = width / 2f - shift;
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2f
                    - (mPaint.descent() + mPaint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / LETTERS.length;
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != mChoose) {
                    mChoose = index;
                    if (mCallBack != null) {
                        mCallBack.onSelectStr(index, LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
