/*
 * Shows the purchase-center order list with three drop-down filters (supplier, time range and
 * status) above a pull-to-refresh RecyclerView. onCreate injects the presenter, onCreateView
 * builds the menus and the list, and initData asks only for suppliers; the first order page is
 * requested once findSuppliersResponse arrives. Each filter pick, refresh or load-more resets or
 * advances currentPage and calls getDetail, which sends supplierId, statusCode and dateCode.
 * Results return through onPurchaseHaveOrderDetailResult, which replaces mData on page 0 and
 * appends to it on later pages.
 */
package com.galrovio.canboss.view.purchase.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.DefaultFooter;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.PurchaseHaveOrderDetailBean;
import com.galrovio.canboss.model.bean.ReturnSupplier;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.adapter.PurchaseReviewOrderLisAdapter;
import com.galrovio.canboss.view.purchase.view.PurchaseOrderDetailActivity;
import com.galrovio.canboss.view.returns.adapters.ReturnHistoryDownAdapter;
import com.galrovio.canboss.view.returns.adapters.ReturnHistorySupplierAdapter;
import com.galrovio.canboss.widget.DropDownMenu;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：采购中心页面订单列表
 */

public class PurchaseOrderFragment extends BaseFragment implements PurchaseOrderContract.View {
    /**
     * Set by the component in onCreate, before onCreateView reaches initData, which calls it
     * without a null check.
     */
    @Inject
    PurchaseOrderPresenter orderPresenter;
    SpringView mRefreshDataView;
    RecyclerView mReviewOrderLisRcy;
    PurchaseReviewOrderLisAdapter orderLisAdapter;
    /**
     * Rows gathered across loaded pages. Created in initData, cleared whenever a result arrives
     * while currentPage is 0, and always handed whole to the adapter.
     */
    List<PurchaseHaveOrderDetailBean.ResultBean> mData;
    private DropDownMenu mDropDownMenu;
    /**
     * Zero-based page index sent with each request. Filter picks and pull-to-refresh reset it to
     * 0.
     */
    private int currentPage = 0;
    private ErrorInfoView mPageHaveNoDataView;
    /**
     * Page count from the last non-null result. It stays 0 until a first result arrives, so
     * load-more before then only shows the no-more-data toast.
     */
    private int totalPage;
    ReturnHistorySupplierAdapter mReturnHistorySupplierAdapter;
    ReturnHistoryDownAdapter timeAdapter, statusAdapter;
    /**
     * defaultTimeTitle equals times[3], matching the initial dateCode. The supplier title equals
     * the name given to the all-suppliers entry, so the starting tabs agree with the starting
     * selections.
     */
    String defaultSupplierTitle = "全部供应商",defaultTimeTitle = "近三天", defaultStateTitle = "状态(全部)";
    String[] times = {"全部时间", "今天", "昨天", "近三天", "近七天", "近一个月"};
    /**
     * The picked position in each array is sent unchanged: a status position becomes statusCode
     * and a times position becomes dateCode.
     */
    String[] status = {"全部", "整单拒绝", "部分拒绝","已过期","待供应商确认","供应商已确认"};
    /**
     * Null means no supplier filter, which matches the first supplierList entry, whose id is set
     * to null.
     */
    Long supplierId = null;
    /**
     * Status starts at position 0 and time at position 3; the time adapter pre-checks that same
     * position.
     */
    int statusCode = 0, dateCode = 3;
    private List<View> popupViews = new ArrayList<>();
    private List<ReturnSupplier> supplierList = new ArrayList<>();

    public PurchaseOrderFragment() {
        // Required empty public constructor
    }

    public static PurchaseOrderFragment newInstance() {
        return new PurchaseOrderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be built and injected here, before onCreateView, because initData calls
        // orderPresenter directly.
        DaggerPurchaseOrderComponent
                .builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .purchaseOrderPresenterModule(new PurchaseOrderPresenterModule(this))
                .build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_order, container, false);
        mDropDownMenu = (DropDownMenu) $(view, R.id.purchaseOrderDropDownMenu);
        Spannable supplierWord = StringUtils.changeTextViewCharSize(defaultSupplierTitle, DensityUtils.sp2px(getActivity(), 14), 0, defaultSupplierTitle.length());
        Spannable timeWord = StringUtils.changeTextViewCharSize(defaultTimeTitle, DensityUtils.sp2px(getActivity(), 14), 0, defaultTimeTitle.length());
        // Only the span from index 2 to the title's end gets the a777777 colour and 12sp size.
        Spannable statusWord = StringUtils.changeTextViewColorAndSize(defaultStateTitle, 2, defaultStateTitle.length(), R.color.a777777, DensityUtils.sp2px(getActivity(), 12));
        Spannable[] words = {supplierWord, timeWord, statusWord};

