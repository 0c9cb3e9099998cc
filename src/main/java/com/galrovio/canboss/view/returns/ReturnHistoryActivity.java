/*
 * Shows a paged, filterable list of return history records. A drop-down menu with department, time
 * and status panels sets departmentId, dateCode and statusCode, and each choice resets mPage to 0
 * and asks ReturnHistoryPresenter.findHistory for that page. Results come back through
 * showHistories, which replaces or appends to result, advances mPage and switches between the list
 * and an error panel, while onError shows the error panel and a toast. Pull-to-refresh restarts
 * from page 0, and load-more fetches another page only while mPage is below the page count from
 * the last response. Tapping a record opens ReturnDetailActivity.
 */
package com.galrovio.canboss.view.returns;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.SpringView.DefaultFooter;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.ReturnHistory;
import com.galrovio.canboss.model.bean.ReturnHistoryBean;
import com.galrovio.canboss.model.bean.ReturnSupplier;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.returns.adapters.ReturnHistoryAdapter;
import com.galrovio.canboss.view.returns.adapters.ReturnHistoryDeptAdapter;
import com.galrovio.canboss.view.returns.adapters.ReturnHistoryDownAdapter;
import com.galrovio.canboss.widget.DropDownMenu;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ReturnHistoryActivity extends BaseTitleActivity implements ReturnHistoryContract.View {

    @Inject
    ReturnHistoryPresenter mReturnHistoryPresenter;

    /**
     * The value 0 is the id of the all-departments item that onCreate puts first in mTitleList.
     */
    long departmentId = 0;
    /**
     * Index into times, sent to the presenter as the time filter. The starting value 3 selects the
     * fourth entry, and initView marks that row checked in timeAdapter.
     */
    int dateCode = 3;
    /**
     * Index into status, sent to the presenter as the status filter. It starts at 0, the first
     * entry.
     */
    int statusCode;

    /**
     * Total page count from the last response, which onLoadMore compares against mPage.
     */
    int mPageCount = 0;
    /**
     * Zero-based page to request next. It is reset to 0 by refresh and by every filter change, and
     * showHistories increments it only when a response carries at least one record.
     */
    int mPage = 0;
    int mPageSize = 20;

    View rootView;

    DropDownMenu mDropDownMenu;
    RecyclerView rcyHistory;
    /**
     * Set by showSuppliers after it puts a zero-id entry at the front.
     */
    List<ReturnSupplier> supplierList;

    ReturnHistoryDeptAdapter mReturnHistorySupplierAdapter;
    ReturnHistoryDownAdapter timeAdapter;
    ReturnHistoryDownAdapter statusAdapter;
    ReturnHistoryAdapter mReturnHistoryAdapter;

    String defaultSupplierTitle = "全部部门";
    String defaultTimeTitle = "时间(近三天)";
    String defaultStateTitle = "状态(全部)";

    String[] times = {"全部时间", "今天", "昨天", "近三天", "近七天","近一个月"};
    String[] status = {"全部状态", "待确定", "已退货", "已拒绝"};

    private List<View> popupViews = new ArrayList<>();

    /**
     * Rows of the department panel, index-aligned with that ListView, so a clicked position maps
     * straight to an item's id and title.
     */
    ArrayList<TitleItem> mTitleList = new ArrayList<>();

    /**
     * Records collected across pages. The list is cleared when a response arrives while mPage is
     * 0, and it is handed to the adapter as a whole.
     */
    private List<ReturnHistory> result = new ArrayList<>();

    private SpringView mSpringView;

    private ErrorInfoView mErrorInfoVIew;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initData, because initData sends no request while
        // mReturnHistoryPresenter is still null.
        DaggerReturnHistoryComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .returnHistoryPresenterModule(new ReturnHistoryPresenterModule(this))
                .build()
                .inject(this);

        setContentView(com.galrovio.canboss.R.layout.activity_return_history);
        setTitle("退货历史");
        // Each incoming titleList entry is unchecked, then a checked all-departments item with id
        // 0 is put first so that index 0 is the default filter. With no extra or an empty list,
        // mTitleList stays empty.
        mTitleList.clear();
        Intent intent = getIntent();
        if (intent != null) {
            ArrayList<BaseTitleActivity.TitleItem> list = intent.getParcelableArrayListExtra("titleList");
            if (list != null && !list.isEmpty()) {
                for (TitleItem titleItem : list) {
                    titleItem.checked = false;
                }

                BaseTitleActivity.TitleItem titleItem = new BaseTitleActivity.TitleItem("全部部门", 0L);
                titleItem.checked = true;
                mTitleList.add(titleItem);
                mTitleList.addAll(list);
            }
        }

        // initView runs first because showHistories, which is reached after the request, uses the
        // views and adapters that initView creates.
        initView();
        initData();
    }

    public void initView() {
        Spannable spanSup = StringUtils.changeTextViewCharSize(defaultSupplierTitle, DensityUtils.sp2px(this, 14f), 0, defaultSupplierTitle.length());
        Spannable spanTime = StringUtils.changeTextViewColorAndSize(defaultTimeTitle, 3, defaultTimeTitle.length(), com.galrovio.canboss.R.color.a777777, DensityUtils.sp2px(this, 12f));
        Spannable spanState = StringUtils.changeTextViewColorAndSize(defaultStateTitle, 2, defaultStateTitle.length(), com.galrovio.canboss.R.color.a777777, DensityUtils.sp2px(this, 12f));
        Spannable headers[] = {spanSup, spanTime, spanState};
        mDropDownMenu = (DropDownMenu) $(com.galrovio.canboss.R.id.dropDownMenu);
        //将内容添加进去
        ListView supplierView = new ListView(this);
        supplierView.setDivider(getResources().getDrawable(com.galrovio.canboss.R.color.ededed));
        supplierView.setDividerHeight(1);
        mReturnHistorySupplierAdapter = new ReturnHistoryDeptAdapter(this, mTitleList);

        supplierView.setAdapter(mReturnHistorySupplierAdapter);
        ListView timeView = new ListView(this);
        timeView.setDivider(getResources().getDrawable(com.galrovio.canboss.R.color.ededed));
        timeView.setDividerHeight(1);
        timeAdapter = new ReturnHistoryDownAdapter(this, times);
        // Marks index 3 as checked so the time panel opens on the default range. statusAdapter
        // gets no such call.
        timeAdapter.setCheckItem(dateCode);
        timeView.setAdapter(timeAdapter);
        ListView statusView = new ListView(this);
        statusView.setDivider(getResources().getDrawable(com.galrovio.canboss.R.color.ededed));
        statusView.setDividerHeight(1);
        statusAdapter = new ReturnHistoryDownAdapter(this, status);
        statusView.setAdapter(statusAdapter);

        //init popupViews
        popupViews.add(supplierView);
        popupViews.add(timeView);
        popupViews.add(statusView);


        //init rootView
        rootView = LayoutInflater.from(this)
                .inflate(com.galrovio.canboss.R.layout.content_return_history, mDropDownMenu, false);
        rcyHistory = (RecyclerView) rootView.findViewById(com.galrovio.canboss.R.id.rcy_return_history);
        mSpringView = (SpringView) rootView.findViewById(com.galrovio.canboss.R.id.sv_return_history);
        mErrorInfoVIew = (ErrorInfoView) rootView.findViewById(com.galrovio.canboss.R.id.eiv_return_history);
        // Retry from the error panel repeats the request for the current page with the current
        // filters.
        mErrorInfoVIew.setLoadAgain(v -> getReturnData());
        //设置刷新
        mSpringView.setHeader(new MyRefreshHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));

        //添加监听
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts from the first page, and showHistories clears result when that
                // response arrives.
                mPage = 0;
                getReturnData();
            }

            @Override
            public void onLoadMore() {
                // With mPageCount 3 and two pages loaded (mPage 2), another page is fetched. At
                // mPage 3 the spinner is stopped and a no-more toast is shown instead.
                if (mPage < mPageCount) {
                    getReturnData();
                } else {
                    mSpringView.onFinishFreshAndLoad();
                    CustomToast.showToastCenter(CanBossAppContext.getInstance(), getString(com.galrovio.canboss.R.string.base_no_more));
                }
            }
        });
        rcyHistory.setLayoutManager(new LinearLayoutManager(this));
        rcyHistory.setAdapter(mReturnHistoryAdapter = new ReturnHistoryAdapter(this, this::itemClick));

        // Each filter click resets mPage to 0, so the new query's response replaces the list
        // rather than being appended to it.
        supplierView.setOnItemClickListener((parent, view, position, id) -> {
            mPage = 0;
            departmentId = mTitleList.get(position).id;
            mReturnHistorySupplierAdapter.setCheckItem(position);
            mDropDownMenu.setTabText(mTitleList.get(position).title);
            initData();
            mDropDownMenu.closeMenu();
        });
        timeView.setOnItemClickListener((parent, view, position, id) -> {
            mPage = 0;
            dateCode = position;
            timeAdapter.setCheckItem(position);
            mDropDownMenu.setTabText(times[position]);
            initData();
            mDropDownMenu.closeMenu();

        });
        statusView.setOnItemClickListener((parent, view, position, id) -> {
            mPage = 0;
            statusCode = position;
            statusAdapter.setCheckItem(position);
            // Index 0 restores the styled default header built the same way as in the initial
            // tabs. Other indexes show the plain status text.
            if (position == 0) {
                Spannable defaultStatus =
                        StringUtils.changeTextViewColorAndSize(defaultStateTitle, 2,
                                defaultStateTitle.length(), com.galrovio.canboss.R.color.a777777, DensityUtils.sp2px(this, 12f));
                mDropDownMenu.setTabText(defaultStatus);
            } else {
                mDropDownMenu.setTabText(status[position]);
            }
            initData();
            mDropDownMenu.closeMenu();
        });


        //init dropdownview
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, rootView);
    }

    /**
     * Requests page mPage with the current filters and sends nothing while the presenter is null.
     * It is used by retry and load-more.
     */
    private void getReturnData() {
        if (mReturnHistoryPresenter != null) {
            showLoading();
            mReturnHistoryPresenter.findHistory(departmentId, statusCode, dateCode, mPage,
                    mPageSize);
        }
    }

    /**
     * Sends the same request as getReturnData. It is used at start-up and after each filter
     * change, once mPage has been set to 0.
     */
    public void initData() {
        if (mReturnHistoryPresenter != null) {
            showLoading();
            mReturnHistoryPresenter.findHistory(departmentId, statusCode, dateCode, mPage,
                    mPageSize);
        }
    }

    @Override public void showSuppliers(List<ReturnSupplier> suppliers) {
        // A zero-id all-suppliers entry is put first unless the list already contains an equal one
        // by ReturnSupplier.equals, and the caller's list is changed in place. A null list, which
        // the presenter sends when the request fails, only hides the loading indicator.
        if (suppliers != null) {
            ReturnSupplier supplier = new ReturnSupplier();
            supplier.setSupplierId(0L);
            supplier.setSupplierName("全部供应商");
            if (!suppliers.contains(supplier)) {
                suppliers.add(0, supplier);
            }
            supplierList = suppliers;
        } else {
            hideLoading();
        }
    }

    @Override
    public void showHistories(ReturnHistoryBean returnHistories, boolean nextPage) {
        hideLoading();
        mSpringView.onFinishFreshAndLoad();

        // Only the nextPage false case updates the screen, and findHistory in the presenter always
        // passes false.
        if (!nextPage) {
            if (returnHistories != null) {
                // The page count is updated on every response, so load-more follows the latest
                // total.
                mPageCount = returnHistories.getPages();
                // mPage 0 marks a first page, so earlier records are dropped before the new ones
                // are added.
                if (mPage <= 0) {
                    result.clear();
                }
                List<ReturnHistory> histories = returnHistories.getResult();
                // An empty page leaves mPage unchanged, so the next load-more asks for the same
                // page again.
                if (histories != null && histories.size() > 0) {
                    ++mPage;
                    result.addAll(histories);
                }

                // When there are no records, the list is hidden and the error panel is shown in
                // style 1. onError uses style 0.
                if (result != null && result.size() > 0) {
                    rcyHistory.setVisibility(View.VISIBLE);
                    mReturnHistoryAdapter.setDatas(result);
                    mErrorInfoVIew.setVisibility(View.GONE);
                } else {
                    rcyHistory.setVisibility(View.INVISIBLE);
                    mErrorInfoVIew.setVisibility(View.VISIBLE);
                    mErrorInfoVIew.setStyle(1);
                }
            }
        }
    }

    /**
     * Stops the spinner and shows the error panel in style 0 together with a toast of the message.
     * mPage is left unchanged, so retry repeats the same page.
     */
    @Override public void onError(String error) {
        hideLoading();
        mSpringView.onFinishFreshAndLoad();
        mErrorInfoVIew.setStyle(0);
        mErrorInfoVIew.setVisibility(View.VISIBLE);
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }

    /**
     * Opens the detail screen for the tapped record and passes its id in the returnDetailId extra.
     */
    public void itemClick(ReturnHistory returnHistory) {
        startActivity(new Intent(this, ReturnDetailActivity.class).putExtra("returnDetailId",
                returnHistory.getReturnDetailId()));
    }
}
