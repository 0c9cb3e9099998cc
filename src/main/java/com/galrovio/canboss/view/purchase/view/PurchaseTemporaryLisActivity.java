/*
 * Shows a paged list of self-purchase records, filtered by department and time through a two-tab
 * drop-down menu, with pull-to-refresh and load-more. onCreate reads the departments passed in the
 * launching Intent, injects the presenter and then calls initViews and initData in that order.
 * Every filter change, refresh, load-more and retry goes through initData, which asks the
 * presenter for the current department, time index and page. Results come back through
 * onTemporaryHistoryDetail or showError. That callback appends each page to mHistoryData, so
 * callers must reset mCurrentPage to 1 and clear the list before requesting a fresh first page.
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.DefaultFooter;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.PurchaseTemporaryHistoryBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.adapter.PurchaseTemporaryHistoryAdapter;
import com.galrovio.canboss.view.purchase.adapter.ApplyPurchaseMyHistoryDepartmentAdapter;
import com.galrovio.canboss.view.purchase.adapter.ApplyPurchaseMyHistoryTimeAdapter;
import com.galrovio.canboss.widget.DropDownMenu;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 自购记录
 */

public class PurchaseTemporaryLisActivity extends BaseTitleActivity implements PurchaseTemporaryLisContract.View {

    /**
     * Set by the component injection in onCreate; initData skips the request while it is still
     * null.
     */
    @Inject
    PurchaseTemporaryLisPresenter mPresenter;
    RecyclerView mRcyContent;
    SpringView mRefreshData;

    PurchaseTemporaryHistoryAdapter mHistoryAdapter;
    /**
     * 1-based page number; filter changes and refresh reset it to 1, load-more raises it and
     * showError lowers it again after a failed later page.
     */
    int mCurrentPage = 1;
    /**
     * Index into mTime of the chosen time filter, sent unchanged as the timeId argument; 0 is the
     * first entry.
     */
    int mCurrentTimeId = 0;
    /**
     * Rows from every page loaded so far for the current filters; the whole list is handed to the
     * adapter after each response.
     */
    List<PurchaseTemporaryHistoryBean.ResultBean> mHistoryData = new ArrayList<>();

    private String[] mTime = {"全部时间", "今天", "昨天", "近三天", "近七天", "近一个月"};

    private ApplyPurchaseMyHistoryTimeAdapter mTimeAdapter;
    private ApplyPurchaseMyHistoryDepartmentAdapter mDeptAdapter;
    private String mDefaultDepartment = "部门(全部)";
    private String mDefaultTime = "时间(全部)";
    private List<View> mPopupViews = new ArrayList<>();
    private ErrorInfoView mErrorInfoView;

