/*
 * Shows one purchase request order loaded by id and lets the user change its delivery date and
 * time section, add materials, delete marked materials or open a material's detail dialog.
 * onCreate injects the presenter, reads the order id, department and status from the intent and
 * requests the detail; onPurchaseOrderDetailResult fills the header and the material list. Each
 * edit changes mServerMaterialList or the date and sends it through the presenter, and the success
 * callbacks reload the detail, so the screen is redrawn from the server's reply. The adapter
 * shares mServerMaterialList and reports delete-selection counts and item clicks back through its
 * callback.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.PurchaseGetMaterialPriceBean;
import com.galrovio.canboss.model.bean.PurchaseGetOrderDetailBean;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.model.bean.purchase.SuccessPurchase;
import com.galrovio.canboss.model.bean.requestbean.PurchaseModifyOrderOrPassReq;
import com.galrovio.canboss.utils.AllUtilsKt;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseReviewMaterialDetailAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.PurchaseDetailItemDialog;
import com.galrovio.canboss.widget.timepicker.builder.TimePickerBuilder;
import com.galrovio.canboss.widget.timepicker.view.TimePickerView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申购详情
 */

public class PurchaseReviewPurDetailActivity extends BaseTitleActivity implements PurchaseReviewPurDetailContract.View {

    public static final int PURCHASE_PASS_ORDER_REVIEW = 12;//通过审核
    public static final int PURCHASE_REVIEW_ADD_DISH_REQ_CODE = 13;
    private LinearLayout mLlyBottomDeleteRoot;

