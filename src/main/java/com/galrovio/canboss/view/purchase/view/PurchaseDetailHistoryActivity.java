/*
 * Lists the user's purchase order history page by page, with pull-to-refresh and load-more on a
 * SpringView around a RecyclerView. onCreate builds the Dagger component so the presenter field is
 * filled before initData uses it. currentPage, totalPage and isLoadMore are shared between the
 * SpringView listener and onPurchaseDetailHistoryResult: the listener sets the mode and page, and
 * the result callback either replaces or appends rows, depending on isLoadMore. Both result and
 * error callbacks end the SpringView's refresh/load animation, and tapping a row opens
 * PurchaseOrderDetailActivity with that row's purchaseId.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.SpringView.DefaultFooter;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.PurchaseHaveOrderDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseOrderDetailHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PurchaseDetailHistoryActivity extends BaseTitleActivity implements PurchaseDetailHistoryContract.View {
    RecyclerView mPurchaseDetailHistoryRcy;
    SpringView mPurchaseHistoryRefreshData;
    @Inject
    PurchaseDetailHistoryPresenter purchaseDetailHistoryPresenter;
    /**
     * Accumulates every loaded page; the adapter is given this same list after each result.
     */
    List<PurchaseHaveOrderDetailBean.ResultBean> mData;
    PurchaseOrderDetailHistoryAdapter detailHistoryAdapter;
    /**
     * 1-based after the first increment; compared against totalPage to decide whether another page
     * exists.
     */
    int currentPage = 0;
    /**
     * Stays 0 until the first non-empty result sets it from getPages().
     */
    int totalPage;
    /**
     * True only while the last user action was load-more; it decides whether a result appends or
     * replaces.
     */
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.galrovio.canboss.R.layout.activity_purchase_order_detail_history);
        // Needs getmAppComponent() to be ready, and must run before initData so the presenter is
        // injected.
        PurchaseDetailHistoryComponent detailHistoryComponent = DaggerPurchaseDetailHistoryComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent()).purchaseDetailHistoryPresenterModule(new PurchaseDetailHistoryPresenterModule(this)).build();
        detailHistoryComponent.inject(this);
        setTitle("历史申购");
        initData();
    }

    private void initData() {
        mPurchaseDetailHistoryRcy = (RecyclerView) $(com.galrovio.canboss.R.id.rcy_purchase_history_detail);
        mPurchaseHistoryRefreshData = (SpringView) $(com.galrovio.canboss.R.id.purchase_history_refresh_data);
        mPurchaseHistoryRefreshData.setHeader(new MyRefreshHeader(this));
        mPurchaseHistoryRefreshData.setFooter(new DefaultFooter(this));
        // FOLLOW is the SpringView mode in which header and footer move together with the content.
        mPurchaseHistoryRefreshData.setType(SpringView.Type.FOLLOW);

        mPurchaseDetailHistoryRcy.setLayoutManager(new LinearLayoutManager(this));
        mData = new ArrayList<>();
        if (null == detailHistoryAdapter) {
            detailHistoryAdapter = new PurchaseOrderDetailHistoryAdapter(this);
        }
        mPurchaseDetailHistoryRcy.setAdapter(detailHistoryAdapter);
        showLoading();
        // Page counter goes from 0 to 1 for the first load.
        currentPage++;
        // The listener receives only the purchaseId, which is passed as the "purchaseId" extra.
        detailHistoryAdapter.setOnItemClickListener(purchaseId -> startActivity(new Intent(PurchaseDetailHistoryActivity.this, PurchaseOrderDetailActivity.class).putExtra("purchaseId", purchaseId)));
        mPurchaseHistoryRefreshData.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                // Reset to 0 and then incremented, so a refresh always restarts at page 1.
                currentPage = 0;
                showLoading();
                currentPage++;
            }

            @Override
            public void onLoadMore() {
                isLoadMore = true;
                // Example: totalPage 3 and currentPage 3 gives the toast; currentPage 2 advances
                // to page 3. Before any result totalPage is 0, so this always shows the toast.
                if (currentPage < totalPage) {
                    currentPage++;
                    showLoading();
                } else {
                    CustomToast.showToastCenter(PurchaseDetailHistoryActivity.this,"没有更多数据了!");
                    // Without this call the footer's loading indicator would stay visible, because
                    // no request result arrives to end it.
                    mPurchaseHistoryRefreshData.onFinishFreshAndLoad();
                }
            }
        });
    }

    @Override
    public void onPurchaseDetailHistoryResult(PurchaseHaveOrderDetailBean haveOrderDetailBean) {
        hideLoading();
        // Guards against a result arriving after the SpringView field is cleared or before
        // initData sets it.
        if (null != mPurchaseHistoryRefreshData) {
            mPurchaseHistoryRefreshData.onFinishFreshAndLoad();
        }
        // A null or empty page changes nothing: the current rows and totalPage stay as they are.
        if (null != haveOrderDetailBean && haveOrderDetailBean.getResult().size() > 0) {
            totalPage = haveOrderDetailBean.getPages();
            // A refresh result replaces the list; a load-more result is appended to it.
            if (mData.size() > 0 && !isLoadMore) {
                mData.clear();
            }
            mData.addAll(haveOrderDetailBean.getResult());
            detailHistoryAdapter.setData(mData);
        }

    }

    @Override
    public void showError(int errorCode, String error) {
        hideLoading();
        if (null != mPurchaseHistoryRefreshData) {
            mPurchaseHistoryRefreshData.onFinishFreshAndLoad();
        }
        CustomToast.showToastBottom(this, error);
    }
}
