/*
 * Shows a paged list of discount records for one discount method, with a summary header of table
 * count and discount amount above the rows. onCreate injects the presenter and app context, then
 * initData reads the intent extras, builds the header, requests page 0 and wires up the list and
 * pull view. Every request goes through the presenter, which answers on the main thread through
 * setRevenueDiscountTypeDetaileData; that callback fills in the totals and the page count, and
 * appends rows. The request sites and the callback share the page counter: it moves forward right
 * after each request and back by one on failure. Tapping an item title opens the order detail
 * screen.
 */
package com.galrovio.canboss.view.revenue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.DefaultFooter;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.RevenueDiscountTypeDetaileBean;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.galrovio.canboss.view.adapter.RevenueDiscountDetailAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RevenueDiscountDetailActivity extends BaseTitleActivity implements RevenueDiscountDetailContract.View {
    private View detailHeaderView;
    TextView mStoreName, mSelectDate, mTotalTable, mTotalAmount;
    TextView mDetailDesInfo;
    RecyclerView mDiscountDetailRcy;
    SpringView mRefreshData;
    String mDate, mGroup, mStoreId, mShowTime, mAreaId;
    int mTypeMethodId;

    /**
     * Zero-based index of the next page to request. It is incremented right after each request is
     * sent, so while a request is in flight it already points one past that request.
     */
    int page = 0;
    /**
     * Page count from the last successful response. It stays 0 until one arrives, so a load-more
     * before any success only shows the no-more toast.
     */
    int totalPage = 0;
    /**
     * Groups thousands and keeps two decimals, e.g. 12345.6 becomes "12,345.60" and 0.5 becomes
     * "0.50".
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");
    HeaderAndFooterWrapper<RecyclerView.Adapter> mHeaderAndFooterWrapper;
    RevenueDiscountDetailAdapter mDiscountDetailAdapter;
    /**
     * Rows gathered across pages. Refresh clears it, each successful response appends to it, and
     * the adapter is handed this same list every time.
     */
    List<RevenueDiscountTypeDetaileBean.ResultBean.DiscountTypeDetailListBean> mDiscountDetailData;
    String mTypeName;
    @Inject
    RevenueDiscountDetailPresenter presenter;

    @Inject
    CanBossAppContext mAppContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue_discount_detail);
        // Injection must finish before initData, which uses presenter and mAppContext at once. The
        // module receives this activity as the contract view.
        DaggerRevenueDiscountDetailComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .revenueDiscountDetailPresenterModule(new RevenueDiscountDetailPresenterModule(this))
                .build().inject(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        mDate = intent.getStringExtra("data");
        mGroup = intent.getStringExtra("group");
        mStoreId = intent.getStringExtra("storeId");
        mShowTime = intent.getStringExtra("showTime");
        mAreaId = intent.getStringExtra("areaId");
        mTypeMethodId = intent.getIntExtra("discountMethodId", 0);
        mTypeName = intent.getStringExtra("typeName");
        // The title and the header label below both build on the type name from the intent;
        // without that extra, Java concatenation makes them start with "null".
        setTitle(mTypeName + "详情");
        // Inflated without a parent because the wrapper adds it as a list header rather than into
        // the activity layout.
        detailHeaderView = LayoutInflater.from(this).inflate(R.layout.item_discount_detail_header, null);
        mStoreName = (TextView) $(detailHeaderView, R.id.tv_revenue_store_name);
        mSelectDate = (TextView) $(detailHeaderView, R.id.tv_revenue_date);
        mTotalTable = (TextView) $(detailHeaderView, R.id.tv_revenue_table_num);
        mTotalAmount = (TextView) $(detailHeaderView, R.id.tv_revenue_discount_num);
        mDetailDesInfo = $(detailHeaderView, R.id.tv_revenue_discount_desc);
        mDetailDesInfo.setText(mTypeName + "金额");
        mDiscountDetailRcy = $(R.id.rcy_revenue_discount_detail);
        mRefreshData = $(R.id.revenue_discount_detail_refresh);
        mDiscountDetailData = new ArrayList<>();
        // The pull view stays hidden while the first page loads; the callback shows it again on
        // both success and failure.
        mRefreshData.setVisibility(View.GONE);
        showLoading();
        // Requests page 0 with 20 rows per page, using the store and area held by the app context
        // rather than the intent extras read above; page becomes 1 on the next line.
        presenter.getRevenueDiscountTypeDetailData(mDate, mGroup, mAppContext.getmStoreId(), mAppContext.getAreaId(), mTypeMethodId, page, 20);
        page++;
        mStoreName.setText(mAppContext.getmStoreName());
        mSelectDate.setText(mShowTime);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mDiscountDetailRcy.setLayoutManager(mLayoutManager);
        mDiscountDetailAdapter = new RevenueDiscountDetailAdapter(this);
        // The adapter is wrapped so the summary header scrolls as the list's first item; change
        // notifications go to the wrapper, not to the inner adapter.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mDiscountDetailAdapter);
        mHeaderAndFooterWrapper.addHeaderView(detailHeaderView);
        mDiscountDetailRcy.setAdapter(mHeaderAndFooterWrapper);
        mRefreshData.setHeader(new MyRefreshHeader(this));
        mRefreshData.setFooter(new DefaultFooter(this));
        mRefreshData.setType(SpringView.Type.FOLLOW);
        mRefreshData.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0 and empties the row list, so the response rebuilds
                // the list from the first page.
                page = 0;
                mRefreshData.setVisibility(View.GONE);
                showLoading();
                if (mDiscountDetailData != null) {
                    mDiscountDetailData.clear();
                }
                presenter.getRevenueDiscountTypeDetailData(mDate, mGroup, mAppContext.getmStoreId(), mAppContext.getAreaId(), mTypeMethodId, page, 20);
                page++;
            }

            @Override
            public void onLoadMore() {
                // Stops once the next index reaches the page count. With 3 pages, requests go out
                // for 0, 1 and 2; page then equals 3 and the next pull only shows the toast.
                if (page >= totalPage) {
                    Toast.makeText(RevenueDiscountDetailActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    // No request is sent on this branch, so the pull animation must be ended here
                    // instead of in the callback.
                    mRefreshData.onFinishFreshAndLoad();
                } else {
                    showLoading();
                    presenter.getRevenueDiscountTypeDetailData(mDate, mGroup, mAppContext.getmStoreId(), mAppContext.getAreaId(), mTypeMethodId, page, 20);
                    page++;
                }
            }
        });
        // The adapter reports the meal id and operation name of the tapped row, and both are
        // forwarded as extras to the order detail screen.
        mDiscountDetailAdapter.setOnItemTitleClickListener((mealId, operationName) -> {
            Intent intent1 = new Intent(this, RevenueOrderDetailActivity.class);
            intent1.putExtra("mealId", mealId);
            intent1.putExtra("operationName", operationName);
            startActivity(intent1);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any loading indicator still showing. The presenter's stream ends at DESTROY, so no
        // later callback would hide it.
        hideLoading();
    }

    @Override
    public void setRevenueDiscountTypeDetaileData(boolean b, RevenueDiscountTypeDetaileBean data, String... error) {
        if (b) {
            hideLoading();
            mRefreshData.onFinishFreshAndLoad();
            mRefreshData.setVisibility(View.VISIBLE);
            if (data != null) {
                totalPage = data.getPages();
                String numberBig = data.getResult().getTableNum() + " 桌";
                String priceBig = mDecimalFormat.format(data.getResult().getDiscountMoney()) + " 元";
                // Color and size cover index 0 up to length minus one; for "12 桌" that range is 0
                // to 3.
                mTotalTable.setText(StringUtils.changeTextViewColorAndSize(numberBig, 0, numberBig.length() - 1, Color.parseColor("#df302b"), 30));
                mTotalAmount.setText(StringUtils.changeTextViewColorAndSize(priceBig, 0, priceBig.length() - 1, Color.parseColor("#df302b"), 30));
            }
            // An empty page leaves the rows and adapter as they were, although the totals above
            // have already been updated from it.
            if (data != null && data.getResult().getDiscountTypeDetailList().size() != 0) {
                mDiscountDetailData.addAll(data.getResult().getDiscountTypeDetailList());
                // setData always receives the same accumulated list, together with the type name.
                mDiscountDetailAdapter.setData(mDiscountDetailData, mTypeName);
                mHeaderAndFooterWrapper.notifyDataSetChanged();
            }
        } else {
            hideLoading();
            mRefreshData.onFinishFreshAndLoad();
            mRefreshData.setVisibility(View.VISIBLE);
            // The page that failed is requested again on the next pull.
            page--;
            // Joins the messages: Arrays.toString gives "[msg]" and removing the brackets leaves
            // "msg"; two messages become "a, b".
            Toast.makeText(this, Arrays.toString(error).replace("[", "").replace("]", ""), Toast.LENGTH_SHORT).show();
        }
    }
}
