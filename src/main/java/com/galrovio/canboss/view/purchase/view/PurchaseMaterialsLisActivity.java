/*
 * Shows one department's generated purchase-request material list, lets the user change the
 * delivery date and morning/afternoon slot, add or delete materials, and then submits the order.
 * Start-up reads the department and the dish selection from the launching intent and asks the
 * presenter to build the material list. The result and error callbacks at the bottom each hide the
 * loading indicator shown before their request. mData is the shared working list: the build and
 * refresh results replace its contents, the add-material result appends to it, the delete controls
 * remove from it, and the confirm button filters it into the order request. The chosen date and
 * slot live only as the text of mSendDate and mDateDetail, which later steps read back and parse.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import cn.galrovio.canboss.log.Info;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.PurchaseConfirmOrderBean;
import com.galrovio.canboss.model.bean.PurchaseGetMaterialPriceBean;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.model.bean.requestbean.PurchaseConfirmOrderReq;
import com.galrovio.canboss.model.bean.requestbean.PurchaseMadeMaterialDocumentsReq;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.RealmUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.log.MLog;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseMaterialsLisAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.timepicker.builder.TimePickerBuilder;
import com.galrovio.canboss.widget.timepicker.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 申购订单界面
 *供应商物料请求
 */
public class PurchaseMaterialsLisActivity extends BaseTitleActivity implements PurchaseMaterialsLisContract.View {
    public static final int PURCHASE_MATERIAL_LIS_REQ_CODE = 3;
    public static final int PURCHASE_MATERIAL_LIS_FLAG = 2;

    /**
     * Row whose delivery time was just edited in the adapter; held until
     * onPurchaseMaterialPriceResult applies the fetched price to it.
     */
    private  PurchaseMaterialListBean.MaterialListBean mModifyDeliveryTimeBean;
    @Inject
    PurchaseMaterialsLisPresenter dishLisPresenter;
    /**
     * Replaced with a fresh request object on every submission, so no values carry over from an
     * earlier attempt.
     */
    PurchaseConfirmOrderReq confirmOrderReq;
    /**
     * Serves as the earliest selectable day in the date picker; when it is empty, the picker
     * starts its range at the currently shown date instead.
     */
    private String purchaseDefaultDate;    //申购日期
    /**
     * Working list of material rows; it is what the adapter displays and what the confirm button
     * filters for submission.
     */
    List<PurchaseMaterialListBean.MaterialListBean> mData;
    List<PurchaseConfirmOrderReq.MaterialListBean> materialList;
    // 物料供应商列表
    List<PurchaseMaterialListBean.MaterialListBean> materialLisDataReq;
    @Inject
    StoreHolder mStoreHolder;
    /**
     * May arrive null from the intent; the confirm handler replaces null with an empty list before
     * checking its size.
     */
    ArrayList<PurchaseConfirmOrderReq.DishListBean> dishLis;    //选中菜品列表
    PurchaseMadeMaterialDocumentsReq documentsReq;
    Button mPurchaseConfirmOrder;                               //确认下单
    RecyclerView mMaterialsRcy;
    RelativeLayout mOrderSendDateLyt;
    private TextView mSendDate;
    private TextView mDateDetail;

    private LinearLayout mLlyAddDelOrderRoot;
    private LinearLayout mLlyOperationDeleteRoot;
    private CheckBox mCbAllSelect;

