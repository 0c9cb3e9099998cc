/*
 * Lets the user pick materials for an inventory count from a list of material classes and a list
 * of the materials in the chosen class, with a running count of picks. The list of picks belongs
 * to the presenter and is handed over by reference, so this screen and the presenter's cache logic
 * change the same entries. Control runs onCreate → getData loads the classes →
 * returnMaterialTypeListData searches the first class → returnInventorySearchData binds the detail
 * adapter, whose row actions reach updateAddMaterial. Confirm returns the picks to the caller, and
 * the search screen can replace them all through onActivityResult.
 */
package com.galrovio.canboss.view.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryMaterialTypeBean;
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.utils.AllUtilsKt;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryMaterialDetailAdapter;
import com.galrovio.canboss.view.inventory.adapter.InventoryMaterialTypeAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 盘点选取物料界面
 */
public class InventorySelectMaterialActivity extends BaseTitleActivity implements InventorySelectMaterialContract.View {
    public static final int RAW_MATERIAL_SELECT_MATERIAL = 0;
    /**
     * Request code for the search screen; onActivityResult also acts only when the returned result
     * code equals this value.
     */
    private static final int CANCEL_SEARCH = 222;

    /**
     * Holds the presenter's own list object once returnAddMaterialList runs, so every add, remove
     * or clear here is also seen by the presenter.
     */
    private ArrayList<InventoryRawBean.MaterialListBean> addMaterialList;//添加物料信息
    private ArrayList<InventoryRawBean.MaterialListBean> indexAddList;//从当前进入的物料里，拿到添加的物料信息，用作筛选
    @Inject InventorySelectMaterialPresenter mInventorySelectMaterialPresenter;
    private InventoryMaterialTypeAdapter mInventoryMaterialTypeAdapter;
    /**
     * Key of the class whose materials are shown, -1 until the class list arrives; retries and the
     * refresh after a search use it.
     */
    private Long mCurrentSelectPositionId = -1L;
    private TextView mTxtConfirm;
    private RecyclerView mRcyMaterialType;
    private RecyclerView mRcyMaterial;
    private TextView mTvCount;
    private ErrorInfoView mEivMaterial;
    /**
     * Class rows from the server; each row's selectCount holds the distinct material ids picked in
     * that class.
     */
    private List<InventoryMaterialTypeBean> mInventoryMaterialTypeBeanList;
    /**
     * Value of the "inventoryType" extra, -1 when absent; the server gets it as inventoryType + 1,
     * and confirm maps it to a result code.
     */
    private int mInventoryType;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish first, because every step below reads the presenter.
        DaggerInventorySelectMaterialComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .inventorySelectMaterialPresenterModule(new InventorySelectMaterialPresenterModule(this))
                .build()
                .inject(this);
        setTitle(R.string.select_material);
        setContentView(R.layout.activity_inventory_select_material);
        // Gives this screen the presenter's list through returnAddMaterialList; addMaterialList
        // stays null until then, and the clear below relies on this call.
        if (mInventorySelectMaterialPresenter != null) {
            mInventorySelectMaterialPresenter.getAddMaterialList();
        }
        // Both fields point at one list, so clearing also empties the presenter's copy and each
        // visit starts only from what the caller passes in.
        addMaterialList.clear();

        mInventoryType = getIntent().getIntExtra("inventoryType", -1);

        indexAddList = getIntent().getParcelableArrayListExtra("addMaterialList");

        // Of the caller's entries, only those whose item type is 4 join the picks; the others are
        // left out here.
        if (indexAddList != null && !indexAddList.isEmpty()) {
            for (InventoryRawBean.MaterialListBean add : indexAddList) {
                if (add.getItemType() == 4) {
                    addMaterialList.add(add);
                }
            }
        }

        // The search screen gets the current picks and the inventory type so it can show and
        // extend them; its reply is handled in onActivityResult.
        setRightBtn1(R.layout.view_icon_new_search, v -> {
            Intent intent = new Intent(InventorySelectMaterialActivity.this, InventorySearchMaterialActivity.class);
            intent.putParcelableArrayListExtra("addMaterialList", addMaterialList);
            intent.putExtra("inventoryType", mInventoryType);

            startActivityForResult(intent, CANCEL_SEARCH);
        });

