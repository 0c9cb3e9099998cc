/*
 * Shows one finished inventory count. It reads the record id and routing extras from the starting
 * intent, asks the injected presenter to load the record, and fills the header texts and the
 * material list when the presenter calls back. Injection must run in onCreate before initView,
 * because getData skips the request while the presenter is null. A null or failed load shows the
 * ErrorInfoView, whose retry action runs getData again, and a message id from the intent is
 * acknowledged by a broadcast.
 */
package com.galrovio.canboss.view.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.FormatDateUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryMonitorCompleteAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

/**
 * <p>
 * 盘点完成页面
 * </p>
 */
public class InventoryMonitorCompleteActivity extends BaseTitleActivity implements InventoryMonitorCompleteContract.View {

    @Inject
    InventoryMonitorCompletePresenter mInventoryMonitorCompletePresenter;
    private RecyclerView mRcyContent;
    /**
     * This record id is passed to the presenter. It is -1 when the intent lacks the extra.
     */
    private long mInventoryMonitorId;
    private InventoryMonitorCompleteAdapter mInventoryMonitorCompleteAdapter;
    private TextView mTxtStockMoney;
    private TextView mTxtInventoryTime;
    private TextView mTxtInventoryType;
    private ErrorInfoView mErrorInfoView;
    private TextView mTvInvetoryPeople;
    private TextView mTvMonitoryPeople;
    /**
     * A value of -1 means no message, and then the processed broadcast is not sent.
     */
    private long mMsgId = -1;
    /**
     * Copied from PermissionsHolder and forwarded to the history screen. A value of 1 also adds a
     * "no_dispose_or_dispose" extra of 2.
     */
    private int mCurrentInventoryJurisdiction;
    /**
     * The values 33 and 7 hide the history button. The value is -1 when the extra is absent.
     */
    private int mJumpBackType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventor_monitor_complete);
        DaggerInventoryMonitorCompleteComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .inventoryMonitorCompletePresenterModule(new InventoryMonitorCompletePresenterModule(this)).build().inject(this);
        Intent intent = getIntent();
        // When the intent is null, the id and jump-back type keep their default of 0 and mMsgId
        // stays -1, but initView and the load still run.
        if (intent != null) {
            mInventoryMonitorId = intent.getLongExtra("inventory_monitor_id", -1);
            mCurrentInventoryJurisdiction = PermissionsHolder.sCurrentInventoryJurisdiction;
            mJumpBackType = intent.getIntExtra("jump_back_type", -1);
            mMsgId = intent.getLongExtra("msgId", -1);

            boolean showDialog = intent.getBooleanExtra("showDialog", false);
            // The alert says the count sheet is already confirmed and cannot be submitted twice.
            // The page loads as usual behind it.
            if (showDialog) {
                CommonErrorAlert commonErrorAlert = new CommonErrorAlert(this, "盘点单已确认，不能重复提交");
                commonErrorAlert.setGotIt();
                commonErrorAlert.show();
            }
        }
        initView();
    }

    private void initView() {
        mRcyContent = $(R.id.rcy_inventor_monitor_complete);
        mTxtStockMoney = $(R.id.txt_inventor_monitor_complete_stock_money);
        mTxtInventoryTime = $(R.id.txt_inventory_monitor_current_time);
        mTxtInventoryType = $(R.id.txt_inventory_monitor_current_type);
        mErrorInfoView = $(R.id.eiv_inventory_monitor_complete);
        mTvInvetoryPeople = $(R.id.txt_complete_inventory_people);
        mTvMonitoryPeople = $(R.id.txt_complete_monitor_people);
        // A retry from the error view shows the loading indicator again and sends a new request.
        mErrorInfoView.setLoadAgain(v -> getData());
        initData();
        // The broadcast is sent right after initData starts the request, so it does not wait for
        // the result.
        sendAlreadyProcesedBroadcast();

    }

    private void initData() {
        // For example, a jump-back type of 33 or 7 leaves the title bar without the history
        // button, while any other value, including -1, adds it.
        if (mJumpBackType != 33 && mJumpBackType != 7) {
            setRightBtn1(R.layout.view_inventory_allocation_history, v -> {
                Intent intent = new Intent(this, InventoryMonitorHistoryActivity.class);
                intent.putExtra("current_inventory_jurisdiction", mCurrentInventoryJurisdiction);
                if (mCurrentInventoryJurisdiction == 1) {
                    intent.putExtra("no_dispose_or_dispose", 2);
                }
                startActivity(intent);
            });
        }
        mRcyContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before the divider is built, because it also supplies the
        // divider's margins.
        if (mInventoryMonitorCompleteAdapter == null) {
            mInventoryMonitorCompleteAdapter = new InventoryMonitorCompleteAdapter(this);
        }
        mRcyContent.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(this)
                .showLastDivider()
                .colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .marginProvider(mInventoryMonitorCompleteAdapter)
                .build());
        mRcyContent.setAdapter(mInventoryMonitorCompleteAdapter);
        getData();
    }

    private void sendAlreadyProcesedBroadcast() {
        if (mMsgId != -1) {
            sendBroadcast(new Intent("ACTION_PUT_MSG_ALREADY_PROCESSED").putExtra("msgId", mMsgId));
        }
    }

    private void getData() {
        // A null presenter means injection did not happen. In that case no loading indicator is
        // shown and no request is sent.
        if (mInventoryMonitorCompletePresenter != null) {
            showLoading();
            mInventoryMonitorCompletePresenter.getInventoryMonitorCompleteData(mInventoryMonitorId);
        }
    }

    @Override
    public void returnInventoryMonitorCompleteData(InventoryMonitorNoDetailBean data) {
        hideLoading();
        // A null bean is treated as empty data and shows error style 1. Request failures arrive
        // through onError with style 0 instead.
        if (data != null) {
            mErrorInfoView.setVisibility(View.GONE);
            String inventoryName = data.getInventoryName();
            String supervisionName = data.getSupervisionName();

            // A null or empty name blanks the label rather than showing a prefix with no name
            // after it.
            mTvInvetoryPeople.setText(TextUtils.isEmpty(inventoryName) ? "" : String.format("盘点人:%s", inventoryName));
            mTvMonitoryPeople.setText(TextUtils.isEmpty(supervisionName) ? "" : String.format("监盘人:%s", supervisionName));

            List<InventoryMonitorNoDetailBean.MaterialListBean> materialList = data.getMaterialList();
            setTitle(data.getDepartmentName());
            // Category ids 1, 2 and 3 map to the raw material, low-value consumable and fixed
            // asset labels. Any other id leaves the type text as it was.
            switch (data.getCategoryId()) {
                case 1:
                    mTxtInventoryType.setText(R.string.purchase_raw_material);
                    break;
                case 2:
                    mTxtInventoryType.setText(R.string.purchase_low_value_consumption);
                    break;
                case 3:
                    mTxtInventoryType.setText(R.string.purchase_fixed_assets);
                    break;
                default:
                    break;
            }
            // The pattern groups thousands and keeps two decimals, so an amount of 1234567.5 shows
            // as 1,234,567.50 inside the stock-amount label.
            mTxtStockMoney.setText(String.format("库存金额:%s元", new DecimalFormat(",##0.00").format(data.getAmount())));
            mTxtInventoryTime.setText(FormatDateUtils.FormatDate(data.getCountDate()));
            mInventoryMonitorCompleteAdapter.setData(materialList);
        } else {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }
    }

    @Override
    public void onError(String error) {
        hideLoading();
        mErrorInfoView.setVisibility(View.VISIBLE);
        // Style 0 marks a request failure, and the message is also shown as a centered toast
        // through the application context.
        mErrorInfoView.setStyle(0);
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }
}
