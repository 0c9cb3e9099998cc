/*
 * Shows a paged list of inventory history records for the current store, filtered by department,
 * date and state picked from three drop-down menus. onCreate builds the option lists, has the
 * component fill in the presenter, then builds the menus and asks for the first page. Every filter
 * pick, pull-to-refresh and retry resets the page counter and the list, then calls getData, which
 * passes the current filters to the presenter. The presenter answers through
 * returnInventoryHistoryData or onError, which append rows, advance the page counter or show the
 * error view. Tapping a row opens the detail screen with that record's count id.
 */
package com.galrovio.canboss.view.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.DefaultFooter;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.model.bean.inventory.InventoryHistoryDataBean;
import com.galrovio.canboss.model.bean.inventory.InventoryHistoryResponseBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryHistoryAdapter;
import com.galrovio.canboss.view.inventory.adapter.InventoryHistoryTitleAdapter;
import com.galrovio.canboss.widget.DropDownMenu;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class InventoryHistoryActivity extends BaseTitleActivity implements InventoryHistoryContract.View {


    /**
     * Filled in by the component in onCreate; getData sends nothing while this is null.
     */
    @Inject
    InventoryHistoryPresenter mInventoryHistoryPresenter;
    private SpringView mSvLoadMore;
    /**
     * Rows asked for per request, sent as pageSize every time.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Total pages from the last successful response; onLoadMore stops asking once mDataPage
     * reaches it.
     */
    private int mPageCount;

    private ErrorInfoView mErrorInfoVIew;
    /**
     * Also the page index sent with the next request: 0 asks for the first page, and each response
     * that is not an empty first page adds one.
     */
    private int mDataPage = 0;//已加载的数据页数
    private List<InventoryHistoryDataBean> mDataList = new ArrayList<>();
    /**
     * Selected date id, sent as dateId. It starts at 3, the id of the entry named in the initial
     * date tab label.
     */
    private long mDateId = 3;
    /**
     * Department and state ids both start at 0, the id of the first entry each of their option
     * lists gets.
     */
    private long mCurrentDepartmentId;
    private long mCurrentState;
    /**
     * Replaced in onCreate by the list carried in the intent extra "departmentList".
     */
    private ArrayList<TitleItem> mDepartmentList = new ArrayList<>();
    private ArrayList<TitleItem> mStateList = new ArrayList<>();
    private ArrayList<TitleItem> mDateList = new ArrayList<>();
    private InventoryHistoryAdapter mInventoryHistoryAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_history_view);
        // Builds the component with this activity as the view, which sets
        // mInventoryHistoryPresenter. This must run before getData, which skips the request while
        // the presenter is null.
        DaggerInventoryHistoryComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .inventoryHistoryPresenterModule(new InventoryHistoryPresenterModule(this))
                .build()
                .inject(this);
        setTitle(R.string.inventory_history);
        if(mDataList != null) {
            mDataList.clear();
        }
        mDepartmentList.clear();
        mStateList.clear();
        mDateList.clear();
        // The id of each entry is what getData sends as dateId.
        mDateList.add(new TitleItem("全部",0));
        mDateList.add(new TitleItem("今天",1));
        mDateList.add(new TitleItem("昨天",2));
        mDateList.add(new TitleItem("近三天",3));
        mDateList.add(new TitleItem("近七天",4));
        mDateList.add(new TitleItem("近一个月",5));
        // Department options come only from the launching intent. When the extra is absent, the
        // state list, the menus and the first request are all skipped and the screen stays empty.
        mDepartmentList = getIntent().getParcelableArrayListExtra("departmentList");
        if(mDepartmentList != null) {
            // An entry with id 0 goes at the front, so position 0 matches the default
            // mCurrentDepartmentId.
            mDepartmentList.add(0, new TitleItem("全部", 0));
            mStateList.add(new TitleItem("全部", 0));
            mStateList.add(new TitleItem("待监盘", 1));
            mStateList.add(new TitleItem("已监盘", 2));
            initVies();
            getData();
        }


    }

    /**
     * Builds the three filter menus and the content view that holds the refreshable history list,
     * then hands all of them to the DropDownMenu.
     */
    private void initVies() {
        ArrayList<View> popViews = new ArrayList<>();
        String department = "部门(全部)";
        String stateStr = "状态(全部)";
        String dateStr = "时间(近三天)";
        // Characters from index 2 to the end of each label get a colour and a 12sp size.
        Spannable departmentSpan = StringUtils.changeTextViewColorAndSize(department,2,department.length(),R.color.a777777,DensityUtils.sp2px(this,12));
        Spannable stateSpan = StringUtils.changeTextViewColorAndSize(stateStr,2,stateStr.length(),R.color.a777777,DensityUtils.sp2px(this,12));
        Spannable dateSpan = StringUtils.changeTextViewColorAndSize(dateStr,2,dateStr.length(),R.color.a777777,DensityUtils.sp2px(this,12));
        // The order here is department, date, state. It must match the order the three lists are
        // added to popViews, because setDropDownMenu pairs tabs and menus by position.
        Spannable[] headSpan = {departmentSpan,dateSpan, stateSpan};
        DropDownMenu mDropDownMenu = (DropDownMenu) $(R.id.dropDownMenu);
        RecyclerView rcy_departmen = new RecyclerView(this);
        rcy_departmen.setMinimumHeight(-2);
        rcy_departmen.setLayoutManager(new LinearLayoutManager(this));
        rcy_departmen.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .build());
        rcy_departmen.setAdapter(new InventoryHistoryTitleAdapter(this,
                mDepartmentList, 0, position -> {
            // Each pick stores the chosen id, resets to page 0 with an empty list, relabels the
            // current tab with the chosen title, closes the menu and reloads. The date and state
            // menus below follow the same steps.
            TitleItem titleItem = mDepartmentList.get(position);
            mCurrentDepartmentId = titleItem.id;
            mDataPage  = 0;
            if(mDataList != null){
                mDataList.clear();
            }
            String departmentStr = String.format("部门(%s)", titleItem.title);
            Spannable departmentStrSpan = StringUtils.changeTextViewColorAndSize(departmentStr,2,departmentStr.length(),R.color.a777777,DensityUtils.sp2px(this,12));
            mDropDownMenu.setTabText(departmentStrSpan);
            mDropDownMenu.closeMenu();
            getData();

        }));
        popViews.add(rcy_departmen);

        RecyclerView rcy_date = new RecyclerView(this);
        rcy_date.setMinimumHeight(-2);
        rcy_date.setLayoutManager(new LinearLayoutManager(this));
        rcy_date.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .build());
        rcy_date.setAdapter(new InventoryHistoryTitleAdapter(this,
                mDateList, 3, position -> {
            TitleItem titleItem = mDateList.get(position);
            mDateId = titleItem.id;
            mDataPage  = 0;
            if(mDataList != null){
                mDataList.clear();
            }
            String departmentStr = String.format("时间(%s)", titleItem.title);
            Spannable departmentStrSpan = StringUtils.changeTextViewColorAndSize(departmentStr,2,departmentStr.length(),R.color.a777777,DensityUtils.sp2px(this,12));
            mDropDownMenu.setTabText(departmentStrSpan);
            mDropDownMenu.closeMenu();
            getData();

        }));
        popViews.add(rcy_date);

        RecyclerView rcy_state = new RecyclerView(this);
        rcy_state.setLayoutManager(new LinearLayoutManager(this));
        rcy_state.setMinimumHeight(-2);
        rcy_state.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .build());
        rcy_state.setAdapter(new InventoryHistoryTitleAdapter(this,
                mStateList, 0, position -> {
            TitleItem titleItem = mStateList.get(position);
            mCurrentState = titleItem.id;
            mDataPage  = 0;
            if(mDataList != null){
                mDataList.clear();
            }
            String departmentStr = String.format("状态(%s)", titleItem.title);
            Spannable departmentStrSpan = StringUtils.changeTextViewColorAndSize(departmentStr,2,departmentStr.length(),R.color.a777777,DensityUtils.sp2px(this,12));
            mDropDownMenu.setTabText(departmentStrSpan);
            mDropDownMenu.closeMenu();
            getData();
        }));
        popViews.add(rcy_state);

        View childView = (View) LayoutInflater.from(this)
                .inflate(R.layout.view_inventory_history_child, mDropDownMenu, false);
        // The refresh container, error view and list are looked up in childView, the content shown
        // under the menus, not in the activity layout.
        mSvLoadMore = (SpringView) childView.findViewById(R.id.sv_inventory_history);
        mErrorInfoVIew = (ErrorInfoView) childView.findViewById(R.id.eiv_inventory_history);
        // Retry asks again for the same page with the current filters.
        mErrorInfoVIew.setLoadAgain(v -> getData());
        mSvLoadMore.setHeader(new MyRefreshHeader(this));
        mSvLoadMore.setFooter(new DefaultFooter(this));
        mSvLoadMore.setType(SpringView.Type.FOLLOW);
        mSvLoadMore.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always starts over from the first page.
                mDataPage = 0;
                if(mDataList != null) {
                    mDataList.clear();
                }
                getData();
            }

            @Override
            public void onLoadMore() {
                // Example: with 3 pages reported, load-more goes through at mDataPage 1 and 2. At
                // 3 it only closes the footer and shows a toast.
                if (mDataPage < mPageCount) {
                    getData();
                } else {
                    mSvLoadMore.onFinishFreshAndLoad();
                    CustomToast.showToast(CanBossAppContext.getInstance(), 0, 100, "没有更多了");
                }
            }
        });
        RecyclerView rcy_history = (RecyclerView) childView.findViewById(R.id.rcy_inventory_history);
        rcy_history.setLayoutManager(new LinearLayoutManager(this));
        // The click handler checks the position against mDataList, whose size changes on every
        // reset and append.
        if(mInventoryHistoryAdapter == null){
            mInventoryHistoryAdapter = new InventoryHistoryAdapter(position -> {
                if (position < 0 || position >= mDataList.size()) {
                    return;
                }
                InventoryHistoryDataBean inventoryHistoryDataBean = mDataList.get(position);
                Intent intent = new Intent(this, InventoryHistoryDetailActivity.class);
                intent.putExtra("countId", inventoryHistoryDataBean.getCountId());
                startActivity(intent);
            }, this);
        }
        rcy_history.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .marginProvider(mInventoryHistoryAdapter)
                .build());
        rcy_history.setAdapter(mInventoryHistoryAdapter);

        mDropDownMenu.setDropDownMenu(Arrays.asList(headSpan), popViews, childView);
    }

    /**
     * Shows the loading state first; returnInventoryHistoryData and onError both hide it. mDateId
     * is narrowed to int for the request.
     */
    private void getData() {
        if (mInventoryHistoryPresenter != null) {
            showLoading();
            mInventoryHistoryPresenter.getInventoryHistoryData(mDataPage, PAGE_SIZE, mCurrentDepartmentId, mCurrentState, (int) mDateId);
        }
    }


    @Override
    public void returnInventoryHistoryData(InventoryHistoryResponseBean bean) {
        hideLoading();
        // Ends whichever refresh or load-more animation started this request.
        mSvLoadMore.onFinishFreshAndLoad();
        if (bean != null) {
            mPageCount = bean.getPages();
            // On page 0 the list is replaced, so a refresh or filter change never appends to older
            // rows.
            if (mDataPage == 0){
                mDataList.clear();
            }
            // An empty first page shows the style-1 error view and leaves mDataPage at 0. An empty
            // later page still advances the counter but appends nothing.
            if(mDataPage == 0 && bean.getResult().size() < 1){
                mErrorInfoVIew.setStyle(1);
                mErrorInfoVIew.setVisibility(View.VISIBLE);
                return;
            }
            mErrorInfoVIew.setVisibility(View.GONE);
            // The page is counted only on success, so after a failure the next try asks for the
            // same page.
            mDataPage++;
            mDataList.addAll(bean.getResult());
            mInventoryHistoryAdapter.setData(mDataList);
        }else {
            mErrorInfoVIew.setStyle(1);
            mErrorInfoVIew.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(int code, String error) {
        hideLoading();
        mSvLoadMore.onFinishFreshAndLoad();
        // The presenter always passes code 2. The error view replaces the list only when the first
        // page failed; a failed load-more keeps the rows already shown. The message is shown as a
        // toast either way.
        if (code == 2 && mDataPage == 0) {
            mErrorInfoVIew.setStyle(0);
            mErrorInfoVIew.setVisibility(View.VISIBLE);
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }
}
