/*
 * Shows a full-screen dialog that asks the user to confirm a message and reports the answer as a
 * boolean. The constructor only stores the context and the callback, and the views are looked up
 * in onCreate. setData can therefore fill the tip text only after the dialog has been created.
 * Each button first dismisses the dialog and then calls the callback, with false for the decline
 * button and true for the confirm button.
 */
package com.galrovio.canboss.view.msg.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.MsgPageResponseBean;
import com.galrovio.canboss.utils.functions.Action1;

public class MsgConfirmAlert extends Dialog {
    TextView txtMsgConfirmTip;
    Context mContext;
    Action1<Boolean> mSelectedAction;
    TextView btnMsgNoConfirm;
    TextView btnMsgConfirm;

    /**
     * Both button handlers call the callback without a null check, so it must not be null.
     */
    public MsgConfirmAlert(Context context, Action1<Boolean> mSelectedAction) {
        super(context, R.style.FullDialog);
        this.mContext = context;
        this.mSelectedAction = mSelectedAction;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_msg_confirm_alert);

        txtMsgConfirmTip = (TextView) findViewById(R.id.txt_msg_confirm_tip);

        btnMsgNoConfirm = (TextView) findViewById(R.id.btn_msg_no_confirm);

        // Dismissal runs before the callback, so the dialog is already closed whatever the
        // callback then does, even if it throws.
        btnMsgNoConfirm.setOnClickListener(view -> {
            dismiss();
            mSelectedAction.call(false);
        });

        btnMsgConfirm = (TextView) findViewById(R.id.btn_msg_confirm);

        btnMsgConfirm.setOnClickListener(view -> {
            dismiss();
            mSelectedAction.call(true);
        });

    }

    /**
     * Fills the tip format with the store name and a label chosen by source type, where types 2
     * and 6 share a label. Any other type leaves the tip text unchanged. Must run after onCreate,
     * because txtMsgConfirmTip is only assigned there.
     */
    public void setData(MsgPageResponseBean.ResultBean resultBean) {
        switch (resultBean.getSourceType()) {
            case 1:
                txtMsgConfirmTip.setText(String.format(mContext.getResources().getString(R.string.msg_confirm_tip), resultBean.getStoreName(), mContext.getResources().getString(R.string.msg_examine)));
                break;
            case 2:
                txtMsgConfirmTip.setText(String.format(mContext.getResources().getString(R.string.msg_confirm_tip), resultBean.getStoreName(), mContext.getResources().getString(R.string.msg_allot)));
                break;
            case 3:
                txtMsgConfirmTip.setText(String.format(mContext.getResources().getString(R.string.msg_confirm_tip), resultBean.getStoreName(), mContext.getResources().getString(R.string.msg_review)));
                break;
            case 4:
                txtMsgConfirmTip.setText(String.format(mContext.getResources().getString(R.string.msg_confirm_tip), resultBean.getStoreName(), mContext.getResources().getString(R.string.msg_inventory)));
                break;
            case 5:
                txtMsgConfirmTip.setText(String.format(mContext.getResources().getString(R.string.msg_confirm_tip), resultBean.getStoreName(), mContext.getResources().getString(R.string.msg_purchase)));
                break;
            case 6:
                txtMsgConfirmTip.setText(String.format(mContext.getResources().getString(R.string.msg_confirm_tip), resultBean.getStoreName(), mContext.getResources().getString(R.string.msg_allot)));
                break;
            default:
                break;
        }
    }
}
