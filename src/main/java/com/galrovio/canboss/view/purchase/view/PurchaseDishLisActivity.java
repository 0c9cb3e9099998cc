/*
 * Drives a purchase-request screen whose content depends on the purchase model of the selected
 * department: dish mode lists dishes, and any other model lists materials with a delivery date.
 * Startup injects the presenter, reads a first-use flag and wires click handlers, then asks the
 * presenter for the department list; that result picks a department, and switchDepartment asks for
 * its dish or material detail, which comes back through onPurchaseDishDetailResult or
 * onPurchaseMaterialDetailResult. mDishList and mMaterialList are the shared working lists: the
 * adapters, the add screens and the delete mode all edit them, and each change is passed to the
 * presenter for storage. In dish mode the order button hands the chosen dishes to the materials
 * list screen; in material mode it checks quantities and suppliers and then submits the order
 * directly. A failed load records which request failed so that errorLoadAgain can repeat only that
 * request.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.galrovio.canboss.model.bean.PurchaseAddDishGetDishDetailBean;
import com.galrovio.canboss.model.bean.PurchaseConfirmOrderBean;
import com.galrovio.canboss.model.bean.PurchaseDishDetailLisBean;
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
import com.galrovio.canboss.view.adapter.PurchaseDishLisAdapter;
import com.galrovio.canboss.view.adapter.PurchaseMaterialsLisAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.PurchaseProposalInfoView;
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

import rx.Observable;

/**
 * <p> 描述：申购大页面<br>
 */
public class PurchaseDishLisActivity extends BaseTitleActivity implements PurchaseDishLisContract.View {

    /**
     * Value of a department's purchaseModel that selects dish mode. Every other value, including
     * null, falls through to the material branches in the click handlers and in allSelectOrCancel.
     */
    public static final String PURCHASE_MODEL_DISH = "1";
    /**
     * Sent as the "pageFlag" extra when dish mode hands its selection to the materials list
     * screen.
     */
    public static final int PAGE_FLAG = 2;
    /**
     * Request code for the add-material screen. onActivityResult does not check it; it branches on
     * the result code instead.
     */
    public static final int PURCHASE_ORDER_ADD_MATERIAL_REQ_CODE = 4;
    /**
     * Request code for the add-dish screen, likewise never checked in onActivityResult.
     */
    public static final int PURCHASE_ORDER_ADD_DISH_REQ_CODE = 5;

    /**
     * Supplied by the Dagger component built in onCreate, so it is only usable after that
     * injection has run.
     */
    @Inject
    PurchaseDishLisPresenter mPresenter;
    private RecyclerView mRcyContent;
    private Button mBtnOrder;
    private RelativeLayout mRlySendDateRoot;
    private List<BaseTitleActivity.TitleItem> mTitleBean;
    private TextView mTxtDeleteBtn;
    private TextView mTxtAddBtn;
    private LinearLayout mLlyAddDelMadeRoot;
    private LinearLayout mLlyDeleteOperationRoot;
    private TextView mTxtOrderSendDate;
    private TextView mTxtDateAmOrPm;
    private String mPurchaseModel;
    //菜单或物料对应的标题部门id
    private BaseTitleActivity.TitleItem mSelectTitleBean;
    private CheckBox mCbSelectAll;
    private BroadcastReceiver mFinishThisIntent;
    private Space mSpace;
    private FrameLayout mFrameLayoutBottom;
    /**
     * Current date picker dialog, or null when none is open. The picker's cancel and finish
     * handlers test it for null before acting.
     */
    private TimePickerView mTimePickerBuilder;
    //1：上午 2：下午
    private int mSelectAmPm;
    //错误情况下，重新加载的类型
    private int mErrorLoadType;
    private PurchaseMaterialsLisAdapter mMaterialAdapter;
    private PurchaseDishLisAdapter mDishAdapter;
    private int mSelectTitlePosition;
    /**
     * Lower bound for the date picker, taken from the material detail result. It stays null until
     * material data has arrived, and the picker then starts its range at the shown or current
     * date.
     */
    private String mMinDeliveryDate;
    //物料数据
    private List<PurchaseMaterialListBean.MaterialListBean> mMaterialList = new ArrayList<>();
    //菜品数据
    private List<PurchaseDishDetailLisBean.DishListBean> mDishList = new ArrayList<>();
    /**
     * Material whose delivery date and note are being changed, kept between the adapter's type 3
     * callback and onPurchaseMaterialPriceResult.
     */
    private PurchaseMaterialListBean.MaterialListBean mModifyDeliveryTimeBean;
    @Inject
    StoreHolder storeHolder;
    /**
     * Read from preferences in initSp; true when the key has never been stored. While true, every
     * department list result shows the proposal info view.
     */
    private boolean mIsFirstPurchase;


    /**
     * The Dagger injection has to come before initData, because initData and confirmOrder call
     * mPresenter and storeHolder. MLog is initialised here because confirmOrder later hands it a
     * log record.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_lis);
        DaggerPurchaseDishLisComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .purchaseDishLisPresenterModule(new PurchaseDishLisPresenterModule(this))
                .build().inject(this);
        MLog.INSTANCE.init();
        initSp();
        initViews();
        initData();
    }

    /**
     * A missing preference defaults to true, so a first launch counts as a first purchase.
     */
    private void initSp() {
        SharedPreferences preferences = getSharedPreferences("is_first_purchase", MODE_PRIVATE);
        mIsFirstPurchase = preferences.getBoolean("is_first_purchase", true);
    }