        ListView supplierListView = new ListView(getActivity());
        supplierListView.setDivider(getResources().getDrawable(R.color.ededed));
        supplierListView.setDividerHeight(1);
        // Starts with a null list; findSuppliersResponse fills it in later.
        mReturnHistorySupplierAdapter = new ReturnHistorySupplierAdapter(getActivity(), null);
        supplierListView.setAdapter(mReturnHistorySupplierAdapter);

        ListView timeListView = new ListView(getActivity());
        timeListView.setDivider(getResources().getDrawable(R.color.ededed));
        timeListView.setDividerHeight(1);
        timeAdapter = new ReturnHistoryDownAdapter(getActivity(), times);
        timeAdapter.setCheckItem(dateCode);
        timeListView.setAdapter(timeAdapter);

        ListView statusListView = new ListView(getActivity());
        statusListView.setDivider(getResources().getDrawable(R.color.ededed));
        statusListView.setDividerHeight(1);
        statusAdapter = new ReturnHistoryDownAdapter(getActivity(), status);
        statusListView.setAdapter(statusAdapter);

        // popupViews is a field and survives a recreated view, so it is cleared to keep the menu
        // from getting duplicate panels.
        popupViews.clear();
        // The order must match words: supplier, time, status.
        popupViews.add(supplierListView);
        popupViews.add(timeListView);
        popupViews.add(statusListView);

