/*
 * Shows a message alert as a dialog-style activity that touching outside cannot dismiss. The
 * message arrives as JSON in the "message" extra and is parsed once in onCreate. Pressing OK asks
 * the presenter for the message count: a count above one opens MsgOutletActivity, otherwise
 * msgItemSwitch opens the screen for this message's source type. Source type 4 first fetches an
 * inventory check's status and chooses its screen in returnInventoryMonitorNoDetailData, while
 * Cancel simply closes the dialog.
 */
package com.galrovio.canboss.view.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.MsgPageResponseBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseActivity;
import com.galrovio.canboss.view.deliver.DeliverSubmitActivity;
import com.galrovio.canboss.view.inventory.AllocationConfirmActivity;
import com.galrovio.canboss.view.inventory.InventoryHistoryDetailActivity;
import com.galrovio.canboss.view.inventory.MonitorActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseMsgToExamineActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseOrderDetailActivity;
import com.galrovio.canboss.view.receiving.ReceivingExamineActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitDishAdjustNoticeActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitGrossRateOptimizeNoticeActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitLv2HistoryDetailActivity;

import javax.inject.Inject;

public class MsgDialogActivity extends BaseActivity implements MsgDialogContract.View {
    @Inject
    MsgDialogPresenter mMsgPresenter;

    RelativeLayout cardviewmsgdialog;
    TextView txtMsgAlertTips;
    TextView btnMsgAlertOk;
    TextView btnMsgAlertCancel;

    String msgJson;
    MsgPageResponseBean.ResultBean msgBean;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent current. msgBean is parsed only in onCreate,
        // so a new intent delivered to a live instance does not change the message the buttons act
        // on.
        setIntent(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_alert);
        // Injection has to happen before any button press, because both click paths use
        // mMsgPresenter. The module hands this activity to the presenter as its view.
        DaggerMsgDialogComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .msgDialogPresenterModule(new MsgDialogPresenterModule(this)).build().inject(this);

        setFinishOnTouchOutside(false);
        setTitle("");

        msgJson = getIntent().getStringExtra("message");
        // Parsed once here; every branch below reads the source type, ids, store id and title from
        // this bean.
        msgBean = new Gson().fromJson(msgJson, MsgPageResponseBean.ResultBean.class);

