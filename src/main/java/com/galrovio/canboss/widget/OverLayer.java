package com.galrovio.canboss.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * <p>
 * <p>盖在当前页面之上的弹层</p>
 * <p>
 * A dimmed full-screen layer added to the activity's decor view, with the subclass's view centred
 * in {@link #container}. The subclass view is built by {@link #getView} inside this constructor,
 * so fields it assigns there can be used right after super(context). Tapping the dimmed area
 * dismisses the layer unless {@link #disableFadeDismiss()} was called; taps on the content reach
 * the dimmed area too unless the content or container consumes them.
 */
public abstract class OverLayer {

    private static final long FADE_DURATION = 200;

    private final Activity mActivity;
    private final FrameLayout mRoot;
    protected FrameLayout container;
    private boolean mFadeDismiss = true;
    private boolean mShowing;

    public OverLayer(Context context) {
        mActivity = findActivity(context);
        mRoot = new FrameLayout(context);
        mRoot.setBackgroundColor(Color.parseColor("#80000000"));
        mRoot.setClickable(true);
        mRoot.setOnClickListener(v -> {
            if (mFadeDismiss) {
                dismiss();
            }
        });
        container = new FrameLayout(context);
        mRoot.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        View content = getView(context, container);
        if (content != null) {
            container.addView(content);
        }
    }

    /**
     * Builds the content of the layer; parent is the container it is added to.
     */
    public abstract View getView(Context context, ViewGroup parent);

    /**
     * Keeps the layer open when the dimmed area is tapped.
     */
    public void disableFadeDismiss() {
        mFadeDismiss = false;
    }

    public void show() {
        if (mShowing || mActivity == null || mActivity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        if (mRoot.getParent() != null) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
        mShowing = true;
        mRoot.animate().cancel();
        mRoot.setAlpha(0f);
        decor.addView(mRoot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mRoot.animate().alpha(1f).setDuration(FADE_DURATION).start();
    }

    /**
     * Fades the layer out and removes it; calling it again while it is already gone does nothing.
     */
    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        mRoot.animate().cancel();
        mRoot.animate().alpha(0f).setDuration(FADE_DURATION).withEndAction(() -> {
            if (mRoot.getParent() != null && !mShowing) {
                ((ViewGroup) mRoot.getParent()).removeView(mRoot);
            }
        }).start();
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