    /**
     * Only looks up views and subscribes click streams; the lists and adapters are filled later by
     * the presenter callbacks. Each click stream uses throttleFirst, so repeated taps inside the
     * window (one second or 300 ms) are dropped.
     */
    private void initViews() {
        mRcyContent = (RecyclerView) $(R.id.rcy_purchase_lis);
        mBtnOrder = (Button) $(R.id.btn_purchase_made_bom);
        mRlySendDateRoot = (RelativeLayout) $(R.id.lyt_purchase_select_date);
        mTxtOrderSendDate = (TextView) $(R.id.tv_purchase_send_date);
        mTxtDateAmOrPm = (TextView) $(R.id.tv_purchase_am_or_pm);
        mLlyAddDelMadeRoot = (LinearLayout) $(R.id.lly_purchase_del_add_made_root);
        mTxtDeleteBtn = (TextView) $(R.id.txt_purchase_delete_material_btn);
        mTxtAddBtn = (TextView) $(R.id.txt_purchase_add_material_btn);
        mLlyDeleteOperationRoot = (LinearLayout) $(R.id.lly_purchase_delete_view);
        mCbSelectAll = (CheckBox) $(R.id.cb_purchase_all_select);
        TextView txtConfirmDel = (TextView) $(R.id.txt_purchase_confirm_del);
        TextView txtCancelDel = (TextView) $(R.id.txt_purchase_cancel_del);
        mSpace = (Space) $(R.id.space_purchase_lis);
        mFrameLayoutBottom = (FrameLayout) $(R.id.fly_bottom);
        mRcyContent.setLayoutManager(new LinearLayoutManager(this));
        mRcyContent.setNestedScrollingEnabled(false);
        RxView.clicks(mBtnOrder)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // 1: 菜品 2: 物料
                    if (PURCHASE_MODEL_DISH.equals(mPurchaseModel)) {
                        // Dish mode: the dish list is turned into a request and sent to the
                        // materials list screen rather than ordered here.
                        PurchaseMadeMaterialDocumentsReq documentsReq = new PurchaseMadeMaterialDocumentsReq();
                        // Observable.from with no scheduler runs synchronously, so setDishList has
                        // already been called when the intent below reads documentsReq. The filter
                        // drops dishes whose selected number is zero or less; for example, counts
                        // of 2, 0 and 1.5 keep the first and third dish.
                        Observable.from(mDishList)
                                .map(dishListBean -> {
                                    PurchaseMadeMaterialDocumentsReq.DishListBean bean = new PurchaseMadeMaterialDocumentsReq.DishListBean();
                                    bean.setDishId(dishListBean.getDishId());
                                    bean.setDishNum(dishListBean.getSelectDishNumber());
                                    return bean;
                                })
                                .filter(dishListBean -> dishListBean.getDishNum().doubleValue() > 0)
                                .toList()
                                .subscribe(documentsReq::setDishList);
                        // The dish list is sent twice, inside documentsReq and as a separate
                        // parcelable list, together with the department id, top department id, top
                        // department type and department name.
                        Intent intent = new Intent(PurchaseDishLisActivity.this, PurchaseMaterialsLisActivity.class);
                        intent.putExtra("documentsReq", documentsReq);
                        intent.putExtra("mDepartmentId", mSelectTitleBean.id);
                        intent.putExtra("topDepartmentId", mSelectTitleBean.topDepartmentId);
                        intent.putExtra("topDepartmentType", mSelectTitleBean.topDepartmentType);
                        intent.putExtra("mDepartmentName", mSelectTitleBean.title);
                        intent.putParcelableArrayListExtra("dishList", (ArrayList<? extends Parcelable>) documentsReq.getDishList());
                        intent.putExtra("pageFlag", PAGE_FLAG);
                        startActivity(intent);
                    } else {
                        // Material mode. An empty or null list shows the please-add-material toast
                        // at the bottom and sends nothing.
                        if (mMaterialList != null && mMaterialList.size() > 0) {
                            //判断所有物料都不能提交
                            boolean isAll = true;//默认申购数量为0的东西
                            // Stops at the first material that has at least one supplier and a
                            // quantity above zero. If no material meets both conditions, a toast
                            // asks for a quantity and the order is not sent.
                            for (PurchaseMaterialListBean.MaterialListBean bean : mMaterialList) {
                                if (bean.getSupplierList() != null && bean.getSupplierList().size() > 0
                                        && bean.getMaterialNum().doubleValue() > 0) {
                                    isAll = false;
                                    break;
                                }
                            }
                            if (isAll) {
                                CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请输入申购数量");
                                return;
                            }
                            // Gathers every material with a null or empty supplier list; these
                            // cannot be ordered.
                            final List<PurchaseMaterialListBean.MaterialListBean> materilaLists = new ArrayList<>();
                            Observable.from(mMaterialList)
                                    .filter(materialListBean -> materialListBean.getSupplierList() == null ||
                                            materialListBean.getSupplierList().size() < 1)
                                    .toList()
                                    .subscribe(materialListBeen -> materilaLists.addAll(materialListBeen));
                            // The count of supplier-less materials goes into the alert text.
                            // Materials that do have suppliers go to confirmOrder straight away.
                            int lisSize = materilaLists.size();
                            if (lisSize > 0) {
                                String errorContent = String.format(getResources()
                                        .getString(R.string.purchase_no_supplier_confirm_info), String.valueOf(lisSize));
                                CommonErrorAlert commonErrorAlert = new CommonErrorAlert(this);
                                // Recolours and resizes the text from its last 37 characters to
                                // the end at 14sp.
                                commonErrorAlert.setPartColorAndSizeTex(
                                        errorContent, errorContent.length() - 37,
                                        errorContent.length(), DensityUtils.sp2px(this, 14),
                                        getResources().getColor(R.color.a777777));
                                // If the user accepts the alert, the supplier-less materials are
                                // removed from mMaterialList for good before the order is built,
                                // so the order holds only materials that have suppliers.
                                commonErrorAlert.setOnEmptyListener(() -> {
                                    //先将错误的物料数据从集合中删除
                                    mMaterialList.removeAll(materilaLists);
                                    //在下单
                                    confirmOrder();
                                    commonErrorAlert.dismiss();
                                });
                                commonErrorAlert.show();
                            } else {
                                confirmOrder();
                            }
                        } else {
                            CustomToast.showToastBottom(PurchaseDishLisActivity.this,
                                    getString(R.string.please_add_material));
                        }
                    }
                });
        RxView.clicks(mTxtDeleteBtn)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    mLlyAddDelMadeRoot.setVisibility(View.GONE);
                    mLlyDeleteOperationRoot.setVisibility(View.VISIBLE);
                    if (PURCHASE_MODEL_DISH.equals(mPurchaseModel)) {
                        if (mDishAdapter != null) {
                            mDishAdapter.showCheckBox(true);
                        }
                    } else {
                        if (mMaterialAdapter != null) {
                            mMaterialAdapter.showCheckBox(true);
                        }
                    }
                });
        RxView.clicks(mTxtAddBtn)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (PURCHASE_MODEL_DISH.equals(mPurchaseModel)) {
                        // The ids of the dishes already listed go to the add screen under the key
                        // "materialIdList", the same key the material branch uses. An empty list
                        // sends a zero-length array, not null.
                        long len[] = new long[0];
                        int dishListSize = mDishList.size();
                        if (dishListSize > 0) {
                            len = new long[dishListSize];
                            for (int i = 0; i < dishListSize; i++) {
                                len[i] = mDishList.get(i).getDishId();
                            }
                        }
                        Intent intent = new Intent(PurchaseDishLisActivity.this, ApplyPurchaseAddDishActivity.class);
                        intent.putExtra("mDepartmentId", mSelectTitleBean.id);
                        intent.putExtra("materialIdList", len);
                        startActivityForResult(intent, PURCHASE_ORDER_ADD_DISH_REQ_CODE);
                    } else {
                        long len[] = new long[0];
                        int materialListSize = mMaterialList.size();
                        if (materialListSize > 0) {
                            len = new long[materialListSize];
                            for (int i = 0; i < materialListSize; i++) {
                                len[i] = mMaterialList.get(i).getMaterialId();
                            }
                        }
                        Intent intent = new Intent(PurchaseDishLisActivity.this, ApplyPurchaseAddMaterialActivity.class);
                        intent.putExtra("mDepartmentId", mSelectTitleBean.id);
                        intent.putExtra("materialIdList", len);
                        intent.putExtra("deliveryDate", mTxtOrderSendDate.getText().toString().trim());
                        // The add-material screen receives the shown delivery date and half-day as
                        // 1 when the label reads "上午" and 2 otherwise, which is the same coding
                        // mSelectAmPm uses.
                        int defaultDeliveryTimeSection = mTxtDateAmOrPm.getText().toString().trim().equals("上午") ? 1 : 2;
                        intent.putExtra("defaultDeliveryTimeSection", defaultDeliveryTimeSection);
                        startActivityForResult(intent, PURCHASE_ORDER_ADD_MATERIAL_REQ_CODE);
                    }
                });
        RxView.clicks(mCbSelectAll)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Reads the checkbox state after the click has toggled it, then applies it to
                    // every row and keeps the row checkboxes visible.
                    boolean checked = mCbSelectAll.isChecked();
                    allSelectOrCancel(checked, true);
                });
        RxView.clicks(txtConfirmDel)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (PURCHASE_MODEL_DISH.equals(mPurchaseModel)) {
                        if (mDishList != null && mDishList.size() > 0) {
                            boolean hasSelect = false;
                            // Walks from the end so that remove(i) only shifts rows that have
                            // already been visited. Each row flagged for deletion is removed from
                            // the presenter's store as well as from the list.
                            for (int i = mDishList.size() - 1; i >= 0; i--) {
                                PurchaseDishDetailLisBean.DishListBean bean = mDishList.get(i);
                                if (bean.getDelete()) {
                                    mPresenter.deleteDish(bean);
                                    mDishList.remove(i);
                                    hasSelect = true;
                                }
                            }
                            //如果没有点击，提示用户需要选中至少一个菜
                            if (!hasSelect) {
                                CustomToast.showToastCenter(PurchaseDishLisActivity.this,
                                        getString(R.string.please_least_select_one_dish));
                            } else {
                                // Delete mode is left only when something was deleted. Otherwise
                                // the toast appears and the checkboxes stay on screen.
                                mDishAdapter.showCheckBox(false);
                                mDishAdapter.notifyDataSetChanged();
                                mLlyDeleteOperationRoot.setVisibility(View.GONE);
                                mLlyAddDelMadeRoot.setVisibility(View.VISIBLE);
                                mCbSelectAll.setChecked(false);
                            }
                        } else {
                            CustomToast.showToastCenter(CanBossAppContext.getInstance(),
                                    getString(R.string.please_least_select_one_dish));
                        }
                    } else {
                        if (mMaterialList != null && mMaterialList.size() > 0) {
                            boolean hasSelect = false;
                            // Same reverse walk as the dish branch, applied to materials.
                            for (int i = mMaterialList.size() - 1; i >= 0; i--) {
                                PurchaseMaterialListBean.MaterialListBean bean = mMaterialList.get(i);
                                if (bean.getDelete()) {
                                    mPresenter.deleteMaterial(bean);
                                    mMaterialList.remove(i);
                                    hasSelect = true;
                                }
                            }
                            //如果没有点击，提示用户需要选中至少一个物料
                            if (!hasSelect) {
                                CustomToast.showToastCenter(PurchaseDishLisActivity.this,
                                        getString(R.string.please_least_select_one_material));
                            } else {
                                mMaterialAdapter.showCheckBox(false);
                                mMaterialAdapter.notifyDataSetChanged();
                                mLlyDeleteOperationRoot.setVisibility(View.GONE);
                                mLlyAddDelMadeRoot.setVisibility(View.VISIBLE);
                                mCbSelectAll.setChecked(false);
                            }
                        } else {
                            CustomToast.showToastCenter(CanBossAppContext.getInstance(),
                                    getString(R.string.please_least_select_one_material));
                        }
                    }
                });
        RxView.clicks(txtCancelDel)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    //默认取消，并且不显示CheckBox
                    allSelectOrCancel(false, false);
                    // Returns the bottom bar to the add, delete and order buttons and clears
                    // select-all. allSelectOrCancel has already cleared every row's delete flag
                    // and hidden the checkboxes.
                    mLlyDeleteOperationRoot.setVisibility(View.GONE);
                    mLlyAddDelMadeRoot.setVisibility(View.VISIBLE);
                    mCbSelectAll.setChecked(false);
                });

        RxView.clicks(mRlySendDateRoot)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {

                    // A new picker is built on every tap. The field is cleared first so that no
                    // handler acts on an earlier picker.
                    mTimePickerBuilder = null;
                    // Both labels are read now, when the picker opens; the half-day label picks
                    // the radio button that starts checked.
                    String amOrPmDate = mTxtDateAmOrPm.getText().toString().trim();
                    String orderDate = mTxtOrderSendDate.getText().toString().trim();

                    //默认为当时系统时间的上下午
                    //AM_PM --> 0: 上午   1：下午  mSelectAmPm --> 1: 上午 2：下午
                    int mNowAmOrPm = new GregorianCalendar().get(Calendar.AM_PM) + 1;
                    //初始化系统时间和设置选中的时间
                    Calendar selectCalendar = Calendar.getInstance();
                    // A shown date such as "Y-M-D" is split on '-' and its month part lowered by
                    // one, because Calendar months start at zero: month part 5 becomes index 4.
                    // With no shown date, the picker starts on today.
                    if (!TextUtils.isEmpty(orderDate) && orderDate.contains("-")) {
                        String[] split = orderDate.split("-");
                        selectCalendar.set(Integer.parseInt(split[0]),
                                Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
                    } else {
                        selectCalendar.set(selectCalendar.get(Calendar.YEAR),
                                selectCalendar.get(Calendar.MONTH), selectCalendar.get(Calendar.DATE));
                    }

                    //重新定义可选开始时间和选中时间
                    Calendar startCalendar = Calendar.getInstance();
                    // The last selectable day is December 31, twenty years after the start year
                    // (month index 11 is December).
                    Calendar endCalendar = Calendar.getInstance();
                    // When a minimum delivery date is known it becomes the first selectable day.
                    // Otherwise the range starts at the preselected day.
                    if (!TextUtils.isEmpty(mMinDeliveryDate) && mMinDeliveryDate.contains("-")) {
                        String[] split = mMinDeliveryDate.split("-");
                        startCalendar.set(Integer.parseInt(split[0]),
                                Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
                        endCalendar.set(Integer.parseInt(split[0]) + 20, 11, 31);
                    } else {
                        startCalendar.set(selectCalendar.get(Calendar.YEAR),
                                selectCalendar.get(Calendar.MONTH), selectCalendar.get(Calendar.DATE));
                        endCalendar.set(selectCalendar.get(Calendar.YEAR) + 20, 11, 31);
                    }

                    // Runs when the picker returns a date. It checks the date, writes both labels,
                    // and asks the presenter to reprice the material list for the new date and
                    // half-day.
                    mTimePickerBuilder = new TimePickerBuilder(this, (date, v) -> {
                        // Both strings use the "yyyy-MM-dd" pattern, so comparing them with equals
                        // checks for the same calendar day.
                        String selectData = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                        String currentData = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                        //选择的时间要大于原数据中的时间
                        if (DateUtils.compareToDate(selectData, mMinDeliveryDate)) {
                            // When DateUtils.compareToDate returns true for the chosen date
                            // against mMinDeliveryDate, the choice is ignored and the picker stays
                            // open.
                            return;
                        }
                        //如果当日选择的时间小于当时系统时间的上下午,则说明是无效的时间
                        if (currentData.equals(selectData) && (mNowAmOrPm > mSelectAmPm)) {
                            // mNowAmOrPm was captured when the picker opened. If the afternoon had
                            // started then (value 2) and morning (1) is chosen for today, 2 > 1
                            // and the choice is refused with this toast.
                            CustomToast.showToastBottom(CanBossAppContext.getInstance(), "您选择了无效的送货时间！");
                            return;
                        }
                        // The picker closes before the presenter check. With no presenter, the
                        // labels keep their old values.
                        mTimePickerBuilder.dismiss();
                        if (mPresenter != null) {
                            showLoading();
                            mTimePickerBuilder = null;
                            // The labels change before the presenter replies, so the screen shows
                            // the new date even while loading.
                            mTxtDateAmOrPm.setText(mSelectAmPm == 1 ? "上午" : "下午");
                            mTxtOrderSendDate.setText(selectData);
                            // The trailing 1 is passed to the presenter with the current
                            // mMaterialList.
                            mPresenter.purchaseRefreshDeliveryDate(selectData, mSelectAmPm,
                                    mMaterialList, 1);
                        }
                    })
                            .setLayoutRes(R.layout.view_purchase_time_dalog, mView -> {
                                // Lays out the picker's custom frame, which holds the
                                // morning/afternoon radio group and the cancel and finish buttons.
                                RadioGroup radioGroup = (RadioGroup) mView.findViewById(R.id.rg_data_button_lists);
                                RadioButton amRadio = (RadioButton) mView.findViewById(R.id.rb_data_select_am);
                                RadioButton pmRadio = (RadioButton) mView.findViewById(R.id.rb_data_select_pm);
                                // Any label other than "上午", including an empty one, preselects
                                // afternoon.
                                if ("上午".equals(amOrPmDate)) {
                                    amRadio.setChecked(true);
                                } else {
                                    pmRadio.setChecked(true);
                                }
                                // Cancel closes the picker and clears the field, so the date
                                // callback does not run.
                                mView.findViewById(R.id.tx_abolish)
                                        .setOnClickListener((view) -> {
                                            if (mTimePickerBuilder != null) {
                                                mTimePickerBuilder.dismiss();
                                                mTimePickerBuilder = null;
                                            }
                                        });
                                // Finish works only while the picker field is set.
                                mView.findViewById(R.id.tx_finish)
                                        .setOnClickListener((view) -> {
                                            if (mTimePickerBuilder != null) {
                                                // mSelectAmPm is set from the radio group before
                                                // returnData, so the date callback, which reads
                                                // mSelectAmPm, sees the current choice.
                                                mSelectAmPm = radioGroup.getCheckedRadioButtonId() ==
                                                        R.id.rb_data_select_am ? 1 : 2;
                                                mTimePickerBuilder.returnData();
                                            }
                                        });
                            })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setOutSideCancelable(false)
                            .isCyclic(false)
                            .setContentTextSize(18)
                            .setBgColor(getResources().getColor(R.color.ffffff))
                            .setDate(selectCalendar)
                            .setRangDate(startCalendar, endCalendar)
                            .setLabel("年", "月", "日", "时", "分", "秒")
                            .isCenterLabel(false)
                            .isDialog(true)
                            .build();
                    // The picker shows only year, month and day wheels, within the range set
                    // above, and a tap outside does not close it.
                    mTimePickerBuilder.show();
                });
    }

    private void initData() {
        // The department list request is the first network step, and its result triggers all later
        // loads.
        if (mPresenter != null) {
            showLoading();
            mPresenter.getPurchaseDeptLis();
        }
    }

    /**
     * 直接下单
     */
    private void confirmOrder() {
        // Builds the order from the selected department, the shown date and half-day, and the
        // whole current mMaterialList. The dish list is always empty because only material mode
        // reaches here.
        PurchaseConfirmOrderReq req = new PurchaseConfirmOrderReq();
        req.setDepartmentId(mSelectTitleBean.id);
        // The checker id is always sent as 0.
        req.setCheckerId(0L);
        req.setTopDepartmentId(mSelectTitleBean.topDepartmentId);
        req.setTopDepartmentType(mSelectTitleBean.topDepartmentType);
        req.setDefaultDeliveryDate(mTxtOrderSendDate.getText().toString().trim());
        // Converts the half-day label with the same rule as the add-material intent: "上午" gives 1,
        // anything else gives 2.
        req.setDefaultDeliveryTimeSection(mTxtDateAmOrPm.getText().toString().trim().equals("上午") ? 1 : 2);
        req.setDishList(new ArrayList<>());
        req.setMaterialList(mMaterialList);
        mPresenter.purchaseConfirmOrder(req);
        // Records the order action as a log record with the store, department and operator,
        // encoded to bytes and handed to the MLog instance set up in onCreate.
        byte[] toByteArray = Info.LogInfo.newBuilder()
                .setTypeName("按物料申购-确认下单")
                .setStoreId(PermissionsHolder.piStoreId + "")
                .setStoreName(PermissionsHolder.piStoreName + "")
                .setDeptName(mSelectTitleBean.title + ":" + mSelectTitleBean.id)
                .setUserName(String.format("操作人:%s", storeHolder.getUserName()))
                .setTypeId("")
                .setTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss"))
                .build().toByteArray();
        MLog.INSTANCE.setData(toByteArray);
        // Loading is shown after the request is made; onConfirmOrderResult or an error callback
        // hides it.
        showLoading();
    }


    /**
     * 是否全选默认不显示CheckBox
     *
     * @param isSelect 是否全选
     * @param isShow   是否显示CheckBox
     */
    private void allSelectOrCancel(boolean isSelect, boolean isShow) {
        //根据菜品或物料进行相应的全选或取消操作
        if (PURCHASE_MODEL_DISH.equals(mPurchaseModel)) {
            // Works only on the list of the current mode. With an empty list nothing changes, not
            // even checkbox visibility, so the adapter is never touched when it may not exist yet.
            if (mDishList.size() > 0) {
                for (PurchaseDishDetailLisBean.DishListBean bean : mDishList) {
                    bean.setDelete(isSelect);
                }
                // isSelect writes every row's delete flag, which the confirm-delete handler reads;
                // isShow controls whether the row checkboxes are visible.
                mDishAdapter.showCheckBox(isShow);
            }
        } else {
            if (mMaterialList.size() > 0) {
                for (PurchaseMaterialListBean.MaterialListBean bean : mMaterialList) {
                    bean.setDelete(isSelect);
                }
                // The material branch follows the same rule as the dish branch above.
                mMaterialAdapter.showCheckBox(isShow);
            }
        }
    }

    /**
     * A null data intent, as when the add screen is left without a result, changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Branches on the result code rather than the request code. PURCHASE_ORDER_ADD_DISH
            // carries added dishes, and any other result with data is read as added materials.
            if (resultCode == ApplyPurchaseAddDishActivity.PURCHASE_ORDER_ADD_DISH) {//添加菜品返回
                // New dishes are turned into dish-list beans that have a cost card and use the
                // returned quantity as the selected number.
                ArrayList<PurchaseAddDishGetDishDetailBean> dataList = data.getParcelableArrayListExtra("add_dish_lis");
                if (dataList != null && dataList.size() > 0) {
                    // Runs synchronously. The converted dishes are appended after any rows already
                    // listed, checkboxes are hidden, and only the new dishes are passed to
                    // saveDishToRealm.
                    Observable.from(dataList)
                            .map(dishListBean -> {
                                PurchaseDishDetailLisBean.DishListBean bean = new PurchaseDishDetailLisBean.DishListBean();
                                bean.setSelectDishNumber(dishListBean.getDishNum());
                                bean.setIsExistCostCard(true);
                                bean.setDishUnitName(dishListBean.getDishUnitName());
                                bean.setDishId(dishListBean.getDishId());
                                bean.setDishName(dishListBean.getDishName());
                                bean.setDishUnitId(dishListBean.getDishUnitId());
                                return bean;
                            })
                            .toList()
                            .subscribe(dishListBeen -> {
                                mDishList.addAll(dishListBeen);
                                mDishAdapter.showCheckBox(false);
                                //保存数据到数据库
                                mPresenter.saveDishToRealm(dishListBeen);
                            });
                }
            } else {
                // Materials come back already in list-bean form, so they are appended and saved
                // without conversion.
                ArrayList<PurchaseMaterialListBean.MaterialListBean> materialList =
                        data.getParcelableArrayListExtra("add_material_lis");
                if (materialList != null && materialList.size() > 0) {
                    mMaterialList.addAll(materialList);
                    mMaterialAdapter.showCheckBox(false);
                    //保存数据到数据库
                    mPresenter.saveMaterialToRealm(materialList);
                }
            }
        }
    }

    /**
     * 申购部门标题列表
     *
     * @param titleItems 申购标题item
     */
    @Override
    public void onPurchaseDeptLisResult(List<BaseTitleActivity.TitleItem> titleItems) {
        // An empty or null department list hides the title icons and content and shows the error
        // view. It does not set mErrorLoadType, so errorLoadAgain takes its default branch and
        // asks for the department list again.
        if (titleItems != null && titleItems.size() > 0) {
            // The history screen gets mTitleBean. That field is assigned at the end of this
            // branch, before any click can reach this handler.
            setRightBtn1(R.layout.view_purchase_history_icon, v -> {//申购历史界面
                startActivity(new Intent(PurchaseDishLisActivity.this, PurchaseHistoryActivity.class)
                        .putExtra("titleList", (ArrayList<? extends Parcelable>) mTitleBean));
            });
            // The temporary purchase button is added only when piAuthority contains 5, and that
            // screen always opens on the first title.
            if (PermissionsHolder.piAuthority.contains(5)) {
                setRightBtn2(R.layout.view_purchase_temporary_icon, v -> {//临时采购界面
                    Intent intent = new Intent(PurchaseDishLisActivity.this, PurchaseTemporaryActivity.class);
                    intent.putParcelableArrayListExtra("titleList", (ArrayList<? extends Parcelable>) mTitleBean);
                    intent.putExtra("selectTitlePosition", 0);
                    startActivity(intent);
                });
            }
            // The first item flagged isSelected becomes the current department. If none is
            // flagged, index 0 is the current department and the title shows it.
            int selectIndex = 0;
            // Index 0 is the default selection, so a list without any isSelected item still has a
            // current department.
            mSelectTitlePosition = 0;
            mSelectTitleBean = titleItems.get(0);
            for (int i = 0; i < titleItems.size(); i++) {
                BaseTitleActivity.TitleItem titleItem = titleItems.get(i);
                if (titleItem.isSelected) {
                    mSelectTitlePosition = i;
                    // Only an item flagged isSelected is also marked checked; the fallback item at
                    // index 0 is not changed.
                    titleItem.checked = true;
                    selectIndex = i;
                    mSelectTitleBean = titleItem;
                    break;
                }
            }
            // Switching title updates the selection and reloads the data through switchDepartment.
            setTitle(titleItems, selectIndex, (titleItem, position) -> {
                mSelectTitleBean = titleItem;
                mSelectTitlePosition = position;
                showLoading();
                switchDepartment();
            });
            // The proposal view is built with the purchase model of the department just chosen.
            if (mIsFirstPurchase) {
                PurchaseProposalInfoView infoView = new PurchaseProposalInfoView(this, mSelectTitleBean.purchaseModel);
                infoView.show();
            }
            // Asks for the chosen department's detail now. The matching detail result fills the
            // list.
            switchDepartment();
            this.mTitleBean = titleItems;
        } else {
            hideLoading();
            setTitle("申购");
            hideRightTitleIco1();
            hideRightTitleIco2();
            mRcyContent.setVisibility(View.GONE);
            mLlyAddDelMadeRoot.setVisibility(View.GONE);
            mLlyDeleteOperationRoot.setVisibility(View.GONE);
            showErrorView(true);
        }
    }

    /**
     * 切换申购类型
     */
    private void switchDepartment() {
        // The mode changes here, so every branch that tests PURCHASE_MODEL_DISH follows the new
        // department from now on. The bottom bar returns to its default buttons, delete mode ends,
        // and any error view is hidden.
        mPurchaseModel = mSelectTitleBean.purchaseModel;
        //切换菜品或物料，操作按钮默认显示申购单的按钮
        mLlyAddDelMadeRoot.setVisibility(View.VISIBLE);
        mLlyDeleteOperationRoot.setVisibility(View.GONE);
        mCbSelectAll.setChecked(false);
        mRcyContent.setVisibility(View.VISIBLE);
        hideErrorView();
        // Passes the mode and department id to the presenter, which decides whether dish or
        // material detail is fetched.
        if (mPresenter != null) {
            mPresenter.initData(mPurchaseModel, mSelectTitleBean.id);
        }
    }

    /**
     * 添加餐厅单中菜品数据
     *
     * @param listBeen 餐厅单数据集合
     */
    @Override
    public void onPurchaseDishDetailResult(List<PurchaseDishDetailLisBean.DishListBean> listBeen) {
        // Dish mode has no delivery date, so the date row is hidden and the buttons get their dish
        // labels.
        hideLoading();
        // The finish receiver is registered once, on the first dish result, and onDestroy
        // unregisters it only if it exists. Any open instance of this screen that has registered
        // closes when "ACTION_FINISH_THIS_ACTIVITY" is broadcast, which onConfirmOrderResult
        // itself does.
        if (mFinishThisIntent == null) {
            mFinishThisIntent = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    PurchaseDishLisActivity.this.finish();
                }
            };
            registerReceiver(mFinishThisIntent, new IntentFilter("ACTION_FINISH_THIS_ACTIVITY"));
        }
        mRlySendDateRoot.setVisibility(View.GONE);//日期隐藏
        mTxtDeleteBtn.setText(getString(R.string.purchase_delete_dish));
        mTxtAddBtn.setText(getString(R.string.purchase_add_dish));
        mLlyAddDelMadeRoot.setVisibility(View.VISIBLE);
        //设置下单按钮
        mBtnOrder.setText(getString(R.string.purchase_made_bom));
        // A null result leaves the current list and adapter as they are.
        if (listBeen != null) {
            // The old rows are replaced with the new result.
            mDishList.clear();
            mDishList.addAll(listBeen);
            mDishList = listBeen;
            // The adapter is built once and reused through setData on later loads. Its callback
            // gets a type code and the dish it concerns.
            if (mDishAdapter == null) {
                mDishAdapter = new PurchaseDishLisAdapter(PurchaseDishLisActivity.this, mDishList,
                        (type, dishBean) -> {
                            // A quantity change and a row deletion go to the presenter. Any other
                            // event means one row's selection changed, so select-all is cleared.
                            if (type == PurchaseDishLisAdapter.TYPE_NUM_CHANGED) {//数量修改后，根据菜品的id更新数据库中的数量
                                mPresenter.updateDishNum(dishBean);
                            } else if (type == 2) {//根据菜品的id删除数据库中的菜品
                                mPresenter.deleteDish(dishBean);
                            } else {
                                // Select-all is unchecked only when it is currently checked.
                                if (mCbSelectAll.isChecked()) {
                                    mCbSelectAll.setChecked(false);
                                }
                            }
                        }, mRcyContent);
            } else {
                mDishAdapter.setData(mDishList);
            }
            mRcyContent.setAdapter(mDishAdapter);
        }
    }

    /**
     * 申购物料明细结果
     *
     * @param result 申购物料数据对应的bean
     */
    @Override
    public void onPurchaseMaterialDetailResult(PurchaseMaterialListBean result, int position) {
        // Material mode shows the date row and the material labels on the buttons.
        hideLoading();
        mRlySendDateRoot.setVisibility(View.VISIBLE);//日期显示
        mTxtDeleteBtn.setText(getString(R.string.delete_material));
        mTxtAddBtn.setText(getString(R.string.add_material));
        mLlyAddDelMadeRoot.setVisibility(View.VISIBLE);
        //设置下单按钮
        mBtnOrder.setText(getString(R.string.purchase_confirm_order));
        if (result != null) {
            //设置最小送货日期  点击日期的时候用
            if (position != 1) {
                // The minimum selectable date normally follows the new default delivery date. When
                // position is 1 it comes from the origin default delivery date instead.
                mMinDeliveryDate = result.getDefaultDeliveryDate();
            } else {
                mMinDeliveryDate = result.getOriginDefaultDeliveryDate();
            }
            // A time section of 1 shows "上午"; any other value shows "下午".
            mTxtOrderSendDate.setText(result.getDefaultDeliveryDate());
            mTxtDateAmOrPm.setText(result.getDefaultDeliveryTimeSection() == 1 ? "上午" : "下午");
            // The list is refilled in place rather than replaced, so mMaterialList stays the same
            // list object that was passed to the adapter when it was built.
            mMaterialList.clear();
            mMaterialList.addAll(result.getMaterialList());
            // The adapter is built once. Its callback type codes are 1 for update, 2 for delete, 3
            // for a delivery date and note change, and anything else for a selection change.
            if (mMaterialAdapter == null) {
                mMaterialAdapter = new PurchaseMaterialsLisAdapter(this, mMaterialList,
                        (type, materialListBean) -> {
                            // With no presenter, every adapter event is ignored, including
                            // selection changes.
                            if (mPresenter != null) {
                                if (1 == type) {//更新数据库中的物料
                                    mPresenter.updataMaterial(materialListBean);
                                } else if (2 == type) {//删除数据库中的物料
                                    mPresenter.deleteMaterial(materialListBean);
                                } else if (3 == type) {//获取修改送货日期的物料
                                    // The material is kept so that the price result can apply the
                                    // changed date and note to the same object.
                                    mModifyDeliveryTimeBean = materialListBean;
                                    //请求网络获取物料实时价格
                                    showLoading();
                                    // Asks for the current price of this supplier and material on
                                    // the temporary delivery date; onPurchaseMaterialPriceResult
                                    // finishes the change.
                                    mPresenter.getPurchaseMaterialPrice(mModifyDeliveryTimeBean.getSupplierId(),
                                            mModifyDeliveryTimeBean.getMaterialId(),
                                            mModifyDeliveryTimeBean.getTempDeliveryData());
                                } else {
                                    // As in dish mode, a change to one row's selection clears
                                    // select-all.
                                    if (mCbSelectAll.isChecked()) {
                                        mCbSelectAll.setChecked(false);
                                    }
                                }
                            }
                        }, mRcyContent);
            } else {
                // setData receives the same list object the adapter was built with.
                mMaterialAdapter.setData(mMaterialList);
            }
            mRcyContent.setAdapter(mMaterialAdapter);
        }
    }

    /**
     * 下单的结果
     *
     * @param orderBean 下单成功的bean
     */
    @Override
    public void onConfirmOrderResult(PurchaseConfirmOrderBean orderBean) {
        // A null result or an id of 0 counts as not ordered. Loading is hidden but nothing else
        // happens, so the list stays for another try.
        hideLoading();
        // On success the stored materials for this department are cleared and the finish broadcast
        // is sent before this screen finishes itself.
        if (orderBean != null && orderBean.getId()!=0) {
            //清除数据库中物料数据
            RealmUtils.clearPurchaseMaterialDataToDepartmentId(mSelectTitleBean.id);
            //关闭菜品数据界面
            sendBroadcast(new Intent("ACTION_FINISH_THIS_ACTIVITY"));
            // The success screen starts after finish(), carrying the returned id as
            // "applyPurchaseId".
            finish();
            //进入下单成功界面  收货编号
            startActivity(new Intent(PurchaseDishLisActivity.this, PurchaseConfirmActivity.class)
                    .putExtra("applyPurchaseId", orderBean.getId()));
            // The success toast is shown after the success screen has been started.
            CustomToast.showToastCenter(this, getResources().getString(R.string.purchase_success_tip));
        }
    }

    /**
     * 获取物料价格的结果
     *
     * @param priceBean 获取物料实时价格的bean
     */
    @Override
    public void onPurchaseMaterialPriceResult(PurchaseGetMaterialPriceBean priceBean) {
        // Completes a delivery-date change started by adapter event 3.
        hideLoading();
        //响应网络请求的结果
        if (priceBean != null && mModifyDeliveryTimeBean != null) {
            // The temporary date and note become real only when a price comes back. The date gets
            // ":00" appended, the row is flagged as date-modified, and an empty or null temporary
            // note is saved as "".
            if (priceBean.getMaterialPrice() != null) {
                mModifyDeliveryTimeBean.setMaterialPrice(priceBean.getMaterialPrice());
                mModifyDeliveryTimeBean.setDeliveryDate(mModifyDeliveryTimeBean.getTempDeliveryData() + ":00");
                mModifyDeliveryTimeBean.setIsDeliveryDateModified(true);
                mModifyDeliveryTimeBean.setNote(TextUtils.isEmpty(mModifyDeliveryTimeBean.getTempNote())
                        ? "" : mModifyDeliveryTimeBean.getTempNote());
                // The whole list is redrawn, since only the bean is known here and not its row
                // position.
                mMaterialAdapter.notifyDataSetChanged();
            } else {
                // A result with no price leaves the material's date, note and price unchanged.
                CustomToast.showToastCenter(PurchaseDishLisActivity.this, "修改送货日期和备注失败,错误的物料价格");
            }
        } else {
            // Covers a null result, or the case where no material is waiting for a date change.
            CustomToast.showToastCenter(PurchaseDishLisActivity.this, "修改送货日期和备注失败");
        }
    }

    @Override
    public void showDishError(int errorCode, String message) {
        // Hides the content and buttons. The value 2 makes errorLoadAgain reload dish detail.
        hideLoading();
        mRcyContent.setVisibility(View.GONE);
        mLlyAddDelMadeRoot.setVisibility(View.GONE);
        showErrorView(false);
        this.mErrorLoadType = 2;
        CustomToast.showToastBottom(this, message);
    }

    @Override
    public void showMaterialError(int errorCode, String message) {
        // Same as the dish error, but 1 makes errorLoadAgain reload material detail.
        hideLoading();
        mRcyContent.setVisibility(View.GONE);
        mLlyAddDelMadeRoot.setVisibility(View.GONE);
        showErrorView(false);
        this.mErrorLoadType = 1;
        CustomToast.showToastBottom(this, message);
    }

    @Override
    public void showDepartmentError(int errorCode, String message) {
        // The value 3 sends errorLoadAgain back to the department list. No toast is shown for this
        // error.
        hideLoading();
        mRcyContent.setVisibility(View.GONE);
        mLlyAddDelMadeRoot.setVisibility(View.GONE);
        showErrorView(false);
        this.mErrorLoadType = 3;
    }

    @Override
    public void errorLoadAgain() {
        // Values 1 and 2 repeat the detail request; 3, and the default 0 before any recorded
        // error, fetch the department list again.
        if (mPresenter != null) {
            showLoading();
            if (mErrorLoadType == 1) {
                mPresenter.getPurchaseMaterialDetail();
            } else if (mErrorLoadType == 2) {
                mPresenter.getPurchaseDishDetail();
            } else {
                mPresenter.getPurchaseDeptLis();
            }
        }
    }

    @Override
    public void showError(int errorCode, String message) {
        // Shows the message without changing which view is visible.
        hideLoading();
        CustomToast.showToastBottom(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips unregistering when no dish result has ever registered the receiver.
        if (mFinishThisIntent != null) {
            unregisterReceiver(mFinishThisIntent);
        }
    }

    @Override
    public void showInputView() {
        // While input is shown, the bottom button bar is replaced with a spacer.
        mFrameLayoutBottom.setVisibility(View.GONE);
        mSpace.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInputView() {
        // Brings the bottom bar back once input is hidden.
        mSpace.setVisibility(View.GONE);
        mFrameLayoutBottom.setVisibility(View.VISIBLE);
    }
}
