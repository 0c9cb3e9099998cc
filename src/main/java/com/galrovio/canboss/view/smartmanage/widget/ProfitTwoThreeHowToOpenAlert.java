/*
 * Shows a tip explaining how to turn on steps two and three, loaded from a string resource id,
 * with one button that dismisses it. The tip view is assigned in getView during super(context),
 * before the constructor resolves the string.
 */
package com.galrovio.canboss.view.smartmanage.widget;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.widget.OverLayer;

/**
 * 第二步 第三步开启方法提示
 */
public class ProfitTwoThreeHowToOpenAlert extends OverLayer {
    private TextView mTvTip;

    public ProfitTwoThreeHowToOpenAlert(Context context, @StringRes int tipRes) {
        super(context);
        // The empty listener makes container clickable, so taps on it do nothing.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        if (context != null) {
            // getString throws Resources.NotFoundException for an id that does not exist. A null
            // context skips the text entirely and leaves the layout's default.
            String tip = context.getResources().getString(tipRes);
            if (mTvTip != null) {
                mTvTip.setText(TextUtils.isEmpty(tip) ? "" : tip);
            }
        }

    }

    @Override
    public View getView(Context context, ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_profit_how_to_open_alert,
            parent, false);
        mTvTip = root.findViewById(R.id.txt_tip);
        TextView tvIKnow = root.findViewById(R.id.tv_i_know);
        tvIKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return root;
    }
}