        //中间内容
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_purchase_orderc_content, mDropDownMenu, false);
        mReviewOrderLisRcy = (RecyclerView) $(contentView, R.id.rcy_purchase_review_order_lis);
        mRefreshDataView = (SpringView) $(contentView, R.id.purchase_refresh_data_view);
        mPageHaveNoDataView = (ErrorInfoView) $(contentView, R.id.purchase_order_no_data_view);
        // Each pick resets to page 0, so the new filter's first page replaces mData instead of
        // being appended to it.
        supplierListView.setOnItemClickListener((parent, view1, position, id) -> {
            currentPage =0;
            //供应商
            supplierId = supplierList.get(position).getSupplierId();
            mDropDownMenu.setTabText(supplierList.get(position).getSupplierName());
            mReturnHistorySupplierAdapter.setCheckItem(position);
            getDetail();
            mDropDownMenu.closeMenu();
        });
        timeListView.setOnItemClickListener((parent, view12, position, id) -> {
            currentPage =0;
            //日期
            dateCode = position;
            timeAdapter.setCheckItem(position);
            mDropDownMenu.setTabText(times[position]);
            getDetail();
            mDropDownMenu.closeMenu();
        });
        statusListView.setOnItemClickListener((parent, view13, position, id) -> {
            currentPage =0;
            //状态
            statusCode = position;
            statusAdapter.setCheckItem(position);
            // Position 0 puts back the styled default title instead of the plain word "全部".
            if (position == 0) {
                Spannable word = StringUtils.changeTextViewColorAndSize(defaultStateTitle, 2, defaultStateTitle.length(), R.color.a777777, DensityUtils.sp2px(getContext(), 12));
                mDropDownMenu.setTabText(word);
            } else {
                mDropDownMenu.setTabText(status[position]);
            }
            getDetail();
            mDropDownMenu.closeMenu();
        });
        mDropDownMenu.setDropDownMenu(Arrays.asList(words), popupViews, contentView);
        // Created only once per fragment and reused when the view is rebuilt.
        if (orderLisAdapter == null) {
            orderLisAdapter = new PurchaseReviewOrderLisAdapter(getActivity());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mReviewOrderLisRcy.setLayoutManager(linearLayoutManager);

        mReviewOrderLisRcy.setAdapter(orderLisAdapter);
        // Opens the detail screen with the clicked order's id as the "purchaseId" extra.
        orderLisAdapter.setOnItemClickListener(id -> {
                    Intent detailIntent = new Intent(getActivity(), PurchaseOrderDetailActivity.class)
                            .putExtra("purchaseId", id);
                    startActivity(detailIntent);
                }
        );
        // Must run after mRefreshDataView is found above, since initData sets its header, footer
        // and listener.
        initData();
        return view;
    }

    private void initData() {
        mData = new ArrayList<>();
        mRefreshDataView.setHeader(new MyRefreshHeader(getActivity()));
        mRefreshDataView.setFooter(new DefaultFooter(getActivity()));
        mRefreshDataView.setType(SpringView.Type.FOLLOW);
        mRefreshDataView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 0 makes the next result replace the list rather than extend
                // it.
                currentPage = 0;
                if (mData != null && mData.size() > 0) {
                    mData.clear();
                }
                getDetail();
            }

            @Override
            public void onLoadMore() {
                // Example: with totalPage 3 and currentPage 2, a pull asks for page 3. Once
                // currentPage is 3, the toast shows and the footer closes without a request.
                if (currentPage < totalPage) {
                    currentPage++;
                    getDetail();
                } else {
                    CustomToast.showToastCenter(getActivity(), "没有更多数据了");
                    mRefreshDataView.onFinishFreshAndLoad();
                }
            }
        });
        // Orders are not requested here; findSuppliersResponse calls getDetail once the supplier
        // list arrives.
        orderPresenter.findSuppliers();
        showFraLoading();
    }

    /**
     * Sends the literal 20 as the second count argument. The null check skips the request and the
     * loading indicator if the presenter was never injected.
     */
    private void getDetail() {
        if (orderPresenter != null){
            showFraLoading();
            orderPresenter.getPurchaseHaveOrderDetail(currentPage,20, supplierId, statusCode, dateCode);

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onPurchaseHaveOrderDetailResult(PurchaseHaveOrderDetailBean orderDetailBean) {
        hideFraLoading();
        // Ends any refresh or load-more animation whether or not rows came back.
        mRefreshDataView.onFinishFreshAndLoad();
        if (orderDetailBean != null) {
            totalPage = orderDetailBean.getPages();
            // Page 0 means a new query, so earlier rows are dropped before the new ones are added.
            if (currentPage == 0)
                mData.clear();
            List<PurchaseHaveOrderDetailBean.ResultBean> result = orderDetailBean.getResult();
            // An empty or missing result on any page hides the list and shows the no-data view in
            // style 1, leaving mData unchanged.
            if (result != null && result.size() > 0) {
                mRefreshDataView.setVisibility(View.VISIBLE);
                mPageHaveNoDataView.setVisibility(View.GONE);
                mData.addAll(orderDetailBean.getResult());
                orderLisAdapter.setData(mData);
            } else {
                mRefreshDataView.setVisibility(View.GONE);
                mPageHaveNoDataView.setVisibility(View.VISIBLE);
                mPageHaveNoDataView.setStyle(1);
                return;
            }

        }

    }

    /**
     * Handles every failure, including a failed supplier lookup: it hides the list and shows the
     * error view in style 0. Neither type nor message is used here, and retry calls getDetail with
     * the current filters and page.
     */
    @Override
    public void showError(int type, String message) {
        hideFraLoading();
        mRefreshDataView.onFinishFreshAndLoad();
        mRefreshDataView.setVisibility(View.GONE);
        mPageHaveNoDataView.setVisibility(View.VISIBLE);
        mPageHaveNoDataView.setStyle(0);
        mPageHaveNoDataView.setLoadAgain(v -> {
            getDetail();
        });

    }

    /**
     * Rebuilds the list with an all-suppliers entry (null id) at position 0, so picking it clears
     * the filter. A null or empty response leaves only that entry and shows a toast. Either way,
     * the first order page is requested next.
     */
    @Override
    public void findSuppliersResponse(List<ReturnSupplier> returnSuppliers) {
        hideFraLoading();
        supplierList.clear();
        ReturnSupplier returnSupplier = new ReturnSupplier();
        returnSupplier.setSupplierId(null);
        returnSupplier.setSupplierName("全部供应商");
        supplierList.add(returnSupplier);
        if (returnSuppliers != null && !returnSuppliers.isEmpty()) {
            supplierList.addAll(returnSuppliers);
        } else {
            CustomToast.showToastBottom(CanBossAppContext.getInstance(), "获取供应商失败");
        }
        mReturnHistorySupplierAdapter.setList(supplierList);
        getDetail();
    }
}
