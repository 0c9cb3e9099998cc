// Stand-in for BubbleView's BubbleFrameLayout: a FrameLayout drawn as a white rounded bubble with a
// small arrow at the top centre (room for the arrow is kept above the children). Layout XML
// attributes are not read.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleFrameLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float arrowHeight;
    private final float cornerRadius;

    public BubbleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        arrowHeight = 6f * density;
        cornerRadius = 4f * density;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        setPadding(getPaddingLeft(), getPaddingTop() + Math.round(arrowHeight), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (w <= 0 || h <= arrowHeight) return;
        canvas.drawRoundRect(new RectF(0, arrowHeight, w, h), cornerRadius, cornerRadius, paint);
        Path arrow = new Path();
        arrow.moveTo(w / 2f - arrowHeight, arrowHeight);
        arrow.lineTo(w / 2f, 0);
        arrow.lineTo(w / 2f + arrowHeight, arrowHeight);
        arrow.close();
        canvas.drawPath(arrow, paint);
        super.onDraw(canvas);
    }
}