        cardviewmsgdialog = (RelativeLayout) findViewById(R.id.cardview_msg_dialog);
        txtMsgAlertTips = (TextView) findViewById(R.id.txt_msg_alert_tips);
        btnMsgAlertOk = (TextView) findViewById(R.id.btn_msg_alert_ok);
        btnMsgAlertCancel = (TextView) findViewById(R.id.btn_msg_alert_cancel);
        // The loading indicator shown here is hidden in onGetMessageNumber, whether the count
        // arrives or the request fails.
        btnMsgAlertOk.setOnClickListener(v -> {
            showLoading();
            if(mMsgPresenter != null){
                mMsgPresenter.onGetMessageNumber();
            }
        });
        //取消处理
        btnMsgAlertCancel.setOnClickListener(v -> finish());


    }

    @Override
    public void returnInventoryMonitorNoDetailData(boolean isSuc, InventoryMonitorNoDetailBean data, String msg) {
        hideLoading();
        if (isSuc) {
            if (data.getStatusId() == 2) {//待校验
                Intent intent = new Intent(MsgDialogActivity.this, MonitorActivity.class);
                intent.putExtra("countId", msgBean.getSourceObjectId());
                intent.putExtra("msgId",msgBean.getId());
                startActivity(intent);
            } else if (data.getStatusId() == 3) {//已完成
                Intent intent = new Intent(MsgDialogActivity.this, InventoryHistoryDetailActivity.class);
                intent.putExtra("countId", msgBean.getSourceObjectId());
                intent.putExtra("msgId",msgBean.getId());
                startActivity(intent);
            }
        } else {
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), msg);
        }
        finish();
    }

    /**
     * Picks the target screen from the message's source type, and every case passes "msgId" so the
     * target can refer back to this message. An unlisted type matches no case and leaves the
     * dialog open. Type 4 starts no screen here: it starts a request, and closing waits for
     * returnInventoryMonitorNoDetailData.
     */
    private void msgItemSwitch() {
        switch (msgBean.getSourceType()) {
//            消息分类	0:其它，1：收货审核 ,2:调拨确认，3：采购审核 4：盘点校验 5：采购订单督办 6：仓管审核
            case 1: {//收货提醒
                Intent intent = new Intent(MsgDialogActivity.this, ReceivingExamineActivity.class);
                intent.putExtra("receiptId", msgBean.getSourceObjectId());
                intent.putExtra("msgId", msgBean.getId());
                startActivity(intent);
                finish();
                break;
            }
            case 2: {//调拨确认提醒
                Intent intent = new Intent(MsgDialogActivity.this, AllocationConfirmActivity.class);
                intent.putExtra("inDeptId", msgBean.getSourceObjectId());
                intent.putExtra("msgId", msgBean.getId());
                // The title carries the allocation id as decimal text, so "42" becomes 42L. A
                // non-numeric title makes Long.parseLong throw NumberFormatException.
                intent.putExtra("allocationId", Long.parseLong(msgBean.getTitle()));
                startActivity(intent);
                finish();
                break;
            }
            case 3: {//采购订单审核提醒
                Intent intent = new Intent(MsgDialogActivity.this, PurchaseMsgToExamineActivity.class);
                intent.putExtra("msgId", msgBean.getId());
                startActivity(intent);
                finish();
                break;
            }
            case 4://盘点校验提醒
                showLoading();
                mMsgPresenter.getInventoryMonitorNoDetailData(msgBean.getSourceObjectId());
                break;
            case 5://采购订单督办
                Intent intent = new Intent(MsgDialogActivity.this, PurchaseOrderDetailActivity.class);
                intent.putExtra("purchaseId", msgBean.getSourceObjectId());
                intent.putExtra("msgId", msgBean.getId());
                startActivity(intent);
                finish();
                break;
            case 6://仓位审核提醒
                Intent intent6 = new Intent(MsgDialogActivity.this, DeliverSubmitActivity.class);
                intent6.putExtra("transferId", msgBean.getSourceObjectId());
                // As in case 2, the title is parsed as a long, here giving the department id.
                intent6.putExtra("departmentId", Long.parseLong(msgBean.getTitle()));
                intent6.putExtra("msgId", msgBean.getId());
                startActivity(intent6);
                finish();
                break;
            // Cases 80 and 81 also pass the store id; case 82 passes only the optimization id and
            // the message id.
            case 80: {
                Intent intent7 = new Intent(MsgDialogActivity.this, ProfitGrossRateOptimizeNoticeActivity.class);
                intent7.putExtra("storeId", msgBean.getStoreId());
                intent7.putExtra("optimizationId", msgBean.getSourceObjectId());
                intent7.putExtra("msgId", msgBean.getId());
                startActivity(intent7);
                finish();
                break;
            }
            case 81: {
                Intent intent8 = new Intent(MsgDialogActivity.this, ProfitDishAdjustNoticeActivity.class);
                intent8.putExtra("storeId", msgBean.getStoreId());
                intent8.putExtra("optimizationId", msgBean.getSourceObjectId());
                intent8.putExtra("msgId", msgBean.getId());
                startActivity(intent8);
                finish();
                break;
            }
            case 82: {
                Intent intent9 = new Intent(MsgDialogActivity.this, ProfitLv2HistoryDetailActivity.class);
                intent9.putExtra("optimizationId", msgBean.getSourceObjectId());
                intent9.putExtra("msgId", msgBean.getId());
                startActivity(intent9);
                finish();
                break;
            }
        }
    }

    @Override
    public void onGetMessageNumber(boolean isSuc, int data, String msg) {
        hideLoading();
        if(isSuc) {
            if(data > 1) {//跳转msglist界面
                Intent intent = new Intent(this,MsgOutletActivity.class);
                startActivity(intent);
                finish();
            }
            else {//跳转到详情
                msgItemSwitch();
            }
        }
        else {
            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null to the toast.
            Toast.makeText(this,"" + msg,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any loading indicator still showing when the activity is destroyed, for example
        // after finish while a request is pending.
        hideLoading();
    }
}
