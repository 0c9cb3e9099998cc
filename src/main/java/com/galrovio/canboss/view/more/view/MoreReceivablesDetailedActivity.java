/*
 * Shows one pay method's payment rows for a store, page by page. A header carries the date range
 * and store name, and a total is shown for that pay method. onCreate reads the intent extras and
 * injects the presenter, then initViews wires the views and asks for today's first page.
 * Pull-to-refresh, load-more, the retry button and onResume each send a further page request
 * through the presenter. Every answer arrives on the main thread in
 * setMoreReceivablesDetailedData, which appends rows and switches between the list, no-data and
 * no-network layouts. The date range is shared through mAppContext.
 */
package com.galrovio.canboss.view.more.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.DefaultFooter;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.MoreReceivablesDetailedBean;
import com.galrovio.canboss.model.bean.MoreReceviableHeadBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.MoreReceviableLisAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 收款明细的二级页面
 */

public class MoreReceivablesDetailedActivity extends BaseTitleActivity implements MoreReceivablesDetailedContract.View {
    @Inject
    MoreReceivablesDetailedPresenter mMorePresenter;
    @Inject
    StoreHolder mStoreHolder;
    ListView mReceDetailLis;
    private TextView mTvGrossIncome;
    MoreReceviableLisAdapter adapter;
    /**
     * Header entries handed to the adapter; initViews adds the first one and every non-empty
     * response adds another, so the list grows with each page received.
     */
    List<MoreReceviableHeadBean> mMoreHeader;
    /**
     * Rows gathered from every page since the last reset; refresh and onResume clear it, and each
     * non-empty response appends to it.
     */
    List<MoreReceivablesDetailedBean.ResultBean.PayListBean> mPayLisData;
    SpringView mDetailRefresh;
    /**
     * Page count from the latest successful response; onLoadMore requests only while page is below
     * it, and it stays 0 until the first response, so load-more before then just shows the toast.
     */
    private int totalPages;
    private String mPayMethod;
    RelativeLayout mMoreHaveNoDataPage;
    RelativeLayout mMoreHaveNoNetPage;
    RelativeLayout mFooterInfo;
    Button mMoreLoadAgain;
    //第几页
    int page = 0;
    MoreReceviableHeadBean headBean;
    // 是否是选择过门店时调用此页面，不是注明没有选择过门店
    boolean isChooseStore;
    // 当前门店名称
    String mCurrentStoreName;
    // 当前门店id
    String mCurrentStoreId;

