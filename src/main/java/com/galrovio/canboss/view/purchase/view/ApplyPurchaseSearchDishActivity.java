/*
 * Lets the user search the department's dishes and set a number for each, collecting the chosen
 * dishes into a list that goes back to the caller. onCreate reads the dishes already added, the
 * ids of added dishes and the department id from the intent, then the presenter loads all dishes
 * into mAllDish. Each search filters mAllDish locally, by pinyin or by dish name, and the adapter
 * callback adds, updates or removes entries in mAddDishList. The list is returned with result code
 * 111 from the confirm button or 110 from the back button.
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
import com.galrovio.canboss.model.bean.PurchaseAddDishGetDishDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.purchase.adapter.ApplyPurchaseSearchDishAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

/**
 * 采购管理-追加订单-添加菜品搜索
 */

public class ApplyPurchaseSearchDishActivity extends BaseTitleActivity implements ApplyPurchaseSearchDishContract.View {


    private RecyclerView mRcyContent;
    private LinearLayout mLlyNoDataRoot;
    private LinearLayout mLlyBottomAdd;
    private TextView mTvDishCount;

    private Space mSpace;

    // 已经添加的菜品，避免重复添加
    private long[] mAlreadyAddDishIds;
    // 部门ID
    private long mDepartmentId;
    // 搜索总集合
    private List<PurchaseAddDishGetDishDetailBean> mSearchList = new ArrayList<>();
    // 所有菜品集合
    private List<PurchaseAddDishGetDishDetailBean> mAllDish = new ArrayList<>();
    // 已添加的菜品集合
    private ArrayList<PurchaseAddDishGetDishDetailBean> mAddDishList = new ArrayList<>();

    /**
     * Rebuilt on every search that finds something, with a callback that edits mAddDishList.
     */
    private ApplyPurchaseSearchDishAdapter mSearchDishAdapter;

