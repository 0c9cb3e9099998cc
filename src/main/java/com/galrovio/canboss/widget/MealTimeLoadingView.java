package com.galrovio.canboss.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.galrovio.canboss.R;

/**
 * <p>
 * <p>加载中遮罩</p>
 * <p>
 * A see-through dialog with a spinner and "加载中..." over the screen. Back and outside taps do not
 * close it; the screen that showed it hides it when its request ends.
 */
public class MealTimeLoadingView extends Dialog {

    private final Context mContext;

    public MealTimeLoadingView(Context context) {
        super(context, R.style.smart_dialog);
        this.mContext = context;
        setContentView(R.layout.view_meal_time_loading);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void showLoading() {
        // A finishing activity has no window to show a dialog in.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        if (!isShowing()) {
            show();
        }
    }

    public void hideLoading() {
        if (isShowing()) {
            hide();
        }
    }

    public void dismissLoading() {
        if (mContext instanceof Activity && ((Activity) mContext).isDestroyed()) {
            return;
        }
        dismiss();
    }
}
