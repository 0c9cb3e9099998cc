/*
 * Screen for building a one-off purchase list for the department chosen in the title bar, and for
 * submitting that list. The list lives in mData, which the adapter shows. Each add, edit and
 * delete is saved to the department's cache through the presenter, and the list is summed into
 * totalAmount after every change. onCreate injects the presenter, reads the title list, builds the
 * views and then asks for the department cache. The presenter answers through
 * getCacheFromDepartment, onPurchaseTempSubmit or showError, and each of these hides the loading
 * indicator that the request showed.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;
import com.galrovio.canboss.model.bean.PurchaseTempSubmitBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseTempSubmitReq;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DoubleOperation;
import com.galrovio.canboss.utils.RealmUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseTemporaryLisAdapter;
import com.galrovio.canboss.view.purchase.view.alert.PurchaseModifyOrderInfoAlert;
import com.galrovio.canboss.view.purchase.view.alert.PurchaseTemparorySelectTypeAlert;
import com.galrovio.canboss.widget.datapicker.PurchaseTemDataPickerDialog;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PurchaseTemporaryActivity extends BaseTitleActivity implements PurchaseTemporaryContract.View {

    /**
     * Request code for the order screen opened after a successful submit; onActivityResult empties
     * the list when that screen comes back with data.
     */
    public static final int ACTIVITY_REQ_PURCHASE_SUCCESS = 121;
    long mDepartmentId;//部门id
    @Inject
    PurchaseTemporaryPresenter mPresenter;
    RecyclerView mPurchaseHistoryLisRcy;

    Button mPurchaseHistoryConfirm;

    RelativeLayout mSelectDateLyt;

    TextView mSelectDate;

    TextView mTotalAmount;

    PurchaseTemparorySelectTypeAlert selectTypeAlert;
    PurchaseModifyOrderInfoAlert modifyOrderInfoAlert;
    PurchaseTempSubmitReq tempSubmitReq;
    List<PurchaseTempSubmitReq.OddReceiptDetailListBean> oddReceiptDetailListReq;
    PurchaseTemporaryLisAdapter temporaryLisAdapter;
    /**
     * Sum of every item's total amount; setAddTotalAmount rewrites it, and it is shown through
     * mDecimalFormat.
     */
    double totalAmount = 0;
    /**
     * Request code used when opening PurchaseAddDishActivity to pick materials.
     */
    private static int PURCHASE_TEMPORARY_REQ_CODE = 1;
    /**
     * Index of the item last tapped; the edit dialog's listener reads it when the user confirms.
     */
    int modifyPosition;
    /**
     * Working purchase list; the same instance is handed to the adapter and sent to the
     * add-material screen.
     */
    ArrayList<PurchaseMaterialDetailBean> mData = new ArrayList<>();
    private ArrayList<BaseTitleActivity.TitleItem> mTitleList;
    private int mSelectTitlePosition;
    private BaseTitleActivity.TitleItem mSelectTitleBean;
    private PurchaseTemDataPickerDialog.Builder mDatePickerDialogBuilder;
    /**
     * Groups thousands and keeps two decimals, so 1234.5 is shown as 1,234.50.
     */
    private final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_temporary);

        // Injection must come first, because initData below skips the cache request while
        // mPresenter is null.
        DaggerPurchaseTemporaryComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .purchaseTemporaryPresenterModule(new PurchaseTemporaryPresenterModule(this))
                .build().inject(this);

        Intent intent = getIntent();
        mData.clear();
        if (intent != null) {
            mTitleList = intent.getParcelableArrayListExtra("titleList");
            mSelectTitlePosition = intent.getIntExtra("selectTitlePosition", 0);
            // With no titles the error view is shown and mDepartmentId stays 0, yet initData below
            // still requests the cache for that id.
            if (mTitleList == null || mTitleList.isEmpty()) {
                showErrorView(true);
            } else {
                // 设置标题
                mSelectTitleBean = mTitleList.get(mSelectTitlePosition);
                mDepartmentId = mSelectTitleBean.id;
                // Choosing another department in the title bar switches mDepartmentId and reloads
                // that department's cached list, which replaces whatever mData held.
                setTitle(mTitleList, mSelectTitlePosition, (item, position) -> {
                    mSelectTitleBean = item;
                    mDepartmentId = mSelectTitleBean.id;
                    initData();
                });
            }
        }

        // The right title button opens the history list and passes it the same department titles.
        setRightBtn1(R.layout.view_profit_lv2_history, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PurchaseTemporaryActivity.this, PurchaseTemporaryLisActivity.class);
                intent.putParcelableArrayListExtra("titleList", mTitleList);
                PurchaseTemporaryActivity.this.startActivity(intent);
            }
        });

        // initViews must run before initData, because the cache result writes to the adapter and
        // the total view that initViews creates.
        initViews();
        initData();
    }

    private void initData() {
        if (null != mPresenter) {
            showLoading();
            // Loading stays visible until getCacheFromDepartment or showError hides it.
            mPresenter.getCacheFromDepartment(mDepartmentId);
        }
    }


    private void initViews() {
        mPurchaseHistoryLisRcy = (RecyclerView) $(R.id.rcy_purchase_temp_history_lis);
        mPurchaseHistoryConfirm = (Button) $(R.id.btn_purchase_history_confirm);
        mSelectDateLyt = (RelativeLayout) $(R.id.lyt_purchase_select_date);
        mSelectDate = (TextView) $(R.id.tv_purchase_temporary_date);
        mTotalAmount = (TextView) $(R.id.purchase_temp_total_amount);
        oddReceiptDetailListReq = new ArrayList<>();

        // The date field starts at today's date in yyyy-MM-dd form.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = dateFormat.format(new Date(System.currentTimeMillis()));
        mSelectDate.setText(date);
        if (null == mDatePickerDialogBuilder) {
            mDatePickerDialogBuilder = new PurchaseTemDataPickerDialog.Builder(this);
        }
        // Every tap reattaches the listener and creates a new dialog from the single builder; the
        // picked text replaces the date field exactly as given.
        mSelectDateLyt.setOnClickListener(view ->
                mDatePickerDialogBuilder.setOnDateSelectedListener(date1 ->
                        mSelectDate.setText(date1)).create().show());
        mPurchaseHistoryConfirm.setOnClickListener(view -> {
            // An empty list only shows a prompt and sends nothing.
            if (null != mData && mData.size() > 0) {
                String receiptDate = null;
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                String time = timeFormat.format(new Date(System.currentTimeMillis()));
                tempSubmitReq = new PurchaseTempSubmitReq();
                // The same request list object is reused across submits, so it is emptied before
                // being filled again from mData.
                if (oddReceiptDetailListReq != null && oddReceiptDetailListReq.size() > 0) {
                    oddReceiptDetailListReq.clear();
                }
                for (int i = 0; i < mData.size(); i++) {
                    //创建订单传递参数类
                    PurchaseTempSubmitReq.OddReceiptDetailListBean oddReceiptDetail = new PurchaseTempSubmitReq.OddReceiptDetailListBean();
                    // An empty amount or count string is sent as 0; any other non-numeric text
                    // makes parseDouble throw.
                    oddReceiptDetail.setAmount(Double.parseDouble(TextUtils.isEmpty(mData.get(i).getTotalAmount()) ? "0" : mData.get(i).getTotalAmount()));
                    oddReceiptDetail.setQuantity(Double.parseDouble(TextUtils.isEmpty(mData.get(i).getCount()) ? "0" : mData.get(i).getCount()));
                    oddReceiptDetail.setMaterialId(mData.get(i).getMaterialId());
                    oddReceiptDetail.setMaterialName(mData.get(i).getMaterialName());
                    oddReceiptDetail.setUnitName(mData.get(i).getUnitName());
                    oddReceiptDetailListReq.add(oddReceiptDetail);
                }
                tempSubmitReq.setOddReceiptDetailList(oddReceiptDetailListReq);
                // The receipt time is the chosen yyyy-MM-dd date and the current HH:mm:ss, joined
                // by a space.
                receiptDate = mSelectDate.getText().toString().trim()+" "+time;
                tempSubmitReq.setReceiptDate(receiptDate);
                tempSubmitReq.setDepartmentId(mDepartmentId);
                // The reply arrives in onPurchaseTempSubmit or showError, and both hide the
                // loading shown on the next line.
                mPresenter.purchaseTempSubmit(tempSubmitReq);
                showLoading();
            } else {
                CustomToast.showToastCenter(PurchaseTemporaryActivity.this, "请添加采购的物料");
            }
        });

        //按数量和单价计算每项物料的金额
        if (null != getIntent().getParcelableArrayListExtra("add_material_lis")) {
            // Materials passed in by the launching screen are appended, and each item's total is
            // recomputed from its count and unit price, so a count of "2" at price 3.5 gives 7.
            // Here an empty count makes parseDouble throw. getCacheFromDepartment clears mData
            // when the cache result arrives, so these items are then replaced by the cached list.
            mData.addAll(getIntent().getParcelableArrayListExtra("add_material_lis"));
            for (int i = 0; i < mData.size(); i++) {

                mData.get(i).setTotalAmount(String.valueOf(DoubleOperation.mul(Double.parseDouble(mData.get(i).getCount()),
                        mData.get(i).getUnitPrice())));
            }
        }
        // The adapter is created only once; later changes reach it through setData with the same
        // list.
        if (null == temporaryLisAdapter) {
            temporaryLisAdapter = new PurchaseTemporaryLisAdapter(this);
        }
        temporaryLisAdapter.setData(mData);
        mPurchaseHistoryLisRcy.setLayoutManager(new LinearLayoutManager(this));
        mPurchaseHistoryLisRcy.setAdapter(temporaryLisAdapter);
        // The sum is computed from the starting list before it is first shown.
        setAddTotalAmount(mData);
        mTotalAmount.setText(String.valueOf("总计:"+mDecimalFormat.format(totalAmount)+"元"));

        mPurchaseHistoryLisRcy.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(Color.parseColor("#ededed"))
                        .marginResId(R.dimen.purchase_history_left, R.dimen.purchase_history_right_margin).build());
        temporaryLisAdapter.setOnItemClickListener(new PurchaseTemporaryLisAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                //更新数据
                modifyPosition = position;
                String materialName = mData.get(position).getMaterialName();
                String count = String.valueOf(mData.get(position).getCount());
                String unitName = mData.get(position).getUnitName();
                // The stored total is parsed to fill the dialog, so tapping an item whose total is
                // empty or non-numeric throws.
                String totalAmountText = DoubleOperation.formatFloatNumber(Double.parseDouble(mData.get(position).getTotalAmount()));

                modifyOrderInfoAlert = new PurchaseModifyOrderInfoAlert(PurchaseTemporaryActivity.this);
                modifyOrderInfoAlert.setAlertData(materialName, count, unitName, totalAmountText);
                modifyOrderInfoAlert.show();
                // Both fields must be filled; if either is empty a toast is shown and the dialog
                // stays open. When both are filled, the item's count and total are replaced with
                // the typed text, the sum is recomputed and the edited item is written to the
                // department cache.
                modifyOrderInfoAlert.setPurchaseModifyOrderListener((modifyCount, modifyTotalAmount) -> {
                    if (TextUtils.isEmpty(modifyCount)) {
                        CustomToast.showToastBottom(PurchaseTemporaryActivity.this, "请输入数量");
                    } else if (TextUtils.isEmpty(modifyTotalAmount)) {
                        CustomToast.showToastBottom(PurchaseTemporaryActivity.this, "请输入金额");
                    } else {
                        PurchaseMaterialDetailBean purchaseMaterialDetailBean =
                                mData.get(modifyPosition);
                        purchaseMaterialDetailBean.setCount(modifyCount);
                        purchaseMaterialDetailBean.setTotalAmount(modifyTotalAmount);
                        temporaryLisAdapter.setData(mData);
                        setAddTotalAmount(mData);
                        mTotalAmount.setText(String.valueOf("总计:"+mDecimalFormat.format(totalAmount)+"元"));
                        //更新列表数据
                        if (null != mPresenter) {
                            // UPDATE_CACHE follows an edit; delete uses DELETE_CACHE.
                            mPresenter.updateCache(PurchaseTemporaryPresenter.UPDATE_CACHE,purchaseMaterialDetailBean,mDepartmentId);
                        }
                        modifyOrderInfoAlert.dismiss();
                    }
                });

            }

            @Override
            public void onShowSelectTypeDialog() {
                selectTypeAlert = new PurchaseTemparorySelectTypeAlert(PurchaseTemporaryActivity.this);
                selectTypeAlert.show();
                // Picking a category opens the add-material screen with the category, the
                // department and the current list; its result comes back in onActivityResult.
                selectTypeAlert.setPurchaseSelectTypeListener(categoryId -> {
                    Intent intent = new Intent(PurchaseTemporaryActivity.this, PurchaseAddDishActivity.class);
                    intent.putExtra("categoryId", categoryId);
                    intent.putExtra("mDepartmentId", mDepartmentId);
                    intent.putParcelableArrayListExtra("add_material_lis", mData);
                    startActivityForResult(intent, PURCHASE_TEMPORARY_REQ_CODE);
                    //关闭选择窗口
                    selectTypeAlert.dismiss();
                });
            }

            @Override
            public void onDeleteMaterial(int position) {
                // The cache delete runs before the removal so that it still receives the item at
                // that position.
                if (null != mPresenter) {
                    mPresenter.updateCache(PurchaseTemporaryPresenter.DELETE_CACHE, mData.get(position), mDepartmentId);
                }
                mData.remove(position);
                temporaryLisAdapter.setData(mData);
                setAddTotalAmount(mData);
                mTotalAmount.setText(String.valueOf("总计:"+mDecimalFormat.format(totalAmount)+"元"));
            }
        });
    }

    /**
     * Resets totalAmount, then adds each item's total to it through DoubleOperation.add on their
     * string forms, so totals "7.0" and "3.5" give 10.5. The field is updated and also returned;
     * the callers here read the field.
     */
    public double setAddTotalAmount(ArrayList<PurchaseMaterialDetailBean> data) {
        totalAmount = 0;
        for (int i = 0; i < data.size(); i++) {
            totalAmount = DoubleOperation.add(String.valueOf(totalAmount), String.valueOf(data.get(i).getTotalAmount()));
        }
        return totalAmount;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent returns early, so the success branch below runs only when the
        // order screen returns data.
        if (data == null) {
            return;
        }
        // PURCHASE_ADD_MATERIAL_RESULT is handled for any request code.
        if (resultCode == PurchaseAddDishActivity.PURCHASE_ADD_MATERIAL_RESULT) {//结果码等于2，则返回最新的物料数据
            ArrayList<PurchaseMaterialDetailBean> purchaseMaterialDetailBeanList =
                    data.getParcelableArrayListExtra("add_material_lis");
            if (null == purchaseMaterialDetailBeanList || purchaseMaterialDetailBeanList.isEmpty()) {
                return;
            }
            //添加到杂单表中
            if (null != mPresenter) {
                // The whole returned list goes to the cache before the duplicate filter below is
                // applied to mData.
                mPresenter.addCache(purchaseMaterialDetailBeanList, mDepartmentId);
            }
            //已存在的物料不重复添加
            Map<Long, java.math.BigDecimal> map = new HashMap<>();
            // When mData is empty the map stays empty, so every returned item is appended,
            // including repeats within that list.
            if (mData.size() == 0) {
                for (int i = 0; i < purchaseMaterialDetailBeanList.size(); i++) {
                    if (!map.containsKey(purchaseMaterialDetailBeanList.get(i).getMaterialId())) {
                        mData.add(purchaseMaterialDetailBeanList.get(i));
                    }
                }
            } else {
                //将原先的数据循环遍历
                for (int i = 0; i < mData.size(); i++) {
                    map.put(mData.get(i).getMaterialId(), mData.get(i).getUnitPrice());
                }
                //遍历list列表，若为新添加的物料则添加至列表中
                for (int i = 0; i < purchaseMaterialDetailBeanList.size(); i++) {
                    // For example, with materials 5 and 7 already listed and 7 and 9 returned,
                    // only 9 is appended.
                    if (!map.containsKey(purchaseMaterialDetailBeanList.get(i).getMaterialId())) {
                        mData.add(purchaseMaterialDetailBeanList.get(i));
                    }
                }
            }
            temporaryLisAdapter.setData(mData);
            setAddTotalAmount(mData);
            mTotalAmount.setText(String.valueOf("总计:"+mDecimalFormat.format(totalAmount)+"元"));
        } else if (requestCode == ACTIVITY_REQ_PURCHASE_SUCCESS) {
            // 提交成功
            if (mData != null) {
                mData.clear();
            }
            temporaryLisAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPurchaseTempSubmit(PurchaseTempSubmitBean data) {
        hideLoading();
        // A null result only hides loading and leaves the list as it is. Otherwise the order
        // screen opens with the receipt id, and the list, the shown sum and this department's
        // Realm cache are all cleared.
        if (data != null) {
            Intent intent = new Intent(this, PurchaseTemporaryOrderActivity.class);
            intent.putExtra("receiptId", data.getReceiptId());
            startActivityForResult(intent, ACTIVITY_REQ_PURCHASE_SUCCESS);
            mData.clear();
            temporaryLisAdapter.notifyDataSetChanged();
            totalAmount = 0;
            mTotalAmount.setText(String.valueOf("总计:"+mDecimalFormat.format(totalAmount)+"元"));
            RealmUtils.clearMyApplyPurchaseCacheFromDepId(mDepartmentId);
        }
    }

    @Override
    public void getCacheFromDepartment(List<PurchaseMaterialDetailBean> data) {
        hideLoading();
        // The cached list replaces mData completely; a null or empty result leaves the list empty
        // with a zero sum.
        mData.clear();
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        temporaryLisAdapter.setData(mData);
        setAddTotalAmount(mData);
        mTotalAmount.setText(String.valueOf("总计:" + mDecimalFormat.format(totalAmount) + "元"));
    }

    @Override
    public void showError(int code, String info) {
        hideLoading();
        // Only the message is shown, and loading is hidden for whichever request failed.
        CustomToast.showToastBottom(this, info);
    }
}
