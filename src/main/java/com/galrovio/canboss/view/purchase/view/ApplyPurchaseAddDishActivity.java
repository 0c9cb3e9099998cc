/*
 * Screen for choosing dishes and quantities to add to a purchase order, grouped by dish type.
 * onCreate reads the department id and the ids already on the order. The presenter then loads the
 * type list, then the dishes of the first type, and each type tap loads that type's dishes.
 * Quantity edits update mAfterAddDishList and the current type's mSelectCount id list. The
 * presenter holds that same list through setData and uses it to prefill quantities. Confirming, or
 * a search that ends with result code 111, returns the selection with result code
 * PURCHASE_ORDER_ADD_DISH.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.PurchaseAddDishGetDishDetailBean;
import com.galrovio.canboss.model.bean.PurchaseAddDishTypeLisBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseOrderDishDetailAdapter;
import com.galrovio.canboss.view.adapter.PurchaseOrderTypeAdapter;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class ApplyPurchaseAddDishActivity extends BaseTitleActivity implements ApplyPurchaseAddDishContract.View {

    private TextView mTvConfirmAdd;
    RecyclerView rcyType;
    RecyclerView rcyMaterial;
    /**
     * Result code sent back with the chosen dishes under the extra "add_dish_lis"; both the
     * confirm button and a 111 result from search use it.
     */
    public static final int PURCHASE_ORDER_ADD_DISH = 317;
    @Inject
    ApplyPurchaseAddDishPresenter mPresenter;
    private ErrorInfoView mEivMaterial;
    private List<PurchaseAddDishTypeLisBean> mTypeList;
    /**
     * Dishes with a quantity of at least 1, one entry per dish id; the presenter keeps this same
     * object, so it is changed in place and must not be reassigned.
     */
    private ArrayList<PurchaseAddDishGetDishDetailBean> mAfterAddDishList = new ArrayList<>();
    /**
     * Ids already on the order, sent with every type and dish request; an empty array when the
     * extra is missing.
     */
    private long[] mAlreadyAddDishIds;
    /**
     * -1 when no department was passed, in which case initData makes no request.
     */
    private long mDepartmentId;

    PurchaseOrderTypeAdapter mTypeAdapter;
    PurchaseOrderDishDetailAdapter mDishAdapter;
    /**
     * Index into mTypeList of the selected type, used to update that type's mSelectCount when a
     * quantity changes.
     */
    private int mCurrentPosition;
    /**
     * Group id of the selected type, which is also the presenter's cache key.
     */
    private long mCurrentTypeId;
    private Space mSpace;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_purchase_add_dish);
        DaggerApplyPurchaseAddDishComponent
                .builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .applyPurchaseAddDishPresenterModule(new ApplyPurchaseAddDishPresenterModule(this))
                .build().inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            mDepartmentId = intent.getLongExtra("mDepartmentId", -1);
            mAlreadyAddDishIds = intent.getLongArrayExtra("materialIdList");
            if (mAlreadyAddDishIds == null) {
                mAlreadyAddDishIds = new long[]{};
            }
        }
        initViews();
        initData();
    }

    private void initData() {
        if (mPresenter != null) {
            // Hands the shared selection to the presenter before any dish request, so fetched
            // dishes get their already-chosen quantities.
            mPresenter.setData(mAfterAddDishList);
            if (mDepartmentId != -1) {
                showLoading();
                mPresenter.getDishType(mDepartmentId, mAlreadyAddDishIds);
            }
        }
    }

    /**
     * 加载当前分类的菜品列表
     */
    private void getDishFormType() {
        if (mPresenter != null) {
            mPresenter.getDishFormType(mDepartmentId, mCurrentTypeId, mAlreadyAddDishIds);
        }
    }

    private void initViews() {
        setTitle(R.string.purchase_select_dish);
        // Search opens with the current selection, the existing ids and the department; its answer
        // arrives in onActivityResult as result code 110 or 111.
        setRightBtn1(R.layout.view_icon_new_search, v -> {
            startActivityForResult(new Intent(ApplyPurchaseAddDishActivity.this, ApplyPurchaseSearchDishActivity.class)
                    .putParcelableArrayListExtra("mAfterAddDishList", mAfterAddDishList)
                    .putExtra("mAlreadyAddDishIds", mAlreadyAddDishIds)
                    .putExtra("mDepartmentId", mDepartmentId), 110);
        });
        rcyType = (RecyclerView) findViewById(R.id.rcy_type);
        rcyMaterial = (RecyclerView) findViewById(R.id.rcy_material);
        mEivMaterial = (ErrorInfoView) findViewById(R.id.eiv_material_error);
        mTvConfirmAdd = (TextView) findViewById(R.id.tv_confirm_add);
        mSpace = (Space) findViewById(R.id.space_bottom);
        rcyType.setLayoutManager(new LinearLayoutManager(this));
        // A type tap closes the input area and shows the tapped type's dishes, from the
        // presenter's cache when it has them.
        mTypeAdapter = new PurchaseOrderTypeAdapter(this, (id, position) -> {
            hideInputView();
            mCurrentTypeId = id;
            mCurrentPosition = position;
            getDishFormType();
        });
        rcyType.setAdapter(mTypeAdapter);
        rcyMaterial.setLayoutManager(new LinearLayoutManager(this));
        rcyMaterial.setNestedScrollingEnabled(false);
        mDishAdapter = new PurchaseOrderDishDetailAdapter(this, bean -> {
            // intValue drops the fraction, so only quantities of at least 1 count as chosen; for
            // example 0.5 gives 0 and takes the dish out of the selection.
            BigDecimal num = bean.getDishNum();
            int realNum = num.intValue();
            long dishId = bean.getDishId();
            // Each type's mSelectCount holds the ids of its chosen dishes; mTypeList is set by the
            // time dishes are shown, since dishes load only after the type response.
            List<Long> currentTypeDishIds = mTypeList.get(mCurrentPosition).mSelectCount;
            if (realNum > 0) {
                if (!currentTypeDishIds.contains(dishId)) {
                    currentTypeDishIds.add(dishId);
                    mTypeAdapter.notifyItemChanged(mCurrentPosition);
                }

                // An existing entry gets the new quantity in place, keeping one entry per dish id;
                // otherwise the adapter's bean is appended.
                boolean exists = false;
                for (PurchaseAddDishGetDishDetailBean getDishDetailBean1 : mAfterAddDishList) {
                    if (getDishDetailBean1.getDishId() == dishId) {
                        getDishDetailBean1.setDishNum(num);
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    mAfterAddDishList.add(bean);
                }

            } else {
                if (currentTypeDishIds.contains(dishId)) {
                    // dishId is a long, which cannot narrow to remove(int), so it is boxed and
                    // removed by value.
                    currentTypeDishIds.remove(dishId);
                    mTypeAdapter.notifyItemChanged(mCurrentPosition);
                }
                // Only the first match is removed, which suffices because the add branch keeps ids
                // unique.
                for (int i = mAfterAddDishList.size() - 1; i >= 0; i--) {
                    if (mAfterAddDishList.get(i).getDishId() == dishId) {
                        mAfterAddDishList.remove(i);
                        break;
                    }
                }
            }
        }, rcyMaterial);

        rcyMaterial.setAdapter(mDishAdapter);

        // throttleFirst ignores taps within 500 ms of an accepted one, so a quick double tap sets
        // the result once.
        RxView.clicks(mTvConfirmAdd)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // An empty selection shows a toast and keeps the screen open.
                    if (mAfterAddDishList != null && !mAfterAddDishList.isEmpty()) {
                        setResult(PURCHASE_ORDER_ADD_DISH, new Intent()
                                .putParcelableArrayListExtra("add_dish_lis", mAfterAddDishList));
                        finish();
                    } else {
                        CustomToast.showToastCenter(CanBossAppContext.getInstance(), getString(R.string.base_please_add_dish));
                    }

                });
        // The confirm button hides while the keyboard is open and comes back 90 ms after it
        // closes.
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            if (isOpen) {
                mTvConfirmAdd.setVisibility(View.GONE);
            } else {
                mTvConfirmAdd.postDelayed(() -> {
                    mTvConfirmAdd.setVisibility(View.VISIBLE);
                }, 90);
            }

        });
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            ArrayList<PurchaseAddDishGetDishDetailBean> getDishDetailBeans = data.getParcelableArrayListExtra("add_dish_lis");
            // Search returns the whole selection. It replaces the local list, and each type's
            // mSelectCount is rebuilt from dishes whose group id matches. The cache is then
            // cleared so the current type reloads with the new quantities.
            if (resultCode == 110) {//搜索
                mAfterAddDishList.clear();
                mAfterAddDishList.addAll(getDishDetailBeans);
                for (PurchaseAddDishTypeLisBean purchaseAddDishTypeLisBean : mTypeList) {
                    List<Long> currentTypeDishIds = purchaseAddDishTypeLisBean.mSelectCount;
                    currentTypeDishIds.clear();
                    for (PurchaseAddDishGetDishDetailBean bean : mAfterAddDishList) {

                        long dishId = bean.getDishId();
                        if (bean.getDishGroupId() == purchaseAddDishTypeLisBean.getDishGroupId()) {
                            if (!currentTypeDishIds.contains(dishId)) {
                                currentTypeDishIds.add(dishId);
                            }

                        }
                    }

                }
                mTypeAdapter.notifyDataSetChanged();
                if (mPresenter != null) {
                    mPresenter.clearCache();
                    mPresenter.getDishFormType(mDepartmentId, mCurrentTypeId, mAlreadyAddDishIds);
                }
            } else if (resultCode == 111) {
                setResult(PURCHASE_ORDER_ADD_DISH, new Intent()
                        .putParcelableArrayListExtra("add_dish_lis", getDishDetailBeans));
                finish();
            }
        }
    }

    /**
     * A null or empty type list shows the full error view; otherwise the first type becomes
     * current and its dishes load, and the dish response hides the loading state.
     */
    @Override public void getDishTypeResponse(List<PurchaseAddDishTypeLisBean> type) {

        if (type == null || type.isEmpty()) {
            hideLoading();
            showErrorView(true);
        } else {
            hideErrorView();
            mTypeList = type;
            mTypeAdapter.setData(type);
            mCurrentTypeId = type.get(0).getDishGroupId();
            getDishFormType();
        }
    }

    /**
     * Dishes are sorted by the beans' own ordering before display; an empty list shows the style 1
     * message in the dish area instead.
     */
    @Override public void getDishFormTypeResponse(List<PurchaseAddDishGetDishDetailBean> dishList) {
        hideLoading();
        if (dishList == null || dishList.isEmpty()) {
            mEivMaterial.setStyle(1);
            mEivMaterial.setVisibility(View.VISIBLE);
        } else {
            mEivMaterial.setVisibility(View.GONE);
            Collections.sort(dishList);
            mDishAdapter.setData(dishList);
        }
    }

    /**
     * Retry runs initData again, reloading the types, which makes the first type current.
     */
    @Override public void errorLoadAgain() {
        initData();
    }

    /**
     * Type 1 is a type-list failure and shows the full error view; any other value is a dish
     * failure shown in the dish area with style 0. The message is toasted in both cases.
     */
    @Override
    public void showError(int type, String message) {
        hideLoading();
        if (type == 1) {
            showErrorView(false);
        } else {
            mEivMaterial.setStyle(0);
            mEivMaterial.setVisibility(View.VISIBLE);
        }
        CustomToast.showToastBottom(CanBossAppContext.getInstance(), message);
    }

    /**
     * Swaps the confirm button for the bottom space while input is open; hideInputView reverses
     * both.
     */
    @Override public void showInputView() {
        mTvConfirmAdd.setVisibility(View.GONE);
        mSpace.setVisibility(View.VISIBLE);
    }

    @Override public void hideInputView() {
        mSpace.setVisibility(View.GONE);
        mTvConfirmAdd.setVisibility(View.VISIBLE);
    }
}
