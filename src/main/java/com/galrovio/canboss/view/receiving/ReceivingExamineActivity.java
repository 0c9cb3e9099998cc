/*
 * Drives the examination screen through two chained loads and two posts to the presenter. loadData
 * requests the received detail, and its callback fills in the header and material list and then
 * requests the examination detail. That second callback sets the total and decides whether the
 * confirm button works. Tapping the delivery name opens an edit alert, shows the new name at once
 * and posts it, putting the old text back if the post fails. Confirming posts the examination; on
 * success it broadcasts the message id when there is one, then finishes.
 */
package com.galrovio.canboss.view.receiving;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.receiving.ReceiptCompleteDetailBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptDeliveryRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptExamineRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceivedDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.receiving.adapter.ReceivingCompleteDetailAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.ReceivingModifyDeliveryPeopleAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

/**
 * 验货页：由收货审核消息进入（extras "receiptId"、"msgId"）。
 * Shows the received materials of the receipt, lets the examiner change the delivery person and
 * confirms the examination. A confirmation opened from a message marks that message handled.
 */
public class ReceivingExamineActivity extends BaseTitleActivity implements ReceivingExamineContract.View {

    @Inject
    ReceivingExaminePresenter mReceivingExamineDetailPresenter;

    /**
     * Taken from the "receiptId" extra, defaulting to 0, and sent with every load and post.
     */
    private long receiptId;
    /**
     * -1 when the screen was not opened from a message.
     */
    private long mMsgId = -1;
    /**
     * The name shown before the latest edit; it is restored when the delivery post fails.
     */
    private String mPreviousDeliveryName;

