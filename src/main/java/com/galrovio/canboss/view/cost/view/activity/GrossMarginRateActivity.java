/*
 * Shows gross margin figures for one store. onCreate injects a presenter through
 * DaggerGrossMarginRateComponent and reads the store, date, group and display text from the
 * launching intent. initViews then builds a two-column list with a header for store name, total
 * cost and overall margin, and sends the first request. The presenter answers through
 * setGrossMarginRateIndexData, which fills the header values and the adapter or shows an error
 * view. Tapping an item opens GrossMarginRateDetailActivity for the same store and period, while
 * pull-to-refresh and errorLoadAgain repeat the same request.
 */
package com.galrovio.canboss.view.cost.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.CostGrossMarginRateBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.ShopOwnerGrossMarginRateAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 毛利率界面
 */

public class GrossMarginRateActivity extends BaseTitleActivity implements GrossMarginRateContract.View {

    private RecyclerView mShopOwnerRcy;
    private SpringView mSwipeGrossMarginRate;
    @Inject
    GrossMarginRatePresenter presenter;
    private ShopOwnerGrossMarginRateAdapter mShopOwnerGrossMarginRateAdapter;
    private HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    TextView mStoreName;
    private TextView mDateRentalLeftValue, mDateRateRightValue;

    String mNetDate, mGroup;
    String mShowTime;
    public String transmitStoreId;
    public String transmitStoreName;
    /**
     * When true, the header shows the store name from the intent; otherwise it shows the app
     * context's current store name. The request itself always uses transmitStoreId.
     */
    boolean isChooseStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopowner_grossmarginrate);
        // Injection runs before initViews so the presenter already exists for the first request;
        // the module receives this activity as the contract view.
        DaggerGrossMarginRateComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .grossMarginRatePresenterModule(new GrossMarginRatePresenterModule(this))
                .build()
                .inject(this);

        // These extras must be read before initViews, which uses all of them. A missing string
        // extra stays null, and isChooseStore defaults to false.
        transmitStoreId = getIntent().getStringExtra("store_id");
        transmitStoreName = getIntent().getStringExtra("store_name");
        isChooseStore = getIntent().getBooleanExtra("isChooseStore", false);
        mNetDate = getIntent().getStringExtra("date");
        mGroup = getIntent().getStringExtra("group");
        mShowTime = getIntent().getStringExtra("showTime");
        setTitle(R.string.mll);
        initViews();
    }

    private void initViews() {
        mShopOwnerRcy = $(R.id.rcy_activity_shopowner_gmr);
        mSwipeGrossMarginRate = $(R.id.swipe_activity_shopowner_gmr);
        mSwipeGrossMarginRate.setHeader(new MyRefreshHeader(this));
        mSwipeGrossMarginRate.setType(SpringView.Type.FOLLOW);

        // Refresh repeats the request with the same date and group; load-more does nothing.
        mSwipeGrossMarginRate.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                requestNetWork(mNetDate, mGroup);

            }

            @Override
            public void onLoadMore() {
            }
        });
        // The header is inflated without a parent, so its child views are looked up on that view
        // rather than on the activity.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_cost_base_title, null);
        mStoreName = $(view, R.id.tv_revenue_store_name);
        TextView mDateRental = $(view, R.id.tv_revenue_date);
        if (isChooseStore) mStoreName.setText(transmitStoreName);
        else mStoreName.setText(mAppContext.getmStoreName());

        mDateRental.setText(mShowTime);


        final TextView mDateRentalLeft, mDateRentalRight, mDateRentalUnit;
        mDateRentalLeft = $(view, R.id.txt_cost_boss_multiplexing_title_left_describe);
        mDateRentalRight = $(view, R.id.txt_cost_boss_multiplexing_title_right_describe);
        mDateRentalUnit = $(view, R.id.txt_cost_boss_multiplexing_title_unit);
        mDateRentalLeftValue = $(view, R.id.txt_cost_boss_multiplexing_title_left_value);
        mDateRateRightValue = $(view, R.id.txt_cost_boss_multiplexing_title_right_value);

        mDateRentalLeft.setText(R.string.total_cost);
        mDateRentalRight.setText(R.string.zmll);
        mDateRentalUnit.setText(R.string.RMB);

        // The adapter is wrapped so the header view is shown ahead of the adapter's items in the
        // same RecyclerView.
        if (mShopOwnerGrossMarginRateAdapter == null) {
            mShopOwnerGrossMarginRateAdapter = new ShopOwnerGrossMarginRateAdapter(this, mAppContext);
        }
        if (mHeaderAndFooterWrapper == null) {
            mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mShopOwnerGrossMarginRateAdapter);
        }
        mHeaderAndFooterWrapper.addHeaderView(view);
        mShopOwnerRcy.setLayoutManager(new GridLayoutManager(this, 2));
        // The detail screen receives the same store, date, group and display text as this screen,
        // plus the tapped item's depId and title.
        mShopOwnerGrossMarginRateAdapter.setOnItemClickListener((view1, depId, title) -> {//绑定监听事件
            Intent intent = new Intent(this, GrossMarginRateDetailActivity.class);
            intent.putExtra("store_id", transmitStoreId);
            intent.putExtra("store_name", transmitStoreName);

            intent.putExtra("depId", depId);
            intent.putExtra("title", title);
            intent.putExtra("date", mNetDate);
            intent.putExtra("group", mGroup);
            intent.putExtra("showTime", mShowTime);
            startActivity(intent);
        });
        // First load. It runs only after the listener and header are ready, because the response
        // writes into the header text views.
        requestNetWork(mNetDate, mGroup);
    }

    private void requestNetWork(String netDate, String group) {

        // A request is sent only when the intent carried a store id and injection set the
        // presenter. Otherwise a toast appears and no loading indicator is started. The last
        // argument is always an empty string.
        if (!TextUtils.isEmpty(transmitStoreId) && presenter != null) {
            presenter.getShopOwnerStoreOrAllStoreGMRData(netDate, group, transmitStoreId, "");
            showLoading();
        } else {
            Toast.makeText(this, " ", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setGrossMarginRateIndexData(boolean isSuccess, CostGrossMarginRateBean costGrossMarginRateBean, String... msg) {
        hideLoading();
        mSwipeGrossMarginRate.onFinishFreshAndLoad();
        if (isSuccess) {
            if (costGrossMarginRateBean != null) {
                List<CostGrossMarginRateBean.DishesTypeListBean> dishesTypeList = costGrossMarginRateBean.getDishesTypeList();
                if (dishesTypeList != null && dishesTypeList.size() > 0) {
                    // For example, a cost of 12345.6 is shown as "12,345.60": grouped with commas
                    // and always with two decimals.
                    mDateRentalLeftValue.setText(new DecimalFormat(",##0.00").format(costGrossMarginRateBean.getCost()));
                    mDateRateRightValue.setText(StringUtils.convert(costGrossMarginRateBean.getGrossMarginRate()));
                    mShopOwnerGrossMarginRateAdapter.setData(dishesTypeList);
                    // The wrapper is attached only after data arrives, so the header does not
                    // appear before the first successful load.
                    mShopOwnerRcy.setAdapter(mHeaderAndFooterWrapper);
                } else {
                    showErrorView(true);
                }
            } else {
                showErrorView(false);
            }
        } else {
            showErrorView(false);
            // The message varargs are joined for display; for example {"timeout","retry"} becomes
            // "[timeout, retry]" and then "timeout, retry". Any brackets inside the messages are
            // removed as well.
            Toast.makeText(this, Arrays.toString(msg).replace("[", "").replace("]", ""), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onDestroy() {
        // Stops the presenter and hides loading before the base class is torn down.
        presenter.stop();
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void errorLoadAgain() {
        // Retries with the same date and group; the same store-id and presenter check applies.
        requestNetWork(mNetDate, mGroup);
    }
}
