/*
 * Screen for choosing materials to move between two departments in an allocation. onCreate reads
 * the out and in departments and any earlier selection from the intent, and the presenter then
 * loads the material types. The first type becomes current, and the presenter then loads every
 * material once, after which type clicks and keyword searches filter that cached list locally into
 * the shown list. Changes made through the detail adapter update the selection list and the
 * per-type selected ids that the type list displays. Confirm returns the selection to the caller
 * as result code 22.
 */
package com.galrovio.canboss.view.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialTypeBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationStallsBean;
import com.galrovio.canboss.utils.AllUtilsKt;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.log.MLog;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryAllocationMaterialDetailAdapter;
import com.galrovio.canboss.view.inventory.adapter.InventoryAllocationMaterialTypeAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

public class InventoryAllocationSelectMaterialActivity extends BaseTitleActivity implements
        InventoryAllocationSelectMaterialContract.View {


    public static final int JUMP_TYPE_ALLOCATION_CONFIRM = 1;
    public static final int STOREHOUSE_ALLOCATION        = 1;
    public static final int STALLS_ALLOCATION            = 2;
    public static final int FOR_RESULT_CONFIRM           = 11;
    public static final String ACTION_FINISH_ACTIVITY    = "ACTION_FINISH_ACTIVITY";

    @Inject
    InventoryAllocationSelectMaterialPresenter mPresenter;

    private RecyclerView                                       mRcyTypeList;
    private RecyclerView                                       mRcyMaterialList;
    private TextView                                           mTxtConfirm;
    private TextView                                           mTvCount;
    /**
     * -1 marks a department that was not found in the intent; initData only loads data once the
     * out department id has been set.
     */
    private long                                               mOutDepartmentId     = -1L;
    private long                                               mInDepartmentId      = -1L;
    private InventoryAllocationStallsBean mOutBean;
    private InventoryAllocationStallsBean mInBean;
    /**
     * Material class id used to filter the cached list; -1 until the first type response arrives,
     * so nothing matches before then.
     */
    private long                                               mCurrentTypeId       = -1L;
    /**
     * Current selection, seeded from the intent and returned on confirm. Each material id appears
     * here at most once, because adding a bean that is already present only updates its quantity.
     */
    private ArrayList<InventoryAllocationMaterialDetailBean> addMaterialList = new ArrayList<>();
    /**
     * Every material for the two departments across all types, filled by getAllMaterialResponse
     * and filtered locally afterwards.
     */
    private ArrayList<InventoryAllocationMaterialDetailBean> allMaterialList= new ArrayList<>();
    /**
     * Rebuilt on each filter or search and passed to the detail adapter.
     */
    private ArrayList<InventoryAllocationMaterialDetailBean> tempMaterialList = new ArrayList<>();

    private List<InventoryAllocationMaterialTypeBean> mMaterialTypeList;

    private String                                             mMaterialIds         = "";
    private ErrorInfoView                                      mEivMaterialDetail;


    InventoryAllocationMaterialTypeAdapter   mMaterialTypeAdapter;
    InventoryAllocationMaterialDetailAdapter mMaterialDetailAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen before the presenter is used below; until then mPresenter is
        // null.
        DaggerInventoryAllocationSelectMaterialComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .inventoryAllocationSelectMaterialPresenterModule(
                        new InventoryAllocationSelectMaterialPresenterModule(this)).build()
                .inject(this);
        setContentView(R.layout.activity_inventory_allocation_select_material);

        Intent intent = getIntent();
        // Cleared before reading extras, so the selection only ever holds what this intent
        // supplies.
        addMaterialList.clear();
        if (intent != null) {
            // Both departments arrive as parcelables, and their ids are taken from
            // getToProductLineId.
            mOutBean = intent.getParcelableExtra("out_department_id");
            mInBean = intent.getParcelableExtra("in_department_id");
            ArrayList<InventoryAllocationMaterialDetailBean> materialList = intent.getParcelableArrayListExtra("add_material_list");
             if (materialList != null && !materialList.isEmpty()){
                 addMaterialList.addAll(materialList);
             }
            if (mOutBean != null){
                mOutDepartmentId = mOutBean.getToProductLineId();
            }
            if (mInBean != null){
                mInDepartmentId = mInBean.getToProductLineId();
            }
        }
        // Hands the selection list to the presenter before initData starts any request.
        if (mPresenter != null){
            mPresenter.setAddMaterial(addMaterialList);
        }
        // Views and adapters must exist before initData, because the responses write straight into
        // them.
        initViews();
        initData();
        MLog.INSTANCE.init();
    }

    private void initData() {
        if (mOutDepartmentId != -1) {
            showLoading();
            if (mPresenter != null) {
                mPresenter.getAllocationMaterialTypeData(mOutDepartmentId,mInDepartmentId, "");
            }
        }
    }

    private void updateCount(){
        // The count starts at character index 6, right after the fixed prefix and its space. With
        // 3 materials selected, for example, the text reads "已选：物料 3" and only the "3" is colored.
        String count = String.format("已选：物料 %s",addMaterialList == null ? 0 : String.valueOf(addMaterialList.size()));
        mTvCount.setText(StringUtils.changeTextViewColor(count,6,count.length(), AllUtilsKt.res2Color(R.color.df302b)));
    }

    private void initViews() {
        showSearchTitle();
        mRcyTypeList = $(R.id.rcy_inventory_allocation_select_material_type_list);
        mRcyMaterialList = $(R.id.rcy_inventory_allocation_select_material_list);
        mTxtConfirm = $(R.id.txt_allocation_select_material_confirm);
        mTvCount    = $(R.id.lly_allocation_select_material_confirm_count);
        mEivMaterialDetail = $(R.id.eiv_allocation_select_stalls_material_detail);

        // throttleFirst drops taps that come within 600 ms of an accepted one, so a double tap
        // cannot set the result twice.
        RxView.clicks(mTxtConfirm)
                .throttleFirst(600, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (addMaterialList == null || addMaterialList.size() < 1) {
                            CustomToast.showToastCenter(CanBossAppContext.getInstance(),
                                    "请您添加物料");
                            return;
                        }
                        // Sends back the whole selection, including any quantities edited here,
                        // under the extra "allMaterial".
                        setResult(22,new Intent().putParcelableArrayListExtra("allMaterial",addMaterialList));
                        finish();
                    }
                });
        mRcyTypeList.setLayoutManager(new LinearLayoutManager(this));
        mRcyMaterialList.setLayoutManager(new LinearLayoutManager(this));
        mRcyMaterialList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .marginResId(R.dimen.purchase_history_left_margin,
                        R.dimen.purchase_history_right_margin)
                .build());
        mRcyTypeList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .colorResId(R.color.dbdbdb)
                .sizeResId(R.dimen.common_line_hight)
                .marginResId(R.dimen.purchase_history_left_margin,
                        R.dimen.purchase_history_right_margin)
                .build());
        // A type click refilters the cached materials with no network request;
        // getMaterialFromTypeId hides the loading shown here.
        mRcyTypeList.setAdapter(mMaterialTypeAdapter = new InventoryAllocationMaterialTypeAdapter(position -> {
            mCurrentTypeId = mMaterialTypeList.get(position).getMaterialClassId();
            showLoading();
            getMaterialFromTypeId();
        }, this));
        // Rows report selection changes through updateAddMaterial, using action 1 to remove a bean
        // and action 2 to add it or set its quantity.
        mRcyMaterialList.setAdapter(mMaterialDetailAdapter = new InventoryAllocationMaterialDetailAdapter(
                this::updateAddMaterial,
                this));
    }

    /**
     * Runs after types arrive, so that mCurrentTypeId is already set when the list comes back and
     * gets filtered.
     */
    private void initAllMaterial(){
        if (mPresenter != null){
            showLoading();
            mPresenter.getAllMaterial(mOutDepartmentId,mInDepartmentId);
        }
    }


    @Override
    public void startSearch(String keyWord) {
        tempMaterialList.clear();
        if (TextUtils.isEmpty(keyWord)){//取消搜索
            mRcyTypeList.setVisibility(View.VISIBLE);
            getMaterialFromTypeId();
        }else {
            mRcyTypeList.setVisibility(View.GONE);
            for (InventoryAllocationMaterialDetailBean bean : allMaterialList){
                if (bean.getName().contains(keyWord)
                        || bean.getPinyin().contains(keyWord)){
                    tempMaterialList.add(bean);
                }
            }
            // An empty result still goes to the adapter, so no earlier rows stay on screen under
            // the empty-state view, which is shown with style 1.
            if (tempMaterialList.isEmpty()){
                mMaterialDetailAdapter.setData(tempMaterialList);
                mEivMaterialDetail.setVisibility(View.VISIBLE);
                mEivMaterialDetail.setStyle(1);
            }else {
                mEivMaterialDetail.setVisibility(View.GONE);
                // Collections.sort uses the beans' natural ordering, so the bean class must be
                // Comparable.
                Collections.sort(tempMaterialList);
                mMaterialDetailAdapter.setData(tempMaterialList);
            }
        }
    }

    /**
     * With a non-empty type list, the first type becomes current, the selected-id marks are
     * rebuilt from the incoming selection, the count is shown and then all materials are fetched.
     * A null or empty list hides confirm and shows the error view.
     */
    @Override
    public void returnAllocationMaterialTypeData(
            List<InventoryAllocationMaterialTypeBean> materialTypeBeen) {
        if (materialTypeBeen != null && materialTypeBeen.size() > 0) {
            hideErrorView();
            mTxtConfirm.setVisibility(View.VISIBLE);
            mMaterialTypeList = materialTypeBeen;
            mMaterialTypeAdapter.setData(materialTypeBeen);
            mCurrentTypeId = mMaterialTypeList.get(0).getMaterialClassId();
            // Marks each preselected material in its type's selected ids, so the type rows show
            // counts before anything is tapped.
            for (InventoryAllocationMaterialDetailBean bean : addMaterialList){
                refreshType(bean,true);
            }
            updateCount();
            initAllMaterial();
        } else {
            hideLoading();
            mTxtConfirm.setVisibility(View.GONE);
            showErrorView(true);
        }

    }

    private void updateAddMaterial(InventoryAllocationMaterialDetailBean bean,Integer action){

        if (action == 1){
            refreshType(bean,false);
            if (addMaterialList != null && addMaterialList.size() > 0){
                for (int i = addMaterialList.size() - 1;i >= 0;i--){
                    if (addMaterialList.get(i).getMaterialId() == bean.getMaterialId()){
                        addMaterialList.remove(i);
                        break;
                    }
                }
            }
        }else if(action == 2){
            for (InventoryAllocationMaterialDetailBean bean1 : addMaterialList){
                if (bean1.getMaterialId() == bean.getMaterialId()){
                    bean1.setNum(bean.getNum());
                    return;
                }
            }
            addMaterialList.add(bean);
            refreshType(bean,true);
        }
        updateCount();
    }

    /**
     * Finds the type whose class id matches the bean's, then adds or removes the bean's material
     * id in that type's selectCount and redraws only that row. A null selectCount makes the loop
     * continue to the next type.
     */
    private void refreshType(InventoryAllocationMaterialDetailBean bean,boolean isAdd){
        if (mMaterialTypeList != null && mMaterialTypeList.size() > 0){
            int size = mMaterialTypeList.size();
            for (int i = 0;i < size;i++){
                InventoryAllocationMaterialTypeBean typeBean = mMaterialTypeList.get(i);
                if (typeBean.getMaterialClassId() == bean.getMaterialClassId()){
                    ArrayList<Long> selectCount = typeBean.selectCount;
                    if (selectCount != null){
                        long materialId = bean.getMaterialId();
                        if (isAdd){
                            // The contains checks keep selectCount free of duplicates and redraw
                            // the row only when it really changes.
                            if (!selectCount.contains(materialId)){
                                selectCount.add(materialId);
                                mMaterialTypeAdapter.notifyItemChanged(i);
                            }
                        }else {
                            if (selectCount.contains(materialId)){
                                // Because materialId is a long, boxing makes this call
                                // remove(Object), which removes by value rather than by index.
                                selectCount.remove(materialId);
                                mMaterialTypeAdapter.notifyItemChanged(i);
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onError(int cmd, String message) {
        hideLoading();
        if (cmd == 1) {
            showErrorView(false);
        }else if (cmd == 3){
                mEivMaterialDetail.setVisibility(View.VISIBLE);
                mEivMaterialDetail.setStyle(0);
         }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), message);
    }


    /**
     * Replaces the cache completely, with null or empty input leaving it empty, and then shows the
     * current type's materials.
     */
    @Override
    public void getAllMaterialResponse(List<InventoryAllocationMaterialDetailBean> inventoryAllocationMaterialDetailBeens) {
        hideLoading();
        hideErrorView();
        allMaterialList.clear();
        if (inventoryAllocationMaterialDetailBeens != null && !inventoryAllocationMaterialDetailBeens.isEmpty()){
            allMaterialList.addAll(inventoryAllocationMaterialDetailBeens);
        }
        getMaterialFromTypeId();
    }

    /**
     * Keeps only the beans whose class id equals mCurrentTypeId. For example, if the current type
     * is 5, beans of class 5 are shown and all others are left out. This path also ends the
     * loading indicator for type clicks and the all-material response.
     */
    private void getMaterialFromTypeId(){
        tempMaterialList.clear();
        for (InventoryAllocationMaterialDetailBean bean : allMaterialList){
            if (bean.getMaterialClassId() == mCurrentTypeId){
                tempMaterialList.add(bean);
            }
        }
        if (tempMaterialList.isEmpty()){
            mMaterialDetailAdapter.setData(tempMaterialList);
            mEivMaterialDetail.setVisibility(View.VISIBLE);
            mEivMaterialDetail.setStyle(1);

        }else {
            mEivMaterialDetail.setVisibility(View.GONE);
            Collections.sort(tempMaterialList);
            mMaterialDetailAdapter.setData(tempMaterialList);
        }
        hideLoading();
    }

    }
