/*
 * Search screen for adding materials to a purchase draft. It receives the already-added materials
 * and the ids to show from the Intent. It then asks the injected presenter for all materials and
 * filters that list locally on each search key. The bottom bar shows how many materials have a
 * positive count and their total price. Both the confirm button and back navigation return those
 * materials under "addAllMaterialList".
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseMaterialDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseSearchMaterialAdapter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * 采购暂存，搜索原料页面
 */

public class PurchaseSearchMaterialActivity extends BaseTitleActivity implements PurchaseSearchMaterialContract.View {

    /**
     * Recomputes the bottom totals through the callback created in initViews.
     */
    PurchaseSearchMaterialAdapter searchMaterialAdapter;
    @Inject
    PurchaseSearchMaterialPresenter mPresenter;

    private RecyclerView mRcyContent;
    private LinearLayout mLlyNoDataRoot;
    /**
     * Replaced, not merged, by a non-empty searchAllMaterialResponse. Searches and totals read
     * only this list.
     */
    private List<PurchaseMaterialDetailBean> mAllMaterials = new ArrayList<>();
    /**
     * Materials already chosen before this screen opened. It is filled from the Intent before the
     * presenter and initTotalPrice use it.
     */
    ArrayList<PurchaseMaterialDetailBean> mAddMaterialList = new ArrayList<>();
    private List<PurchaseMaterialDetailBean> mSearchList = new ArrayList<PurchaseMaterialDetailBean>();
    /**
     * Rebuilt from scratch on each confirm or back press, holding only materials whose count is
     * above zero.
     */
    private ArrayList<PurchaseMaterialDetailBean> mAddAllMaterialList = new ArrayList<>();
    private TextView mTvMaterialCount;
    private TextView mTvMaterialTotalPrice;
    /**
     * Groups thousands and keeps two decimals, so 1234.5 displays as "1,234.50".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");
    /**
     * Never null after onCreate, because a missing extra becomes an empty array.
     */
    private long[] mShowMaterialLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_search_material);

        // Injection must run before the mPresenter checks below, or mPresenter stays null and no
        // data is loaded.
        DaggerPurchaseSearchMaterialComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .purchaseSearchMaterialPresenterModule(new PurchaseSearchMaterialPresenterModule(this))
                .build()
                .inject(this);

        Intent intent = getIntent();
        // Empties the list first so only the Intent's items are in it.
        mAddMaterialList.clear();
        if (intent != null) {
            ArrayList<PurchaseMaterialDetailBean> materialDetailBeanArrayList = intent.getParcelableArrayListExtra("addMaterialList");
            mShowMaterialLists = intent.getLongArrayExtra("mShowMaterialList");
            if (mShowMaterialLists == null) {
                mShowMaterialLists = new long[0];
            }
            if (materialDetailBeanArrayList != null && !materialDetailBeanArrayList.isEmpty()) {
                mAddMaterialList.addAll(materialDetailBeanArrayList);
            }
        }

        // Hands the presenter the added list before the search request is sent in initData.
        if (mPresenter != null) {
            mPresenter.setData(mAddMaterialList);
        }

        // initViews must run first, because initData shows loading and initTotalPrice writes to
        // the text views found there.
        initViews();
        initData();
        initTotalPrice();
    }

    private void initData() {
        if (mPresenter != null) {
            showLoading();
            // The answer comes back asynchronously in searchAllMaterialResponse, or in showError
            // on failure.
            mPresenter.searchAllMaterial(mShowMaterialLists);
        }
    }

    private void initViews() {
        mRcyContent = (RecyclerView) findViewById(com.galrovio.canboss.e.R.id.rcy_content);
        mLlyNoDataRoot = (LinearLayout) findViewById(R.id.lly_no_search_data_root);
        mTvMaterialCount = (TextView) findViewById(R.id.tv_material_count);
        mTvMaterialTotalPrice = (TextView) findViewById(R.id.tv_material_total_price);
        TextView mTvAddMaterial = (TextView) findViewById(R.id.tv_confirm_add);
        LinearLayout llyMaterialAdd = (LinearLayout) findViewById(R.id.lly_bottom_add_root);
        showSearchTitle();
        mRcyContent.setLayoutManager(new LinearLayoutManager(this));

        // Called by the adapter to recount across all loaded materials, not just the filtered
        // ones. For counts "2", "0" and "" with amounts "10.50", "3" and "", only the first item
        // counts, giving 1 and "¥10.50". A non-numeric count throws NumberFormatException from
        // parseInt.
        searchMaterialAdapter = new PurchaseSearchMaterialAdapter(this, () -> {
            BigDecimal totalPrice = new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP);
            int totalCount = 0;
            for (PurchaseMaterialDetailBean b : mAllMaterials) {
                String materialCount = b.getCount();
                if (!TextUtils.isEmpty(materialCount) && Integer.parseInt(materialCount) > 0) {
                    totalCount++;
                    String materialTotalPrice = b.getTotalAmount();
                    // An item with a positive count is counted even when its amount is empty or
                    // not positive. It just adds nothing to the price.
                    if (!TextUtils.isEmpty(materialTotalPrice) && Double.parseDouble(materialTotalPrice) > 0) {
                        totalPrice = totalPrice.add(new BigDecimal(materialTotalPrice));
                    }
                }
            }
            if (totalCount > 0) {
                mTvMaterialCount.setVisibility(View.VISIBLE);
                mTvMaterialCount.setText(String.valueOf(totalCount));
            } else {
                mTvMaterialCount.setVisibility(View.GONE);
                mTvMaterialCount.setText("");
            }
            mTvMaterialTotalPrice.setText(String.valueOf("¥" + mDecimalFormat.format(totalPrice.doubleValue())));
        });
        mRcyContent.setAdapter(searchMaterialAdapter);
        // throttleFirst passes the first click and drops any further clicks in the next 500 ms, so
        // a double tap confirms only once.
        RxView.clicks(mTvAddMaterial)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    mAddAllMaterialList.clear();
                    for (PurchaseMaterialDetailBean bean : mAllMaterials) {
                        String materialCount = bean.getCount();
                        if (!TextUtils.isEmpty(materialCount) && Integer.parseInt(materialCount) > 0) {
                            mAddAllMaterialList.add(bean);
                        }
                    }
                    // Reaching this toast means no loaded material has a positive count.
                    if (mAddAllMaterialList == null || mAddAllMaterialList.isEmpty()) {
                        CustomToast.showToastCenter(CanBossAppContext.getInstance(),
                                getString(R.string.please_add_material));
                    } else {
                        // Result code 111 marks a confirmed selection, and back navigation uses
                        // 333 with the same extra key.
                        setResult(111, new Intent().putParcelableArrayListExtra("addAllMaterialList", mAddAllMaterialList));
                        finish();
                    }
                });
        // 监听软键盘是否显示
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            // Hides the bottom add bar while the soft keyboard is open.
            if (isOpen) {
                llyMaterialAdd.setVisibility(View.GONE);
            } else {
                // Shows the bar again only after a 90 ms delay instead of at once.
                llyMaterialAdd.postDelayed(() -> llyMaterialAdd.setVisibility(View.VISIBLE), 90);
            }
        });
    }

    /**
     * Sets the first totals from the materials passed in. Unlike the adapter callback, it counts
     * every passed item whatever its count, and sums only positive amounts.
     */
    private void initTotalPrice() {
        BigDecimal totalPrice = new BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP);
        for (PurchaseMaterialDetailBean bean : mAddMaterialList) {
            String materialTotalPrice = bean.getTotalAmount();
            if (!TextUtils.isEmpty(materialTotalPrice) && Double.parseDouble(materialTotalPrice) > 0) {
                totalPrice = totalPrice.add(new BigDecimal(materialTotalPrice));
            }
        }
        if (mAddMaterialList.size() > 0) {
            mTvMaterialCount.setVisibility(View.VISIBLE);
            mTvMaterialCount.setText(String.valueOf(mAddMaterialList.size()));
        } else {
            mTvMaterialCount.setVisibility(View.GONE);
            mTvMaterialCount.setText("");
        }
        mTvMaterialTotalPrice.setText(String.valueOf("¥" + mDecimalFormat.format(totalPrice.doubleValue())));
    }

    @Override
    public void startSearch(String searchKey) {
        // An empty key hides both the list and the no-data view, rather than listing everything.
        if (TextUtils.isEmpty(searchKey)) {
            mLlyNoDataRoot.setVisibility(View.GONE);
            mRcyContent.setVisibility(View.GONE);
        } else {
            mSearchList.clear();
            // A key made only of letters is matched case-insensitively against pinyin, so "BC"
            // matches pinyin "abcd". Any other key is a case-sensitive substring match on the
            // material name.
            if (StringUtils.isAllLetter(searchKey)) {
                searchKey = searchKey.toLowerCase();
                for (PurchaseMaterialDetailBean b : mAllMaterials) {
                    String pinyin = b.getPinyin();
                    if (!TextUtils.isEmpty(pinyin) && pinyin.toLowerCase().contains(searchKey)) {
                        mSearchList.add(b);
                    }
                }
            } else {
                for (PurchaseMaterialDetailBean b : mAllMaterials) {
                    String materialName = b.getMaterialName();
                    if (!TextUtils.isEmpty(materialName) && materialName.contains(searchKey)) {
                        mSearchList.add(b);
                    }
                }
            }

            // An empty result shows the no-data view and leaves the adapter's previous data in
            // place.
            if (mSearchList.isEmpty()) {
                mRcyContent.setVisibility(View.GONE);
                mLlyNoDataRoot.setVisibility(View.VISIBLE);
            } else {
                mRcyContent.setVisibility(View.VISIBLE);
                mLlyNoDataRoot.setVisibility(View.GONE);
                // Passes the same list instance each time, after it was cleared and refilled
                // above.
                searchMaterialAdapter.setData(mSearchList);
            }
        }

    }

    @Override
    public void searchAllMaterialResponse(List<PurchaseMaterialDetailBean> list) {
        hideLoading();
        // A null or empty response keeps the previous materials and does not focus the search box.
        if (list != null && !list.isEmpty()) {
            mAllMaterials = list;
            searchRequestFocus();
        }
    }

    @Override
    public void showError(String error) {
        hideLoading();
        // showErrorView(false) is called together with a bottom toast showing the error message.
        showErrorView(false);
        CustomToast.showToastBottom(CanBossAppContext.getInstance(), error);
    }

    @Override
    public void onNavBack(View v) {
        // Leaving by back still returns every material with a positive count, using result code
        // 333 instead of 111.
        mAddAllMaterialList.clear();
        for (PurchaseMaterialDetailBean bean : mAllMaterials) {
            String materialCount = bean.getCount();
            if (!TextUtils.isEmpty(materialCount) && Integer.parseInt(materialCount) > 0) {
                mAddAllMaterialList.add(bean);
            }
        }
        setResult(333, new Intent().putParcelableArrayListExtra("addAllMaterialList", mAddAllMaterialList));
        // Hides the keyboard through the tapped view's window token before the base class
        // navigates back.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        super.onNavBack(v);
    }
}
