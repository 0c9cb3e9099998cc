/*
 * Full-screen dialog on the shared confirm layout that asks about examination. Both buttons
 * dismiss the dialog and then report, false from cancel and true from confirm. The caller
 * therefore always hears which way the completed receipt goes when a button is pressed.
 */
package com.galrovio.canboss.view.receiving.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.functions.Action1;

/**
 * Asks whether the completed receipt goes to the examiner: true sends it for examination, false completes it without.
 */
public class ReceivingInspectionAlert extends Dialog {

    /**
     * Must be non-null, because both buttons call it without a check.
     */
    private Action1<Boolean> mAction;

    public ReceivingInspectionAlert(Context context, Action1<Boolean> action) {
        super(context, R.style.FullDialog);
        mAction = action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_receiving_confirm_alert);
        ((TextView) findViewById(R.id.txt_receiving_alert_title)).setText(R.string.receiving_alert_tips);
        ((TextView) findViewById(R.id.txt_receiving_alert_content)).setText(R.string.receiving_inspection_content);
        TextView btnCancel = (TextView) findViewById(R.id.btn_receiving_alert_cancel);
        TextView btnConfirm = (TextView) findViewById(R.id.btn_receiving_alert_confirm);
        // The cancel button is relabelled as the "no examination" choice, so its false is a real
        // answer and not an abort.
        btnCancel.setText(R.string.receiving_inspection_no);
        btnConfirm.setText(R.string.receiving_inspection_ok);
        btnCancel.setOnClickListener(v -> {
            dismiss();
            // Reports false after closing, meaning complete the receipt without examination.
            mAction.call(false);
        });
        btnConfirm.setOnClickListener(v -> {
            dismiss();
            // Reports true after closing, meaning send the receipt for examination.
            mAction.call(true);
        });
    }
}
