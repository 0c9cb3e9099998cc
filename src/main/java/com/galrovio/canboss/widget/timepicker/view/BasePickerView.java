package com.galrovio.canboss.widget.timepicker.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.galrovio.canboss.R;
import com.galrovio.canboss.widget.timepicker.configure.PickerOptions;
import com.galrovio.canboss.widget.timepicker.wheelview.view.WheelView;

/**
 * <p>
 * <p>滚轮选择器的弹窗部分</p>
 * <p>
 * Shows the custom layout with the wheels in a dialog: centred when isDialog was set, otherwise
 * across the bottom of the screen. The wheels go into the layout's view with the id given by
 * {@link #getWheelContainerId()} when it has one, else below the rest of the layout.
 */
public abstract class BasePickerView {

    protected final PickerOptions mOptions;
    protected final View mRootView;
    protected final LinearLayout mWheelContainer;
    private final Dialog mDialog;

    protected BasePickerView(PickerOptions options) {
        this.mOptions = options;
        Context context = options.context;
        LinearLayout wheels = null;
        View root;
        if (options.layoutRes != 0) {
            LinearLayout holder = new LinearLayout(context);
            root = LayoutInflater.from(context).inflate(options.layoutRes, holder, false);
            View found = root.findViewById(getWheelContainerId());
            if (found instanceof LinearLayout) {
                wheels = (LinearLayout) found;
            } else if (root instanceof ViewGroup) {
                wheels = new LinearLayout(context);
                ((ViewGroup) root).addView(wheels, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            root = null;
        }
        if (wheels == null) {
            // No layout, or one that cannot hold the wheels: the wheels alone make the picker.
            wheels = new LinearLayout(context);
            if (root != null) {
                LinearLayout column = new LinearLayout(context);
                column.setOrientation(LinearLayout.VERTICAL);
                column.addView(root);
                column.addView(wheels);
                root = column;
            } else {
                root = wheels;
            }
        }
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        mWheelContainer = wheels;
        mRootView = root;
        if (options.bgColor != 0) {
            mRootView.setBackgroundColor(options.bgColor);
        }
        if (options.customListener != null) {
            options.customListener.customLayout(mRootView);
        }

        mDialog = new Dialog(context, R.style.smart_dialog);
        mDialog.setContentView(mRootView);
        mDialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            if (options.dialog) {
                window.setGravity(Gravity.CENTER);
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                        context.getResources().getDisplayMetrics());
                window.setLayout(context.getResources().getDisplayMetrics().widthPixels - margin * 2,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    protected abstract int getWheelContainerId();

    /**
     * A wheel sized and styled from the options, added to the wheel row with an equal share of its
     * width.
     */
    protected WheelView addWheel() {
        WheelView wheel = new WheelView(mOptions.context);
        wheel.setCyclic(mOptions.cyclic);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mOptions.contentTextSize,
                mOptions.context.getResources().getDisplayMetrics()));
        mWheelContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
