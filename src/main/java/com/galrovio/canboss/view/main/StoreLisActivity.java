/*
 * Shows the stores the user can pick, grouped by area, and acts on the pick. onCreate injects the
 * presenter, app context and store holder, then asks the presenter for the list. The presenter
 * answers through getStoreList, which flattens each area and its stores into header and store rows
 * for MainStoreLisAdapter. It also switches between the list, no-data and no-network layouts. The
 * all-stores row either saves an all-store choice in the shared app context and closes (type 0) or
 * opens the meal-time account screen. onDestroy releases the presenter.
 */
package com.galrovio.canboss.view.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.model.bean.StoreLisBean;
import com.galrovio.canboss.model.bean.StoreListDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.MainStoreLisAdapter;
import com.galrovio.canboss.view.more.view.MoreMealTimeAccountActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/***
 * 门店列表
 */
public class StoreLisActivity extends BaseTitleActivity implements MainContract.View {
    RecyclerView mStoreList;
    LinearLayout mHaveDataPage;
    Button mLoadAgain;
    RelativeLayout mHaveNoDataPage;
    RelativeLayout mHaveNoNet;
    @Inject
    MainPresenter mPresenter;
    TextView mAllStoreCount;
    /**
     * Flat row list built by getStoreList: each area's header row comes first, then one row per
     * store in that area.
     */
    List<StoreListDetailBean> mStoreLisData;
    /**
     * Scratch holder for the row being built; every row added to mStoreLisData is a fresh
     * instance.
     */
    StoreListDetailBean mStoreListDetailBean;
    MainStoreLisAdapter mAdapter;
    String mRoleId;
    @Inject
    CanBossAppContext appContext;
    @Inject
    StoreHolder mStoreHolder;
    RelativeLayout mRlyAllStoreCount;
    /*
   * 判断页面跳转的类型 0 选择门店后返回 其他 跳转账期核算界面
   * */
    private int mStoreLisClickType;
    /**
     * Incremented once per store row in getStoreList and shown in the header as the store total.
     */
    private int mStoreCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_lis);

        // Injection has to come first, because the code below uses mPresenter, appContext and
        // mStoreHolder; the module gets this activity as the view the presenter calls back.
        DaggerMainComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .mainPresenterModule(new MainPresenterModule(this))
                .build()
                .inject(this);

        // A missing extra defaults to 0, so a caller that leaves it out gets the select-and-return
        // behaviour.
        mStoreLisClickType = getIntent().getIntExtra("store_left_or_right", 0);
        mRoleId = getIntent().getStringExtra("mRoleId");

        setTitle("门店列表");

        //recyclerview
        mStoreList = $(R.id.main_lis_store_list);
        //门店列表
        mHaveDataPage = $(R.id.cost_store_lis);
        mLoadAgain = $(R.id.btn_cost_store_again);
        //没有数据页面
        mHaveNoDataPage = $(R.id.lyt_cost_no_data);
        //没有网络页面
        mHaveNoNet = $(R.id.lyt_cost_store_no_net);
        //门店列表显示的门店个数
        mAllStoreCount = $(R.id.tv_store_lis_all_store);

        mRlyAllStoreCount = $(R.id.main_rel_all_store);
        mRlyAllStoreCount.setOnClickListener(view -> {
            // Saves the all-store choice (data type 1, the holder's store id, blank area and
            // per-screen selected ids) in the app context, which outlives this activity, then
            // finishes to return to the caller.
            if (mStoreLisClickType == 0) {
                appContext.setmIsSelectStore(true);
                appContext.setmStoreDataType(1);
                appContext.setmStoreName(getResources().getString(R.string.all_store));
                appContext.setmStoreId(mStoreHolder.getStoreId());
                appContext.setAreaId("");
                appContext.setMainCurrentSelectStoreId("");
                appContext.setSmartManageCurrentSelectStoreId("");
                appContext.setPiCurrentSelectStoreId("");
                finish();
            } else {
                // Opens meal-time accounting for the holder's store with data type 1 and finishes,
                // so pressing back from that screen skips this list.
                Intent i = new Intent(this, MoreMealTimeAccountActivity.class);
                i.putExtra("mCurrentStoreName", getResources().getString(R.string.meal_time_account));
                i.putExtra("mCurrentStoreId", mStoreHolder.getStoreId());
                i.putExtra("mCurrentDataType", 1);
                i.putExtra("isChooseStore", true);
                i.putExtra("roleId", mStoreHolder.getRoleId());
                appContext.setmStoreId(mStoreHolder.getStoreId());
                startActivity(i);
                finish();
            }
        });
        // The request goes out first and the spinner shows next; getStoreList hides the spinner on
        // success and on failure.
        mPresenter.getStoreLis();
        showLoading();
        //重新加载
        mLoadAgain.setOnClickListener(view -> mPresenter.getStoreLis());

        // The adapter is created here but is attached to the RecyclerView only when a non-empty
        // list arrives.
        mAdapter = new MainStoreLisAdapter(this, appContext, mStoreLisClickType, mStoreHolder);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mStoreList.setLayoutManager(mLinearLayoutManager);
        // Divider with size 0 and a divider also after the last row.
        mStoreList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .size(0)
                .color(Color.parseColor("#d2d2d2"))
                .build());
    }


    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears down.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * MainContract.View callbacks that this screen never acts on are left empty.
     */
    @Override
    public void putMsgAlreadyProcessed(boolean result, String reason, CommonResult bean) {

    }

    @Override
    public void onLogin(boolean result, LoginBean bean, String reason) {

    }

    @Override
    public void onGetVerificationCode(boolean result, String reason) {

    }

    @Override
    public void onForgetPwd(boolean result, String reason) {

    }

    @Override
    public void onGetMessageNumber(boolean result, int count, String msg) {

    }

    /**
     * Example: two areas with 3 and 2 stores give 7 rows (header, 3 stores, header, 2 stores), add
     * 5 to mStoreCount and show "(5家店）". The adapter gets both the flat rows and the raw area
     * list.
     */
    @Override
    public void getStoreList(boolean result, List<StoreLisBean> bean, String reason) {
        if (result) {
            hideLoading();
            mHaveDataPage.setVisibility(View.VISIBLE);
            mHaveNoDataPage.setVisibility(View.GONE);
            mHaveNoNet.setVisibility(View.GONE);
            // An empty response leaves the adapter unattached and shows the no-data layout; the
            // data container made visible above stays visible.
            if (bean.size() != 0) {
                //处理数据
                mStoreLisData = new ArrayList<>();
                for (int i = 0; i < bean.size(); i++) {
                    mStoreListDetailBean = new StoreListDetailBean();
                    mStoreListDetailBean.setAreaId(bean.get(i).getAreaId());
                    mStoreListDetailBean.setAreaName(bean.get(i).getAreaName());
                    //判断是否是头部信息
                    mStoreListDetailBean.setHaveHead(true);
                    mStoreLisData.add(mStoreListDetailBean);

                    // Each area's store list is read without a null check.
                    for (int j = 0; j < bean.get(i).getStoreList().size(); j++) {
                        mStoreListDetailBean = new StoreListDetailBean();
                        mStoreListDetailBean.setHaveAccount(bean.get(i).getStoreList().get(j).isHaveAccount());
                        mStoreListDetailBean.setStoreId(bean.get(i).getStoreList().get(j).getStoreId());
                        mStoreListDetailBean.setStoreName(bean.get(i).getStoreList().get(j).getStoreName());
                        mStoreLisData.add(mStoreListDetailBean);
                        mStoreCount++;
                    }
                }
                //获取数据绑定数据
                mAdapter.setData(mStoreLisData, bean);
                mStoreList.setAdapter(mAdapter);
            } else {
                mHaveNoDataPage.setVisibility(View.VISIBLE);
                mHaveNoNet.setVisibility(View.GONE);
            }
        } else {
            hideLoading();
            mHaveDataPage.setVisibility(View.GONE);
            mHaveNoDataPage.setVisibility(View.GONE);
            mHaveNoNet.setVisibility(View.VISIBLE);
            // The failure reason has its square brackets removed before it is shown, so reason
            // must be non-null here.
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), reason.replace("[", "").replace("]", ""));
        }

        // Runs on both success and failure, so the count label is always refreshed.
        mAllStoreCount.setText("(" + mStoreCount + "家店）");
    }

    @Override
    public void getCostGetStoreLis(boolean result, List<StoreLisBean> bean, String reason) {

    }
}
