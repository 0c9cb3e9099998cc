/*
 * Lists stores grouped by area. onCreate injects the presenter and shared state, reads two intent
 * extras, sets the title and list, then asks the presenter for the store list while the loading
 * indicator shows. The presenter answers through getCostGetStoreLis, which flattens each area into
 * a header row followed by its store rows and hands them to the adapter. The other
 * MainContract.View callbacks have empty bodies.
 */
package com.galrovio.canboss.view.main;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.model.bean.StoreLisBean;
import com.galrovio.canboss.model.bean.StoreListDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.MainCostStoreLisAdpter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CostStoreLisActivity extends BaseTitleActivity implements MainContract.View {
    RecyclerView mStoreList;
    @Inject
    MainPresenter mPresenter;
    @Inject
    StoreHolder mStoreHolder;
    @Inject
    CanBossAppContext appContext;

    MainCostStoreLisAdpter mAdapter;

    List<StoreListDetailBean> mStoreLisData;

    StoreListDetailBean mStoreListDetailBean;
    /**
     * Taken from the "store_left_or_right" extra, with 1 when absent, and passed on to the
     * adapter.
     */
    private int mStoreLisClickType;
    /**
     * When true, the title reads "Select store" instead of "Store list", and the adapter gets the
     * same flag.
     */
    boolean isFromValueSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cost_store_lis);
        // Injection must come before the fields below are used, since mPresenter, mStoreHolder and
        // appContext are filled here.
        DaggerMainComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .mainPresenterModule(new MainPresenterModule(this))
                .build()
                .inject(this);

        mStoreLisClickType = getIntent().getIntExtra("store_left_or_right", 1);
        isFromValueSet = getIntent().getBooleanExtra("isFromValueSet", false);
        if (isFromValueSet) {
            setTitle("选择门店");
        } else {
            setTitle("门店列表");
        }

        mStoreList = $(R.id.main_lis_store_list);
        // Marks a store as selected in the app context, with data type 1 and the holder's current
        // store id, then closes the screen.
        mStoreList.setOnClickListener(view -> {
            appContext.setmIsSelectStore(true);
            appContext.setmStoreDataType(1);
            appContext.setmStoreId(mStoreHolder.getStoreId());
            finish();
        });

        mAdapter = new MainCostStoreLisAdpter(this, appContext);
        mAdapter.setFlag(isFromValueSet);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this);
        mStoreList.setLayoutManager(linearLayoutManager);
        mStoreList.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .showLastDivider()
                        .size(0)
                        .color(Color.parseColor("#d2d2d2"))
                        .build()
        );

        // The request goes out first and loading shows after it. Both result branches call
        // hideLoading.
        mPresenter.getCostGetStoreLis();
        showLoading();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLogin(boolean flag, LoginBean loginBean, String message) {

    }

    @Override
    public void onForgetPwd(boolean flag, String message) {

    }

    @Override
    public void getCostGetStoreLis(boolean flag, List<StoreLisBean> beanList, String message) {
        // The list is rebuilt from scratch on each successful result.
        if (flag) {
            hideLoading();
            mStoreLisData = new ArrayList<>();
            // A header row holds only the area id and name; each store row holds its account flag,
            // id and name. Area A with stores s1 and s2 gives the rows [A, s1, s2].
            for (int i = 0; i < beanList.size(); i++) {
                // mStoreListDetailBean is reused only as a scratch variable; each row added is a
                // new object.
                mStoreListDetailBean = new StoreListDetailBean();
                mStoreListDetailBean.setAreaId(beanList.get(i).getAreaId());
                mStoreListDetailBean.setAreaName(beanList.get(i).getAreaName());
                mStoreListDetailBean.setHaveHead(true);
                mStoreLisData.add(mStoreListDetailBean);
                for (int j = 0; j < beanList.get(i).getStoreList().size(); j++) {
                    mStoreListDetailBean = new StoreListDetailBean();
                    mStoreListDetailBean.setHaveAccount(beanList.get(i).getStoreList().get(j).isHaveAccount());
                    mStoreListDetailBean.setStoreId(beanList.get(i).getStoreList().get(j).getStoreId());
                    mStoreListDetailBean.setStoreName(beanList.get(i).getStoreList().get(j).getStoreName());
                    mStoreLisData.add(mStoreListDetailBean);
                }
            }

            // The adapter gets the flat rows, the grouped source list and the click type. It is
            // attached to the list only after data arrives.
            mAdapter.setStoreLisData(mStoreLisData, beanList, mStoreLisClickType);
            mStoreList.setAdapter(mAdapter);
        } else {
            hideLoading();
            // Square brackets are stripped from the error text before the toast, so "[timeout]"
            // shows as "timeout".
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), message.replace("[", "").replace("]", ""));
        }
    }

    @Override
    public void onGetVerificationCode(boolean flag, String message) {

    }

    @Override
    public void getStoreList(boolean flag, List<StoreLisBean> storeLisBean, String message) {

    }

    @Override
    public void onGetMessageNumber(boolean flag, int messageNumber, String message) {

    }

    @Override
    public void putMsgAlreadyProcessed(boolean flag, String message, CommonResult commonResult) {

    }
}
