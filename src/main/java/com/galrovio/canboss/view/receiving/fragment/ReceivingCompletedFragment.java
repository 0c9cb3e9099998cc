/*
 * Shows the received-goods notices for one department, filtered by supplier, time range and notice
 * state through a three-tab drop-down menu, with pull-to-refresh and paged loading. A department
 * id from setDepartment, or the fragment becoming visible, starts a chain. The presenter fetches
 * suppliers, and onReceivedSupplier rebuilds the supplier tab with an all-suppliers entry at index
 * 0 and requests notice page 1. onReceivedSupplierList then replaces or appends rows depending on
 * currentPage. The filter fields and the paging fields currentPage and mPages are shared by the
 * menu handlers, the refresh listener and both callbacks, so each request reads their current
 * values.
 */
package com.galrovio.canboss.view.receiving.fragment;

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
import com.galrovio.canboss.model.bean.receiving.ReceiptSupplierListResponse;
import com.galrovio.canboss.model.bean.receiving.ReceivedSupplierBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.receiving.adapter.ReceivedListAdapter;
import com.galrovio.canboss.view.receiving.adapter.ReceivingDownAdapter;
import com.galrovio.canboss.view.receiving.adapter.RecevingDownSupplierAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.DropDownMenu;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ReceivingCompletedFragment extends BaseFragment implements ReceivingCompletedContract.View {
    @Inject
    ReceivingCompletedPresenter mReceivingCompletedPresenter;

    /**
     * Rows asked for per request; mPages comes from the server's count for this size.
     */
    private static final int PAGE_SIZE = 20;
    RecyclerView rcyReceivedList;

    SpringView receivedListRefresh;
    ErrorInfoView mErrorInfoView;

    /**
     * Zero means no department yet: initData sends nothing while it stays 0. supplierId 0 selects
     * all suppliers, matching the id of the synthetic first supplier entry.
     */
    long departmentId = 0;
    long supplierId = 0;
    /**
     * Index into receivedTimes, sent as the date parameter. The default 3 is the fourth entry,
     * which matches defaultTimeTitle.
     */
    int dateCode = 3; //查询时间
    /**
     * Index into receivedStatus, sent as the state parameter; 0 is the entry equal to
     * defaultStateTitle.
     */
    int statusCode = 0; // 通知单状态

    /**
     * currentPage is the last page requested; mPages is the total from the last successful
     * response. For example, with mPages 3 and currentPage 1, two more loads are allowed before
     * the no-more toast.
     */
    int currentPage = 1;
    int mPages = 1;

    List<ReceivedSupplierBean> supplierList = new ArrayList<>();

    String defaultSupplierTitle = "全部供应商";
    String defaultTimeTitle = "近三天";
    String defaultStateTitle = "状态(全部)";
    /**
     * Both arrays are indexed by the clicked row position, so their order defines the codes the
     * presenter receives.
     */
    String[] receivedTimes = {"全部", "今天", "昨天", "近三天", "近七天", "近一个月"};
    String[] receivedStatus = {"状态(全部)", "待确定", "已收货"};

    DropDownMenu receivedDropdownmenu;
    private Spannable[] mHeaders;
    /**
     * Popup lists in tab order (supplier, time, status); setDropDownMenu pairs them with mHeaders
     * by position.
     */
    private List<View> receivingPopupViews = new ArrayList<>();

    ReceivingDownAdapter mReceivingTimeAdapter;
    ReceivedListAdapter mReceivedListAdapter;
    RecevingDownSupplierAdapter mReceivingSupplierAdapter;
    ReceivingDownAdapter mReceivingStatusAdapter;
    /**
     * Rows shown in the list. A page-1 response replaces this reference; later pages append to it.
     */
    List<ReceiptSupplierListResponse.ReceiptSupplierResult> mData = new ArrayList<>();

    /**
     * 可见时加载数据
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, the supplier list is reloaded and the supplier
        // choice resets to all. The date and state filters are kept.
        if (getUserVisibleHint()) {
            initData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any presenter call can happen. The module receives this fragment
        // as the view that the presenter calls back.
        DaggerReceivingCompletedComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .receivingCompletedPresenterModule(new ReceivingCompletedPresenterModule(this))
                .build()
                .inject(this);
        // Supplier and time headers are sized to 14sp over their whole text. The status header is
        // passed a range starting at 2 and ending at the title length, with color a777777 at 11sp.
        mHeaders = new Spannable[3];
        mHeaders[0] = StringUtils.changeTextViewCharSize(defaultSupplierTitle, DensityUtils.sp2px(getActivity(), 14), 0, defaultSupplierTitle.length());
        mHeaders[1] = StringUtils.changeTextViewCharSize(defaultTimeTitle, DensityUtils.sp2px(getActivity(), 14), 0, defaultTimeTitle.length());
        mHeaders[2] = StringUtils.changeTextViewColorAndSize(defaultStateTitle, 2, defaultStateTitle.length(), getResources().getColor(R.color.a777777), DensityUtils.sp2px(getActivity(), 11));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_received, container, false);
        receivedDropdownmenu = $(view, R.id.rcy_received_dropdownmenu);
        mErrorInfoView = $(view, R.id.eiv_received_complete);
        // The refresh container gets layout params from the menu but is not attached (false); it
        // is later handed to setDropDownMenu as the menu's content.
        receivedListRefresh = (SpringView) LayoutInflater.from(getActivity()).inflate(R.layout.content_received, receivedDropdownmenu, false);
        rcyReceivedList = $(receivedListRefresh, R.id.rcy_received_list);
        rcyReceivedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyReceivedList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.e5e5e5))//间隔颜色
                .size(1)
                .build());
        // initTabLayout needs receivedDropdownmenu and rcyReceivedList, and
        // initReceivedSupplierList needs receivedListRefresh, so both run after the lookups above.
        initTabLayout();
        initReceivedSupplierList();
        return view;
    }

    /**
     * 初始化已收货列表供应商分页列表
     */
    private void initData() {
        // supplierList is emptied here and rebuilt in onReceivedSupplier when the response
        // arrives.
        if (departmentId != 0) {
            supplierList.clear();
            showFraLoading();
            mReceivingCompletedPresenter.getReceivedSupplier(departmentId);
        }
    }

    /**
     * Resets paging and filters to their defaults (date 3, state 0) before reloading; supplierId
     * is reset later in onReceivedSupplier.
     */
    public void setDepartment(long deptId) {
        departmentId = deptId;
        //默认情况下
        currentPage = 1;
        mPages = 1;
        dateCode = 3;
        statusCode = 0;
        initData();
    }

    @Override
    public void onReceivedSupplier(boolean result, List<ReceivedSupplierBean> supplierList, String error) {
        hideFraLoading();
        // On success the supplier list is rebuilt with a synthetic id-0 entry at index 0, so
        // drop-down position 0 always means all suppliers. A null or empty server list leaves that
        // entry alone. Both branches then resync the tab texts and checked rows to the current
        // dateCode and statusCode.
        if (result) {
            mReceivedListAdapter.setDeptId(departmentId);
            receivedDropdownmenu.setVisibility(View.VISIBLE);
            mErrorInfoView.setVisibility(View.GONE);
            this.supplierList.clear();
            if (supplierList != null && supplierList.size() > 0) {
                ReceivedSupplierBean receivedSupplierModel = new ReceivedSupplierBean();
                receivedSupplierModel.setSupplierId(0);
                receivedSupplierModel.setSupplierName("全部供应商");
                this.supplierList.add(0, receivedSupplierModel);
                this.supplierList.addAll(supplierList);
                mReceivingSupplierAdapter.setList(this.supplierList);
                mReceivingSupplierAdapter.setCheckItem(0);
                mReceivingSupplierAdapter.notifyDataSetChanged();
                // The second argument picks the tab by index; here the supplier, time and status
                // tabs are addressed as 0, 2 and 4.
                receivedDropdownmenu.setTabText(this.supplierList.get(0).getSupplierName(), 0);
                mReceivingTimeAdapter.setCheckItem(dateCode);
                receivedDropdownmenu.setTabText(receivedTimes[dateCode], 2);
                mReceivingStatusAdapter.setCheckItem(statusCode);
                if (statusCode == 0) {
                    receivedDropdownmenu.setTabText(StringUtils.changeTextViewColorAndSize(defaultStateTitle, 2, defaultStateTitle.length(), getResources().getColor(R.color.a777777), DensityUtils.sp2px(getActivity(), 11)), 4);
                } else {
                    receivedDropdownmenu.setTabText(receivedStatus[statusCode], 4);
                }
            } else {
                ReceivedSupplierBean receivedSupplierModel = new ReceivedSupplierBean();
                receivedSupplierModel.setSupplierId(0);
                receivedSupplierModel.setSupplierName("全部供应商");
                this.supplierList.add(0, receivedSupplierModel);
                mReceivingSupplierAdapter.setList(this.supplierList);
                mReceivingSupplierAdapter.setCheckItem(0);
                mReceivingSupplierAdapter.notifyDataSetChanged();
                receivedDropdownmenu.setTabText(this.supplierList.get(0).getSupplierName(), 0);
                mReceivingTimeAdapter.setCheckItem(dateCode);
                receivedDropdownmenu.setTabText(receivedTimes[dateCode], 2);
                mReceivingStatusAdapter.setCheckItem(statusCode);
                if (statusCode == 0) {
                    receivedDropdownmenu.setTabText(StringUtils.changeTextViewColorAndSize(defaultStateTitle, 2, defaultStateTitle.length(), getResources().getColor(R.color.a777777), DensityUtils.sp2px(getActivity(), 11)), 4);
                } else {
                    receivedDropdownmenu.setTabText(receivedStatus[statusCode], 4);
                }
            }
            // Supplier selection returns to all suppliers, and page 1 is requested with the kept
            // date and state filters.
            currentPage = 1;
            supplierId = 0;
            showFraLoading();
            mReceivingCompletedPresenter.getReceivedSupplierList(departmentId, supplierId, statusCode, dateCode, 1, PAGE_SIZE);
        } else {
            receivedDropdownmenu.setVisibility(View.GONE);
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(0);
            mErrorInfoView.setLoadAgain((view) -> {
                loadAgain("");
            });
            CommonErrorAlert commonErrorAlert = new CommonErrorAlert(getActivity(), "" + error);
            commonErrorAlert.setGotIt();
            commonErrorAlert.show();
        }
    }

    /**
     * [错误处理] 已收货供应商列表/供应商列表条件查询已收货通知单请求数据失败，点击重新加载请求
     *
     * @param result
     */
    private void loadAgain(String result) {
        //默认情况下
        currentPage = 1;
        mPages = 1;
        dateCode = 3;
        statusCode = 0;
        // Repeats the whole chain from the supplier request with default paging and filters; the
        // department stays the same.
        initData();
    }

    public void initTabLayout() {
        ReceivedSupplierBean receivedSupplierModel = new ReceivedSupplierBean();
        receivedSupplierModel.setSupplierId(0);
        receivedSupplierModel.setSupplierName("全部供应商");
        // Ensures at least the all-suppliers entry exists, so supplierList.get(0) below works
        // before any server data arrives.
        if (supplierList.isEmpty()) {
            supplierList.add(0, receivedSupplierModel);
        }

        //供应商
        ListView supplierListView = new ListView(getActivity());
        mReceivingSupplierAdapter = new RecevingDownSupplierAdapter(getActivity(), supplierList);
        supplierListView.setAdapter(mReceivingSupplierAdapter);
        mReceivingSupplierAdapter.setCheckItem(0);
        receivedDropdownmenu.setTabText(supplierList.get(0).getSupplierName());

        //时间
        ListView timeListView = new ListView(getActivity());
        mReceivingTimeAdapter = new ReceivingDownAdapter(getActivity(), receivedTimes);
        timeListView.setAdapter(mReceivingTimeAdapter);
        mReceivingTimeAdapter.setCheckItem(dateCode);
        receivedDropdownmenu.setTabText(receivedTimes[dateCode]);

        //状态
        ListView statusListView = new ListView(getActivity());
        mReceivingStatusAdapter = new ReceivingDownAdapter(getActivity(), receivedStatus);
        statusListView.setAdapter(mReceivingStatusAdapter);
        mReceivingStatusAdapter.setCheckItem(statusCode);
        if (statusCode == 0) {
            receivedDropdownmenu.setTabText(StringUtils.changeTextViewColorAndSize(defaultStateTitle, 2, defaultStateTitle.length(), getResources().getColor(R.color.a777777), DensityUtils.sp2px(getActivity(), 11)));
        } else {
            receivedDropdownmenu.setTabText(receivedStatus[statusCode]);
        }

        receivingPopupViews.clear();
        receivingPopupViews.add(supplierListView);
        receivingPopupViews.add(timeListView);
        receivingPopupViews.add(statusListView);
        // The list adapter is created here, so onReceivedSupplier, which calls setDeptId on it,
        // depends on onCreateView having run.
        mReceivedListAdapter = new ReceivedListAdapter(getActivity());
        rcyReceivedList.setAdapter(mReceivedListAdapter);

        // Each filter click stores its code, checks the row, retitles the tab, restarts at page 1
        // with all current filters and closes the menu. For example, picking the third supplier
        // row sends that supplier's id with page 1.
        supplierListView.setOnItemClickListener((parent, view, position, id) -> {
            showFraLoading();
            supplierId = supplierList.get(position).getSupplierId();
            mReceivingSupplierAdapter.setCheckItem(position);
            receivedDropdownmenu.setTabText(supplierList.get(position).getSupplierName());
            currentPage = 1;
            mReceivingCompletedPresenter.getReceivedSupplierList(departmentId, supplierId, statusCode, dateCode, currentPage, PAGE_SIZE);
            receivedDropdownmenu.closeMenu();
        });
        timeListView.setOnItemClickListener((parent, view, position, id) -> {
            showFraLoading();
            // The row position is the code: picking the second time row sets dateCode 1 and sends
            // date 1.
            dateCode = position;
            mReceivingTimeAdapter.setCheckItem(position);
            receivedDropdownmenu.setTabText(receivedTimes[position]);
            currentPage = 1;
            mReceivingCompletedPresenter.getReceivedSupplierList(departmentId, supplierId, statusCode, dateCode, currentPage, PAGE_SIZE);
            receivedDropdownmenu.closeMenu();
        });
        statusListView.setOnItemClickListener((parent, view, position, id) -> {
            showFraLoading();
            statusCode = position;
            mReceivingStatusAdapter.setCheckItem(position);
            // Position 0 reuses the styled default status header; other positions show plain
            // status text.
            if (position == 0) {
                receivedDropdownmenu.setTabText(StringUtils.changeTextViewColorAndSize(defaultStateTitle, 2, defaultStateTitle.length(), getResources().getColor(R.color.a777777), DensityUtils.sp2px(getActivity(), 11)));
            } else {
                receivedDropdownmenu.setTabText(receivedStatus[position]);
            }
            currentPage = 1;
            mReceivingCompletedPresenter.getReceivedSupplierList(departmentId, supplierId, statusCode, dateCode, currentPage, PAGE_SIZE);
            receivedDropdownmenu.closeMenu();
        });
        // The headers, popups and list content must line up in the same tab order for the menu to
        // match them.
        receivedDropdownmenu.setDropDownMenu(Arrays.asList(mHeaders), receivingPopupViews, receivedListRefresh);
    }

    public void initReceivedSupplierList() {
        receivedListRefresh.setHeader(new MyRefreshHeader(getActivity()));
        receivedListRefresh.setType(SpringView.Type.FOLLOW);
        receivedListRefresh.setFooter(new DefaultFooter(getActivity()));
        receivedListRefresh.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down always requests page 1 with the current filters, and the callback then
                // replaces the rows.
                currentPage = 1;
                mReceivingCompletedPresenter.getReceivedSupplierList(departmentId, supplierId, statusCode, dateCode, currentPage, PAGE_SIZE);
            }

            @Override
            public void onLoadMore() {
                // For example, with mPages 3 and currentPage 3 no request is sent. The spinner is
                // stopped here because no callback will arrive to stop it.
                if (currentPage < mPages) {
                    currentPage++;
                    mReceivingCompletedPresenter.getReceivedSupplierList(departmentId, supplierId, statusCode, dateCode, currentPage, PAGE_SIZE);
                } else {
                    receivedListRefresh.onFinishFreshAndLoad();
                    CustomToast.showToastBottom(getContext(), getContext().getResources().getString(R.string.base_no_more));
                }
            }
        });
    }


    @Override
    public void onReceivedSupplierList(boolean result, ReceiptSupplierListResponse mData, String error) {
        hideFraLoading();
        // The refresh or load spinner is stopped on every response, whether it succeeds or fails.
        receivedListRefresh.onFinishFreshAndLoad();
        if (result) {
            // An empty response on any page switches to the style-1 view and hides the list,
            // including rows already loaded.
            if (mData == null || mData.getResult().size() <= 0) {
                receivedListRefresh.setVisibility(View.GONE);
                mErrorInfoView.setVisibility(View.VISIBLE);
                mErrorInfoView.setStyle(1);
            } else {
                receivedListRefresh.setVisibility(View.VISIBLE);
                mErrorInfoView.setVisibility(View.GONE);
                mPages = mData.getPages();
                // For example, page 1 brings 20 rows and page 2 adds 20, so the adapter receives
                // 40 rows.
                if (currentPage == 1) {
                    this.mData = mData.getResult();
                } else {
                    this.mData.addAll(mData.getResult());
                }
                mReceivedListAdapter.setmData(this.mData);
            }
        } else {
            receivedListRefresh.setVisibility(View.GONE);
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(0);
            mErrorInfoView.setLoadAgain(view -> {
                loadSupplierListAgain("");
            });
            CommonErrorAlert commonErrorAlert = new CommonErrorAlert(getActivity(), "" + error);
            commonErrorAlert.setGotIt();
            commonErrorAlert.show();
        }
    }

    /**
     * [错误处理] 已收货供应商列表/供应商列表条件查询已收货通知单请求数据失败，点击重新加载请求
     *
     * @param result
     */
    private void loadSupplierListAgain(String result) {
        // Retries page 1 with the filters unchanged and leaves the supplier list as it is.
        currentPage = 1;
        showFraLoading();
        mReceivingCompletedPresenter.getReceivedSupplierList(departmentId, supplierId, statusCode, dateCode, 1, PAGE_SIZE);
    }
}