    private LinearLayout llyReceivingExamine;
    private ErrorInfoView mErrorInfoView;
    private TextView txtDeliveryTime;
    private TextView txtDeliveryName;
    private TextView txtReceivingPerson;
    private TextView txtExaminePerson;
    private TextView txtTotal;
    private RecyclerView rcyExamineDetail;
    private Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_examine);
        // Injection must run before initViews, which asks the presenter for the receipt.
        DaggerReceivingExamineComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .receivingExaminePresenterModule(new ReceivingExaminePresenterModule(this))
                .build()
                .inject(this);
        receiptId = getIntent().getLongExtra("receiptId", 0);
        // The default of -1 matches the "not opened from a message" value, so no broadcast is sent
        // later.
        mMsgId = getIntent().getLongExtra("msgId", -1);
        setTitle(R.string.receiving_examine);
        initViews();
    }

    private void initViews() {
        llyReceivingExamine = (LinearLayout) $(R.id.lly_receiving_examine);
        mErrorInfoView = (ErrorInfoView) $(R.id.eiv_receiving_examine);
        txtDeliveryTime = (TextView) $(R.id.txt_receiving_examine_time);
        txtDeliveryName = (TextView) $(R.id.txt_receiving_examine_delivery_name);
        txtReceivingPerson = (TextView) $(R.id.txt_receiving_examine_receiving_person);
        txtExaminePerson = (TextView) $(R.id.txt_receiving_examine_inspection_person);
        txtTotal = (TextView) $(R.id.txt_receiving_examine_total);
        rcyExamineDetail = (RecyclerView) $(R.id.rcy_receiving_examine_detail);
        btnConfirm = (Button) $(R.id.btn_receiving_examine_confirm);

        // The money label is coloured with a777777 over the range from index 2 to the end of the
        // string.
        String moneyString = getResources().getString(R.string.receiving_money);
        ((TextView) $(R.id.receiving_examine_money)).setText(StringUtils.changeTextViewColor(moneyString,
                2, moneyString.length(), getResources().getColor(R.color.a777777)));
        rcyExamineDetail.setLayoutManager(new LinearLayoutManager(this));
        // Dividers are 1 pixel high and inset 15dp on the left only.
        rcyExamineDetail.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(DensityUtils.dp2px(this, 15f), 0)
                .color(getResources().getColor(R.color.e5e5e5))
                .size(1).build());

        // Retry runs the whole chain again, starting from the received detail.
        mErrorInfoView.setLoadAgain(s -> loadData());

        // The alert opens pre-filled with the current name, trimmed.
        txtDeliveryName.setOnClickListener(view ->
                new ReceivingModifyDeliveryPeopleAlert(ReceivingExamineActivity.this,
                        txtDeliveryName.getText().toString().trim(), name -> {
                    // The old text is saved before it is replaced, because the new name is shown
                    // before the server answers.
                    mPreviousDeliveryName = txtDeliveryName.getText().toString();
                    txtDeliveryName.setText(name);
                    showLoading();
                    ReceiptDeliveryRequestBean requestBean = new ReceiptDeliveryRequestBean();
                    requestBean.setReceiptId(receiptId);
                    requestBean.setDeliveryName(name);
                    mReceivingExamineDetailPresenter.postReceivingExamineDetailDelivery(requestBean);
                }).show());

        // Only the receipt id is sent. The loading indicator stays until onReceivingConfirmExamine
        // hides it.
        btnConfirm.setOnClickListener(view -> {
            showLoading();
            ReceiptExamineRequestBean requestBean = new ReceiptExamineRequestBean();
            requestBean.setReceiptId(receiptId);
            mReceivingExamineDetailPresenter.postReceivingConfirmExamine(requestBean);
        });

        loadData();
    }

    /**
     * Loads the received materials first; the examination state and total follow once they are
     * shown.
     */
    private void loadData() {
        showLoading();
        mReceivingExamineDetailPresenter.getReceivedDetail(receiptId);
    }

    @Override
    public void onReceivedDetail(boolean result, ReceivedDetailBean receivedDetailBean, String errorInfo) {
        // Loading is hidden here and shown again below while the second request runs.
        hideLoading();
        if (result) {
            if (receivedDetailBean != null) {
                llyReceivingExamine.setVisibility(View.VISIBLE);
                btnConfirm.setVisibility(View.VISIBLE);
                mErrorInfoView.setVisibility(View.GONE);
                // The supplier name replaces the title set in onCreate.
                setTitle(receivedDetailBean.getSupplierName());
                txtDeliveryTime.setText(DateUtils.getDateFormat(receivedDetailBean.getReceiptDate(), "yyyy-MM-dd"));
                String deliveryName = receivedDetailBean.getDeliveryName();
                // A null or empty delivery name is shown as blank.
                txtDeliveryName.setText(TextUtils.isEmpty(deliveryName) ? "" : deliveryName);
                txtReceivingPerson.setText(String.format(getResources().getString(R.string.receiving_person),
                        TextUtils.isEmpty(receivedDetailBean.getReceiptName()) ? "" : receivedDetailBean.getReceiptName()));
                // The examiner row only appears when a name is present.
                if (!TextUtils.isEmpty(receivedDetailBean.getExamineName())) {
                    txtExaminePerson.setVisibility(View.VISIBLE);
                    txtExaminePerson.setText(String.format(getResources().getString(R.string.receiving_inspection_person),
                            receivedDetailBean.getExamineName()));
                } else {
                    txtExaminePerson.setVisibility(View.GONE);
                }
                // A new adapter is built on every load, so a retry does not keep stale rows.
                rcyExamineDetail.setAdapter(new ReceivingCompleteDetailAdapter(this,
                        receivedDetailBean.getReceiptMaterialList()));
                showLoading();
                mReceivingExamineDetailPresenter.getReceivingExamineDetail(receiptId);
            } else {
                // A successful answer with no data uses error style 1 and hides the content and
                // the button.
                llyReceivingExamine.setVisibility(View.GONE);
                btnConfirm.setVisibility(View.GONE);
                mErrorInfoView.setVisibility(View.VISIBLE);
                mErrorInfoView.setStyle(1);
            }
        } else {
            // A failed request uses error style 0 and also opens an alert with the server text.
            llyReceivingExamine.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(0);
            CommonErrorAlert alert = new CommonErrorAlert(this, "" + errorInfo);
            alert.setGotIt();
            alert.show();
        }
    }

    /**
     * An examined receipt no longer offers the confirmation.
     */
    @Override
    public void onReceivingExamineDetail(boolean result, ReceiptCompleteDetailBean bean, String errorInfo) {
        hideLoading();
        // When the call succeeds but the detail is null, the total and the button stay as they
        // were.
        if (result && bean != null) {
            txtTotal.setText(String.format(getResources().getString(R.string.receiving_examine_total),
                    StringUtils.reserveTwoDecimals(bean.getTotalAmount())));
            btnConfirm.setEnabled(!bean.isExamined());
            btnConfirm.setText(bean.isExamined() ? R.string.receiving_examined : R.string.receiving_examine_confirm);
        } else if (!result) {
            // The application context is used for the toast.
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), errorInfo);
        }
    }

    @Override
    public void onReceivingConfirmExamine(boolean result, CommonResult commonResult, String errorInfo) {
        hideLoading();
        if (result) {
            // Only a screen opened from a message broadcasts, so that message can be marked
            // handled.
            if (mMsgId != -1) {
                sendBroadcast(new Intent("ACTION_PUT_MSG_ALREADY_PROCESSED").putExtra("msgId", mMsgId));
            }
            // The application context lets the toast stay visible after finish() closes this
            // activity.
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), getString(R.string.receiving_examine_success));
            finish();
        } else {
            CommonErrorAlert alert = new CommonErrorAlert(this, "" + errorInfo);
            alert.setGotIt();
            alert.show();
        }
    }

    @Override
    public void onReceivingExamineDetailDelivery(boolean result, CommonResult commonResult, String errorInfo) {
        hideLoading();
        // On failure the previous name is put back. An alert is shown either way: the success text
        // or the server's error.
        if (!result) {
            txtDeliveryName.setText(mPreviousDeliveryName);
        }
        CommonErrorAlert alert = new CommonErrorAlert(this, result
                ? getResources().getString(R.string.receiving_change_delivery_person) : "" + errorInfo);
        alert.setGotIt();
        alert.show();
    }
}
