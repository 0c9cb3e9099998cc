/*
 * Shows one completed receiving record, identified by the receipt id in the launching intent, and
 * lets the user change its delivery name. onCreate builds the Dagger component with this activity
 * as the view, which injects the presenter. initViews then finds the widgets and requests the
 * detail, and the presenter answers through onReceivedDetail, which either fills the panels or
 * swaps in the error view with a retry. Editing the delivery name shows the new text at once and
 * posts it. onReceivingCompleteDetailDelivery confirms the change or puts back the saved name.
 */
package com.galrovio.canboss.view.receiving;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.receiving.ReceiptCompleteDetailBean;
import com.galrovio.canboss.model.bean.receiving.ReceiptDeliveryRequestBean;
import com.galrovio.canboss.model.bean.receiving.ReceivedDetailBean;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.receiving.adapter.ReceivingCompleteDetailAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.ReceivingModifyDeliveryPeopleAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import javax.inject.Inject;

public class ReceivingCompleteDetailActivity extends BaseTitleActivity implements ReceivingCompleteDetailContract.View {
    /**
     * Falls back to 0 when the intent has no "receiptId" extra; the same value is sent for the
     * initial load, retries and delivery updates.
     */
    long receiptId;

    TextView txtReceivingCompleteDeliveryPerson;
    TextView txtReceivingCompleteDeliveryName;
    TextView txtReceivingCompleteDeliveryTime;
    TextView receivingCompleteMoney;
    RecyclerView rcyReceivingCompleteDetail;
    TextView txtReceivingCompleteReceivingPerson;
    TextView txtReceivingCompleteInspectionPerson;
    LinearLayout llyReceivingComplete;
    ErrorInfoView mErrorInfoView;
    FrameLayout flyReceivingComplete;
    /**
     * The name shown before the latest edit, restored when the update fails; only one level is
     * kept, so a second edit before the first reply overwrites it.
     */
    private String mPreviousDeliveryName;

