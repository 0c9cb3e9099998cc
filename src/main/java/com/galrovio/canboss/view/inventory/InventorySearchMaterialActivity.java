/*
 * Screen for picking materials to add to an inventory. onCreate reads the already-added materials,
 * the inventory type and the ids to exclude from the intent, and passes the added list to the
 * presenter. It then requests the full candidate list once. Typed queries are filtered locally
 * against that list in startSearch, and pressing back returns every loaded material that has a
 * quantity to the caller under result code 222.
 */
package com.galrovio.canboss.view.inventory;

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
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventorySearchMaterialAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InventorySearchMaterialActivity extends BaseTitleActivity implements InventorySearchMaterialContract.View {


    @Inject
    InventorySearchMaterialPresenter mPresenter;

    /**
     * Materials the caller had already added. The presenter receives this same list object through
     * setData and reads it to copy quantities onto search results.
     */
    ArrayList<InventoryRawBean.MaterialListBean> addMaterialList = new ArrayList<>();

    /**
     * Filled only in onNavBack with the loaded materials whose quantity is set, and sent back as
     * the "searchAddMaterialList" result extra.
     */
    ArrayList<InventoryRawBean.MaterialListBean> thisAddMaterialList = new ArrayList<>();

    private RecyclerView mRcyContent;
    private LinearLayout mLlyNoDataRoot;
    /**
     * The full server result that every query in startSearch filters. It stays empty until a
     * non-empty response arrives.
     */
    private List<InventoryRawBean.MaterialListBean> mMaterialListBeen = new ArrayList<>();
    private List<InventoryRawBean.MaterialListBean> mSearchList = new ArrayList<>();
    private InventorySearchMaterialAdapter mInventorySearchMaterialAdapter;
    /**
     * Defaults to -1 when the extra is absent and is sent as mInventoryType + 1, so a missing
     * extra requests category 0.
     */
    private int mInventoryType;

    /**
     * Material ids that the server search is told to leave out of its results.
     */
    ArrayList<Long> mShowMaterialList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_search_material);
        showSearchTitle();
        // Injection has to come before any use of mPresenter below, or setData would be called on
        // a null field.
        DaggerInventorySearchMaterialComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .inventorySearchMaterialPresenterModule(new InventorySearchMaterialPresenterModule(this))
                .build()
                .inject(this);
        Intent intent = getIntent();
        addMaterialList.clear();
        thisAddMaterialList.clear();
        if (intent != null) {
            ArrayList<InventoryRawBean.MaterialListBean> addMaterialList1 = intent.getParcelableArrayListExtra("addMaterialList");
            mInventoryType = intent.getIntExtra("inventoryType", -1);
            long[] idLists = intent.getLongArrayExtra("mShowMaterialList");
            mShowMaterialList.clear();
            // If the extra is missing the exclusion list stays empty, so nothing is filtered out
            // on the server.
            if (idLists != null) {
                for (long idList : idLists) {
                    mShowMaterialList.add(idList);
                }
            }
            if (addMaterialList1 != null && !addMaterialList1.isEmpty()) {
                addMaterialList.addAll(addMaterialList1);
            }
        }
        // This must run before initData, because the presenter's mapping step loops over this list
        // for every result item.
        mPresenter.setData(addMaterialList);
        mLlyNoDataRoot = findViewById(R.id.lly_no_search_data_root);
        mRcyContent = findViewById(com.galrovio.canboss.e.R.id.rcy_content);
        mRcyContent.setLayoutManager(new LinearLayoutManager(this));
        initData();
    }

    private void initData() {
        if (mPresenter == null) {
            return;
        }
        showLoading();
        // Empty words ask for the whole category minus the excluded ids; narrowing by the user's
        // text happens only on the client.
        mPresenter.searchMaterial(mShowMaterialList, "",mInventoryType+1);
    }

    @Override
    public void startSearch(String string) {
        // An empty query hides both the result list and the no-data view, leaving a blank screen.
        if (TextUtils.isEmpty(string)) {
            mLlyNoDataRoot.setVisibility(View.GONE);
            mRcyContent.setVisibility(View.GONE);
        } else {
            mSearchList.clear();
            // Input accepted by StringUtils.isAllLetter is matched case-insensitively against
            // pinyin, so "DOU" matches pinyin "tudou". Any other input is a case-sensitive
            // substring match on the material name.
            if (StringUtils.isAllLetter(string)) {
                String lowerCase = string.toLowerCase();
                // mMaterialListBeen stays empty until a non-empty response arrives, so this loop
                // finds nothing before that response.
                for (InventoryRawBean.MaterialListBean materialListBean : mMaterialListBeen) {
                    String pinyin = materialListBean.getPinyin();
                    if (!TextUtils.isEmpty(pinyin)) {
                        if (pinyin.toLowerCase().contains(lowerCase)) {
                            mSearchList.add(materialListBean);
                        }
                    }
                }
            } else {
                for (InventoryRawBean.MaterialListBean materialListBean : mMaterialListBeen) {
                    String materialName = materialListBean.getMaterialName();
                    if (!TextUtils.isEmpty(materialName)) {
                        if (materialName.contains(string)) {
                            mSearchList.add(materialListBean);
                        }
                    }
                }
            }
            if (mSearchList.isEmpty()) {
                mRcyContent.setVisibility(View.GONE);
                mLlyNoDataRoot.setVisibility(View.VISIBLE);
            } else {
                mRcyContent.setVisibility(View.VISIBLE);
                mLlyNoDataRoot.setVisibility(View.GONE);
                // A fresh adapter is built for every non-empty result, so no adapter state carries
                // over between queries.
                mInventorySearchMaterialAdapter = null;
                mRcyContent.setAdapter(mInventorySearchMaterialAdapter = new InventorySearchMaterialAdapter((materialListBean, position) -> {

                }, mInventoryType));
                mInventorySearchMaterialAdapter.setData(mSearchList);
            }

        }
    }

    @Override
    public void searchMaterialResponse(List<InventoryRawBean.MaterialListBean> materialListBeen) {
        hideLoading();
        hideErrorView();
        // A null or empty response shows the error view and leaves mMaterialListBeen as it was, so
        // later searches find nothing.
        if (materialListBeen == null || materialListBeen.isEmpty()) {
            showErrorView(false);
        } else {
            mMaterialListBeen = materialListBeen;
            // The search field gets focus only after data has loaded, which keeps typing from
            // starting against an empty list.
            searchRequestFocus();
        }
    }

    @Override
    public void showError(String error) {
        hideLoading();
        showErrorView(false);
        CustomToast.showToastBottom(CanBossAppContext.getInstance(), error);
    }

    @Override
    public void onNavBack(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
        // A result is set only when data was loaded. Otherwise the caller receives whatever result
        // was already in place.
        if (mMaterialListBeen != null && mMaterialListBeen.size() > 0) {
            for (InventoryRawBean.MaterialListBean bean : mMaterialListBeen) {
                if (bean.getQuantity() != null) {
                    thisAddMaterialList.add(bean);
                }
            }
            setResult(222, new Intent().putParcelableArrayListExtra("searchAddMaterialList", thisAddMaterialList));
        }
        super.onNavBack(v);
    }
}