    @Inject
    ApplyPurchaseSearchDishPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_purchase_seach_dish);
        // Injection runs before initData, which skips all loading while mPresenter is null.
        DaggerApplyPurchaseSearchDishComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .applyPurchaseSearchDishPresenterModule(new ApplyPurchaseSearchDishPresenterModule(this))
                .build().inject(this);
        Intent intent = getIntent();

        mSearchList.clear();
        mAllDish.clear();
        mAddDishList.clear();

        if (intent != null) {
            // The caller's earlier choices seed mAddDishList, so the counter and later edits start
            // from them.
            ArrayList<PurchaseAddDishGetDishDetailBean> dishGetDishDetailBeen = intent.getParcelableArrayListExtra("mAfterAddDishList");
            if (dishGetDishDetailBeen != null && !dishGetDishDetailBeen.isEmpty()) {
                mAddDishList.addAll(dishGetDishDetailBeen);
            }

            mAlreadyAddDishIds = intent.getLongArrayExtra("mAlreadyAddDishIds");
            if (mAlreadyAddDishIds == null) {
                // An absent id array becomes an empty one, so null is never passed on from here.
                mAlreadyAddDishIds = new long[0];
            }

            // -1 marks a missing department. initData then skips loading, so mAllDish stays empty
            // and every search shows the no-data view.
            mDepartmentId = intent.getLongExtra("mDepartmentId", -1);
        }

        initViews();
        initData();

    }

    private void initData() {
        if (mPresenter != null) {
            // The presenter receives the same list object this screen edits, not a copy.
            mPresenter.setData(mAddDishList);
            if (mDepartmentId != -1) {
                showLoading();
                mPresenter.getAllDish(mDepartmentId, mAlreadyAddDishIds);
            }
        }
    }


    private void initViews() {
        showSearchTitle();
        mRcyContent = findViewById(com.galrovio.canboss.e.R.id.rcy_content);
        mLlyNoDataRoot = findViewById(R.id.lly_no_search_data_root);
        mLlyBottomAdd = findViewById(R.id.lly_bottom_add_root);
        mTvDishCount = findViewById(R.id.tv_dish_total_count);
        TextView tvConfirmAdd = findViewById(R.id.tv_confirm_add);
        // Shows how many dishes came in through the intent before any search.
        mTvDishCount.setText(String.valueOf(mAddDishList.size()));
        mRcyContent.setLayoutManager(new LinearLayoutManager(this));

        // The bottom add bar is hidden while the soft keyboard is up; when the keyboard closes,
        // the bar comes back after 90 ms.
        KeyboardVisibilityEvent.setEventListener(this, isVisible -> {
            if (isVisible) {
                mLlyBottomAdd.setVisibility(View.GONE);
            } else {
                mLlyBottomAdd.postDelayed(() -> mLlyBottomAdd.setVisibility(View.VISIBLE), 90);
            }
        });

        // throttleFirst ignores further taps for 500 ms after an accepted one, so a quick double
        // tap cannot set the result and finish twice.
        RxView.clicks(tvConfirmAdd)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Confirming with nothing chosen only shows a toast and keeps the screen open.
                    if (mAddDishList.isEmpty()) {
                        CustomToast.showToastCenter(CanBossAppContext.getInstance(), getString(R.string.base_please_add_dish));
                        return;
                    }
                    setResult(111, new Intent()
                            .putParcelableArrayListExtra("add_dish_lis", mAddDishList));
                    finish();
                });
    }

    /**
     * When StringUtils.isAllLetter accepts the text, it is matched against pinyin with both sides
     * lowercased; for example, "SHAO" finds pinyin "HongShaoRou". Any other text is matched
     * case-sensitively as a substring of the dish name.
     */
    @Override
    public void startSearch(String content) {

        // Empty text hides both the result list and the no-data view.
        if (TextUtils.isEmpty(content)) {
            mLlyNoDataRoot.setVisibility(View.GONE);
            mRcyContent.setVisibility(View.GONE);
        } else {
            // Cleared first so results from the previous query never carry over.
            mSearchList.clear();
            boolean allLetter = StringUtils.isAllLetter(content);
            if (allLetter) {
                String lowCase = content.toLowerCase();
                for (PurchaseAddDishGetDishDetailBean bean : mAllDish) {
                    String pinyin = bean.getPinyin();
                    if (!TextUtils.isEmpty(pinyin) && pinyin.toLowerCase().contains(lowCase)) {
                        mSearchList.add(bean);
                    }
                }
            } else {
                for (PurchaseAddDishGetDishDetailBean bean : mAllDish) {
                    String dishName = bean.getDishName();
                    if (!TextUtils.isEmpty(dishName) && dishName.contains(content)) {
                        mSearchList.add(bean);
                    }
                }
            }

            if (mSearchList.isEmpty()) {
                mRcyContent.setVisibility(View.GONE);
                mLlyNoDataRoot.setVisibility(View.VISIBLE);
            } else {
                mRcyContent.setVisibility(View.VISIBLE);
                mLlyNoDataRoot.setVisibility(View.GONE);
                // Sorted in place by the bean's own ordering before being shown.
                Collections.sort(mSearchList);
                mSearchDishAdapter = null;
                mRcyContent.setAdapter(mSearchDishAdapter = new ApplyPurchaseSearchDishAdapter(this,
                        bean -> {
                            // Called by the adapter when the number of one dish changes.
                            BigDecimal dishNum = bean.getDishNum();
                            // Any number above zero adds or updates the dish. A number of zero
                            // or less removes it.
                            int count = dishNum.signum();
                            long dishId = bean.getDishId();
                            if (count > 0) {
                                // 已经添加的菜品
                                boolean hasDish = false;
                                // An id already in the list only gets its number updated;
                                // otherwise the bean itself is appended. Example: setting dish 7
                                // to 2 appends it and the counter reads 1; setting it to 3 later
                                // updates that entry and the counter stays at 1.
                                for (PurchaseAddDishGetDishDetailBean dishBean : mAddDishList) {
                                    if (dishBean.getDishId() == dishId) {
                                        hasDish = true;
                                        dishBean.setDishNum(dishNum);
                                        break;
                                    }
                                }
                                if (!hasDish) {
                                    mAddDishList.add(bean);
                                }
                            } else {
                                // Scans from the end and removes only the last entry with that id;
                                // setting dish 7 back to 0 takes the counter from 1 to 0.
                                for (int i = mAddDishList.size() - 1; i >= 0; i--) {
                                    if (mAddDishList.get(i).getDishId() == dishId) {
                                        mAddDishList.remove(i);
                                        break;
                                    }
                                }
                            }
                            // The counter shows how many distinct dishes are chosen, not the sum
                            // of their numbers.
                            mTvDishCount.setText(String.valueOf(mAddDishList.size()));
                        }));
                mSearchDishAdapter.setData(mSearchList);

            }
        }
    }

    @Override
    public void onNavBack(View view) {
        // Back also returns the current list, under code 110 so the caller can tell it from a
        // confirm (111); unlike confirm, an empty list is allowed here.
        setResult(110, new Intent()
                .putParcelableArrayListExtra("add_dish_lis", mAddDishList));
        // Hides the keyboard through the tapped view's window token before leaving the screen.
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(view.getWindowToken(), 0);
        super.onNavBack(view);
    }

    @Override
    public void getAllDishResponse(List<PurchaseAddDishGetDishDetailBean> bean) {
        hideLoading();
        hideErrorView();
        if (bean != null && !bean.isEmpty()) {
            // Responses are appended without clearing mAllDish, and searchRequestFocus is called
            // only when at least one dish arrived.
            mAllDish.addAll(bean);
            searchRequestFocus();
        }
    }

    @Override
    public void showError(String error) {
        // Ends the loading state, shows the error view and toasts the message; mAllDish is left
        // unchanged.
        hideLoading();
        showErrorView(false);
        CustomToast.showToastBottom(CanBossAppContext.getInstance(), error);
    }
}
