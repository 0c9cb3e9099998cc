/*
 * Shows a paged list of stock-transfer history orders that can be filtered by department, time
 * range and state, and switched between in-store and between-store transfers. onCreate injects the
 * presenter, fills the fixed time and state choices and asks for the department list. Only when
 * inDepartmentResponse arrives does initDep become true, after which initViews builds the
 * drop-down menus and requests the first page. getData is the common path to the order request for
 * filters, refresh, load-more and resume, and it does nothing until initDep is set. Each filter
 * change, refresh or resume resets mPageStart to 0 and empties mBeanList before fetching, while
 * returnAllocationHistoryOrder appends each non-empty page and advances mPageStart.
 */
package com.galrovio.canboss.view.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.DefaultFooter;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationHistoryDetailItemBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryAllocationHistoryAdapter;
import com.galrovio.canboss.view.inventory.adapter.InventoryHistoryTitleAdapter;
import com.galrovio.canboss.widget.DropDownMenu;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class InventoryAllocationHistoryActivity extends BaseTitleActivity implements
        InventoryAllocationHistoryContract.View {

    @Inject
    InventoryAllocationHistoryPresenter mPresenter;

    private RecyclerView mRcyContent;
    private InventoryAllocationHistoryAdapter mInventoryAllocationHistoryAdapter;
    /**
     * Page size sent with every order request.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Rows from all pages loaded under the current filters; the item-click handler reads the
     * transfer and department ids from it by position.
     */
    private List<InventoryAllocationOrderDetailBean> mBeanList = new ArrayList<>();
    private SpringView mSvLoadMore;
    private ErrorInfoView mErrorInfoVIew;
    /**
     * Total page count from the latest non-empty response; load-more stops once mPageStart reaches
     * it.
     */
    private int mPages;
    /**
     * 0 is the id of the "全部" entry in both the department and state lists, so both filters start
     * unrestricted.
     */
    private long mCurrentDepartmentId = 0;
    private long mCurrentState = 0;
    /**
     * 3 is the id of the 近三天 entry in mTimeList, and it matches the "时间(近三天)" tab title built in
     * initViews.
     */
    private int mCurrentTime = 3;          //默认近三天
    private ArrayList<TitleItem> mDepartmentList = new ArrayList<>();
    private ArrayList<TitleItem> mTimeList = new ArrayList<>();
    private ArrayList<TitleItem> mStateList = new ArrayList<>();
    /**
     * Number of pages received so far under the current filters, sent as the page number of the
     * next request, so the first request asks for page 0.
     */
    private int mPageStart = 0;
    /**
     * Gate for getData, set only after the department list has arrived and the menus exist; until
     * then the fetch in onResume is skipped.
     */
    private boolean initDep = false;
    /**
     * True when the second radio title (门店调拨) is chosen; passed to the presenter as isOutStore.
     */
    boolean isOutStore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerInventoryAllocationHistoryComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .inventoryAllocationHistoryPresenterModule(new InventoryAllocationHistoryPresenterModule(this))
                .build().inject(this);
        setContentView(R.layout.activity_inventory_allocation_history);
        if (mBeanList != null) {
            mBeanList.clear();
        }
        // Index 1 is the second title; a request is only sent when the choice actually changes, so
        // tapping the current title does not reload.
        setRadioTitle("店内调拨", "门店调拨", (index) -> {
            boolean curBool = false;
            if (index == 1) {
                curBool = true;
            }
            if (isOutStore != curBool) {
                isOutStore = curBool;
                mPageStart = 0;
                if (mBeanList != null) {
                    mBeanList.clear();
                }
                getData();
            }
        });


        // State ids 0 to 5 are sent to the presenter as the state filter, with 0 (全部) as the
        // default held in mCurrentState.
        mStateList.clear();
        mStateList.add(new TitleItem("全部", 0));
        mStateList.add(new TitleItem("待确认", 1));
        mStateList.add(new TitleItem("已确认", 2));
        mStateList.add(new TitleItem("已拒绝", 3));
        mStateList.add(new TitleItem("退货中", 4));
        mStateList.add(new TitleItem("已退货", 5));

        mTimeList.clear();
        mTimeList.add(new TitleItem("全部", 0));
        mTimeList.add(new TitleItem("今天", 1));
        mTimeList.add(new TitleItem("昨天", 2));
        mTimeList.add(new TitleItem("近三天", 3));
        mTimeList.add(new TitleItem("近七天", 4));
        mTimeList.add(new TitleItem("近一个月", 5));

        // The order list is not requested here: initViews needs the department entries, so it runs
        // from inDepartmentResponse.
        if (mPresenter != null) {
            showLoading();
            mPresenter.getInDepartment();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume initDep is still false, so this fetch is skipped; later resumes,
        // such as returning from the detail screen, reload from page 0.
        mPageStart = 0;
        if (mBeanList != null) {
            mBeanList.clear();
        }
        getData();
    }

    /**
     * Runs once the departments are known. It builds one popup list per tab, in the same order as
     * titles, wires refresh, load-more, retry and item clicks, and requests the first page.
     */
    private void initViews() {
        ArrayList<View> popupViews = new ArrayList<>();
        // Tab titles start from the defaults held in the fields; the styled range passed runs from
        // index 2 to the end, after the two-character label.
        Spannable[] titles = new Spannable[]{
                StringUtils.changeTextViewColorAndSize("部门(全部)", 2, "部门(全部)".length(), R.color.a777777, DensityUtils.sp2px(this, 12f)),
                StringUtils.changeTextViewColorAndSize("时间(近三天)", 2, "时间(近三天)".length(), R.color.a777777, DensityUtils.sp2px(this, 12f)),
                StringUtils.changeTextViewColorAndSize("状态(全部)", 2, "状态(全部)".length(), R.color.a777777, DensityUtils.sp2px(this, 12f))
        };
        final DropDownMenu dropDownMenu = $(R.id.dropDownMenu);

        //部门列表
        RecyclerView rcyDepartment = new RecyclerView(this);
        rcyDepartment.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        rcyDepartment.setLayoutManager(new LinearLayoutManager(this));
        rcyDepartment.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).showLastDivider().colorResId(R.color.ededed).sizeResId(R.dimen.common_line_hight).build());
        // The third argument is 0 here and for states but 3 for time, matching each filter's
        // starting id. Each selection updates its filter, resets paging, retitles the tab, closes
        // the menu and fetches page 0.
        rcyDepartment.setAdapter(new InventoryHistoryTitleAdapter(this, mDepartmentList, 0, position -> {
            TitleItem titleItem = mDepartmentList.get(position);
            mCurrentDepartmentId = titleItem.id;
            mPageStart = 0;
            if (mBeanList != null) {
                mBeanList.clear();
            }
            String title = String.format("部门(%s)", titleItem.title);
            dropDownMenu.setTabText(StringUtils.changeTextViewColorAndSize(title, 2, title.length(), R.color.a777777, DensityUtils.sp2px(this, 12f)));
            dropDownMenu.closeMenu();
            getData();
        }));
        popupViews.add(rcyDepartment);

        //时间列表
        RecyclerView rcyTime = new RecyclerView(this);
        rcyTime.setLayoutManager(new LinearLayoutManager(this));
        rcyTime.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        rcyTime.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).showLastDivider().colorResId(R.color.ededed).sizeResId(R.dimen.common_line_hight).build());
        rcyTime.setAdapter(new InventoryHistoryTitleAdapter(this, mTimeList, 3, position -> {
            TitleItem titleItem = mTimeList.get(position);
            // Ids are longs in TitleItem; the time ids 0 to 5 fit an int.
            mCurrentTime = (int) titleItem.id;
            mPageStart = 0;
            if (mBeanList != null) {
                mBeanList.clear();
            }
            String title = String.format("时间(%s)", titleItem.title);
            dropDownMenu.setTabText(StringUtils.changeTextViewColorAndSize(title, 2, title.length(), R.color.a777777, DensityUtils.sp2px(this, 12f)));
            dropDownMenu.closeMenu();
            getData();
        }));
        popupViews.add(rcyTime);

        //状态列表
        RecyclerView rcyState = new RecyclerView(this);
        rcyState.setLayoutManager(new LinearLayoutManager(this));
        rcyState.setMinimumHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        rcyState.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).showLastDivider().colorResId(R.color.ededed).sizeResId(R.dimen.common_line_hight).build());
        rcyState.setAdapter(new InventoryHistoryTitleAdapter(this, mStateList, 0, position -> {
            TitleItem titleItem = mStateList.get(position);
            mCurrentState = titleItem.id;
            mPageStart = 0;
            if (mBeanList != null) {
                mBeanList.clear();
            }
            String title = String.format("状态(%s)", titleItem.title);
            dropDownMenu.setTabText(StringUtils.changeTextViewColorAndSize(title, 2, title.length(), R.color.a777777, DensityUtils.sp2px(this, 12f)));
            dropDownMenu.closeMenu();
            getData();
        }));
        popupViews.add(rcyState);

        View contentView = LayoutInflater.from(this).inflate(R.layout.view_inventory_allocation_history_child, dropDownMenu, false);
        mSvLoadMore = (SpringView) contentView.findViewById(R.id.sv_inventory_allocation_history_load_more);
        mErrorInfoVIew = (ErrorInfoView) contentView.findViewById(R.id.eiv_inventory_allocation_history);
        mRcyContent = (RecyclerView) contentView.findViewById(R.id.rcy_inventory_allocation_history);

        // Retries with the current mPageStart, which is not advanced on failure, so the failed
        // page is requested again; initDep is already true here because this runs from initViews.
        mErrorInfoVIew.setLoadAgain(view -> {
            if (mPresenter != null) {
                showLoading();
                mPresenter.getAllocationHistoryOrder(mCurrentDepartmentId, mPageStart, PAGE_SIZE, mCurrentState, mCurrentTime, isOutStore);
            }
        });

        mSvLoadMore.setHeader(new MyRefreshHeader(this));
        mSvLoadMore.setFooter(new DefaultFooter(this));
        mSvLoadMore.setType(SpringView.Type.FOLLOW);
        mSvLoadMore.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPageStart = 0;
                if (mBeanList != null) {
                    mBeanList.clear();
                }
                getData();
            }

            @Override
            public void onLoadMore() {
                if (mPresenter != null) {
                    // Example: with mPages 3, responses raise mPageStart 0→1→2→3, so pages 0, 1
                    // and 2 are fetched and the fourth pull shows the no-more toast.
                    if (mPageStart < mPages) {
                        getData();
                    } else {
                        // The pull animation is finished here because no response will arrive to
                        // finish it.
                        mSvLoadMore.onFinishFreshAndLoad();
                        Toast.makeText(CanBossAppContext.getInstance(), "没有更多了", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        mRcyContent.setLayoutManager(new LinearLayoutManager(this));
        // Clicks are looked up in mBeanList, and positions outside it are ignored before the
        // intent is used.
        if (mInventoryAllocationHistoryAdapter == null) {
            mInventoryAllocationHistoryAdapter = new InventoryAllocationHistoryAdapter(position -> {
                Intent intent = new Intent(this, AllocationDetailActivity.class);
                if (position < 0 || position >= mBeanList.size()) {
                    return;
                }
                intent.putExtra("allocationId", mBeanList.get(position).getTransferId());
                intent.putExtra("inDeptId", mBeanList.get(position).getInDeptId());
                startActivity(intent);
            }, this);
        }
        // The adapter also supplies the divider margins.
        mRcyContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).showLastDivider().colorResId(R.color.ededed).sizeResId(R.dimen.common_line_hight).marginProvider(mInventoryAllocationHistoryAdapter).build());
        mRcyContent.setAdapter(mInventoryAllocationHistoryAdapter);

        dropDownMenu.setDropDownMenu(Arrays.asList(titles), popupViews, contentView);
        // First fetch, using the default filters.
        getData();
    }

    private void getData() {
        // Both conditions are needed: the presenter is injected in onCreate, and initDep waits for
        // the department list.
        if (mPresenter != null && initDep) {
            showLoading();
            mPresenter.getAllocationHistoryOrder(mCurrentDepartmentId, mPageStart, PAGE_SIZE, mCurrentState, mCurrentTime, isOutStore);
        }
    }

    @Override
    public void returnAllocationHistoryOrder(InventoryAllocationHistoryDetailItemBean itemBeen) {
        // Stops the pull animation whether or not the page has rows.
        mSvLoadMore.onFinishFreshAndLoad();
        hideLoading();
        if (itemBeen != null && itemBeen.getResult().size() > 0) {
            // mPageStart only advances for a non-empty page, so it counts loaded pages and also
            // serves as the next page number.
            mPageStart++;
            mErrorInfoVIew.setVisibility(View.GONE);
            mRcyContent.setVisibility(View.VISIBLE);
            mPages = itemBeen.getPages();
            // Rows are appended rather than replaced, which is why every reset path clears
            // mBeanList first.
            mBeanList.addAll(itemBeen.getResult());
            mInventoryAllocationHistoryAdapter.setData(mBeanList);
        } else {
            //第一次加载数据为空

            if (mPageStart == 0) {
                // Reached only when the first page is empty, while an empty later page leaves the
                // loaded rows on screen. Style 1 is the empty-data look, and style 0 in onError is
                // the failure look.
                mErrorInfoVIew.setStyle(1);
                mErrorInfoVIew.setVisibility(View.VISIBLE);
                mRcyContent.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onError(String message) {
        // List visibility is left as it was; the error view in style 0 is shown with the message
        // toast.
        hideLoading();
        mSvLoadMore.onFinishFreshAndLoad();
        mErrorInfoVIew.setStyle(0);
        mErrorInfoVIew.setVisibility(View.VISIBLE);
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), message);
    }

    @Override
    public void inDepartmentResponse(List<TitleItem> list) {
        hideLoading();
        // "全部" with id 0 always comes first, so the default mCurrentDepartmentId of 0 matches an
        // entry; a null or empty list leaves only that entry.
        mDepartmentList.clear();
        mDepartmentList.add(0, new TitleItem("全部", 0));
        if (list != null && list.size() > 0) {
            mDepartmentList.addAll(list);
        }
        // initDep must be set before initViews, because initViews ends with getData, which checks
        // it.
        initDep = true;
        initViews();
    }
}
