/*
 * Screen for searching purchase materials and building a selection to send back to the caller.
 * onCreate injects the presenter and reads the current selection, department, already-added ids
 * and delivery details from the intent. It then asks the presenter for every material, and the
 * result fills mAllMaterial, which startSearch filters by pinyin or name into mSearchList. Adapter
 * callbacks add, update or drop entries in mAddAllMaterial and refresh the count. Going back
 * returns the selection with code 315. Confirming first asks the presenter for material suppliers
 * and, on success, returns the selection with code 316.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseMaterialListBean.MaterialListBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.purchase.adapter.ApplyPurchaseSearchMaterialAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class ApplyPurchaseSearchMaterialActivity extends BaseTitleActivity implements ApplyPurchaseSearchMaterialContract.View {

    private RecyclerView mRcyContent;
    private TextView mTvDishCount;
    /**
     * Result code for leaving with the back action; the selection is still returned under
     * "add_material_lis".
     */
    public static final int PURCHASE_ORDER_SEARCH_ADD_MATERIAL = 315;
    /**
     * Result code for a confirmed add, set only after the supplier request succeeds.
     */
    public static final int PURCHASE_ORDER_SEARCH_CONFIRM_ADD = 316;
    /**
     * The user's selection. It is seeded from the intent, handed to the presenter as the same list
     * object, and returned with both result codes.
     */
    ArrayList<MaterialListBean> mAddAllMaterial = new ArrayList<>();
    /**
     * Hits for the current query, rebuilt on every non-empty search.
     */
    ArrayList<MaterialListBean> mSearchList = new ArrayList<>();
    /**
     * Every material loaded for the department. It is cleared only in onCreate, so each successful
     * response appends to it.
     */
    ArrayList<MaterialListBean> mAllMaterial = new ArrayList<>();
    ApplyPurchaseSearchMaterialAdapter mMaterialAdapter;
    private long mDepartmentId;
    private LinearLayout mLlyNoDataRoot;
    private LinearLayout mLlyBottomAdd;
    /**
     * Ids already on the order; an empty array replaces a missing extra so the presenter never
     * receives null from here.
     */
    private long[] mAlreadyAddMaterialIds;
    @Inject
    ApplyPurchaseSearchMaterialPresenter mPresenter;
    private String mDeliveryDate;
    private int mDefaultDeliveryTimeSection;
    private Space mSpace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Injection has to come before initData, which reads mPresenter.
        DaggerApplyPurchaseSearchMaterialComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .applyPurchaseSearchMaterialPresenterModule(new ApplyPurchaseSearchMaterialPresenterModule(this))
                .build()
                .inject(this);
        setContentView(R.layout.activity_apply_purchase_search_material);
        mAddAllMaterial.clear();
        mSearchList.clear();
        mAllMaterial.clear();
        if (intent != null) {
            ArrayList<MaterialListBean> materialListBeen = intent.getParcelableArrayListExtra("mAfterAddMaterialList");
            if (materialListBeen != null && !materialListBeen.isEmpty()) {
                mAddAllMaterial.addAll(materialListBeen);
            }
            // -1 marks a missing department, and initData then skips the load entirely.
            mDepartmentId = intent.getLongExtra("mDepartmentId", -1);
            mAlreadyAddMaterialIds = intent.getLongArrayExtra("mAlreadyAddMaterialIds");
            if (mAlreadyAddMaterialIds == null) {
                mAlreadyAddMaterialIds = new long[0];
            }
            mDeliveryDate = intent.getStringExtra("deliveryDate");
            mDefaultDeliveryTimeSection = intent.getIntExtra("defaultDeliveryTimeSection", 1);
        }
        initViews();
        initData();
    }

    private void initData() {
        if (mPresenter != null && mDepartmentId != -1) {
            // The presenter gets the same list the adapter callbacks later edit, so both sides see
            // one selection.
            mPresenter.setData(mAddAllMaterial);
            showLoading();
            mPresenter.getAllMaterial(mDepartmentId, mAlreadyAddMaterialIds, mDeliveryDate, mDefaultDeliveryTimeSection);
        }
    }

    private void initViews() {
        showSearchTitle();
        mRcyContent = (RecyclerView) findViewById(com.galrovio.canboss.e.R.id.rcy_content);
        mLlyNoDataRoot = (LinearLayout) findViewById(R.id.lly_no_search_data_root);
        mLlyBottomAdd = (LinearLayout) findViewById(R.id.lly_bottom_add_root);
        mTvDishCount = (TextView) findViewById(R.id.tv_material_total_count);
        TextView tvConfirmAdd = (TextView) findViewById(R.id.tv_confirm_add);

        // Shows the size of the selection passed in before any search is made.
        mTvDishCount.setText(String.valueOf(mAddAllMaterial.size()));
        mRcyContent.setLayoutManager(new LinearLayoutManager(this));
        // Hides the bottom add bar while the keyboard is open. When the keyboard closes, the bar
        // returns 90 ms later rather than at once.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen) {
                    mLlyBottomAdd.setVisibility(View.GONE);
                } else {
                    mLlyBottomAdd.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mLlyBottomAdd.setVisibility(View.VISIBLE);
                        }
                    }, 90);
                }
            }
        });
        // throttleFirst drops taps that come within 500 ms of an accepted tap; for example, taps
        // at 0, 300 and 600 ms trigger twice, at 0 and 600.
        RxView.clicks(tvConfirmAdd).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // With an empty selection only a toast is shown and no supplier request is
                        // sent.
                        if (mAddAllMaterial.isEmpty()) {
                            CustomToast.showToastCenter(CanBossAppContext.getInstance(), getString(R.string.please_add_material));
                        } else if (mPresenter != null) {
                            showLoading();
                            mPresenter.getMaterialSupplier(mDeliveryDate, mDefaultDeliveryTimeSection);
                        }
                    }
                });
    }

    @Override
    public void startSearch(String search) {
        // An empty query hides both the result list and the no-data view, leaving a blank area.
        if (TextUtils.isEmpty(search)) {
            mLlyNoDataRoot.setVisibility(View.GONE);
            mRcyContent.setVisibility(View.GONE);
        } else {
            mSearchList.clear();
            // A query of letters only is lowercased and matched as a substring of the lowercased
            // pinyin, so "TU" finds a pinyin of "TuDou". Any other query is matched
            // case-sensitively as a substring of the material name.
            if (StringUtils.isAllLetter(search)) {
                search = search.toLowerCase();
                for (MaterialListBean materialListBean : mAllMaterial) {
                    String pinYinMiss = materialListBean.getPinyin();
                    if (!TextUtils.isEmpty(pinYinMiss) && pinYinMiss.toLowerCase().contains(search)) {
                        mSearchList.add(materialListBean);
                    }
                }
            } else {
                for (MaterialListBean materialListBean : mAllMaterial) {
                    String materialName = materialListBean.getMaterialName();
                    if (!TextUtils.isEmpty(materialName) && materialName.contains(search)) {
                        mSearchList.add(materialListBean);
                    }
                }
            }
            if (mSearchList.isEmpty()) {
                mRcyContent.setVisibility(View.GONE);
                mLlyNoDataRoot.setVisibility(View.VISIBLE);
            } else {
                mRcyContent.setVisibility(View.VISIBLE);
                mLlyNoDataRoot.setVisibility(View.GONE);
                // Hits are ordered by the bean's own natural order.
                Collections.sort(mSearchList);
                mMaterialAdapter = null;
                // A new adapter is built for each search, so the click callback always edits the
                // shared mAddAllMaterial.
                mRcyContent.setAdapter(mMaterialAdapter = new ApplyPurchaseSearchMaterialAdapter(ApplyPurchaseSearchMaterialActivity.this, new Action1<MaterialListBean>() {
                    @Override
                    public void call(MaterialListBean materialListBean) {
                        boolean hadAddMaterial = false;
                        BigDecimal materialNum = materialListBean.getMaterialNum();
                        long businessId = materialListBean.getMaterialId();
                        // A positive quantity updates the entry with the same id, or appends the
                        // bean if no entry has that id. For example, setting material 12 to 2.5
                        // when 12 is already chosen changes its amount without adding a second
                        // row.
                        if (materialNum.doubleValue() > 0) {
                            for (Iterator<MaterialListBean> iterator = mAddAllMaterial.iterator(); iterator.hasNext(); ) {
                                MaterialListBean midBean = iterator.next();
                                if (midBean.getMaterialId() == businessId) {
                                    hadAddMaterial = true;
                                    midBean.setMaterialNum(materialNum);
                                    break;
                                }
                            }
                            if (!hadAddMaterial) {
                                mAddAllMaterial.add(materialListBean);
                            }
                        } else {
                            // A zero or negative quantity removes the clicked bean once an entry
                            // with the same id is found, scanning from the end.
                            int i = mAddAllMaterial.size() - 1;
                            while (i >= 0) {
                                if (mAddAllMaterial.get(i).getMaterialId() == businessId) {
                                    mAddAllMaterial.remove(materialListBean);
                                    break;
                                }
                                i--;
                            }
                        }
                        // The count shows entries in the selection, not the summed quantities.
                        mTvDishCount.setText(String.valueOf(mAddAllMaterial.size()));
                    }
                }));
                mMaterialAdapter.setData(mSearchList);
            }
        }
    }

    @Override
    public void onNavBack(View view) {
        // Back still returns the selection, so edits made on this screen are kept even without
        // confirming. The soft keyboard is hidden before leaving.
        setResult(PURCHASE_ORDER_SEARCH_ADD_MATERIAL, new Intent().putParcelableArrayListExtra("add_material_lis", mAddAllMaterial));
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        super.onNavBack(view);
    }

    @Override
    public void getAllMaterialResponse(List<MaterialListBean> data) {
        hideLoading();
        // A null or empty response leaves the views as they were; otherwise the error view is
        // cleared, results are appended, and the search box gets focus.
        if (data != null && !data.isEmpty()) {
            hideErrorView();
            mAllMaterial.addAll(data);
            searchRequestFocus();
        }
    }

    @Override
    public void getMaterialSupplierResponse() {
        hideLoading();
        setResult(PURCHASE_ORDER_SEARCH_CONFIRM_ADD, new Intent().putParcelableArrayListExtra("add_material_lis", mAddAllMaterial));
        finish();
    }

    @Override
    public void showError(int type, String message) {
        hideLoading();
        // Type 1 also swaps in the error view; every type shows the message as a toast.
        if (type == 1) {
            showErrorView(false);
        }
        CustomToast.showToastBottom(CanBossAppContext.getInstance(), message);
    }
}
