package com.galrovio.canboss.view.receiving.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.receiving.ReceiptMaterialRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceivingMaterialDetailRejectReasonBean;

import java.util.List;

/**
 * Picks the reason for rejecting a purchase line, or for its being out of stock. The chosen
 * reason (and the note, if any) is written into the request, which is then handed to the
 * listener; the listener closes the dialog once the request has gone through.
 */
public class ReceivingRejectOrLackReasonAlert extends Dialog {

    public interface ReceivingRejectOrLackReasonAlertListener {
        void onRejectOrLackConfirm(ReceiptMaterialRequestBean bean);
    }

    private ReceiptMaterialRequestBean mRequestBean;
    private List<ReceivingMaterialDetailRejectReasonBean> mReasons;
    private ReceivingRejectOrLackReasonAlertListener mListener;
    private TextView mTxtTitle;
    private RadioGroup mRgReasons;
    private EditText mEdtNote;

    public ReceivingRejectOrLackReasonAlert(Context context, ReceiptMaterialRequestBean bean,
                                            List<ReceivingMaterialDetailRejectReasonBean> reasons) {
        super(context, R.style.FullDialog);
        mRequestBean = bean;
        mReasons = reasons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_receiving_reject_reason_alert);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mTxtTitle = (TextView) findViewById(R.id.txt_receiving_reason_title);
        mRgReasons = (RadioGroup) findViewById(R.id.rg_receiving_reason);
        mEdtNote = (EditText) findViewById(R.id.edt_receiving_reason_note);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (mReasons != null) {
            for (int i = 0; i < mReasons.size(); i++) {
                RadioButton button = (RadioButton) inflater.inflate(R.layout.item_receiving_reason, mRgReasons, false);
                button.setId(i + 1);
                button.setText(mReasons.get(i).getReason());
                mRgReasons.addView(button);
            }
        }
        findViewById(R.id.btn_receiving_reason_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_receiving_reason_confirm).setOnClickListener(v -> confirm());
    }

    /**
     * Call after show(), since it sets the title of the created views. isReject chooses between
     * the reject and the out-of-stock wording.
     */
    public void setReceivingRejectOrLackReasonAlertListener(boolean isReject, ReceivingRejectOrLackReasonAlertListener listener) {
        mListener = listener;
        if (mTxtTitle != null) {
            mTxtTitle.setText(isReject ? R.string.receiving_reject_reason : R.string.receiving_lack_reason);
        }
    }

    private void confirm() {
        // Radio ids are the reason's position plus one, so -1 (nothing checked) gives no reason.
        int index = mRgReasons.getCheckedRadioButtonId() - 1;
        String note = mEdtNote.getText().toString().trim();
        ReceivingMaterialDetailRejectReasonBean reason =
                mReasons != null && index >= 0 && index < mReasons.size() ? mReasons.get(index) : null;
        if (reason == null && TextUtils.isEmpty(note)) {
            Toast.makeText(getContext(), R.string.receiving_reason_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (reason != null) {
            mRequestBean.setReasonId(reason.getReasonId());
            mRequestBean.setReason(TextUtils.isEmpty(note) ? reason.getReason() : reason.getReason() + " " + note);
        } else {
            mRequestBean.setReasonId(0);
            mRequestBean.setReason(note);
        }
        if (mListener != null) {
            mListener.onRejectOrLackConfirm(mRequestBean);
        }
    }
}