    /**
     * Position 0 holds the synthetic entry with id -1 added in onCreate, so list positions match
     * the drop-down rows and mDepartmentPosition.
     */
    private ArrayList<TitleItem> mDepartmentList = new ArrayList<>();
    private int mDepartmentPosition;//选择的部门位置
    /**
     * Comma-joined ids of every department from the Intent, used as departmentIds whenever no
     * single department is selected.
     */
    private String mAllDepartmentIds =""; //全部部门id
    private String mCurrentDepartmentId  = ""; //当前部门
    /**
     * Page count from the last non-empty response; it stays 0 until one arrives, so load-more
     * before that only shows the toast.
     */
    private int mTotalPages;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_temporary_list);
        setTitle("自购记录");
        DaggerPurchaseTemporaryLisComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .purchaseTemporaryLisPresenterModule(new PurchaseTemporaryLisPresenterModule(this))
                .build()
                .inject(this);
        // Clearing first keeps the lists from holding stale rows if this method runs again on the
        // same instance.
        mDepartmentList.clear();
        mHistoryData.clear();
        Intent intent = getIntent();
        if (intent != null) {
            ArrayList<TitleItem> list = intent.getParcelableArrayListExtra("titleList");
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    TitleItem titleItem = list.get(i);
                    // Unchecking every passed-in item leaves the inserted all-departments entry as
                    // the only checked row.
                    titleItem.checked = false;
                    long id = titleItem.id;
                    // Only the last id gets no trailing comma, e.g. ids 5, 8 and 9 give "5,8,9";
                    // with no list the string stays empty.
                    if (i == list.size() - 1) {
                        mAllDepartmentIds = mAllDepartmentIds + id;
                    } else {
                        mAllDepartmentIds = mAllDepartmentIds + id + ",";
                    }
                }
                mDepartmentList.addAll(list);
            }
        }
        TitleItem allPermissions = new TitleItem("全部部门", -1L);
        allPermissions.checked = true;
        // Inserted after the join, so the id -1 never appears in mAllDepartmentIds.
        mDepartmentList.add(0,allPermissions);

        initViews();
        initData();
    }

    private void initViews() {

        // Hands the department list, the selected position and the joined ids to the summary
        // screen so it can start from the same department filter.
        setRightBtn1(R.layout.view_purchase_collect_icon, view -> {
            Intent intent = new Intent(PurchaseTemporaryLisActivity.this, PurchaseSummaryActivity.class);
            intent.putParcelableArrayListExtra("titleList",mDepartmentList);
            intent.putExtra("selectPosition",mDepartmentPosition);
            intent.putExtra("allDepartmentIds",mAllDepartmentIds);
            startActivity(intent);
        });

        // Both tab labels are styled from character index 2 to the end of the text; the same
        // styling is reapplied when position 0 is picked again.
        final Spannable[] mTabText = {
                StringUtils.changeTextViewColorAndSize(mDefaultDepartment, 2, mDefaultDepartment.length(), R.color.a777777, DensityUtils.sp2px(this,12)),
                StringUtils.changeTextViewColorAndSize(mDefaultTime, 2, mDefaultTime.length(), R.color.a777777, DensityUtils.sp2px(this,12))
        };
        final DropDownMenu dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        final ListView departmentListView = new ListView(this);
        departmentListView.setDivider(getResources().getDrawable(R.color.ededed));
        departmentListView.setDividerHeight(1);
        mDeptAdapter = new ApplyPurchaseMyHistoryDepartmentAdapter(this, mDepartmentList);
        departmentListView.setAdapter(mDeptAdapter);
        departmentListView.setOnItemClickListener((parent, view, position, id) -> {
            TitleItem item = mDepartmentList.get(position);
            mDeptAdapter.setCheckItem(position);
            // The id -1 becomes an empty string, which makes initData send mAllDepartmentIds as
            // the department ids.
            mCurrentDepartmentId = item.id == -1 ?"":item.id+"";
            // Resetting the page and clearing the rows before initData makes the response start a
            // new list instead of appending to the old filter's rows.
            mCurrentPage = 1;
            mDepartmentPosition = position;
            mHistoryData.clear();
            // Position 0 restores the styled default label; any other position shows the plain
            // department title.
            if (position == 0){
                dropDownMenu.setTabText(StringUtils.changeTextViewColorAndSize(mDefaultDepartment, 2, mDefaultDepartment.length(), R.color.a777777, DensityUtils.sp2px(PurchaseTemporaryLisActivity.this,12)));
            }else {
                dropDownMenu.setTabText(item.title);
            }
            dropDownMenu.closeMenu();
            initData();
        });
        //时间加载
        final ListView timeListView = new ListView(this);
        timeListView.setDivider(getResources().getDrawable(R.color.ededed));
        timeListView.setDividerHeight(1);
        mTimeAdapter = new ApplyPurchaseMyHistoryTimeAdapter(this, mTime);
        timeListView.setAdapter(mTimeAdapter);
        timeListView.setOnItemClickListener((parent, view, position, id) -> {
            mTimeAdapter.setCheckItem(position);
            mCurrentPage = 1;
            // The row position becomes the time id, e.g. tapping the fourth row sends timeId 3.
            mCurrentTimeId = position;
            mHistoryData.clear();
            if (position == 0){
                dropDownMenu.setTabText(StringUtils.changeTextViewColorAndSize(mDefaultTime, 2, mDefaultTime.length(), R.color.a777777,DensityUtils.sp2px(PurchaseTemporaryLisActivity.this,12)));
            }else {
                dropDownMenu.setTabText(mTime[position]);
            }
            dropDownMenu.closeMenu();
            initData();
        });
        // Added in the same order as the tab labels in mTabText, department first and time second,
        // so each tab opens its own list.
        mPopupViews.add(departmentListView);
        mPopupViews.add(timeListView);

        //列表内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_purchase_temporary_list_child, dropDownMenu, false);
        mRefreshData = (SpringView) contentView.findViewById(R.id.lyt_purchase_refresh);
        mRcyContent = (RecyclerView) contentView.findViewById(R.id.rcy_purchase_temp_history_order);
        mErrorInfoView = (ErrorInfoView) contentView.findViewById(R.id.eiv_temporary_view);
        // Retry re-requests the current filters and page without clearing the rows already shown.
        mErrorInfoView.setLoadAgain(v -> initData());
        mRcyContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(Color.parseColor("#ededed"))
                .marginResId(R.dimen.purchase_history_left_margin, R.dimen.purchase_history_right_margin)
                .showLastDivider()
                .build());
        mRcyContent.setLayoutManager(new LinearLayoutManager(this));
        mHistoryAdapter = new PurchaseTemporaryHistoryAdapter(this);
        mRcyContent.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemClickListener(receiptId -> {
            Intent intent = new Intent(this, PurchaseTemporaryOrderActivity.class);
            intent.putExtra("receiptId", receiptId);
            startActivity(intent);
        });

        mRefreshData.setHeader(new MyRefreshHeader(this));
        mRefreshData.setFooter(new DefaultFooter(this));
        mRefreshData.setType(SpringView.Type.FOLLOW);
        mRefreshData.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 with the current filters, dropping the loaded rows
                // so the response replaces them.
                mCurrentPage = 1;
                if (mHistoryData != null && mHistoryData.size() > 0) {
                    mHistoryData.clear();
                }
                initData();
            }

            @Override
            public void onLoadMore() {
                // With mCurrentPage 2 and mTotalPages 3, page 3 is loaded; at page 3 the check 4
                // <= 3 fails and only the toast appears.
                if (mCurrentPage+1 <= mTotalPages) {
                    mCurrentPage ++;
                    initData();
                } else {
                    CustomToast.showToastCenter(PurchaseTemporaryLisActivity.this, "没有更多数据了!");
                    // No request is made here, so the loading footer has to be closed directly.
                    mRefreshData.onFinishFreshAndLoad();
                }
            }

        });

        // Builds the menu from the two labels, the two pop-up lists and the content view holding
        // the refresh layout and list.
        dropDownMenu.setDropDownMenu(Arrays.asList(mTabText), mPopupViews, contentView);
    }

    //提示初始化数据
    private void  initData(){
        if (mPresenter != null) {
            showLoading();
            // An empty mCurrentDepartmentId means all departments, so the joined ids go in the
            // last argument; otherwise the single id is sent in both department arguments.
            mPresenter.getTemporaryHistoryLis(mCurrentDepartmentId, mCurrentTimeId, mCurrentPage,TextUtils.isEmpty(mCurrentDepartmentId) ? mAllDepartmentIds : mCurrentDepartmentId);
        }
    }

    //临时采购历史记录
    @Override
    public void onTemporaryHistoryDetail(PurchaseTemporaryHistoryBean purchaseTemporaryHistoryBean) {
        hideLoading();
        // Closes the refresh header or footer on every response, whether it has rows or not.
        mRefreshData.onFinishFreshAndLoad();
        // A non-empty page updates the page count and is appended to the loaded rows.
        if ( purchaseTemporaryHistoryBean != null &&  purchaseTemporaryHistoryBean.getResult().size() > 0 ) {
            mErrorInfoView.setVisibility(View.GONE);
            mRcyContent.setVisibility(View.VISIBLE);
            mTotalPages = purchaseTemporaryHistoryBean.getPages();
            mHistoryData.addAll(purchaseTemporaryHistoryBean.getResult());
            mHistoryAdapter.setData(mHistoryData);
        }else {
            // An empty page after earlier pages keeps showing the rows already loaded.
            if ( mHistoryData.size() > 0){
                mErrorInfoView.setVisibility(View.GONE);
                mRcyContent.setVisibility(View.VISIBLE);
                mHistoryAdapter.setData(mHistoryData);
            }else {
                // With nothing loaded at all, the list is hidden and the error view is shown with
                // style 1.
                mRcyContent.setVisibility(View.GONE);
                mErrorInfoView.setVisibility(View.VISIBLE);
                mErrorInfoView.setStyle(1);
            }
        }

    }

    @Override
    public void showError(String error) {
        hideLoading();
        // A failed load-more leaves the page unloaded, so step back to let the next pull request it again.
        if (mCurrentPage > 1) {
            mCurrentPage--;
        }
        // Style 0 is set on failure, while an empty result uses style 1.
        mErrorInfoView.setStyle(0);
        mRefreshData.onFinishFreshAndLoad();
        CustomToast.showToastBottom(this, error);
    }

    @Override
    public void errorLoadAgain() {
        initData();
    }
}