    PurchaseMaterialsLisAdapter materialsLisAdapter;
    private TimePickerView mTimePickerBuilder;
    /**
     * Falls back to 0 when the intent has no extra; sent with the order and used to clear this
     * department's stored dishes after success.
     */
    long departmentId;
    private LinearLayoutManager mManager;
    long topDepartmentId;
    int topDepartmentType;
    long[] materialId;//物料ID
    // 展示输入布局
    private Space mSpace;
    // 当键盘展示时，隐藏底部布局
    private FrameLayout mFrameLayoutBottom;
    /**
     * Slot chosen in the picker: 1 for morning and 2 for afternoon, matching the section values
     * sent to the presenter.
     */
    private int mSelectAmPm;
    /**
     * Used only to build the department field of the log record.
     */
    private String mDepartmentName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initData, because initData looks up these views by id.
        setContentView(R.layout.activity_purchase_mterials_lis);
        //注入
        DaggerPurchaseMaterialsLisComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .purchaseMaterialsLisPresenterModule(new PurchaseMaterialsLisPresenterModule(this))
                .build()
                .inject(this);
        // The extras are read before the build request, because that request is sent with
        // documentsReq.
        documentsReq = getIntent().getParcelableExtra("documentsReq");
        departmentId = getIntent().getLongExtra("mDepartmentId", 0);
        topDepartmentId = getIntent().getLongExtra("topDepartmentId", 0);
        topDepartmentType = getIntent().getIntExtra("topDepartmentType", 0);
        mDepartmentName = getIntent().getStringExtra("mDepartmentName");
        dishLis = getIntent().getParcelableArrayListExtra("dishList");
            dishLisPresenter.purchaseMadeMaterialDocuments(documentsReq);                     // 生成申购单
        // The loading indicator stays up until onPurchaseMadeMaterialDocumentResult or showError
        // hides it.
        showLoading();

