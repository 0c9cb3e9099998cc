/*
 * Shows an intro overlay with a "skip" countdown, and continues to the next step when the user
 * taps skip or the countdown ends. The countdown is an RxJava interval started in the constructor,
 * with its ticks delivered on the main thread. Both exits call the Action0, unsubscribe and
 * dismiss.
 */
package com.galrovio.canboss.view.smartmanage.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.functions.Action0;
import com.galrovio.canboss.widget.OverLayer;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfitManagerIndexAlert extends OverLayer {

    private TextView mTxtJump;
    Action0 mCall;
    private int time = 2;//跳过提示delay
    private final Subscription mSubscribe;

    public ProfitManagerIndexAlert(Context context, Action0 allow) {
        super(context);
        mCall = allow;

        container.setOnClickListener(v -> {

        });

        // interval(0, 1, SECONDS) emits 0 at once and then 1, 2, 3 one second apart. With time at
        // 2 the label reads 2S, 1S, 0S, and the callback and dismissal fire on tick 3, about three
        // seconds after construction.
        mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    mTxtJump.setText(String.format("跳过 | %sS", time - aLong));
                    //倒计时结束，自动进行后续步骤
                    if (aLong > time) {
                        if (mCall != null) {
                            mCall.call();
                        }

                        stopSubscription();

                        dismiss();
                    }
                });
    }

    private void stopSubscription() {
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
    }

    @Override
    public View getView(Context context, ViewGroup parent) {
        View root = LayoutInflater.from(context).inflate(R.layout.view_profit_manager_index_alert, parent, false);

        mTxtJump = root.findViewById(R.id.txt_jump);

        mTxtJump.setOnClickListener(v -> {
            if (mCall != null) {
                mCall.call();
            }

            // Unsubscribing here keeps a later tick from calling mCall a second time.
            stopSubscription();
            dismiss();
        });

        return root;
    }
}
