/*
 * Shows the details of one purchase application. On create it injects its presenter, reads the
 * application id from the intent, wires up the list and the buttons, requests the order detail and
 * shows a loading state. The presenter answers through onPurchaseOrderDetailResult or showError,
 * and both clear the loading state; a result fills the header texts and sets up
 * PurchaseConfirmDetailAdapter for the summary or the detail view. The "history" extra decides
 * navigation: when it is 1 the screen just closes, and otherwise the back-home button, the nav
 * back and the back key all go to StockIndexActivity or MainActivity, as
 * PermissionsHolder.isMoreShowPi() decides.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.PurchaseAddDishGetDishDetailBean;
import com.galrovio.canboss.model.bean.PurchaseGetOrderDetailBean;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseConfirmDetailAdapter;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.purchase.view.alert.PurchaseMaterialNumChangeNoteAlert;
import com.galrovio.canboss.view.stock.StockIndexActivity;
import com.galrovio.canboss.widget.SelectBtnView;

import java.util.List;

import javax.inject.Inject;

public class PurchaseConfirmActivity extends BaseTitleActivity implements PurchaseConfirmContract.View {

    /**
     * Read from the "applyPurchaseId" extra; it is 0 when the extra is absent, and that value is
     * still sent to the presenter.
     */
    long applyPurchaseId;
    RecyclerView mPurchaseConfirmDetailRcy;
    Button mPurchaseBackHome;
    /**
     * Created once in initData and reused; the result callback only sets its data and modes and
     * attaches it to the list.
     */
    PurchaseConfirmDetailAdapter confirmDetailAdapter;

    //统计表数据
    List<PurchaseMaterialListBean.MaterialListBean> materialList;
    //明细表数据
    List<PurchaseAddDishGetDishDetailBean> dishList;

    /**
     * Switches between the two review modes; it stays hidden unless a result has both dishes and
     * materials.
     */
    private SelectBtnView mOrderDetail;

    private TextView mDeliveryDate;
    private TextView mDateAmOrPm;
    private TextView mCheckName;
    PurchaseGetOrderDetailBean mData;
    @Inject
    PurchaseConfirmPresenter confirmPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_confirm);
        // Injection must finish before initData, which calls confirmPresenter; the module carries
        // this activity as the presenter's view.
        DaggerPurchaseConfirmComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .purchaseConfirmPresenterModule(new PurchaseConfirmPresenterModule(this))
                .build().inject(this);
        applyPurchaseId = getIntent().getLongExtra("applyPurchaseId", 0);

        initData();
    }

    private void initData() {
        mPurchaseConfirmDetailRcy = (RecyclerView) $(R.id.rcy_purchase_order_detail);
        mPurchaseBackHome = (Button) $(R.id.btn_purchase_back_home);
        mOrderDetail = (SelectBtnView) $(R.id.purchase_select_btn_view);
        mDeliveryDate = (TextView) $(R.id.tv_delivery_date);
        mDateAmOrPm = (TextView) $(R.id.tv_date_am_or_pm);
        mCheckName = (TextView) $(R.id.tv_purchase_check_name);
        mOrderDetail.setVisibility(View.GONE);
        // getIntExtra returns -1 when "history" is missing, so only an explicit 1 hides the
        // back-home button; any other value shows it and calls hideBackBtn.
        if(getIntent().getIntExtra("history",-1)==1){
            mPurchaseBackHome.setVisibility(View.GONE);
        }else {
            mPurchaseBackHome.setVisibility(View.VISIBLE);
            hideBackBtn();
        }
        if (confirmDetailAdapter == null) {
            confirmDetailAdapter = new PurchaseConfirmDetailAdapter(this);
        }
        mPurchaseConfirmDetailRcy.setLayoutManager(new LinearLayoutManager(this));
        // "leftBtn" sets review type 0 and "rightBtn" sets type 1 on the shared adapter, and
        // notifyDataSetChanged then redraws every row in the new mode; any other string is
        // ignored.
        mOrderDetail.setAction(actionParam -> {
            if (actionParam.equals("leftBtn")) {
                confirmDetailAdapter.setReviweType(0);
                confirmDetailAdapter.notifyDataSetChanged();
            } else if (actionParam.equals("rightBtn")) {

                confirmDetailAdapter.setReviweType(1);
                confirmDetailAdapter.notifyDataSetChanged();
            }

        });
        // CLEAR_TOP removes the activities above the target if the target is already in the task,
        // and finish() also closes this screen so it does not stay behind.
        mPurchaseBackHome.setOnClickListener(view -> {
            if(PermissionsHolder.isMoreShowPi())
            {
                Intent it = new Intent(PurchaseConfirmActivity.this,StockIndexActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
            }else {
                Intent intent = new Intent(PurchaseConfirmActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();

        });
        // A row click opens a new alert for that material's id, name and store quantity, so each
        // click creates its own alert.
        confirmDetailAdapter.setOnItemClickListener((materialId, materialName, storeQuantity) -> {

            PurchaseMaterialNumChangeNoteAlert alert= new PurchaseMaterialNumChangeNoteAlert(this);
            alert.setAlertData(materialId,materialName,storeQuantity);
            alert.show();
        });
        // The request starts before showLoading, but the result is delivered through the main
        // thread's queue, so its hideLoading cannot run before this call.
        confirmPresenter.purchaseGetOrderDetail(applyPurchaseId);
        showLoading();
    }


    @Override
    public void onNavBack(View view) {
        // Same routing as the back-home button: a history entry just closes, and any other entry
        // returns to the chosen home screen.
        if(getIntent().getIntExtra("history",-1)==1){
            finish();
        }else
        {
            if( PermissionsHolder.isMoreShowPi())
            {
                Intent it = new Intent(PurchaseConfirmActivity.this,StockIndexActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(it);
            }else {
                Intent intent = new Intent(PurchaseConfirmActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key on ACTION_DOWN is handled, and returning true consumes it; every other
        // key or action goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            if(getIntent().getIntExtra("history",-1)==1){
                finish();
            }else {
                if(PermissionsHolder.isMoreShowPi())
                {
                    Intent it = new Intent(PurchaseConfirmActivity.this,StockIndexActivity.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                }else {
                    Intent intent = new Intent(PurchaseConfirmActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
            }
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void onPurchaseOrderDetailResult(PurchaseGetOrderDetailBean purchaseGetOrderDetailBean) {

        // Runs before the null check, so a null result still ends the loading state and then shows
        // only the failure toast.
        hideLoading();
        if (purchaseGetOrderDetailBean != null) {
            setTitle(purchaseGetOrderDetailBean.getDepartmentName());
            mData = purchaseGetOrderDetailBean;
            dishList = mData.getDishList();
            materialList = mData.getMaterialList();
            mDeliveryDate.setText(purchaseGetOrderDetailBean.getDefaultDeliveryDate());
            // Delivery time section 1 shows the morning label; any other value, including 0, shows
            // the afternoon label.
            mDateAmOrPm.setText(purchaseGetOrderDetailBean.getDefaultDeliveryTimeSection() == 1 ? "上午" : "下午");

            // The checks run in order: auto verification wins over status, then status 1 and
            // status 4 each get a fixed label in the d4342f color. Any other status shows the
            // verifier's name in the view's current text color.
            if(purchaseGetOrderDetailBean.getIsAutoVerify())
            {
                mCheckName.setText("自动下单");
                mCheckName.setTextColor(getResources().getColor(R.color.d4342f));
            }else if(purchaseGetOrderDetailBean.getStatus()==1) {
                mCheckName.setText("未下单");
                mCheckName.setTextColor(getResources().getColor(R.color.d4342f));
            }else if(purchaseGetOrderDetailBean.getStatus() == 4)
            {
                mCheckName.setText("已作废");
                mCheckName.setTextColor(getResources().getColor(R.color.d4342f));
            }else {
                mCheckName.setText(String.valueOf("审核人: "+purchaseGetOrderDetailBean.getVerifiedUserName()));
            }

            // When both lists are non-empty, the mode switch is shown and review type 0 is the
            // start mode. Otherwise the switch is hidden and type 1 is forced, with data type 1
            // when dishes exist and 0 otherwise. For example, 3 dishes and 0 materials give data
            // type 1, while 0 dishes give 0 even when materials exist.
            if(dishList != null && dishList.size() >0 && materialList != null && materialList.size() > 0) {
                mOrderDetail.setVisibility(View.VISIBLE);
                confirmDetailAdapter.setData(mData);
                confirmDetailAdapter.setReviweType(0);
                mPurchaseConfirmDetailRcy.setAdapter(confirmDetailAdapter);
            }else {
                mOrderDetail.setVisibility(View.GONE);
                confirmDetailAdapter.setData(mData);
                confirmDetailAdapter.setReviweType(1);
                if(dishList!=null&&dishList.size() >0)
                    confirmDetailAdapter.setDataType(1);
                else
                    confirmDetailAdapter.setDataType(0);
                mPurchaseConfirmDetailRcy.setAdapter(confirmDetailAdapter);
            }




        } else {
            CustomToast.showToastBottom(this, "获取申购单详情失败!");
        }
    }

    @Override
    public void showError(int error, String msg) {
        hideLoading();
        CustomToast.showToastBottom(this, msg);
    }

}
