/*
 * Shows a paged, filterable list of past purchase requests. onCreate injects the presenter through
 * Dagger and builds the department filter list from the intent. initHistoryView then wires three
 * drop-down filters (department, time, status) and the pull-to-refresh list, and initData asks the
 * presenter for a page. mStatusCode, mDateCode, mCurrentDepartmentId and mCurrentPage are shared
 * request state: each filter click or refresh resets the page to 0 and calls initData again. The
 * presenter answers through onPurchaseHistoryDetailResult or showError, which end the loading
 * state and either replace the rows for page 0 or append later pages to mHistoryData.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.DefaultFooter;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.PurchaseHistoryDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseHistoryAdapter;
import com.galrovio.canboss.view.adapter.PurchaseHistoryDownAdapter;
import com.galrovio.canboss.view.purchase.adapter.ApplyPurchaseMyHistoryDepartmentAdapter;
import com.galrovio.canboss.widget.DropDownMenu;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 申购历史页面, 用于查看所有申购历史
 */
public class PurchaseHistoryActivity extends BaseTitleActivity implements PurchaseHistoryContract.View {
    public static final int PURCHASE_HISTORY_MARK = 1;
    @Inject
    PurchaseHistoryPresenter historyPresenter;

    /**
     * 默认选中近三天
     */
    int mStatusCode = 0;
    /**
     * Serves both as the checked row in the time menu and as the time code sent to the server; 3
     * selects index 3 of times, the near-three-days entry.
     */
    int mDateCode = 3;
    String mDefaultTimeTitle = "时间(近三天)";
    String mDefaultStateTitle = "状态(全部)";
    String mDefaultDepartmentTitle = "部门(全部)";
    PurchaseHistoryDownAdapter timeAdapter;
    PurchaseHistoryDownAdapter statusAdapter;

    DropDownMenu mDropDownMenu;

    PurchaseHistoryAdapter mHistoryAdapter;
    SpringView mRefreshView;
    RecyclerView mRcyHistory;
    /**
     * Page count from the last response. It stays 0 until the first result arrives, so a load-more
     * before that only shows the no-more-data toast (0 + 1 < 0 is false).
     */
    int mTotalPages;
    /**
     * Zero-based page index sent with each request.
     */
    int mCurrentPage = 0;

