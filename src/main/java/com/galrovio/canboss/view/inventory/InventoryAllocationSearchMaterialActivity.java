/*
 * Lets the user search a list of materials loaded for two department ids, set quantities on them
 * and return the picked list to the caller. onCreate injects the presenter and reads from the
 * intent the already-picked list, both department ids and a material id string. It then builds the
 * views and asks the presenter for all materials. Once getAllMaterialResponse fills mAllMaterial,
 * each search filters it locally and adapter callbacks edit mAddMaterial. Going back hides the
 * keyboard and returns mAddMaterial under result code ALLOCATION_SEARCH_MATERIAL.
 */
package com.galrovio.canboss.view.inventory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryAllocationSearchAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InventoryAllocationSearchMaterialActivity extends BaseTitleActivity implements InventoryAllocationSearchMaterialContract.View {

    @Inject
    InventoryAllocationSearchMaterialPresenter mPresenter;
    /**
     * Result code set in onNavBack, so the caller can tell this screen's result apart.
     */
    public static final int ALLOCATION_SEARCH_MATERIAL = 99;
    private RecyclerView mRcyContent;
    private LinearLayout mLlyNoDataRoot;
    /**
     * Both ids are -1 when the intent lacks them, and initData then skips the material request.
     */
    private long mOutDepartmentId, mInDepartmentId;
    private String mMaterialIds;
    /**
     * The user's picks: seeded from the intent, edited by the adapter callback, handed to the
     * presenter in initData and returned on back.
     */
    private ArrayList<InventoryAllocationMaterialDetailBean> mAddMaterial = new ArrayList<>();
    /**
     * Reused for every non-empty search: cleared, refilled from mAllMaterial and passed to the
     * adapter.
     */
    private ArrayList<InventoryAllocationMaterialDetailBean> mSearchList = new ArrayList<>();
    /**
     * Full material set from the presenter; it is the only list that searches read.
     */
    private ArrayList<InventoryAllocationMaterialDetailBean> mAllMaterial = new ArrayList<>();
    private InventoryAllocationSearchAdapter mSearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must be built and injected here, before initData reads mPresenter. The
        // module receives this activity as the contract view.
        DaggerInventoryAllocationSearchMaterialComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .inventoryAllocationSearchMaterialPresenterModule(new InventoryAllocationSearchMaterialPresenterModule(this))
                .build()
                .inject(this);
        setContentView(R.layout.activity_inventory_allocation_search_material);
        mAddMaterial.clear();
        Intent intent = getIntent();
        if (intent != null) {
            // A null or empty extra leaves mAddMaterial empty.
            ArrayList<InventoryAllocationMaterialDetailBean> temp = intent.getParcelableArrayListExtra("mAfterAddMaterialList");
            if (temp != null && !temp.isEmpty()) {
                mAddMaterial.addAll(temp);
            }
            mOutDepartmentId = intent.getLongExtra("outDepartmentId", -1);
            mInDepartmentId = intent.getLongExtra("inDepartmentId", -1);
            mMaterialIds = intent.getStringExtra("mMaterialIds");
        }
        // Views are created before loading starts, so callbacks such as showError or
        // getAllMaterialResponse find them in place.
        initViews();
        initData();
    }

    private void initData() {
        if (mPresenter != null) {
            showLoading();
            mPresenter.setData(mAddMaterial);
            // setData runs whenever the presenter exists, but the material request needs both
            // department ids to be present.
            if (mOutDepartmentId != -1L && mInDepartmentId != -1L) {
                mPresenter.getAllMaterial(mOutDepartmentId, mInDepartmentId, mMaterialIds);
            }
        }
    }

    private void initViews() {
        showSearchTitle();
        mLlyNoDataRoot = (LinearLayout) findViewById(R.id.lly_no_search_data_root);
        mRcyContent = (RecyclerView) findViewById(com.galrovio.canboss.e.R.id.rcy_content);
        mRcyContent.setLayoutManager(new LinearLayoutManager(this));
        mRcyContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .marginResId(R.dimen.purchase_history_left_margin, R.dimen.purchase_history_right_margin)
                .build());
        // The adapter reports a bean and an integer. 1 removes every picked entry with that
        // material id. Any other value copies num onto the first picked entry with the same id, or
        // appends the bean if none matches. Example: picked ids [5,7,5] and a callback with id 5
        // and 1 leave [7].
        mRcyContent.setAdapter(mSearchAdapter = new InventoryAllocationSearchAdapter((bean, integer) -> {
            if (integer == 1) {
                // Walks backwards so that removing index i does not shift entries not yet checked.
                for (int i = mAddMaterial.size() - 1; i >= 0; i--) {
                    if (mAddMaterial.get(i).getMaterialId() == bean.getMaterialId()) {
                        mAddMaterial.remove(i);
                    }
                }
            } else {
                for (InventoryAllocationMaterialDetailBean bean1 : mAddMaterial) {
                    if (bean1.getMaterialId() == bean.getMaterialId()) {
                        bean1.setNum(bean.getNum());
                        // Stops at the first match so the bean is not also appended below.
                        return;
                    }
                }
                mAddMaterial.add(bean);
            }
        }, this));
    }

    @Override
    public void startSearch(String s) {
        // Empty text hides both the result list and the no-data view.
        if (TextUtils.isEmpty(s)) {
            mLlyNoDataRoot.setVisibility(View.GONE);
            mRcyContent.setVisibility(View.GONE);
        } else {
            mSearchList.clear();
            // When StringUtils.isAllLetter accepts s, matching is a case-insensitive substring
            // test on pinyin; otherwise it is a case-sensitive substring test on name. Example:
            // "AB" becomes "ab" and matches pinyin "Xabc". Beans with an empty pinyin or name
            // never match.
            if (StringUtils.isAllLetter(s)){
                String s1 = s.toLowerCase();
                for (InventoryAllocationMaterialDetailBean bean : mAllMaterial) {
                    String pinyin = bean.getPinyin();
                    if (!TextUtils.isEmpty(pinyin) && pinyin.toLowerCase().contains(s1)) {
                        mSearchList.add(bean);
                    }
                }
            }else {
                for (InventoryAllocationMaterialDetailBean bean : mAllMaterial) {
                    String name = bean.getName();
                    if (!TextUtils.isEmpty(name) && name.contains(s)) {
                        mSearchList.add(bean);
                    }
                }
            }
            // No match shows the no-data view and leaves the adapter's previous data untouched.
            // Otherwise the list is shown with the new results.
            if (mSearchList.isEmpty()) {
                mRcyContent.setVisibility(View.GONE);
                mLlyNoDataRoot.setVisibility(View.VISIBLE);
            } else {
                mRcyContent.setVisibility(View.VISIBLE);
                mLlyNoDataRoot.setVisibility(View.GONE);
                mSearchAdapter.setData(mSearchList);
            }
        }
    }

    @Override
    public void getAllMaterialResponse(List<InventoryAllocationMaterialDetailBean> list) {
        hideLoading();
        // A null or empty response keeps mAllMaterial empty and does not focus the search box.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Appends rather than replaces, so a second response would add to the existing materials.
        mAllMaterial.addAll(list);
        // The search box takes focus only once there is data to search.
        searchRequestFocus();
    }

    @Override
    public void onNavBack(View v) {
        // Uses the tapped view's window token to close the soft keyboard before leaving.
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        // The picked list is returned every time, even if unchanged or empty.
        setResult(ALLOCATION_SEARCH_MATERIAL, new Intent().putParcelableArrayListExtra("add_material_list", mAddMaterial));
        super.onNavBack(v);
    }

    @Override
    public void showError(String s) {
        // Clears the loading state, shows the error view and toasts the message from the
        // application context.
        hideLoading();
        showErrorView(false);
        CustomToast.showToastBottom(CanBossAppContext.getInstance(), s);
    }
}