        mTxtConfirm = (TextView) findViewById(R.id.txt_inventory_select_material_confirm);
        mRcyMaterialType = (RecyclerView) findViewById(R.id.rcy_select_material_type_list);
        mRcyMaterial = (RecyclerView) findViewById(R.id.rcy_select_material_list);
        mTvCount = (TextView) findViewById(R.id.lly_inventory_select_material_confirm_count);
        // Runs before any data loads, so the count first shows only the carried-over picks.
        updateCount();
        mEivMaterial = (ErrorInfoView) findViewById(R.id.eiv_select_material_detail);
        // Retry from the detail error view queries again the class that is currently selected.
        mEivMaterial.setLoadAgain(s -> searchMaterialToServer(mCurrentSelectPositionId));

        // throttleFirst ignores taps within 600 ms of an accepted one, so a quick double tap is
        // handled once.
        RxView.clicks(mTxtConfirm).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (addMaterialList != null && addMaterialList.size() > 0) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("select_material_lists", addMaterialList);
                // Result code from inventory type: 0 gives 3, 1 gives 4, any other value,
                // including the missing-extra -1, gives 5.
                setResult(mInventoryType == 0 ? 3 : mInventoryType == 1 ? 4 : 5, intent);
                finish();
            } else {
                CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请您添加物料");
            }
        });
        initData();
    }

    /**
     * Back returns RESULT_OK with an empty intent, so the caller gets no picks from this visit.
     */
    @Override public void onNavBack(View view) {
        hideSysInput();
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes, or a null intent, leave the picks and class counts as they were.
        if (resultCode == CANCEL_SEARCH) {
            if (data != null) {
                // The returned list replaces the picks in place, so the presenter still shares the
                // same object.
                addMaterialList.clear();
                ArrayList<InventoryRawBean.MaterialListBean> searchAddMaterialList = data.getParcelableArrayListExtra("searchAddMaterialList");
                addMaterialList.addAll(searchAddMaterialList);

                // Each class's selectCount is rebuilt from nothing: every pick whose
                // materialClassId equals the class key adds its id once. E.g. picks A and B in
                // class 5 and C in class 7 give class 5 → [A, B] and class 7 → [C].
                for (int i = 0; i < mInventoryMaterialTypeBeanList.size(); i++) {
                    InventoryMaterialTypeBean inventoryMaterialTypeBean = mInventoryMaterialTypeBeanList.get(i);
                    ArrayList<Long> selectCount = inventoryMaterialTypeBean.selectCount;
                    selectCount.clear();
                    for (int j = 0; j < addMaterialList.size(); j++) {
                        InventoryRawBean.MaterialListBean add = addMaterialList.get(j);
                        long materialId = add.getMaterialId();
                        if (inventoryMaterialTypeBean.getKey() == add.getMaterialClassId() && !selectCount.contains(materialId)) {
                            selectCount.add(materialId);
                        }
                    }
                }
                mInventoryMaterialTypeAdapter.notifyDataSetChanged();

                // Cached lists hold the old quantities, so the cache is dropped and the current
                // class is fetched again; the presenter then copies the new picks' quantities onto
                // the fresh rows.
                mInventorySelectMaterialPresenter.clearCache();
                searchMaterialToServer(mCurrentSelectPositionId);
                updateCount();
            }
        }
    }

    /**
     * Builds both lists, makes a tap on a class start a detail search, then starts loading the
     * classes.
     */
    private void initData() {
        mRcyMaterial.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        RecyclerView.ItemDecoration materialDivider =
                new HorizontalDividerItemDecoration.Builder(InventorySelectMaterialActivity.this)
                        .showLastDivider()
                        .colorResId(R.color.ededed)
                        .sizeResId(R.dimen.common_line_hight)
                        .marginResId(R.dimen.purchase_history_left_margin, R.dimen.purchase_history_right_margin)
                        .build();
        mRcyMaterial.addItemDecoration(materialDivider);

        mRcyMaterialType.setLayoutManager(new LinearLayoutManager(InventorySelectMaterialActivity.this));
        // The adapter is made once and also serves as the class divider's margin provider, so it
        // has to exist before typeDivider is built.
        if (mInventoryMaterialTypeAdapter == null) {
            mInventoryMaterialTypeAdapter = new InventoryMaterialTypeAdapter(InventorySelectMaterialActivity.this);
        }
        RecyclerView.ItemDecoration typeDivider =
                new HorizontalDividerItemDecoration.Builder(InventorySelectMaterialActivity.this)
                        .showLastDivider()
                        .colorResId(R.color.dbdbdb)
                        .sizeResId(R.dimen.common_line_hight)
                        .marginProvider(mInventoryMaterialTypeAdapter)
                        .build();
        mRcyMaterialType.addItemDecoration(typeDivider);
        // The tap stores the class key before searching, so retry and the refresh after a search
        // use it; loading is hidden by returnInventorySearchData or onError.
        mInventoryMaterialTypeAdapter.setOnRecItemClickListener(position -> {
            showLoading();
            mCurrentSelectPositionId = mInventoryMaterialTypeBeanList.get(position).getKey();
            searchMaterialToServer(mCurrentSelectPositionId);
        });
        mRcyMaterialType.setAdapter(mInventoryMaterialTypeAdapter);
        getData();
    }

    /**
     * Applies a row action from the detail adapter: index 1 removes the material, and 2 adds it or
     * updates its quantity and net-weight flag. Each path also writes the row's values into the
     * presenter's cached list for that class, so a class served from cache shows them again.
     */
    private void updateAddMaterial(InventoryRawBean.MaterialListBean adapterMaterialListBean, Integer index) {
        if (index == 1) {
            //移除物料
            if (mInventorySelectMaterialPresenter != null) {
                mInventorySelectMaterialPresenter.selectMaterialBackShow(adapterMaterialListBean);
            }
            // The id leaves its class's selectCount before the entry leaves the picks.
            refreshType(adapterMaterialListBean, false);
            if (addMaterialList != null && addMaterialList.size() > 0) {
                // Walks from the end and stops at the first match, so only one entry with this
                // material id goes.
                for (int i = addMaterialList.size() - 1; i >= 0; i--) {
                    InventoryRawBean.MaterialListBean bean = addMaterialList.get(i);
                    if (bean.getMaterialId() == adapterMaterialListBean.getMaterialId()) {
                        addMaterialList.remove(i);
                        break;
                    }
                }
            }
        } else if (index == 2) {
            // A pick with the same material id is updated in place and the method returns early;
            // the count is not touched because nothing was added.
            for (InventoryRawBean.MaterialListBean add : addMaterialList) {
                //添加或修改物料
                if (add.getMaterialId() == adapterMaterialListBean.getMaterialId()) {
                    //修改
                    add.setQuantity(adapterMaterialListBean.getQuantity());
                    add.setIsNetWeight(adapterMaterialListBean.getIsNetWeight());

                    if (mInventorySelectMaterialPresenter != null) {
                        mInventorySelectMaterialPresenter.selectMaterialBackShow(adapterMaterialListBean);
                    }
                    return;
                }
            }
            //添加
            addMaterialList.add(adapterMaterialListBean);
            // The new material was appended just above; its id is now counted under its class.
            refreshType(adapterMaterialListBean, true);
            if (mInventorySelectMaterialPresenter != null) {
                mInventorySelectMaterialPresenter.selectMaterialBackShow(adapterMaterialListBean);
            }
        }
        updateCount();
    }

    //更新数量
    private void updateCount() {
        // "已选：物料" and the space take indices 0–5, so colouring from 6 to the end colours only the
        // number; with 12 picks the text is "已选：物料 12" and indices 6–7 are coloured.
        String text = String.format("已选：物料 %s", addMaterialList == null ? 0 : String.valueOf(addMaterialList.size()));
        mTvCount.setText(StringUtils.changeTextViewColor(text, 6, text.length(), AllUtilsKt.res2Color(R.color.df302b)));
    }

    /**
     * Finds the class whose key equals the material's class id and adds or removes the id in its
     * selectCount, refreshing only that row. It stops at the first such class with a non-null
     * selectCount and changes nothing if the id is already there on add or missing on remove.
     */
    private void refreshType(InventoryRawBean.MaterialListBean adapterMaterialListBean, boolean isAdd) {
        if (mInventoryMaterialTypeBeanList != null && mInventoryMaterialTypeBeanList.size() > 0) {
            int size = mInventoryMaterialTypeBeanList.size();
            for (int i = 0; i < size; i++) {
                InventoryMaterialTypeBean typeBean = mInventoryMaterialTypeBeanList.get(i);
                if (typeBean.getKey() == adapterMaterialListBean.getMaterialClassId()) {
                    ArrayList<Long> selectCount = typeBean.selectCount;
                    if (selectCount != null) {
                        long materialId = adapterMaterialListBean.getMaterialId();
                        if (isAdd) {
                            if (!selectCount.contains(materialId)) {
                                selectCount.add(materialId);
                                mInventoryMaterialTypeAdapter.notifyItemChanged(i);
                            }
                        } else {
                            if (selectCount.contains(materialId)) {
                                selectCount.remove(Long.valueOf(materialId));
                                mInventoryMaterialTypeAdapter.notifyItemChanged(i);
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * The server gets inventoryType + 1, so an extra of 0 is sent as 1 and a missing extra (-1) as
     * 0.
     */
    private void getData() {
        //获取数据
        if (mInventorySelectMaterialPresenter != null) {
            showLoading();
            mInventorySelectMaterialPresenter.getMaterialTypeListData(mInventoryType + 1);
        }
    }

    /**
     * The reply comes through returnInventorySearchData, either at once from the presenter's cache
     * or after a network request.
     */
    private void searchMaterialToServer(Long classId) {
        //查询数据
        if (mInventorySelectMaterialPresenter != null) {
            mInventorySelectMaterialPresenter.inventorySearchData(classId);
        }
    }

    /**
     * Only type 1, the results for one class, is handled. A null or empty list shows the detail
     * error view in style 1; otherwise a new adapter is bound and its row actions go to
     * updateAddMaterial.
     */
    @Override public void returnInventorySearchData(List<InventoryRawBean.MaterialListBean> data, int type) {
        hideLoading();
        if (type == 1) {
            if (data != null && data.size() > 0) {
                hideErrorView();
                // Sorts in place in the bean's natural order; this is the list the presenter keeps
                // in its cache, so the cached order changes too.
                Collections.sort(data);
                mEivMaterial.setVisibility(View.GONE);
                mRcyMaterial.setAdapter(new InventoryMaterialDetailAdapter(this, data, mInventoryType, (bean, type1) -> updateAddMaterial(bean, type1)));
            } else {
                mEivMaterial.setStyle(1);
                mEivMaterial.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A null or empty class list shows the full error view. Otherwise the list is kept, confirm is
     * shown, and the first class is searched and becomes the current one.
     */
    @Override public void returnMaterialTypeListData(List<InventoryMaterialTypeBean> data) {
        if (data != null && !data.isEmpty()) {
            hideErrorView();
            mTxtConfirm.setVisibility(View.VISIBLE);
            mInventoryMaterialTypeBeanList = data;
            mInventoryMaterialTypeAdapter.setData(mInventoryMaterialTypeBeanList);
            // Loading stays up through the chained detail search and is hidden when its result or
            // error comes back.
            showLoading();
            searchMaterialToServer(mInventoryMaterialTypeBeanList.get(0).getKey());
            mCurrentSelectPositionId = mInventoryMaterialTypeBeanList.get(0).getKey();
        } else {
            hideLoading();
            showErrorView(true);
        }
    }

    /**
     * Retry from the full error view loads the class list again from the start.
     */
    @Override public void errorLoadAgain() {
        getData();
    }

    /**
     * Type 3, a failed class list, shows the full error view. Type 1, a failed material search,
     * shows the detail error view in style 0, whose retry repeats the current search. Every type
     * also shows the message.
     */
    @Override public void onError(int type, String error) {
        hideLoading();
        if (type == 3) {
            showErrorView(false);
        } else if (type == 1) {
            mEivMaterial.setVisibility(View.VISIBLE);
            mEivMaterial.setStyle(0);
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }

    /**
     * Keeps the presenter's list object itself, not a copy, which is what makes the picks shared
     * state.
     */
    @Override public void returnAddMaterialList(ArrayList<InventoryRawBean.MaterialListBean> addMaterialList) {
        this.addMaterialList = addMaterialList;
    }
}
