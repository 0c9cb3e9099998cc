/*
 * Shows an achievement overlay with a tip text, one dismiss button and four images pulsing with
 * the smart_zoom_anim animation. The views are built in getView, which the base constructor must
 * have called. The tip is set only if that lookup found the view, so a missing view leaves the tip
 * unset instead of crashing.
 */
package com.galrovio.canboss.view.smartmanage.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.widget.OverLayer;

/**
 *
 * 达成成就Alert
 */
public class ProfitStageReachAlert extends OverLayer {

    private TextView mTvTip;

    public ProfitStageReachAlert(@NonNull Context context, String tip) {
        super(context);

        if (mTvTip != null) {
            mTvTip.setText(tip);
        }

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public View getView(Context context, ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_profit_stage_reach_alert,
            parent, false);

        mTvTip = root.findViewById(R.id.tv_tip);

        // Tapping tv_i_know dismisses the overlay, while taps on container are swallowed by its
        // empty listener.
        root.findViewById(R.id.tv_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //闪烁动画

        Animation anim = AnimationUtils.loadAnimation(context, R.anim.smart_zoom_anim);
        // All four images share this one Animation instance, which repeats forever and reverses on
        // each pass so the zoom plays back and forth.
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);

        ImageView ivOne = root.findViewById(R.id.iv_one);
        ImageView ivTwo = root.findViewById(R.id.iv_two);
        ImageView ivThree = root.findViewById(R.id.iv_three);
        ImageView ivFour = root.findViewById(R.id.iv_four);

        ivOne.startAnimation(anim);
        ivTwo.startAnimation(anim);
        ivThree.startAnimation(anim);
        ivFour.startAnimation(anim);

        return root;
    }
}