    String[] times = new String[]{"全部时间", "今天", "昨天", "近三天", "近七天", "近一个月"};
    String[] status = new String[]{"全部状态", "未下单", "已下单", "已作废"};
    private List<View> popupViews = new ArrayList<>();
    /**
     * Rows of the first drop-down; when an intent is present, a synthetic all-departments item
     * sits at index 0.
     */
    private ArrayList<TitleItem> mDepartmentList = new ArrayList<>();
    private ApplyPurchaseMyHistoryDepartmentAdapter mDeptAdapter;
    /**
     * 传入的所有部门ID集合,用于请求全部申购项时传入
     */
    private String mAllDepartmentIds = "";
    /**
     * 当前选中的部门id
     */
    private String mCurrentDepartmentId = "";
    private ErrorInfoView mErrorInfoView;
    private List<PurchaseHistoryDetailBean.ResultBean> mHistoryData = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_history);
        // Injection must run before initData, otherwise historyPresenter is null and initData
        // sends nothing.
        DaggerPurchaseHistoryComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .purchaseHistoryPresenterModule(new PurchaseHistoryPresenterModule(this))
                .build().inject(this);
        setTitle("历史申购");
        Intent intent = getIntent();
        if (null != intent) {
            ArrayList<TitleItem> list = intent.getParcelableArrayListExtra("titleList");
            if (null != list && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    TitleItem titleItem = list.get(i);
                    // Clears any checked flag carried in from the caller so only the
                    // all-departments item starts checked.
                    titleItem.checked = false;
                    long id = titleItem.id;
                    // Joins ids with commas and no trailing comma, e.g. ids 5, 8, 9 give "5,8,9".
                    if (i == list.size() - 1) {
                        mAllDepartmentIds = mAllDepartmentIds + id;
                    } else {
                        mAllDepartmentIds = mAllDepartmentIds + id + ",";
                    }
                }
                mDepartmentList.addAll(list);
            }
            // Id -1 marks the all-departments row and the click handler turns it back into an
            // empty mCurrentDepartmentId; this row is added even when the intent list is empty.
            TitleItem allDepartment = new TitleItem("全部部门", -1L);
            allDepartment.checked = true;
            mDepartmentList.add(0, allDepartment);
        }
        // mDepartmentList must be filled before this call because the department adapter is built
        // on that same list.
        initHistoryView();
        initData();
    }

    private void initHistoryView() {
        Spannable stateSpan = StringUtils.changeTextViewColorAndSize(mDefaultStateTitle, 2, mDefaultStateTitle.length(), R.color.a777777, DensityUtils.sp2px(this, 12.0F));
        Spannable timeSpan = StringUtils.changeTextViewColorAndSize(mDefaultTimeTitle, 2, mDefaultTimeTitle.length(), R.color.a777777, DensityUtils.sp2px(this, 12.0F));
        Spannable departmentSpan = StringUtils.changeTextViewColorAndSize(mDefaultDepartmentTitle, 2, mDefaultStateTitle.length(), R.color.a777777, DensityUtils.sp2px(this, 12.0F));
        // Order must match popupViews below: tab 0 department, tab 1 time, tab 2 status.
        Spannable[] tabTitles = new Spannable[]{departmentSpan, timeSpan, stateSpan};
        mDropDownMenu = (DropDownMenu) $(R.id.purchase_dropDownMenu);
        final ListView departmentView = new ListView(this);
        departmentView.setDivider(getResources().getDrawable(R.color.ededed));
        departmentView.setDividerHeight(1);
        mDeptAdapter = new ApplyPurchaseMyHistoryDepartmentAdapter(this, mDepartmentList);
        departmentView.setAdapter(mDeptAdapter);
        departmentView.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes mDepartmentList directly, so index 0 is the all-departments row.
            TitleItem titleItem = mDepartmentList.get(position);
            mDeptAdapter.setCheckItem(position);
            // E.g. id 12 gives "12", while id -1 gives "", which makes initData fall back to
            // mAllDepartmentIds.
            mCurrentDepartmentId = titleItem.id == -1L ? "" : titleItem.id + "";
            mCurrentPage = 0;
            mHistoryData.clear();
            // Position 0 restores the grey-styled default title instead of the plain
            // all-departments text.
            if (position == 0) {
                mDropDownMenu.setTabText(StringUtils.changeTextViewColorAndSize(mDefaultDepartmentTitle, 2, mDefaultDepartmentTitle.length(), R.color.a777777, DensityUtils.sp2px(this, 12.0F)));
            } else {
                mDropDownMenu.setTabText(titleItem.title);
            }
            mDropDownMenu.closeMenu();
            initData();
        });
        final ListView timeView = new ListView(this);
        timeAdapter = new PurchaseHistoryDownAdapter(this, times);
        timeAdapter.setCheckItem(mDateCode);
        timeView.setAdapter(timeAdapter);
        final ListView statusView = new ListView(this);
        statusAdapter = new PurchaseHistoryDownAdapter(this, status);
        statusAdapter.setCheckItem(0);
        statusView.setAdapter(statusAdapter);
        popupViews.add(departmentView);
        popupViews.add(timeView);
        popupViews.add(statusView);
        // Inflated against mDropDownMenu for layout params but not attached; setDropDownMenu at
        // the end takes it as the content view.
        FrameLayout view = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.content_purchase_history, mDropDownMenu, false);
        mErrorInfoView = (ErrorInfoView) view.findViewById(R.id.eiv_purchase_history);
        // Retry repeats the request with the current filters and page.
        mErrorInfoView.setLoadAgain(v -> initData());
        mRefreshView = (SpringView) view.findViewById(R.id.purchase_history_refresh_date);
        mRefreshView.setHeader(new MyRefreshHeader(this));
        mRefreshView.setFooter(new DefaultFooter(this));
        mRefreshView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Old rows stay visible until the response arrives, because the result handler
                // clears the list when the page is 0.
                mCurrentPage = 0;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Pages are zero-based: with mTotalPages 3, pages 0, 1 and 2 load, and a pull on
                // page 2 gives 3 < 3, false, so the toast shows.
                if (mCurrentPage + 1 < mTotalPages) {
                    mCurrentPage++;
                    initData();
                } else {
                    CustomToast.showToastCenter(PurchaseHistoryActivity.this, "没有更多数据了!");
                    // No request is sent on this path, so the footer has to be released here.
                    mRefreshView.onFinishFreshAndLoad();
                }
            }
        });
        mRcyHistory = (RecyclerView) view.findViewById(R.id.rcy_purchase_history);
        mRcyHistory.setLayoutManager(new LinearLayoutManager(this));
        mRcyHistory.setAdapter(mHistoryAdapter = new PurchaseHistoryAdapter(this));
        mHistoryAdapter.setOnItemClickListener(orderId -> {
            Intent intent = new Intent(PurchaseHistoryActivity.this, PurchaseConfirmActivity.class);
            intent.putExtra("history", 1);
            intent.putExtra("applyPurchaseId", orderId);
            startActivity(intent);
        });
        // position doubles as the time code sent to the server, so reordering times changes what
        // is requested.
        timeView.setOnItemClickListener((parent, view1, position, id) -> {
            mCurrentPage = 0;
            mDateCode = position;
            timeAdapter.setCheckItem(mDateCode);
            mHistoryData.clear();
            mDropDownMenu.setTabText(times[position]);
            mDropDownMenu.closeMenu();
            initData();
        });
        // Worked mapping: positions 0 and 1 send 0 and 1, position 2 sends 3, position 3 sends 4;
        // the adapter still checks the raw position.
        statusView.setOnItemClickListener((parent, view1, position, id) -> {
            mCurrentPage = 0;
            // 列表位置与接口状态码不一一对应
            if (position == 2) mStatusCode = 3;
            else if (position == 3) mStatusCode = 4;
            else mStatusCode = position;
            statusAdapter.setCheckItem(position);
            mHistoryData.clear();
            if (position == 0) {
                mDropDownMenu.setTabText(StringUtils.changeTextViewColorAndSize(mDefaultStateTitle, 2, mDefaultStateTitle.length(), R.color.a777777, DensityUtils.sp2px(this, 12.0F)));
            } else {
                mDropDownMenu.setTabText(status[position]);
            }
            mDropDownMenu.closeMenu();
            initData();
        });
        mDropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), popupViews, view);
    }

    private void initData() {
        // Guards against a failed injection; showLoading here is paired with hideLoading in both
        // result callbacks.
        if (null != historyPresenter) {
            showLoading();
            // With no single department chosen, the third argument is empty and the fourth carries
            // the joined list of all ids; otherwise both carry the same id.
            historyPresenter.getPurchaseHistoryDetail(mStatusCode, mDateCode, mCurrentDepartmentId, TextUtils.isEmpty(mCurrentDepartmentId) ? mAllDepartmentIds : mCurrentDepartmentId, mCurrentPage);
        }
    }

    @Override
    public void onPurchaseHistoryDetailResult(PurchaseHistoryDetailBean purchaseHistoryBean) {
        hideLoading();
        if (null != mRefreshView) {
            mRefreshView.onFinishFreshAndLoad();
        }
        // Page 0 means a fresh query from a filter change, refresh or first load, so earlier rows
        // are dropped; later pages append.
        if (mCurrentPage == 0) {
            mHistoryData.clear();
        }
        if (null != purchaseHistoryBean) {
            // Read from every response, so a changed filter also updates the load-more limit.
            mTotalPages = purchaseHistoryBean.getPages();
            List<PurchaseHistoryDetailBean.ResultBean> result = purchaseHistoryBean.getResult();
            if (result != null && !result.isEmpty()) {
                mHistoryData.addAll(result);
            }
            // Checks the combined list, so an empty later page keeps the rows already shown and
            // hides the error view.
            if (!mHistoryData.isEmpty()) {
                mErrorInfoView.setVisibility(View.GONE);
                mHistoryAdapter.setData(mHistoryData);
            } else {
                // Style 1 is used for an empty result, style 0 in showError.
                mErrorInfoView.setVisibility(View.VISIBLE);
                mErrorInfoView.setStyle(1);
            }
        } else {
            // A null body keeps rows already on screen and only shows the empty style when there
            // are none.
            if (mHistoryData.isEmpty()) {
                mErrorInfoView.setVisibility(View.VISIBLE);
                mErrorInfoView.setStyle(1);
            }
        }
    }

    @Override
    public void showError(String error) {
        hideLoading();
        if (null != mRefreshView) {
            mRefreshView.onFinishFreshAndLoad();
        }
        // Unlike an empty result, an error always shows the error view, even over loaded rows, and
        // also toasts the message.
        mErrorInfoView.setVisibility(View.VISIBLE);
        mErrorInfoView.setStyle(0);
        CustomToast.showToastBottom(this, error);
    }
}