    @Inject
    ReceivingCompleteDetailPresenter mReceivingCompleteDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_complete_detail);

        // Injection must finish before initViews, because initViews calls the presenter straight
        // away; passing this activity into the module is what routes the presenter's callbacks
        // back here.
        DaggerReceivingCompleteDetailComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .receivingCompleteDetailPresenterModule(new ReceivingCompleteDetailPresenterModule(this))
                .build()
                .inject(this);

        receiptId = getIntent().getLongExtra("receiptId", 0);
        setTitle(R.string.receiving_bill);

        initViews();
    }

    private void initViews() {
        txtReceivingCompleteDeliveryPerson = (TextView) $(R.id.txt_receiving_complete_delivery_person);
        txtReceivingCompleteDeliveryName = (TextView) $(R.id.edt_receiving_complete_delivery_name);
        txtReceivingCompleteDeliveryTime = (TextView) $(R.id.txt_receiving_complete_delivery_time);
        receivingCompleteMoney = (TextView) $(R.id.receiving_complete_money);
        rcyReceivingCompleteDetail = (RecyclerView) $(R.id.rcy_receiving_complete_detail);
        txtReceivingCompleteReceivingPerson = (TextView) $(R.id.txt_receiving_complete_receiving_person);
        txtReceivingCompleteInspectionPerson = (TextView) $(R.id.txt_receiving_complete_inspection_person);
        llyReceivingComplete = (LinearLayout) $(R.id.lly_receiving_complete);
        flyReceivingComplete = (FrameLayout) $(R.id.fly_receiving_complete);
        mErrorInfoView = (ErrorInfoView) $(R.id.eiv_receiving_complete);

        String moneyString = getResources().getString(R.string.receiving_money);
        // Passes start index 2 and the full length with colour a777777, so the coloured range
        // begins after the first two characters of the label.
        receivingCompleteMoney.setText(StringUtils.changeTextViewColor(moneyString,
                2, moneyString.length(), getResources().getColor(R.color.a777777)));
        rcyReceivingCompleteDetail.setLayoutManager(new LinearLayoutManager(this));
        // Divider lines get a 15dp left inset, no right inset and a size of 1.
        rcyReceivingCompleteDetail.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(DensityUtils.dp2px(this, 15f), 0)
                .color(getResources().getColor(R.color.e5e5e5))
                .size(1).build());

        //获取入库单详情
        showLoading();
        // The loading indicator shown just before is hidden in onReceivedDetail, which the
        // presenter calls on success and on every error path.
        mReceivingCompleteDetailPresenter.getReceivedDetail(receiptId);

        /*
         * 处理送货人弹框
         */
        txtReceivingCompleteDeliveryName.setOnClickListener(view -> {
            // The alert opens with the current name, trimmed, and calls back with the string the
            // user confirms.
            new ReceivingModifyDeliveryPeopleAlert(ReceivingCompleteDetailActivity.this,
                    txtReceivingCompleteDeliveryName.getText().toString().trim(), new Action1<String>() {
                @Override
                public void call(String s) {
                    // Saves the untrimmed old text before overwriting it, so a failed update can
                    // restore exactly what was shown.
                    mPreviousDeliveryName = txtReceivingCompleteDeliveryName.getText().toString();
                    txtReceivingCompleteDeliveryName.setText(s);
                    // If the presenter is null, the new name stays on screen but is never sent,
                    // and no loading indicator appears.
                    if (mReceivingCompleteDetailPresenter != null) {
                        showLoading();
                        ReceiptDeliveryRequestBean receiptDeliveryRequestBean = new ReceiptDeliveryRequestBean();
                        receiptDeliveryRequestBean.setReceiptId(receiptId);
                        // Reads the name back from the TextView instead of using s, so the request
                        // carries whatever setText stored.
                        receiptDeliveryRequestBean.setDeliveryName(txtReceivingCompleteDeliveryName.getText().toString());
                        mReceivingCompleteDetailPresenter.postReceivingCompleteDetailDelivery(receiptDeliveryRequestBean);
                    }
                }
            }).show();
        });
    }


    /**
     * errorInfo is ignored; a retry repeats the same load that initViews starts.
     */
    private void loadAgain(String errorInfo) {
        showLoading();
        mReceivingCompleteDetailPresenter.getReceivedDetail(receiptId);
    }

    @Override
    public void onReceivingCompleteDetailDelivery(boolean result, CommonResult commonResult, String errorInfo) {
        hideLoading();
        // On success only a confirmation alert appears. On failure the previous name comes back
        // and the error text is shown, where ""+errorInfo turns a null message into the text
        // "null".
        if(result){
            CommonErrorAlert commonErrorAlert = new CommonErrorAlert(this,
                    getResources().getString(R.string.receiving_change_delivery_person));
            commonErrorAlert.setGotIt();
            commonErrorAlert.show();
        }else {
            txtReceivingCompleteDeliveryName.setText(mPreviousDeliveryName);
            CommonErrorAlert commonErrorAlert = new CommonErrorAlert(this, ""+errorInfo);
            commonErrorAlert.setGotIt();
            commonErrorAlert.show();
        }

    }

    /**
     * Left empty because this screen only calls getReceivedDetail, so the presenter's other detail
     * request never reports here.
     */
    @Override
    public void onReceivingCompleteDetail(boolean result, ReceiptCompleteDetailBean receiptCompleteDetailBean, String errorInfo) {

    }

    @Override
    public void onReceivedDetail(boolean result, ReceivedDetailBean receivedDetailBean, String errorInfo) {
        hideLoading();
        // There are three outcomes. Data fills the panels. Success with a null bean shows error
        // style 1 without a retry listener. A failed request shows style 0 with a retry and an
        // alert.
        if (result) {
            if (receivedDetailBean != null) {
                llyReceivingComplete.setVisibility(View.VISIBLE);
                flyReceivingComplete.setVisibility(View.VISIBLE);
                mErrorInfoView.setVisibility(View.GONE);
                setTitle(receivedDetailBean.getSupplierName());
                // The delivery-person label is formatted with an empty string, so the name itself
                // appears only in the separate editable field.
                txtReceivingCompleteDeliveryPerson.setText(String.format(getResources().getString(R.string
                        .receiving_delivery_person), ""));
                txtReceivingCompleteDeliveryName.setText(receivedDetailBean.getDeliveryName());
                txtReceivingCompleteDeliveryTime.setText(DateUtils.getDateFormat(receivedDetailBean.getReceiptDate(),
                        "yyyy-MM-dd"));
                rcyReceivingCompleteDetail.setAdapter(new ReceivingCompleteDetailAdapter(this,
                        receivedDetailBean.getReceiptMaterialList()));
                txtReceivingCompleteReceivingPerson.setText(String.format(getResources().getString(R.string
                        .receiving_person), receivedDetailBean.getReceiptName()));
                // The inspection row is hidden when the examine name is null or empty, rather than
                // showing a label with nothing after it.
                if (!TextUtils.isEmpty(receivedDetailBean.getExamineName())) {
                    txtReceivingCompleteInspectionPerson.setVisibility(View.VISIBLE);
                    txtReceivingCompleteInspectionPerson.setText(String.format(getResources().getString(R.string
                            .receiving_inspection_person), receivedDetailBean.getExamineName()));
                } else {
                    txtReceivingCompleteInspectionPerson.setVisibility(View.GONE);
                }
            } else {
                llyReceivingComplete.setVisibility(View.GONE);
                flyReceivingComplete.setVisibility(View.GONE);
                mErrorInfoView.setVisibility(View.VISIBLE);
                mErrorInfoView.setStyle(1);
            }
        } else {
            llyReceivingComplete.setVisibility(View.GONE);
            flyReceivingComplete.setVisibility(View.GONE);
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(0);
            // The retry listener is attached only in this failure branch; it reloads the same
            // receiptId.
            mErrorInfoView.setLoadAgain(s -> loadAgain(""));
            CommonErrorAlert commonErrorAlert = new CommonErrorAlert(this, ""+errorInfo);
            commonErrorAlert.setGotIt();
            commonErrorAlert.show();
        }

    }
}