    /**
     * Read only when isChooseStore is true, and -1 when the extra is absent.
     */
    int mCurrentDataType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_receivables_detail);
        // Builds the component from the app-wide component and a module wrapping this activity as
        // the View, then fills the @Inject fields; this has to come before initViews, which sends
        // a request through mMorePresenter.
        DaggerMoreReceivablesDetailedComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .moreReceivablesDetailedPresenterModule(new MoreReceivablesDetailedPresenterModule(this)).
                build().inject(this);
        setTitle(R.string.skmx);
        // 获取支付方式，用于网络请求的参数
        mPayMethod = getIntent().getStringExtra("pay_method");
        // When isChooseStore is true the store id and name come from the extras; otherwise each
        // request and header reads them from mAppContext.
        isChooseStore = getIntent().getBooleanExtra("isChooseStore", false);
        if (isChooseStore) {
            mCurrentStoreName = getIntent().getStringExtra("mCurrentStoreName");
            mCurrentStoreId = getIntent().getStringExtra("mCurrentStoreId");
            mCurrentDataType = getIntent().getIntExtra("mCurrentDataType", -1);
        }
        initViews();
    }

    private void initViews() {
        mReceDetailLis = $(R.id.rcy_more_receivables_detail);
        mTvGrossIncome = $(R.id.tv_more_receivables_detail_gross_income);
        mDetailRefresh = $(R.id.more_detail_refresh);
        mMoreHaveNoDataPage = $(R.id.lyt_common_have_no_data);
        mFooterInfo = $(R.id.lyt_more_footer_info);
        mMoreHaveNoNetPage = $(R.id.page_have_no_net);
        mMoreLoadAgain = $(R.id.btn_revenue_load_again);
        // Retry resends the last requested page with the dates held in mAppContext and does not
        // advance page.
        mMoreLoadAgain.setOnClickListener(v -> {
            if (isChooseStore) {
                mMorePresenter.getMoreReceivablesDetailedData(mCurrentStoreId, mAppContext.getStartTime(),
                        mAppContext.getEndTime(), Integer.parseInt(mPayMethod), page - 1, 20);
            } else {
                mMorePresenter.getMoreReceivablesDetailedData(mAppContext.getmStoreId(), mAppContext.getStartTime(),
                        mAppContext.getEndTime(), Integer.parseInt(mPayMethod), page - 1, 20);
            }
        });
        // 设置适配器
        mMoreHeader = new ArrayList<>();
        mPayLisData = new ArrayList<>();
        // The first header copies the dates mAppContext holds at this moment, before initViews
        // sets them to today further down.
        headBean = new MoreReceviableHeadBean();
        headBean.setmStarTime(mAppContext.getStartTime());
        headBean.setmEndTime(mAppContext.getEndTime());
        setCurrentStoreName();
        mMoreHeader.add(headBean);
        // 初始化adapter
        if (adapter == null) {
            adapter = new MoreReceviableLisAdapter(this);
        }
        adapter.setHeadData(mMoreHeader);
        mReceDetailLis.setAdapter(adapter);
        // 让分割线消失
        mReceDetailLis.setDividerHeight(0);
        mDetailRefresh.setHeader(new MyRefreshHeader(this));
        mDetailRefresh.setFooter(new DefaultFooter(this));
        mDetailRefresh.setType(SpringView.Type.FOLLOW);
        //初始化page，让每次进入页面都是从第一页开始
        page = 0;
        mDetailRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes requestNetWork fetch the first page; the list is cleared
                // right after sending, and because the response is delivered later on the main
                // thread, the clear runs before the new rows are appended.
                page = 0;
                requestNetWork();
                mPayLisData.clear();
                showLoading();
            }

            @Override
            public void onLoadMore() {
                // Example: with totalPages 3, pages 0, 1 and 2 are fetched, page becomes 3, and
                // the next pull shows the toast instead.
                if (page < totalPages) {
                    requestNetWork();
                    showLoading();
                } else {
                    Toast.makeText(MoreReceivablesDetailedActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    // Ends the pull animation here because no response will arrive to end it.
                    mDetailRefresh.onFinishFreshAndLoad();
                }
            }
        });
        //进入页面默认显示是当天的数据
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        //初始化page，让每次进入页面都是从第一页开始
        page = 0;
        // The first load covers today only, page 0 with 20 rows, after which page is 1; mPayMethod
        // must hold a decimal integer or Integer.parseInt throws NumberFormatException.
        if (isChooseStore) {
            mMorePresenter.getMoreReceivablesDetailedData(mCurrentStoreId, date, date, Integer.parseInt(mPayMethod),
                    page, 20);
            page++;
        } else {
            mMorePresenter.getMoreReceivablesDetailedData(mAppContext.getmStoreId(), date, date, Integer.parseInt(mPayMethod),
                    page, 20);
            page++;
        }

        // Storing today in mAppContext makes refresh, load-more, retry and later headers use the
        // same range as this first request.
        mAppContext.setStartTime(date);
        mAppContext.setEndTime(date);
    }

    /**
     * Sends the current page with mAppContext's dates and a page size of 20, picking the store id
     * the same way initViews does.
     */
    private void requestNetWork() {
        if (isChooseStore) {
            mMorePresenter.getMoreReceivablesDetailedData(mCurrentStoreId, mAppContext.getStartTime(),
                    mAppContext.getEndTime(), Integer.parseInt(mPayMethod), page, 20);
        } else {
            mMorePresenter.getMoreReceivablesDetailedData(mAppContext.getmStoreId(), mAppContext.getStartTime(),
                    mAppContext.getEndTime(), Integer.parseInt(mPayMethod), page, 20);
        }
        showLoading();
        // page is the zero-based index of the next page to send, so the retry button's page - 1 is
        // the page just requested: after sending page 2, page is 3 and retry resends 2.
        page++;
    }


    @Override
    public void setMoreReceivablesDetailedData(boolean isSuccess, MoreReceivablesDetailedBean data, String... messages) {
        if (isSuccess) {
            hideLoading();
            mDetailRefresh.setVisibility(View.VISIBLE);
            mFooterInfo.setVisibility(View.VISIBLE);
            mMoreHaveNoDataPage.setVisibility(View.GONE);
            mMoreHaveNoNetPage.setVisibility(View.GONE);
            mDetailRefresh.onFinishFreshAndLoad();
            // Updated on every successful response, so onLoadMore always compares against the
            // newest count.
            totalPages = data.getPages();
            if (data != null && data.getResult().getPayList().size() != 0) {
                List<MoreReceivablesDetailedBean.ResultBean.PayAmountBean> payAmount = data.getResult().getPayAmount();
                for (int i = 0; i < payAmount.size(); i++) {
                    // The total shown is the amount of the payAmount entry whose id equals
                    // mPayMethod, formatted to two decimals; if none matches, the text keeps its
                    // previous value.
                    if (mPayMethod.equals(payAmount.get(i).getId())) {
                        mTvGrossIncome.setText(StringUtils.reserveTwoDecimals(String.valueOf(payAmount.get(i).getNumber())));
                    }
                }
                mPayLisData.addAll(data.getResult().getPayList());
                // Each non-empty page adds a fresh header entry built from the current mAppContext
                // dates and store name.
                headBean = new MoreReceviableHeadBean();
                headBean.setmStarTime(mAppContext.getStartTime());
                headBean.setmEndTime(mAppContext.getEndTime());
                setCurrentStoreName();
                mMoreHeader.add(headBean);
                adapter.setDetailData(mPayLisData);
                adapter.setHeadData(mMoreHeader);
                adapter.notifyDataSetChanged();
            } else if (page == 1 && data.getResult().getPayList().size() == 0) {
                mDetailRefresh.setVisibility(View.GONE);
                mFooterInfo.setVisibility(View.GONE);
                mMoreHaveNoDataPage.setVisibility(View.VISIBLE);
                mMoreHaveNoNetPage.setVisibility(View.GONE);
            } else {
                mDetailRefresh.setVisibility(View.VISIBLE);
                mFooterInfo.setVisibility(View.VISIBLE);
                mMoreHaveNoDataPage.setVisibility(View.GONE);
                mMoreHaveNoNetPage.setVisibility(View.GONE);
            }
        } else {
            hideLoading();
            mDetailRefresh.onFinishFreshAndLoad();
            mDetailRefresh.setVisibility(View.GONE);
            mFooterInfo.setVisibility(View.GONE);
            mMoreHaveNoDataPage.setVisibility(View.GONE);
            mMoreHaveNoNetPage.setVisibility(View.VISIBLE);
            // Arrays.toString joins the messages and its brackets are stripped, so messages a and
            // b show as "a, b"; the no-network layout holds the retry button.
            Toast.makeText(this, Arrays.toString(messages).replace("[", "").replace("]", ""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置头部门店的名称
     */
    private void setCurrentStoreName() {
        // Writes into whatever headBean refers to now, so callers create the new bean before
        // calling this.
        if (isChooseStore) {
            headBean.setmMoreStoreName(mCurrentStoreName);
        } else {
            headBean.setmMoreStoreName(mAppContext.getmStoreName());
        }
    }

    @Override
    protected void onResume() {
        // When mAppContext's select-time flag is set, the list restarts from page 0 with
        // mAppContext's dates; clearing the flag afterwards stops later resumes from fetching
        // again.
        if (mAppContext.ismMoreIsSelectTime()) {
            page = 0;
            mPayLisData.clear();
            requestNetWork();
            mAppContext.setmMoreIsSelectTime(false);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests are bound until DESTROY, so no later response will hide a loading indicator
        // that is still showing.
        hideLoading();
    }
}
