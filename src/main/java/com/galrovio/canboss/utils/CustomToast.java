/*
 * Shows a message in the custom toast layout in one of three ways: at the bottom with caller-given
 * offsets, centred, or at a fixed bottom offset. All three share one static Toast rather than
 * creating a new one per call. Each call therefore re-sets the duration and gravity and sets a
 * freshly inflated view before calling show.
 */
package com.galrovio.canboss.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;

public class CustomToast
{
    /**
     * Created on first use with the context of that first call, then reused by every later call.
     */
    private static Toast mToast;

    
    public static void showToast(Context context, int x, int y,final @StringRes int text) {
        // Resolves the string resource through the given context and delegates to the CharSequence
        // overload.
        showToast(context,x,y,context.getResources().getText(text));
    }

    public static void showToast(Context context, int x, int y, CharSequence text)
    {
        //防止重复创建导致显示错误的问题
        if (mToast == null) {
            mToast = new Toast(context);
        }
        mToast.setDuration(Toast.LENGTH_SHORT);
        // x and y go through DensityUtils.dp2px, whereas the other two variants pass fixed raw
        // offsets straight to setGravity.
        mToast.setGravity(Gravity.BOTTOM, DensityUtils.dp2px(context, x), DensityUtils.dp2px(context, y));
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated anew on every call with a null parent, so the layout root's own
        // layout attributes are ignored.
        View v = inflate.inflate(R.layout.view_reserve_reserve_my_toast, null);
        TextView tv = (TextView) v.findViewById(R.id.txt_toast_my_info);
        tv.setText(text);
        mToast.setView(v);
        mToast.show();
    }

    public static void showToastCenter(Context context, CharSequence text)
    {
        //防止重复创建导致显示错误的问题
        if (mToast == null) {
            mToast = new Toast(context);
        }
        mToast.setDuration(Toast.LENGTH_LONG);
        // Offsets of 17 and 17 pixels nudge the toast off the exact centre.
        mToast.setGravity(Gravity.CENTER, 17, 17);
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.view_reserve_reserve_my_toast, null);
        TextView tv = (TextView) v.findViewById(R.id.txt_toast_my_info);
        tv.setText(text);
        mToast.setView(v);
        mToast.show();
    }

    public static void showToastBottom(Context context, CharSequence text)
    {
        //防止重复创建导致显示错误的问题
        if (mToast == null) {
            mToast = new Toast(context);
        }
        mToast.setDuration(Toast.LENGTH_LONG);
        // Fixed pixel offsets of 1 and 80 are not scaled, so the visible gap changes with screen
        // density.
        mToast.setGravity(Gravity.BOTTOM, 1, 80);
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.view_reserve_reserve_my_toast, null);
        TextView tv = (TextView) v.findViewById(R.id.txt_toast_my_info);
        tv.setText(text);
        mToast.setView(v);
        mToast.show();
    }
}
