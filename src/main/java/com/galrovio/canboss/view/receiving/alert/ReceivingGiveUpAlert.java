/*
 * Full-screen dialog on the shared confirm layout with give-up wording. Unlike the confirm alert,
 * both buttons report to the action, so the caller always gets an answer when a button is pressed.
 * Each button dismisses the dialog before it calls the action.
 */
package com.galrovio.canboss.view.receiving.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.functions.Action1;

/**
 * Shown when leaving a receipt with nothing received: true gives the receipt up, false keeps receiving.
 */
public class ReceivingGiveUpAlert extends Dialog {

    /**
     * Must be non-null, because both buttons call it without a check.
     */
    private Action1<Boolean> mAction;

    public ReceivingGiveUpAlert(Context context, Action1<Boolean> action) {
        super(context, R.style.FullDialog);
        mAction = action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_receiving_confirm_alert);
        ((TextView) findViewById(R.id.txt_receiving_alert_title)).setText(R.string.receiving_alert_tips);
        ((TextView) findViewById(R.id.txt_receiving_alert_content)).setText(R.string.receiving_give_up_content);
        TextView btnCancel = (TextView) findViewById(R.id.btn_receiving_alert_cancel);
        TextView btnConfirm = (TextView) findViewById(R.id.btn_receiving_alert_confirm);
        // The cancel button carries the keep-receiving label and reports false, so false here
        // means stay on the receipt.
        btnCancel.setText(R.string.receiving_continue);
        btnConfirm.setText(R.string.receiving_give_up_ok);
        btnCancel.setOnClickListener(v -> {
            dismiss();
            // Dismissing first leaves the dialog closed before the caller reacts to the answer.
            mAction.call(false);
        });
        btnConfirm.setOnClickListener(v -> {
            dismiss();
            // true asks the caller to give the receipt up.
            mAction.call(true);
        });
    }
}
