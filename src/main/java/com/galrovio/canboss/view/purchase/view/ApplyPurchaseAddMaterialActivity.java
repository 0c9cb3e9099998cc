/*
 * Lets the user pick purchase materials and quantities, grouped by material type, and returns the
 * chosen list to the calling screen. onCreate reads the department, preselected materials, their
 * ids and the delivery slot from the intent, then initData asks the presenter for the types.
 * getTypeResponse builds the type rows, counts the preselected materials in each type and requests
 * all materials; getMaterialFromTypeResponse caches them and filters them to the current type.
 * Quantity edits keep mAfterAddMaterialList and each type's mSelectCount in step. On confirm,
 * getMaterialSupplierResponse drops materials without suppliers, then sets the result and
 * finishes.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseAddDishTypeLisBean;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean;
import com.galrovio.canboss.model.bean.PurchaseOrderAddMaterialTypeBean;
import com.galrovio.canboss.utils.AllUtilsKt;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseOrderMaterialDetailAdapter;
import com.galrovio.canboss.view.adapter.PurchaseOrderTypeAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class ApplyPurchaseAddMaterialActivity extends BaseTitleActivity implements ApplyPurchaseAddMaterialContract.View {
    /**
     * Result code passed to setResult together with the selected list under the key
     * add_material_lis.
     */
    public static final int PURCHASE_ORDER_ADD_MATERIAL = 5;
    @Inject
    ApplyPurchaseAddMaterialPresenter mPresenter;
    /**
     * One row per material type; each row's mSelectCount holds the ids of selected materials in
     * that type and is refreshed through the type adapter.
     */
    List<PurchaseAddDishTypeLisBean> mDishTypeData = new ArrayList<>();
    PurchaseOrderTypeAdapter mTypeAdapter;
    PurchaseOrderMaterialDetailAdapter mMaterialAdapter;
    private long mDepartmentId;
    private long[] mAlreadyAddDishIds;
    private TextView mTvConfirmAdd;
    private Space mSpace;
    private RecyclerView mRcyType;
    /**
     * Current selection, seeded from the intent's materialList and sent back as the activity
     * result; quantities of entries already here are updated in place when the user edits a row.
     */
    ArrayList<PurchaseMaterialListBean.MaterialListBean> mAfterAddMaterialList = new ArrayList<>();
    /**
     * Every material from the latest all-material response; type filtering and search both read
     * only from this cache.
     */
    ArrayList<PurchaseMaterialListBean.MaterialListBean> mAllMaterialList = new ArrayList<>();
    /**
     * Scratch list for what the material adapter shows; getMaterialFromType and startSearch both
     * clear and refill it.
     */
    ArrayList<PurchaseMaterialListBean.MaterialListBean> tempList = new ArrayList<>();
    private ErrorInfoView mEivMaterial;
    private TextView mTvCount;
    private int mCurrentPosition;
    private String mDeliveryDate;
    private int mDefaultDeliveryTimeSection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerApplyPurchaseAddMaterialComponent
                .builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .applyPurchaseAddMaterialPresenterModule(new ApplyPurchaseAddMaterialPresenterModule(this))
                .build()
                .inject(this);
        setContentView(R.layout.activity_apply_purchase_add_material);
        //防止上次数据闪现时加载
        mDishTypeData.clear();
        mAfterAddMaterialList.clear();
        final Intent intent = getIntent();
        if (intent != null) {
            //部门id
            mDepartmentId = intent.getLongExtra("mDepartmentId", -1);
            //已添加的物料列表
            final ArrayList<PurchaseMaterialListBean.MaterialListBean> materialList = intent.getParcelableArrayListExtra("materialList");
            if (materialList != null && !materialList.isEmpty()) {
                mAfterAddMaterialList.addAll(materialList);
            }
            // The ids of the materials already listed; without them the type request gets an
            // empty array.
            mAlreadyAddDishIds = intent.getLongArrayExtra("materialIdList");
            if (mAlreadyAddDishIds == null) {
                mAlreadyAddDishIds = new long[0];
            }

            mDeliveryDate = intent.getStringExtra("deliveryDate");
            // Both delivery values are only forwarded to the presenter; a missing section defaults
            // to 1 and a missing date stays null.
            mDefaultDeliveryTimeSection = intent.getIntExtra("defaultDeliveryTimeSection", 1);
        }
        initViews();
        initData();
    }

    private void initData() {
        if (mPresenter != null) {
            showLoading();
            mPresenter.setData(mAfterAddMaterialList);
            // A department id of -1 means the intent lacked one, and then no type request is sent.
            if (mDepartmentId != -1) {
                mPresenter.getType(mDepartmentId, mAlreadyAddDishIds, mDeliveryDate, mDefaultDeliveryTimeSection);
            }
        }
    }

    private void updateCount() {
        // Index 6 is where the formatted count starts in this text, so the coloring call covers
        // only the number; with 3 materials the text is 7 characters long and indexes 6 to 7 are
        // passed.
        String text = String.format("已选：物料 %s", mAfterAddMaterialList == null ? 0 : String.valueOf(mAfterAddMaterialList.size()));
        mTvCount.setText(StringUtils.changeTextViewColor(text, 6, text.length(), AllUtilsKt.res2Color(R.color.df302b)));
    }


    @Override
    public void startSearch(String content) {
        showLoading();
        tempList.clear();
        // An empty query restores the type column and the current type's materials; any other text
        // hides the type column and matches name or pinyin as a case-sensitive substring across
        // all types, so "ab" matches a pinyin of "abcd".
        if (TextUtils.isEmpty(content)) {
            mRcyType.setVisibility(View.VISIBLE);
            getMaterialFromType(mCurrentTypeId);
        } else {
            mRcyType.setVisibility(View.GONE);
            for (PurchaseMaterialListBean.MaterialListBean dish : mAllMaterialList) {
                //菜名和拼音都要搜索
                if (dish.getMaterialName().contains(content) || dish.getPinyin().contains(content)) {
                    tempList.add(dish);
                }
            }
            // Style 1 of the error view is the one used for an empty result, as in
            // getMaterialFromType; showError uses style 0.
            if (tempList.isEmpty()) {
                mEivMaterial.setStyle(1);
                mEivMaterial.setVisibility(View.VISIBLE);
            } else {
                mEivMaterial.setVisibility(View.GONE);
            }
        }
        mMaterialAdapter.setData(tempList);
        hideLoading();
    }

    private void initViews() {
        setTitle(R.string.purchase_select_material);
        showSearchTitle();
        mRcyType = (RecyclerView) findViewById(R.id.rcy_type);
        final RecyclerView rcyDish = (RecyclerView) findViewById(R.id.rcy_material);
        mEivMaterial = (ErrorInfoView) findViewById(R.id.eiv_material_error);
        mTvConfirmAdd = (TextView) findViewById(R.id.tv_confirm_add);
        mSpace = (Space) findViewById(R.id.space_bottom);
        mTvCount = (TextView) findViewById(R.id.lly_purchase_select_material_confirm_count);
        updateCount();

        mRcyType.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a type records it as current and shows its materials from the cached list, with
        // no new request.
        mRcyType.setAdapter(mTypeAdapter = new PurchaseOrderTypeAdapter(this, (groupId, position) -> {
            showLoading();
            hideInputView();
            mCurrentTypeId = groupId;
            mCurrentPosition = position;
            getMaterialFromType(mCurrentTypeId);
        }));

        rcyDish.setLayoutManager(new LinearLayoutManager(this));
        // Runs when a row's quantity changes: a positive quantity adds the id to its type's
        // mSelectCount and updates or appends the selection entry, zero or less removes both; e.g.
        // setting material 7 of class 3 to 2 adds 7 to the row of group 3 and refreshes only that
        // row.
        rcyDish.setAdapter(mMaterialAdapter = new PurchaseOrderMaterialDetailAdapter(this, dish -> {
            final BigDecimal numb = dish.getMaterialNum();
            double dishNumInt = numb.doubleValue();
            long dishId = dish.getMaterialId();
            for (int i = 0; i < mDishTypeData.size(); i++) {
                PurchaseAddDishTypeLisBean typeAdd = mDishTypeData.get(i);
                // Only the first type whose group id matches the material's class is changed; a
                // material with no matching type leaves the selection untouched, but the count is
                // still refreshed.
                if (typeAdd.getDishGroupId() == dish.getMaterialClassId()) {
                    final ArrayList<Long> mSelectCount = typeAdd.mSelectCount;
                    if (dishNumInt > 0) {
                        //the selected not contains add dishId
                        if (!mSelectCount.contains(dishId)) {
                            mSelectCount.add(dishId);
                            mTypeAdapter.notifyItemChanged(i);
                        }
                        //加入到添加物料集合中
                        boolean flag = false;
                        for (PurchaseMaterialListBean.MaterialListBean bean : mAfterAddMaterialList) {
                            if (bean.getMaterialId() == dishId) {
                                bean.setMaterialNum(numb);
                                flag = true;
                                break;
                            }
                        }
                        if (!flag) {
                            mAfterAddMaterialList.add(dish);
                        }
                    } else {
                        //the selected contains remove dishId
                        if (mSelectCount.contains(dishId)) {
                            // Boxing the id makes this remove the matching element rather than
                            // call the index-based remove(int).
                            mSelectCount.remove(Long.valueOf(dishId));
                            mTypeAdapter.notifyItemChanged(i);
                        }
                        // The add path never appends an id already present, so stopping at the
                        // first match from the end is enough.
                        for (int j = mAfterAddMaterialList.size() - 1; j >= 0; j--) {
                            if (mAfterAddMaterialList.get(j).getMaterialId() == dishId) {
                                mAfterAddMaterialList.remove(j);
                                break;
                            }
                        }
                    }
                    break;
                }
            }
            updateCount();
        }, rcyDish));
        // Taps within 500 ms of an accepted tap are dropped, so one confirm makes one supplier
        // request.
        RxView.clicks(mTvConfirmAdd).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (mAfterAddMaterialList == null || mAfterAddMaterialList.isEmpty()) {
                CustomToast.showToastCenter(CanBossAppContext.getInstance(), getString(R.string.please_add_material));
                return;
            }
            if (mPresenter != null) {
                showLoading();
                mPresenter.getMaterialSupplier(mDeliveryDate, mDefaultDeliveryTimeSection);
            }
        });
        // The confirm button is hidden while the soft keyboard is open and shown again 90 ms after
        // it closes.
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            if (isOpen) {
                mTvConfirmAdd.setVisibility(View.GONE);

            } else {
                mTvConfirmAdd.postDelayed(() ->
                        mTvConfirmAdd.setVisibility(View.VISIBLE), 90);
              }
        });
    }

    private void getAllMaterial() {
        if (mPresenter != null) {
            showLoading();
            mPresenter.getAllMaterial(mDepartmentId, mDeliveryDate, mDefaultDeliveryTimeSection);
        }
    }

    /**
     * Type whose materials are shown; set to the first type on load and on each type tap, and
     * reused when a search is cleared.
     */
    private long mCurrentTypeId;

    private void getMaterialFromType(long typeId) {
        tempList.clear();
        for (PurchaseMaterialListBean.MaterialListBean materialListBean : mAllMaterialList) {
            if (typeId == materialListBean.getMaterialClassId()) {
                tempList.add(materialListBean);
            }
        }

        if (tempList.isEmpty()) {
            mMaterialAdapter.setData(tempList);
            mEivMaterial.setStyle(1);
            mEivMaterial.setVisibility(View.VISIBLE);
        } else {
            // Sorting relies on the bean's own ordering, which must be Comparable for this call to
            // compile.
            Collections.sort(tempList);//物料排序
            mMaterialAdapter.setData(tempList);
            mEivMaterial.setVisibility(View.GONE);
        }
        hideLoading();
    }

    @Override
    public void getTypeResponse(List<PurchaseOrderAddMaterialTypeBean> typeBeen) {
        if (typeBeen == null || typeBeen.isEmpty()) {
            hideLoading();
            showErrorView(true);
            return;
        }
        // Each type row starts with the ids of already selected materials in its class, so the
        // type adapter gets counts for materials passed in by the caller.
        for (PurchaseOrderAddMaterialTypeBean materialType : typeBeen) {
            final PurchaseAddDishTypeLisBean addDishTypeLis = new PurchaseAddDishTypeLisBean();
            addDishTypeLis.setDishGroupId(materialType.getMaterialTypeId());
            addDishTypeLis.setName(materialType.getMaterialTypeName());
            mDishTypeData.add(addDishTypeLis);
            for (PurchaseMaterialListBean.MaterialListBean materialListBean : mAfterAddMaterialList) {
                final ArrayList<Long> mSelectCount = addDishTypeLis.mSelectCount;
                if (addDishTypeLis.getDishGroupId() == materialListBean.getMaterialClassId()) {
                    if (!mSelectCount.contains(materialListBean.getMaterialId())) {
                        mSelectCount.add(materialListBean.getMaterialId());
                    }
                }
            }
        }
        mTypeAdapter.setData(mDishTypeData);
        // The list is non-empty here because the early return rules out an empty response; the
        // first type becomes the one shown once all materials arrive.
        mCurrentTypeId = mDishTypeData.get(0).getDishGroupId();
        getAllMaterial();
    }

    @Override
    public void getMaterialFromTypeResponse(List<PurchaseMaterialListBean.MaterialListBean> materialListBeen) {
        // The cache is replaced, not merged; a null or empty response leaves it empty and the
        // current type shows the empty-result view.
        mAllMaterialList.clear();
        if (materialListBeen != null && !materialListBeen.isEmpty()) {
            mAllMaterialList.addAll(materialListBeen);
        }
        getMaterialFromType(mCurrentTypeId);
    }


    @Override
    public void getMaterialSupplierResponse() {
        hideLoading();
        String materialNameAlert = "";
        // Walking backwards keeps remaining indexes valid while entries are removed; every
        // material whose supplier list is null or empty is dropped, its quantity zeroed, and its
        // name appended to the alert with a 、 separator.
        for (int i = mAfterAddMaterialList.size() - 1; i >= 0; i--) {
            PurchaseMaterialListBean.MaterialListBean bean = mAfterAddMaterialList.get(i);
            if (bean.getSupplierList() == null || bean.getSupplierList().isEmpty()) {
                materialNameAlert += bean.getMaterialName() + "、";
                mAfterAddMaterialList.remove(i);
                bean.setMaterialNum(new BigDecimal(0));
                mMaterialAdapter.notifyDataSetChanged();
            }
        }
        if (!TextUtils.isEmpty(materialNameAlert)) {
            final CommonErrorAlert errorAlert = new CommonErrorAlert(this, materialNameAlert + "没有配置供应商，不能添加至采购单");
            errorAlert.setCommonCancelBtnGone(true);
            errorAlert.setBtnTips("知道了");
            // After the alert is acknowledged: if nothing remains, all type counts are cleared and
            // the user stays on this screen; otherwise the trimmed list is returned.
            errorAlert.setOnEmptyListener(new CommonErrorAlert.OnEmptyListener() {
                @Override
                public void setEmpty() {
                    if (mAfterAddMaterialList.isEmpty()) {
                        for (PurchaseAddDishTypeLisBean bean : mDishTypeData) {
                            bean.mSelectCount.clear();
                        }
                        mTypeAdapter.notifyDataSetChanged();
                        CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请添加物料");
                        updateCount();
                    } else {
                        setResult(PURCHASE_ORDER_ADD_MATERIAL, new Intent()
                                .putParcelableArrayListExtra("add_material_lis", mAfterAddMaterialList));
                        finish();
                    }
                }
            });
            errorAlert.show();


        } else {
            // No material was dropped, so the full selection is returned at once.
            setResult(PURCHASE_ORDER_ADD_MATERIAL, new Intent().putParcelableArrayListExtra("add_material_lis", mAfterAddMaterialList));
            finish();
        }
    }


    @Override
    public void errorLoadAgain() {
        // Retrying repeats the whole load, starting from the type request.
        initData();
    }

    @Override
    public void showError(int type, String msg) {
        hideLoading();
        // Type 1 shows the base error view and type 2 the material error view in style 0; every
        // type toasts msg.
        if (type == 1) {
            showErrorView(false);
        } else if (type == 2) {
            mEivMaterial.setStyle(0);
            mEivMaterial.setVisibility(View.VISIBLE);
        }
        CustomToast.showToastBottom(CanBossAppContext.getInstance(), msg);
    }

    @Override
    public void showInputView() {
        // While input is shown, the spacer takes the confirm button's place; hideInputView
        // reverses both.
        mTvConfirmAdd.setVisibility(View.GONE);
        mSpace.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInputView() {
        super.hideInputView();
        mSpace.setVisibility(View.GONE);
        mTvConfirmAdd.setVisibility(View.VISIBLE);
    }
}