        // Initialised here so the confirm handler can hand log records to MLog later.
        MLog.INSTANCE.init();
        setTitle("确定下单");
        initData();
    }


    private void initData() {
        mPurchaseConfirmOrder = $(R.id.btn_purchase_confirm_order);
        mMaterialsRcy = $(R.id.rcy_purchase_materials_lis);
        mOrderSendDateLyt = $(R.id.lyt_purchase_select_date);
        mSendDate = $(R.id.tv_purchase_send_date);                  //送货日期
        mDateDetail = $(R.id.tv_purchase_am_or_pm);                 //上午/下午
        mLlyAddDelOrderRoot = $(R.id.lly_purchase_del_add_made_root);
        TextView txtDeleteMaterialBtn = $(R.id.txt_purchase_delete_material_btn);//减料
        TextView txtAddMaterialBtn = $(R.id.txt_purchase_add_material_btn);      //加料
        mLlyOperationDeleteRoot = $(R.id.lly_purchase_delete_view);
        mCbAllSelect = $(R.id.cb_purchase_all_select);
        TextView txtConfirmDel = $(R.id.txt_purchase_confirm_del);
        TextView txtCancelDel = $(R.id.txt_purchase_cancel_del);
        mSpace = $(R.id.space_purchase_lis);
        mFrameLayoutBottom = $(R.id.fly_material_bottom);

        // throttleFirst passes the first tap and drops further taps for 300 ms. This prevents a
        // double tap from running the handler twice.
        RxView.clicks(txtDeleteMaterialBtn).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(v -> {
            // Enters delete mode: the add/delete bar is swapped for the confirm/cancel bar and the
            // row checkboxes are shown.
            mLlyAddDelOrderRoot.setVisibility(View.GONE);
            mLlyOperationDeleteRoot.setVisibility(View.VISIBLE);
            materialsLisAdapter.showCheckBox(true);
        });

        RxView.clicks(txtAddMaterialBtn).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(v -> {
            long[] materialIdList;
            if(mData!=null&&mData.size()>0){
                // Collects the ids of materials already listed, so they can be passed to the add
                // screen; an empty list sends an empty array rather than null.
                materialIdList = new long[mData.size()];
                for(int i=0;i<materialIdList.length;i++){
                    materialIdList[i]=mData.get(i).getMaterialId();
                }
            }else{
                materialIdList=new long[0];
            }

            Intent addMaterialIntent = new Intent(PurchaseMaterialsLisActivity.this, ApplyPurchaseAddMaterialActivity.class);
            addMaterialIntent.putExtra("mDepartmentId",departmentId);
            addMaterialIntent.putExtra("materialIdList",materialIdList);
            addMaterialIntent.putExtra("deliveryDate",mSendDate.getText().toString().trim());
            // The slot is derived from the label text: "上午" maps to 1 and any other text maps to
            // 2.
            addMaterialIntent.putExtra("defaultDeliveryTimeSection",mDateDetail.getText().toString().trim().equals("上午")?1:2);
            startActivityForResult(addMaterialIntent, 4);
        });

        // Copies the select-all state to every row's delete flag, so one tap marks or unmarks the
        // whole list.
        RxView.clicks(mCbAllSelect).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(v -> {
            boolean isChecked = mCbAllSelect.isChecked();
            if (mData != null && mData.size() > 0) {
                for (PurchaseMaterialListBean.MaterialListBean datBean : mData) {
                    datBean.setDelete(isChecked);
                }
                materialsLisAdapter.notifyDataSetChanged();
            }
        });

        RxView.clicks(txtConfirmDel).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(v -> {
            boolean isDel = false;
            if (mData != null && mData.size() > 0) {
                // The loop walks backwards because each removal shifts later rows down. For
                // example, with marked rows at 1 and 2, removing 2 first leaves index 1 unchanged.
                for (int i = mData.size() - 1; i >= 0; i--) {
                    if (mData.get(i).getDelete()) {
                        mData.remove(i);
                        isDel = true;
                    }
                }
                // Delete mode is left only when something was removed. If nothing was marked, a
                // toast is shown and the checkboxes stay visible; an empty list does nothing at
                // all.
                if (isDel) {
                    mLlyAddDelOrderRoot.setVisibility(View.VISIBLE);
                    mLlyOperationDeleteRoot.setVisibility(View.GONE);
                    materialsLisAdapter.showCheckBox(false);
                    materialsLisAdapter.notifyDataSetChanged();
                    mCbAllSelect.setChecked(false);
                } else {
                    CustomToast.showToastCenter(PurchaseMaterialsLisActivity.this, getString(R.string.please_least_select_one_material));
                }
            }
        });

        // Cancelling clears every delete flag and restores the normal bar, even when the list is
        // empty.
        RxView.clicks(txtCancelDel).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(v -> {
            if (mData != null && mData.size() > 0) {
                for (PurchaseMaterialListBean.MaterialListBean datBean : mData) {
                    datBean.setDelete(false);
                }
                materialsLisAdapter.showCheckBox(false);
                materialsLisAdapter.notifyDataSetChanged();
            }
            mCbAllSelect.setChecked(false);
            mLlyAddDelOrderRoot.setVisibility(View.VISIBLE);
            mLlyOperationDeleteRoot.setVisibility(View.GONE);
        });

        // The lists are created after the listeners are registered; this works because the
        // listeners read them only when clicked.
        mData = new ArrayList<>();
        materialList = new ArrayList<>();
        materialLisDataReq = new ArrayList<>();
        confirmOrderReq = new PurchaseConfirmOrderReq();

        mManager = new LinearLayoutManager(this);
        mMaterialsRcy.setLayoutManager(mManager);
        // 禁用RecyclerView嵌套滚动
        mMaterialsRcy.setNestedScrollingEnabled(false);
        // A fresh picker is built on each tap, so it always starts from the currently shown date
        // and slot. The one-second throttle prevents it from being opened twice.
        RxView.clicks(mOrderSendDateLyt).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            mTimePickerBuilder = null;
            String selectAmPm = mDateDetail.getText().toString().trim();    //上午和下午
            String sendDay = mSendDate.getText().toString().trim();     //具体日期
            GregorianCalendar calendar = new GregorianCalendar();
            int amOrPmNow = calendar.get(GregorianCalendar.AM_PM) + 1;  //AM_PM 0-上午 1-下午
            Calendar defaultCalendar = Calendar.getInstance();
            // The shown date is expected as year-month-day separated by "-". Calendar months are
            // zero-based, so the middle part is reduced by 1, and 5 becomes 4.
            if (!TextUtils.isEmpty(sendDay) && sendDay.contains("-")) {
                String[] split = sendDay.split("-");
                defaultCalendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
            } else {
                // With no parsable date, this keeps today's year, month and day.
                defaultCalendar.set(defaultCalendar.get(Calendar.YEAR), defaultCalendar.get(Calendar.MONTH), defaultCalendar.get(Calendar.DATE));
            }
            Calendar defaultStartCalendar = Calendar.getInstance();
            Calendar defaultEndCalendar = Calendar.getInstance();
            if (!TextUtils.isEmpty(purchaseDefaultDate) && purchaseDefaultDate.contains("-")) {
                String[] split = purchaseDefaultDate.split("-");
                defaultStartCalendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
                // The range ends on December 31 (month index 11), twenty years after the start
                // year. A start year of Y gives an end of Y+20, December 31.
                defaultEndCalendar.set(Integer.parseInt(split[0]) + 20, 11, 31);
            } else {
                defaultStartCalendar.set(defaultCalendar.get(Calendar.YEAR), defaultCalendar.get(Calendar.MONTH), defaultCalendar.get(Calendar.DATE));
                defaultEndCalendar.set(defaultCalendar.get(Calendar.YEAR) + 20, 11, 31);
            }

            mTimePickerBuilder =
                    new TimePickerBuilder(PurchaseMaterialsLisActivity.this,
                            (date, v1) -> {
                                // The picked day and today are both formatted as yyyy-MM-dd so
                                // they can be compared as strings.
                                String format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                                String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                                // When DateUtils.compareToDate reports true for the picked day
                                // against purchaseDefaultDate, the pick is ignored and the picker
                                // stays open without a message.
                                if (DateUtils.compareToDate(format, purchaseDefaultDate)) {
                                    return;
                                }
                                // This applies only when the picked date is today.
                                // Picking morning (1) while the clock is already in the afternoon
                                // (2) is rejected, and the picker stays open.
                                if (currentDate.equals(format) && amOrPmNow > mSelectAmPm) {
                                    CustomToast.showToastBottom(CanBossAppContext.getInstance(), "您选择了无效的送货时间！");
                                    return;
                                }
                                // A pick that passes both checks closes the picker, updates both
                                // labels, and asks the presenter to refresh the rows for the new
                                // date and slot.
                                mTimePickerBuilder.dismiss();
                                if (dishLisPresenter != null) {
                                    showLoading();                                           //进度条显示加载
                                    mTimePickerBuilder = null;
                                    mDateDetail.setText(mSelectAmPm == 1 ? "上午" : "下午");      //底下日期状态显示
                                    mSendDate.setText(format);                                  //送货日期
                                    // The current rows are passed in;
                                    // onPurchaseRefreshSendDateResult then replaces mData with the
                                    // returned list.
                                    dishLisPresenter.purchaseRefreshMaterialDate(format, mSelectAmPm, mData);
                                }
                            })
                            .setLayoutRes(R.layout.view_purchase_time_dalog, v1 -> {
                                final RadioGroup rgButton = (RadioGroup) v1.findViewById(R.id.rg_data_button_lists);
                                final RadioButton rbAM = (RadioButton) v1.findViewById(R.id.rb_data_select_am);
                                final RadioButton rbPM = (RadioButton) v1.findViewById(R.id.rb_data_select_pm);
                                // The radio buttons start from the shown label: "上午" checks
                                // morning, and any other text checks afternoon.
                                if ("上午".equals(selectAmPm)) {
                                    rbAM.setChecked(true);
                                } else {
                                    rbPM.setChecked(true);
                                }
                                // Cancel discards the picker without changing the date, the slot
                                // or mSelectAmPm.
                                v1.findViewById(R.id.tx_abolish).setOnClickListener(v2 -> {
                                    if (mTimePickerBuilder != null) {
                                        mTimePickerBuilder.dismiss();
                                        mTimePickerBuilder = null;
                                    }
                                });
                                v1.findViewById(R.id.tx_finish).setOnClickListener(v2 -> {
                                    if (mTimePickerBuilder != null) {
                                        // mSelectAmPm is written before returnData because the
                                        // date callback above both checks and stores it.
                                        mSelectAmPm = rgButton.getCheckedRadioButtonId() == R.id.rb_data_select_am ? 1 : 2;
                                        mTimePickerBuilder.returnData();
                                    }
                                });
                            })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setOutSideCancelable(false).isCyclic(false).setContentTextSize(18)
                            .setBgColor(getResources().getColor(R.color.ffffff))
                            .setDate(defaultCalendar)
                            .setRangDate(defaultStartCalendar, defaultEndCalendar)
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(false)
                            .isDialog(true)
                            .build();

            mTimePickerBuilder.show();
        });

        // Submits the order after checking the rows. Materials that have no supplier are dropped
        // from mData, and the user is asked to confirm the drop before anything is sent.
        mPurchaseConfirmOrder.setOnClickListener(view -> {
            if (mData != null && mData.size() > 0) {
                // The order needs at least one row that has suppliers and a quantity above zero.
                // If mData is empty, this check is skipped and the later size checks decide.
                boolean isBreak = true;
                for (PurchaseMaterialListBean.MaterialListBean datBean : mData) {
                    if (datBean.getSupplierList() != null && datBean.getSupplierList().size() > 0 && datBean.getMaterialNum().doubleValue()>0) {
                        isBreak = false;
                       break;
                    }
                }
                if (isBreak) {
                    CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请输入申购数量");
                    return;
                }
            }
            //判断弹框展示与否
            if (materialLisDataReq != null && materialLisDataReq.size() > 0) {
                // materialLisDataReq is rebuilt from scratch on every tap, so rows from an earlier
                // attempt are not sent twice.
                materialLisDataReq.clear();
            }
            //无供应商物料数量计数
            int numberSupply = 0;
            // Rows with suppliers are copied to the request list; the others are counted and
            // removed from mData. Decrementing i re-checks the row that shifted into the freed
            // slot. For example, in [A without supplier, B], A is removed and B is then examined
            // at index 0.
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getSupplierList() != null && mData.get(i).getSupplierList().size() > 0) {
                    materialLisDataReq.add(mData.get(i));
                } else {
                    ++numberSupply;
                    mData.remove(i);
                    i--;
                }
            }
            // Every row lacked a supplier: the count is shown in an alert, and nothing is sent.
            if (materialLisDataReq.size() <= 0) {
                if (numberSupply > 0) {
                    String tip = getResources().getString(R.string.purchase_no_supplier_confirm_info);
                    String tipData = String.format(tip, "" + numberSupply);
                    CommonErrorAlert commonErrorAlert = new CommonErrorAlert(PurchaseMaterialsLisActivity.this);
                    // The formatted count text is shown with a trailing span styled at 14sp in a
                    // grey colour.
                    commonErrorAlert.setPartColorAndSizeTex(
                            tipData,
                            tipData.length() - 37,
                            tipData.length(),
                            DensityUtils.sp2px(this, 14),
                            getResources().getColor(R.color.a777777));
                    // Confirming the first alert opens a second alert; confirming that one hands
                    // the adapter the empty request list.
                    commonErrorAlert.setOnEmptyListener(() -> {
                        CommonErrorAlert commonErrorAlert2 = new CommonErrorAlert(PurchaseMaterialsLisActivity.this, getResources().getString(R.string.purchase_no_material_tip));
                        commonErrorAlert2.setOnEmptyListener(() -> {
                            materialsLisAdapter.setData(materialLisDataReq);
                            commonErrorAlert2.dismiss();
                        });
                        commonErrorAlert2.show();
                        commonErrorAlert.dismiss();
                    });
                    commonErrorAlert.show();
                    return;
                }
            }
            //初始化数组
            if (dishLis == null) {
                // Replacing null with an empty list lets the size checks below run without a null
                // check.
                dishLis = new ArrayList<>();
            }
            // The two checks below report empty input. With no dishes and no materials, the user
            // is told to add either; with dishes but no materials, the user is told to add
            // materials.
            if (dishLis.size() == 0 && materialLisDataReq.size() == 0) {
                CustomToast.showToastBottom(PurchaseMaterialsLisActivity.this, "请添加菜品或者物料");
                return;
            }
            if (dishLis.size() > 0 && materialLisDataReq.size() == 0) {
                CustomToast.showToastBottom(PurchaseMaterialsLisActivity.this, "请添加物料");
                return;
            }
            // When some rows were dropped, the order is sent only after the user confirms the
            // alert. Otherwise it is sent at once from the else branch.
            if (numberSupply > 0) {
                String tip = getResources().getString(R.string.purchase_no_supplier_confirm_info);
                String tipData = String.format(tip, "" + numberSupply);

                CommonErrorAlert commonErrorAlert = new CommonErrorAlert(PurchaseMaterialsLisActivity.this);
                commonErrorAlert.setPartColorAndSizeTex(
                        tipData,
                        tipData.length() - 37,
                        tipData.length(),
                        DensityUtils.sp2px(this, 14),
                        getResources().getColor(R.color.a777777));
                // The date and slot are read when the alert is confirmed, not when it is shown, so
                // the request carries the labels as they are at that moment.
                commonErrorAlert.setOnEmptyListener(() -> {
                    String sendDay = mSendDate.getText().toString().trim();     //送货时间
                    int amOrPm = mDateDetail.getText().toString().trim().equals("上午") ? 1 : 2;
                    confirmOrderReq = new PurchaseConfirmOrderReq();
                    confirmOrderReq.setDepartmentId(departmentId);
                    confirmOrderReq.setCheckerId(0);
                    confirmOrderReq.setTopDepartmentId(topDepartmentId);
                    confirmOrderReq.setTopDepartmentType(topDepartmentType);
                    confirmOrderReq.setDefaultDeliveryDate(sendDay);            //设置送货时间Y-M-D
                    confirmOrderReq.setDefaultDeliveryTimeSection(amOrPm);
                    confirmOrderReq.setDishList(dishLis);                   //选择的菜品列表
                    confirmOrderReq.setMaterialList(materialLisDataReq);        //设置物料列表数据
                    dishLisPresenter.purchaseConfirmOrder(confirmOrderReq);    //上传数据进行网络请求
                    showLoading();
                    commonErrorAlert.dismiss();
                });
                commonErrorAlert.show();
            } else {
                // Same request as in the alert path, built and sent immediately because no rows
                // were dropped.
                String sendDay = mSendDate.getText().toString().trim();     //送货时间
                int amOrPm = mDateDetail.getText().toString().trim().equals("上午") ? 1 : 2;
                confirmOrderReq = new PurchaseConfirmOrderReq();
                confirmOrderReq.setDepartmentId(departmentId);   //部门Id
                confirmOrderReq.setCheckerId(0);//审核人Id
                confirmOrderReq.setTopDepartmentId(topDepartmentId);
                confirmOrderReq.setTopDepartmentType(topDepartmentType);
                confirmOrderReq.setDefaultDeliveryDate(sendDay);
                confirmOrderReq.setDefaultDeliveryTimeSection(amOrPm);
                confirmOrderReq.setDishList(dishLis);
                confirmOrderReq.setMaterialList(materialLisDataReq);
                dishLisPresenter.purchaseConfirmOrder(confirmOrderReq);
                showLoading();
            }
            // A log record is built and handed to MLog whenever this point is reached, whether the
            // order was just sent or is still waiting on the alert.
            byte[] data = Info.LogInfo.newBuilder()
                    .setTypeName("按菜品申购-确认下单")
                    .setStoreId(PermissionsHolder.piStoreId + "")
                    .setStoreName(PermissionsHolder.piStoreName + "")
                    .setDeptName(mDepartmentName + ":" + departmentId)
                    .setUserName(String.format("申购人:%s", mStoreHolder.getUserName()))
                    .setTypeId("")
                    .setTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss"))
                    .build().toByteArray();
            MLog.INSTANCE.setData(data);
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked. The extras of data are then read without a null check
        // on data itself.
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any result carrying PURCHASE_ORDER_ADD_MATERIAL appends
        // the returned materials to the list.
        if (resultCode == ApplyPurchaseAddMaterialActivity.PURCHASE_ORDER_ADD_MATERIAL) {
            //add_material_lis
            ArrayList<PurchaseMaterialListBean.MaterialListBean> material_lis = data.getParcelableArrayListExtra("add_material_lis");
            // Returned materials are appended after the existing rows, and the adapter is given
            // the whole list again.
            if (material_lis != null && material_lis.size()>0) {
                mData.addAll(material_lis);
                materialsLisAdapter.setData(mData);
            }
        }
    }

    @Override
    public void showInputView() {
        // While input is shown, the bottom bar is hidden and the spacer takes its place.
        mFrameLayoutBottom.setVisibility(View.GONE);
        mSpace.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInputView() {
        // This reverses showInputView: the spacer is hidden and the bottom bar is shown again.
        mSpace.setVisibility(View.GONE);
        mFrameLayoutBottom.setVisibility(View.VISIBLE);
    }


    @Override
    //申购单请求
    public void onPurchaseMadeMaterialDocumentResult(PurchaseMaterialListBean bean) {
        // When bean is null, only the loading indicator is hidden, and the list and labels keep
        // their previous state.
        hideLoading();
        if (bean != null) {
            if (mData != null && mData.size() > 0) {
                mData.clear();
            }
            mSendDate.setText(bean.getDefaultDeliveryDate());
            String tempDate = bean.getOriginDefaultDeliveryDate();
            // The original default date is preferred as the picker's lower bound; when it is
            // empty, the shown default date is used instead.
            purchaseDefaultDate = TextUtils.isEmpty(tempDate) ? bean.getDefaultDeliveryDate() : tempDate;
            mDateDetail.setText(bean.getDefaultDeliveryTimeSection() == 1 ? "上午" : "下午");
            // For each material, the supplier marked as selected gives the row its supplier id,
            // delivery date and price. If several are marked, the last one wins; if none is
            // marked, the row keeps its own values.
            for (int i = 0, countO = bean.getMaterialList().size(); i < countO; i++) {          //物料列表 i
                for (int j = 0, countT = bean.getMaterialList().get(i).getSupplierList().size(); j < countT; j++) {
                    if (bean.getMaterialList().get(i).getSupplierList().get(j).getIsSelected()) {
                        bean.getMaterialList().get(i).setSupplierId(bean.getMaterialList().get(i).getSupplierList().get(j).getSupplierId());//供应商id
                        bean.getMaterialList().get(i).setDeliveryDate(bean.getMaterialList().get(i).getSupplierList().get(j).getDeliveryDate());//送货日期
                        bean.getMaterialList().get(i).setMaterialPrice(bean.getMaterialList().get(i).getSupplierList().get(j).getMaterialPrice());//物料价格
                    }
                }
            }
            mData.addAll(bean.getMaterialList());
            // The adapter is created only on the first result; later results reuse it through
            // setData. onPurchaseRefreshSendDateResult depends on it already existing.
            if (materialsLisAdapter == null) {
                materialsLisAdapter = new PurchaseMaterialsLisAdapter(this, mData, (integer, materialListBean) -> {
                    // TYPE_DELIVERY_CHANGED means a row's delivery time was edited. The row is
                    // remembered so the price result below can be applied to it.
                    if(PurchaseMaterialsLisAdapter.TYPE_DELIVERY_CHANGED == integer){
                        mModifyDeliveryTimeBean = materialListBean;
                        showLoading();
                        dishLisPresenter.getPurchaseMaterialPrice(mModifyDeliveryTimeBean.getSupplierId(),mModifyDeliveryTimeBean.getMaterialId(),mModifyDeliveryTimeBean.getTempDeliveryData());
                    }else{
                        // Any other row event unticks select-all, so the box no longer claims that
                        // every row is marked.
                        if(mCbAllSelect.isChecked()){
                            mCbAllSelect.setChecked(false);
                        }
                    }
                }, mMaterialsRcy);
            } else {
                materialsLisAdapter.setData(mData);
            }
            // The adapter is reattached on every result, including when it was only given new
            // data.
            mMaterialsRcy.setAdapter(materialsLisAdapter);
        }
    }


    //确定下单
    @Override
    public void onPurchaseConfirmOrderResult(PurchaseConfirmOrderBean bean) {
        hideLoading();
        if (bean != null) {
            // After a successful order, this department's stored dish selection is cleared and a
            // finish broadcast is sent. The confirmation screen then opens with the new order id,
            // and this screen closes.
            RealmUtils.clearPurchaseDishDataToDepartmentId(departmentId);
            Intent finishPurchase = new Intent("ACTION_FINISH_THIS_ACTIVITY");
            sendBroadcast(finishPurchase);
            startActivity(new Intent(this, PurchaseConfirmActivity.class).putExtra("applyPurchaseId", bean.getId()));
            finish();
            CustomToast.showToastCenter(PurchaseMaterialsLisActivity.this, getResources().getString(R.string.purchase_success_tip));
        }
    }

    @Override
    public void onPurchaseMaterialPriceResult(PurchaseGetMaterialPriceBean bean) {
        hideLoading();
        // The condition lets a null price through, as well as any price whose text is not empty.
        // The null case then reaches the error toast inside.
        if(bean!=null&&(bean.getMaterialPrice()==null||!TextUtils.isEmpty(bean.getMaterialPrice().toString()))){
            if(mModifyDeliveryTimeBean!=null){
                if(bean.getMaterialPrice()!=null){
                    mModifyDeliveryTimeBean.setMaterialPrice(bean.getMaterialPrice());
                    mModifyDeliveryTimeBean.setIsDeliveryDateModified(true);
                    // The pending delivery time and note are committed only when a price came
                    // back, with ":00" appended to the time. For example, "10:30" becomes
                    // "10:30:00".
                    mModifyDeliveryTimeBean.setDeliveryDate(mModifyDeliveryTimeBean.getTempDeliveryData()+":00");
                    mModifyDeliveryTimeBean.setNote(mModifyDeliveryTimeBean.getTempNote());
                    materialsLisAdapter.notifyDataSetChanged();
                }else{
                    CustomToast.showToastCenter(PurchaseMaterialsLisActivity.this, "修改送货日期和备注失败,错误的物料价格");
                }
            }else{
                // No row was waiting for a price, so the edit cannot be applied and only a toast
                // is shown.
                CustomToast.showToastCenter(PurchaseMaterialsLisActivity.this, "修改送货日期和备注失败");
            }
        }

    }

    @Override
    public void onPurchaseRefreshSendDateResult(PurchaseMaterialListBean bean) {
        hideLoading();
        if (bean != null) {
            if (mData != null && mData.size() > 0) {
                mData.clear();
            }
            // Unlike the first load, the picker's lower bound here comes only from the original
            // date. If it is empty, the picker falls back to the shown date.
            purchaseDefaultDate = bean.getOriginDefaultDeliveryDate();                      //日期
            mSendDate.setText(bean.getDefaultDeliveryDate());                               //默认送货时间
            mDateDetail.setText(bean.getDefaultDeliveryTimeSection() == 1 ? "上午" : "下午");   //默认的送货时段
            for (int i = 0, countO = bean.getMaterialList().size(); i < countO; i++) {          //物料列表 i
                for (int j = 0, countT = bean.getMaterialList().get(i).getSupplierList().size(); j < countT; j++) {
                    if (bean.getMaterialList().get(i).getSupplierList().get(j).getIsSelected()) {
                        bean.getMaterialList().get(i).setSupplierId(bean.getMaterialList().get(i).getSupplierList().get(j).getSupplierId());//供应商id
                        bean.getMaterialList().get(i).setDeliveryDate(bean.getMaterialList().get(i).getSupplierList().get(j).getDeliveryDate());//送货日期
                        bean.getMaterialList().get(i).setMaterialPrice(bean.getMaterialList().get(i).getSupplierList().get(j).getMaterialPrice());//物料价格
                    }
                }
            }
            mData.addAll(bean.getMaterialList());
            // The adapter must already exist here; it is created by the first
            // onPurchaseMadeMaterialDocumentResult.
            materialsLisAdapter.setData(mData);
        }
    }

    @Override
    public void showError(int errTag, String error) {
        // Any failed request hides whatever loading indicator is up and shows the message as a
        // toast.
        hideLoading();
        CustomToast.showToastBottom(this, error);
    }



}