    @Inject
    PurchaseReviewPurDetailPresenter mPresenter;
    @Inject
    StoreHolder mStoreHolder;
    /**
     * Order status. It comes from the intent (-1 if absent) and is overwritten by each detail
     * reply. Only 1 and 2 keep the screen open.
     */
    private int mOrderStatus;
    /**
     * Total shown in the amount label, scaled to two decimals. It is set from the server cost or
     * recomputed by getShowPurchaseCost.
     */
    private BigDecimal mMaterialCost;
    private long mApplyPurchaseId;  //申购单id
    private long mDepartmentId;
    private RecyclerView mRcyContent;
    private PurchaseMaterialListBean.MaterialListBean mModifyDeliveryDateBean;
    /**
     * Earliest allowed time section on minDeliveryData: 1 for morning, 2 for afternoon. It
     * defaults to 2 when the server sends none.
     */
    private int mMinAmOrPm;
    private TimePickerView mTimePickerBuilder;
    /**
     * Set by the dialog's finish button before returnData, so the picker callback reads the
     * section just chosen.
     */
    private int mSelectAmPm;  //选择的上下午
    private String mDefaultDeliveryDate;
    private boolean mIsModifyDate; //是否修改了日期
    /**
     * Earliest deliverable date as yyyy-MM-dd, taken from the order's original delivery date. It
     * is the lower bound of the picker range and of the validity check.
     */
    private String minDeliveryData;
    private LinearLayout mLlyPurchaseDetailAddRoot;
    private TextView mTvPurchaseDetailApplyDate;
    private TextView mTvPurchaseDetailPerson;
    private TextView mTvPurchaseDetailSendDate;
    private TextView mTvPurchaseDetailAmount;
    private CheckBox mCbPurchaseDetailAllSelect;
    /**
     * Working copy of the order's materials. It is shared by reference with the adapter, sent to
     * the add-material screen and with every modify request, and replaced wholesale on each detail
     * reply.
     */
    private ArrayList<PurchaseMaterialListBean.MaterialListBean> mServerMaterialList = new ArrayList<>();
    private PurchaseReviewMaterialDetailAdapter mMaterialAdapter;
    /**
     * Passed to the presenter with the detail request; initData sends this same value on every
     * reload.
     */
    private final int RESPONSE_TYPE_FIRST_REQUEST = 3;//第一次请求
    private TextView mTvPurchaseDetailSendDateAmPm;  //上下午
    private String mDepartmentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_review_pur_detail);
        // Injection has to come before initData, which only calls the presenter when it is
        // non-null.
        DaggerPurchaseReviewPurDetailComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .purchaseReviewPurDetailPresenterModule(new PurchaseReviewPurDetailPresenterModule(this))
                .build().inject(this);
        // Missing extras fall back to 0 for ids and -1 for status; the status is replaced by the
        // server's value once the detail arrives.
        mApplyPurchaseId = getIntent().getLongExtra("applyPurchaseId", 0);
        mDepartmentId = getIntent().getLongExtra("mDepartmentId", 0);
        mOrderStatus = getIntent().getIntExtra("status", -1);
        //部门名称
        mDepartmentName = getIntent().getStringExtra("departmentName");
        initViews();
        initData();
    }

    private void initViews() {
        setTitle("申购详情");
        mTvPurchaseDetailApplyDate = $(R.id.tvPurchaseDetailApplyDate);
        mTvPurchaseDetailPerson = $(R.id.tvPurchaseDetailPerson);
        mTvPurchaseDetailSendDate = $(R.id.tvPurchaseDetailSendDate);
        TextView mTvPurchaseDetailModifySendDate = $(R.id.tvPurchaseDetailModifySendDate);
        mTvPurchaseDetailAmount = $(R.id.tvPurchaseDetailAmount);
        TextView mTvPurchaseDetailAddMaterial = $(R.id.tvPurchaseDetailAddMaterial);
        mCbPurchaseDetailAllSelect = $(R.id.cbPurchaseDetailAllSelect);
        TextView mTvPurchaseDetailCancelDelete = $(R.id.tvPurchaseDetailCancelDelete);
        TextView mTvPurchaseDetailDelete = $(R.id.tvPurchaseDetailDelete);
        mTvPurchaseDetailSendDateAmPm = $(R.id.tvPurchaseDetailSendDateAmPm);

        mLlyPurchaseDetailAddRoot = $(R.id.llyPurchaseDetailAddRoot);
        mLlyBottomDeleteRoot = $(com.galrovio.canboss.e.R.id.llyBottomDeleteRoot);
        mRcyContent = $(R.id.rcyPurchaseDetail);
        mRcyContent.setLayoutManager(new LinearLayoutManager(this));
        mRcyContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(AllUtilsKt.appContext())
                .margin(DensityUtils.dp2px(AllUtilsKt.appContext(), 15), 0)
                .color(getResources().getColor(R.color.e5e5e5))
                .size(1)
                .showLastDivider()
                .build());

        //修改送货时间
        RxView.clicks(mTvPurchaseDetailModifySendDate).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            //申购单进行日期切换操作
            mTimePickerBuilder = null;
            // The dialog is rebuilt from the two labels on every click, so it opens on the current
            // date and section. mTimePickerBuilder is nulled first so no older dialog is
            // referenced.
            String sendDateAmPm = mTvPurchaseDetailSendDateAmPm.getText().toString().trim();
            // The delivery label must end in a ten-character yyyy-MM-dd date, because only its
            // last ten characters are taken; shorter text would throw.
            String sendDateAll = mTvPurchaseDetailSendDate.getText().toString().trim();
            //日期
            String sendDate = sendDateAll.substring(sendDateAll.length() - 10, sendDateAll.length());
            int sendAmOrPm = new GregorianCalendar().get(Calendar.AM_PM);

            //选中时间
            Calendar selectedDate = Calendar.getInstance();
            // Splitting on '-' gives year, month and day. Calendar months start at zero, so a
            // month of 03 is set as 2. Without a dash the picker opens on today.
            if (!TextUtils.isEmpty(sendDate) && sendDate.contains("-")) {
                String sendDateArr[] = sendDate.split("-");
                selectedDate.set(Integer.parseInt(sendDateArr[0]), Integer.parseInt(sendDateArr[1]) - 1,
                        Integer.parseInt(sendDateArr[2]));
            } else {
                selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),
                        selectedDate.get(Calendar.DATE));
            }

            //起始时间
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // The range starts at the order's earliest delivery date and ends on 31 December
            // (month index 11) twenty years later. Without that date it starts at the selected
            // date instead.
            if (!TextUtils.isEmpty(minDeliveryData) && minDeliveryData.contains("-")) {
                String startDateArr[] = minDeliveryData.split("-");
                startDate.set(Integer.parseInt(startDateArr[0]), Integer.parseInt(startDateArr[1]) - 1, Integer
                        .parseInt(startDateArr[2]));
                endDate.set(Integer.parseInt(startDateArr[0]) + 20, 11, 31);
            } else {
                startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get
                        (Calendar.DATE));
                endDate.set(selectedDate.get(Calendar.YEAR) + 20, 11, 31);
            }

            // Runs when returnData is called from the finish button. If DateUtils.compareToDate
            // returns true, nothing happens and the dialog stays open. Choosing the earliest date
            // with an earlier section than allowed, e.g. morning (1) when mMinAmOrPm is 2, shows a
            // toast. Any other choice closes the dialog and sends the new date and section.
            mTimePickerBuilder = new TimePickerBuilder(this, (date, view) -> {
                String dateTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                if (DateUtils.compareToDate(dateTime, minDeliveryData)) {
                } else if (dateTime.equals(minDeliveryData) && mMinAmOrPm > mSelectAmPm) {
                    CustomToast.showToastBottom(CanBossAppContext.getInstance(), "您选择了无效的送货时间！");
                } else {
                    mTimePickerBuilder.dismiss();
                    // The loading indicator is hidden again in modifySendDate or showError.
                    if (mPresenter != null) {
                        mIsModifyDate = true;
                        showLoading();
                        mTimePickerBuilder = null;
                        refreshOrderDeliveryDate(dateTime, mSelectAmPm);
                    }
                }
            }).setLayoutRes(R.layout.view_purchase_time_dalog, v -> {
                //上下午
                RadioGroup data_button_lists = (RadioGroup) v.findViewById(R.id.rg_data_button_lists);
                RadioButton rb_data_select_am = (RadioButton) v.findViewById(R.id.rb_data_select_am);
                RadioButton rb_data_select_pm = (RadioButton) v.findViewById(R.id.rb_data_select_pm);
                // Preselects the section from the label; any text other than morning selects
                // afternoon.
                if ("上午".equals(sendDateAmPm)) rb_data_select_am.setChecked(true);
                else rb_data_select_pm.setChecked(true);

                // Cancel only closes the dialog and leaves the order unchanged.
                v.findViewById(R.id.tx_abolish).setOnClickListener(v1 -> {
                    if (mTimePickerBuilder != null) {
                        mTimePickerBuilder.dismiss();
                        mTimePickerBuilder = null;
                    }
                });
                // mSelectAmPm must be set before returnData, because returnData triggers the date
                // callback that checks and sends it.
                v.findViewById(R.id.tx_finish).setOnClickListener(v12 -> {
                    if (mTimePickerBuilder != null) {
                        int checkedRadioButtonId = data_button_lists.getCheckedRadioButtonId();
                        mSelectAmPm = (checkedRadioButtonId == R.id.rb_data_select_am) ? 1 : 2;
                        mTimePickerBuilder.returnData();
                    }
                });

            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setOutSideCancelable(false)
                    .isCyclic(false)
                    .setContentTextSize(18)
                    .setBgColor(getResources().getColor(R.color.ffffff))
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(true)
                    .build();
            mTimePickerBuilder.show();
        });

        //添加物料
        RxView.clicks(mTvPurchaseDetailAddMaterial).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Passes the current materials, the department, the date part of the delivery
                    // label and its section (morning 1, afternoon 2) so the add screen can build
                    // on the existing list. The edited list comes back in onActivityResult.
                    String sendDateAll = mTvPurchaseDetailSendDate.getText().toString().trim();
                    //日期
                    String sendDate = sendDateAll.substring(sendDateAll.length() - 10, sendDateAll.length());
                    Intent intent = new Intent(this, ApplyPurchaseAddMaterialActivity.class);
                    intent.putParcelableArrayListExtra("materialList", mServerMaterialList);
                    intent.putExtra("mDepartmentId", mDepartmentId);
                    intent.putExtra("deliveryDate", sendDate);
                    String section = mTvPurchaseDetailSendDateAmPm.getText().toString().trim();
                    intent.putExtra("defaultDeliveryTimeSection", section.equals("上午") ? 1 : 2);
                    // Request code 4; onActivityResult does not check it and handles any non-null
                    // result.
                    startActivityForResult(intent, 4);
                });
        RxView.clicks(mTvPurchaseDetailDelete).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Three cases. If nothing is marked, a toast is shown. If every material is
                    // marked, the user must confirm, because an empty order is deleted; on confirm
                    // the list is cleared and saved, and modifyPurchaseOrderMaterial then closes
                    // the screen. Otherwise only the marked materials are removed and saved.
                    if (mMaterialAdapter.getDeleteCount() == 0) {
                        CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请至少选择一种物料");
                    } else if (mMaterialAdapter.getDeleteCount() >= mServerMaterialList.size()) {
                        CommonErrorAlert alert = new CommonErrorAlert(this, "删除所有物料，申购单将被删除！\n确定要删除申购单吗？");
                        alert.setOnEmptyListener(new CommonErrorAlert.OnEmptyListener() {
                            @Override
                            public void setEmpty() {
                                mServerMaterialList.clear();
                                updateData();
                            }
                        });
                        alert.show();
                    } else {
                        // Walks backwards so a removal never shifts items still to be visited.
                        // With marked items at 1 and 2, removing 2 first leaves index 1 in place.
                        for (int i = mServerMaterialList.size() - 1; i >= 0; i--) {
                            PurchaseMaterialListBean.MaterialListBean bean = mServerMaterialList.get(i);
                            if (bean.getDelete())
                                mServerMaterialList.remove(bean);
                        }
                        // Resets the count, the bars and the select-all box to leave delete mode
                        // before the save reloads the list.
                        mMaterialAdapter.updateDeleteCount(0);
                        mLlyPurchaseDetailAddRoot.setVisibility(View.VISIBLE);
                        mLlyBottomDeleteRoot.setVisibility(View.GONE);
                        mCbPurchaseDetailAllSelect.setChecked(false);
                        updateData();
                    }
                });
        RxView.clicks(mTvPurchaseDetailCancelDelete).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Clears every mark, then brings back the add bar in place of the delete bar.
                    for (PurchaseMaterialListBean.MaterialListBean bean : mServerMaterialList) {
                        bean.setDelete(false);
                    }
                    mMaterialAdapter.notifyDataSetChanged();
                    mMaterialAdapter.updateDeleteCount(0);
                    mCbPurchaseDetailAllSelect.setChecked(false);
                    mLlyPurchaseDetailAddRoot.setVisibility(View.VISIBLE);
                    mLlyBottomDeleteRoot.setVisibility(View.GONE);
                });
        RxView.clicks(mCbPurchaseDetailAllSelect).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // The box has already toggled when the click arrives. Its new state is copied
                    // to every material, and the count becomes the list size or zero.
                    boolean check = mCbPurchaseDetailAllSelect.isChecked();
                    for (PurchaseMaterialListBean.MaterialListBean request : mServerMaterialList) {
                        request.setDelete(check);
                    }
                    mMaterialAdapter.updateDeleteCount(check ? mServerMaterialList.size() : 0);
                    mMaterialAdapter.notifyDataSetChanged();
                });

    }

    /**
     * Sends the whole current list for this order. modifyPurchaseOrderMaterial handles the reply:
     * it closes the screen if the list is empty and reloads the detail otherwise.
     */
    private void updateData() {
        if (mPresenter != null) {
            showLoading();
            mPresenter.modifyPurchaseOrderMaterial(mServerMaterialList, mApplyPurchaseId);
        }
    }

    /**
     * Loads the detail; onPurchaseOrderDetailResult or showError hides the loading indicator.
     */
    private void initData() {
        if (mPresenter != null) {
            showLoading();
            mPresenter.getPurchaseOrderDetail(mApplyPurchaseId, RESPONSE_TYPE_FIRST_REQUEST);
        }
    }

    /**
     * 修改申购单送货日期  @param date  日期  yyyy-MM-dd格式
     */
    private void refreshOrderDeliveryDate(String date, int timeSection) {
        // Only the date and section change here. The dish list is empty, isVerifiy is false,
        // isModifyDish is 2, and the current materials are sent as they are. The reply arrives in
        // modifySendDate.
        PurchaseModifyOrderOrPassReq purchaseAddClass = new PurchaseModifyOrderOrPassReq();
        purchaseAddClass.setApplyPurchaseId(mApplyPurchaseId);
        purchaseAddClass.setDishList(new ArrayList<>());
        purchaseAddClass.setIsVerifiy(false);
        purchaseAddClass.setIsModifyDish(2);
        purchaseAddClass.setDefaultDeliveryDate(date);
        purchaseAddClass.setDefaultDeliveryTimeSection(timeSection);
        purchaseAddClass.setMaterialList(mServerMaterialList);
        mPresenter.purchaseModify(purchaseAddClass);
        showLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-null result replaces the material list and is saved at once, after the delete
        // selection is reset.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            ArrayList<PurchaseMaterialListBean.MaterialListBean> add_material_lis = data.getParcelableArrayListExtra("add_material_lis");
            // The old list is cleared first, so the returned add_material_lis becomes the whole
            // order.
            mServerMaterialList.clear();
            mServerMaterialList.addAll(add_material_lis);
            mCbPurchaseDetailAllSelect.setChecked(false);
            mMaterialAdapter.updateDeleteCount(0);
            updateData();
        }
    }

    @Override
    public void onPurchaseOrderDetailResult(PurchaseGetOrderDetailBean orderDetailBean) {
        // The list is cleared on every reply; for statuses other than 1 or 2 it stays empty and
        // the screen closes.
        hideLoading();
        mServerMaterialList.clear();
        mOrderStatus = orderDetailBean.getStatus();
        // Statuses 1 and 2 show the order. Status 3 shows an 'already ordered' toast and any other
        // value a 'voided' toast; both then close the screen.
        if (mOrderStatus == 1 || mOrderStatus == 2) {
            // 总金额
            BigDecimal preCost = orderDetailBean.getCost();
            // A null cost shows as 0. Otherwise the cost is rounded to two places with ties going
            // down, so 12.345 becomes 12.34 and 12.346 becomes 12.35.
            mMaterialCost = preCost == null ? new BigDecimal(0) :
                    preCost.setScale(2, BigDecimal.ROUND_HALF_DOWN);
            mTvPurchaseDetailApplyDate.setText(StringUtils.isEmpty(orderDetailBean.getApplyPurchaseDate()));
            mTvPurchaseDetailPerson.setText(String.valueOf(orderDetailBean.getDepartmentName() + "-" +
                    orderDetailBean.getApplyPurchaseUserName()));
            // Time section 1 is shown as morning and any other value as afternoon. The date label
            // is later cut to its last ten characters, so it must end in yyyy-MM-dd.
            mTvPurchaseDetailSendDateAmPm.setText(orderDetailBean.getDefaultDeliveryTimeSection() == 1 ? "上午" :
                    "下午");
            mTvPurchaseDetailSendDate.setText(orderDetailBean.getDefaultDeliveryDate());
            // The original date and section, not the current ones, set the earliest choice the
            // picker accepts.
            Integer origin = orderDetailBean.getOriginDefaultDeliveryTimeSection();
            mMinAmOrPm = origin == null ? 2 : origin;
            minDeliveryData = orderDetailBean.getOriginDefaultDeliveryDate();

            // 材料信息
            mServerMaterialList.addAll(orderDetailBean.getMaterialList());
            initMaterial();
        } else {
            switch (mOrderStatus) {
                case 3:
                    CustomToast.showToastCenter(CanBossAppContext.getInstance(), "申购单已下单");
                    break;
                default:
                    CustomToast.showToastCenter(CanBossAppContext.getInstance(), "申购单已作废");
                    break;
            }
            finish();
        }
    }

    private void initMaterial() {
        // %.2f prints the BigDecimal to two places, so 13.6 shows as 13.60.
        mTvPurchaseDetailAmount.setText(String.format("金额 %.2f元", mMaterialCost));
        // The adapter is created once; later reloads give it the new list and status. The delete
        // count is reset each time.
        if (mMaterialAdapter == null) {
            mMaterialAdapter = new PurchaseReviewMaterialDetailAdapter(this, mServerMaterialList, mOrderStatus);
            mMaterialAdapter.setCall((actionType, value) -> {
                // ACTION_DELETE_COUNT: delete selection changed, otherwise value is the clicked
                // position
                if (actionType == PurchaseReviewMaterialDetailAdapter.ACTION_DELETE_COUNT) {
                    // Only a positive count switches to delete mode; select-all is ticked exactly
                    // when every material is marked.
                    if (value > 0) {
                        mLlyPurchaseDetailAddRoot.setVisibility(View.GONE);
                        mLlyBottomDeleteRoot.setVisibility(View.VISIBLE);
                        mCbPurchaseDetailAllSelect.setChecked(value == mServerMaterialList.size());
                    }
                } else {
                    // Any other action treats value as a list position and opens that material's
                    // dialog, whose callback saves the whole list.
                    PurchaseMaterialListBean.MaterialListBean bean = mServerMaterialList.get(value);
                    PurchaseDetailItemDialog detailItemDialog = new PurchaseDetailItemDialog(this, bean, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            updateData();
                            return null;
                        }
                    });
                    detailItemDialog.show();
                }
            });
        } else {
            mMaterialAdapter.setData(mServerMaterialList, mOrderStatus);
        }

        mMaterialAdapter.updateDeleteCount(0);
        mRcyContent.setAdapter(mMaterialAdapter);
    }

    /**
     * Recomputes the total as the sum of price times quantity. The map emits a running total per
     * material on a computation thread, and the main-thread subscriber shows each one, so the
     * label ends on the full sum; e.g. 2.5 × 4 and 1.2 × 3 show 10.00, then 13.60. For an empty
     * list only the last setText runs and shows 0.00.
     */
    private void getShowPurchaseCost() {
        mMaterialCost = new BigDecimal(0);
        if (mServerMaterialList.size() > 0) {
            Observable.from(mServerMaterialList)
                    .map(bean -> {
                        mMaterialCost = mMaterialCost.add(bean.getMaterialPrice().multiply(bean.getMaterialNum()));
                        return mMaterialCost;
                    }).subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(bigDecimal -> {
                mMaterialCost = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_DOWN);
                mTvPurchaseDetailAmount.setText(String.format("金额 %.2f元", mMaterialCost));
            });
        }
        mTvPurchaseDetailAmount.setText(String.format("金额 %.2f元", mMaterialCost));
    }

    @Override
    public void onPurchaseReviewMaterialPriceResult(PurchaseGetMaterialPriceBean orderBean) {
        //修改物料基本信息
        if (orderBean != null && mModifyDeliveryDateBean != null) {
            mModifyDeliveryDateBean.setMaterialPrice(orderBean.getMaterialPrice());
        }
        getShowPurchaseCost();
    }

    @Override
    public void showError(int code, String msg) {
        hideLoading();
        if (code == 5010004 || code == 5030002) {
            CommonErrorAlert alert = new CommonErrorAlert(this, msg);
            alert.setOnEmptyListener(() -> {
                setResult(RESULT_OK);
                alert.dismiss();
                finish();
            });
            alert.setBtnTips("马上处理");
            alert.setBtnColor("#ffffff");
            alert.hideCancelBtn();
            alert.setBtnBackground(R.color.d4342f);
            alert.show();
        } else {
            CustomToast.showToastBottom(this, msg);
        }
    }

    @Override
    public void modifySendDate(PurchaseGetOrderDetailBean orderDetailBean) {
        hideLoading();
        mApplyPurchaseId = orderDetailBean.getApplyPurchaseId();
        initData();
    }

    @Override
    public void modifyPurchaseOrderMaterial(SuccessPurchase orderDetailBean) {
        hideLoading();
        if (mServerMaterialList.isEmpty()) {
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), "申购单已删除");
            finish();
        } else {
            initData();
        }
    }
}
