/*
 * Hosts three inventory tabs (raw material, low-value consumables, fixed assets) in a pager, one
 * fragment per tab, for a department picked from the title bar. onCreate injects the presenter,
 * reads the launch extras, registers a refresh receiver, builds the views and requests the
 * department list. returnUserStallsList then picks a department and loads the selected tab. Each
 * tab keeps its own count id, status id and reset flag, all chosen by mSelectTypePosition (0, 1,
 * 2). Presenter callbacks store the count id and status, refresh the status badge and pass the
 * data to the matching fragment.
 */
package com.galrovio.canboss.view.inventory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cpiz.android.bubbleview.BubbleFrameLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.PinyinUtil;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryIndexViewPagerAdapter;
import com.galrovio.canboss.view.inventory.adapter.InventorySelectTypeAdapter;
import com.galrovio.canboss.view.inventory.fragment.EasyConsumptionFragment;
import com.galrovio.canboss.view.inventory.fragment.FixedAssetsFragment;
import com.galrovio.canboss.view.inventory.fragment.InventoryRawMaterialFragment;
import com.galrovio.canboss.widget.NoScrollViewPager;
import com.galrovio.canboss.widget.SearchTitleView;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class InventoryIndexActivity extends BaseTitleActivity implements InventoryIndexContract.InventoryIndexView {
    @Inject
    InventoryIndexPresenter mInventoryIndexPresenter;

    private TextView mTxtCurrentTime;
    private NoScrollViewPager      mVpContent;
    private ErrorInfoView      mErrorInfoView;
    private SearchTitleView stvSearch;
    private LinearLayout       llyTitleInfoContent;

    /**
     * Reset flags: true means the tab must be refetched with a fresh count id the next time
     * updateInventoryData runs while that tab is selected. They are set on each department
     * (re)selection and cleared as soon as the fetch is sent.
     */
    private boolean            mRawResetData;
    private boolean            mEasyResetData;
    private boolean            mFixedResetData;

    public static final int INVENTORY_HISTORY_FOR_RESULT = 11;
    public static final int INVENTORY_MONITOR_HISTORY_FOR_RESULT = 12;

    public static final int JUMP_BACK_TO_INVENTORY_HISTORY = 20;
    public static final int JUMP_BACK_TO_MAIN = 21;

    private TextView mTxtSelectType;
    private TextView mTxtOrderState;
    private ImageView mImgSearch;

    /**
     * Index in this array equals the tab position and the fragment's index in mFragments, so all
     * three must stay in the same order.
     */
    private String[] mStTabTitles        = {"原材料", "低值易耗", "固定资产"};
    private ArrayList<Fragment> mFragments
            = new ArrayList<>();
    private InventoryIndexViewPagerAdapter
            mInventoryIndexViewPagerAdapter;
    private InventoryRawMaterialFragment mInventoryRawMaterialFragment;
    private EasyConsumptionFragment      mEasyConsumptionFragment;
    private FixedAssetsFragment          mFixedAssetsFragment;

    private boolean   mIsWarehouseman           = false;
    private ArrayList<TitleItem> mCurrentTitleList =
            new ArrayList<>();
    private TitleItem            mTitleItem;
    private int     mInventoryTypeId      = 1;
    /**
     * Last count id returned for each tab. It stays null until a result arrives. A later
     * getXxxMaterial(null) call keeps the stored id, so a broadcast refresh reloads the same count
     * rather than starting over.
     */
    private Long RawCountId = null;
    private Long FixedCountId = null;
    private Long EasyCountId = null;
    /**
     * Selected tab, 0 to 2; every switch in this class reads it to choose a fragment, count id or
     * status.
     */
    private int mSelectTypePosition = 0;
    private int mCurrentTitlePostion = 0;
    private long              mDepartmentId;
    private String            mServiceTime;
    /**
     * Latest status per tab from the server; 0 until the first result, which showOrderState
     * renders as an empty badge.
     */
    private int     mRawStatusId;
    private int     mEasyStatusId;
    private int     mFixedStatusId;

    /**
     * Stays 0 when the launch extra is absent; only the value 3 enables the monitor-history button
     * in showAllocation.
     */
    private int mCurrentInventoryJurisdiction;
    private PopupWindow selectInventoryTypePop;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_index);

        // Injection must precede initData, which skips the department request entirely when the
        // presenter is null.
        DaggerInventoryIndexComponent.builder()
                                     .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                                     .inventoryIndexModule(new InventoryIndexModule(this))
                                     .build()
                                     .inject(this);
        Intent intent = getIntent();
        // Both extras are read only when the jurisdiction extra is present and not -1; otherwise
        // the defaults 0 and false remain.
        if (intent != null && intent.getIntExtra("current_inventory_jurisdiction", -1) != -1) {
            mCurrentInventoryJurisdiction = intent.getIntExtra("current_inventory_jurisdiction", -1);
            mIsWarehouseman = intent.getBooleanExtra("is_warehouseman",false);
        }

        initUpdateDataBroadcast();
        initViews();
        initData();
    }

    BroadcastReceiver updateDataBroadcast;
    private void initUpdateDataBroadcast(){
        updateDataBroadcast = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                // 1: raw material, 2: low-value consumables, 3: fixed assets; otherwise refresh the current tab
                int type = intent != null ?intent.getIntExtra("inventory_type",-1) :0;
                // A null intent yields 0 and a missing extra yields -1, so both fall to the
                // default branch. Fetches here bypass the reset flags and pass null, reusing the
                // tab's stored count id.
                switch (type) {
                    case 1:
                        getRawMaterial(null);
                        break;
                    case 2:
                        getEasyMaterial(null);
                        break;
                    case 3:
                        getFixedMaterial(null);
                        break;
                    default:
                        updateInventoryData();
                        break;
                }
            }
        };
        // Paired with unregisterReceiver in onDestroy; senders must use this exact action string.
        registerReceiver(updateDataBroadcast,new IntentFilter("update_inventory_index_data"));
    }

    /**
     * Also serves as the error view's retry action, so a failed or empty department list can be
     * re-requested.
     */
    private void initData() {
        if(mInventoryIndexPresenter != null){
            showLoading();
            mInventoryIndexPresenter.getUserStallsList();
        }
    }

    private void initViews() {
        mTxtCurrentTime = $(R.id.txt_inventory_current_time);
        mVpContent = $(R.id.vp_inventory_index);
        mErrorInfoView = $(R.id.eiv_inventory_index);
        stvSearch = $(R.id.stv_inventory_index_search);
        llyTitleInfoContent = $(R.id.lly_inventory_index_title_content);
        mTxtSelectType = $(R.id.txt_inventory_index_select_type);
        mTxtOrderState = $(R.id.txt_inventory_index_order_state);
        mImgSearch = $(R.id.img_inventory_index_search);

        mTxtSelectType.setText(mStTabTitles[mSelectTypePosition]);

        // throttleFirst accepts one click and drops any others within the next 500 ms, so a double
        // tap does not enter search twice.
        RxView.clicks(mImgSearch)
              .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Void aVoid) -> {
                    // Swaps the title strip for the search bar, then puts only the selected tab's
                    // fragment into search mode.
                    llyTitleInfoContent.setVisibility(View.GONE);
                    stvSearch.setVisibility(View.VISIBLE);
                    stvSearch.setShowSearch();
                    switch (mSelectTypePosition) {
                        case 0:
                            if (mInventoryRawMaterialFragment != null) {
                                mInventoryRawMaterialFragment.startSearch(true);
                            }
                            break;
                        case 1:
                            if (mEasyConsumptionFragment != null) {
                                mEasyConsumptionFragment.startSearch(true);
                            }
                            break;
                        case 2:
                            if (mFixedAssetsFragment != null) {
                                mFixedAssetsFragment.startSearch(true);
                            }
                            break;
                    }
                });

        RxView.clicks(mTxtSelectType)
              .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe((Void aVoid) -> {
                    showSelectTypePop();
                });

        stvSearch.setTextChangedListener((searchText) -> {
            // The search view reports the sentinel "cancel_search" on cancel; the title strip
            // returns and the current fragment reloads from the server.
            if (searchText.equals("cancel_search")) {
                stvSearch.setVisibility(View.GONE);
                llyTitleInfoContent.setVisibility(View.VISIBLE);
                switch (mSelectTypePosition) {
                    case 0:
                        if (mInventoryRawMaterialFragment != null) {
                            mInventoryRawMaterialFragment.loadServerData();
                        }
                        break;
                    case 1:
                        if (mEasyConsumptionFragment != null) {
                            mEasyConsumptionFragment.loadServerData();
                        }
                        break;
                    case 2:
                        if (mFixedAssetsFragment != null) {
                            mFixedAssetsFragment.loadServerData();
                        }
                        break;
                }
            } else {
                // isEmpty holds true when searchText has characters; only then is the text checked
                // for Chinese, so an empty query always passes false.
                boolean isEmpty = !TextUtils.isEmpty(searchText);
                boolean isContainChinese = false;
                if(isEmpty)
                    isContainChinese = PinyinUtil.isContainChinese(
                                searchText);
                switch (mSelectTypePosition) {
                    case 0:
                        if (mInventoryRawMaterialFragment != null) {
                            mInventoryRawMaterialFragment.searchData(
                                    searchText,isContainChinese);
                        }
                        break;
                    case 1:
                        // Like the raw and fixed tabs, this tab also receives empty strings.
                        if (mEasyConsumptionFragment != null) {

                                mEasyConsumptionFragment.searchData(
                                        searchText,isContainChinese);
                        }
                        break;
                    case 2:
                        if (mFixedAssetsFragment != null) {
                            mFixedAssetsFragment.searchData(
                                    searchText,isContainChinese);
                        }
                        break;
                }
            }
        });

        mErrorInfoView.setLoadAgain((text) -> initData());

        // With three pages, a limit of 3 keeps every fragment alive, so the fields referencing
        // them keep receiving data for off-screen tabs.
        mVpContent.setOffscreenPageLimit(3);

        // Clearing first keeps mFragments at exactly three entries if initViews runs again.
        if (mFragments != null && mFragments.size() > 0) {
            mFragments.clear();
        }
        mInventoryRawMaterialFragment = InventoryRawMaterialFragment.getInstance();
        mEasyConsumptionFragment = EasyConsumptionFragment.getInstance();
        mFixedAssetsFragment = FixedAssetsFragment.getInstance();
        // Order of adding fixes the pager position of each fragment and must match mStTabTitles.
        mFragments.add(mInventoryRawMaterialFragment);
        mFragments.add(mEasyConsumptionFragment);
        mFragments.add(mFixedAssetsFragment);
        // The adapter is created once and reused on later calls.
        if (mInventoryIndexViewPagerAdapter == null) {
            mInventoryIndexViewPagerAdapter = new InventoryIndexViewPagerAdapter(
                    getSupportFragmentManager(), mFragments);
        }

        mVpContent.setAdapter(mInventoryIndexViewPagerAdapter);
    }

    private void showCurrentInventoryOrderState(){
        // Shows the status of the selected tab, whichever tab's result triggered the call.
        switch (mSelectTypePosition){
            case 0:
                showOrderState(mRawStatusId);
                break;
            case 1:
                showOrderState(mEasyStatusId);
                break;
            case 2:
                showOrderState(mFixedStatusId);
                break;
        }
    }

    private void showOrderState(int statusId){
        // Status 2 and 3 each get their own text and background; any other value, such as the
        // initial 0, clears the badge text and background.
        if (statusId == 2) {
            mTxtOrderState.setText(R.string.waiting_inventory);
            mTxtOrderState.setBackground(getResources()
                    .getDrawable(R.drawable.shape_txt_allocation_type_a1b3c8));
        }else if (statusId == 3) {
            mTxtOrderState.setText(R.string.ok_inventory);
            mTxtOrderState.setBackground(getResources()
                    .getDrawable(R.drawable.shape_txt_allocation_type_yellow));
        }else {
            mTxtOrderState.setText("");
            mTxtOrderState.setBackground(null);
        }
    }

    public void showSelectTypePop() {
        // A new popup and adapter are built on each open, so the highlighted row always reflects
        // the current mSelectTypePosition.
        selectInventoryTypePop = new PopupWindow(InventoryIndexActivity.this);
        BubbleFrameLayout view = (BubbleFrameLayout) LayoutInflater.from(InventoryIndexActivity.this)
                                .inflate(R.layout.view_inventory_select_type_down, null);
        RecyclerView rcySelectType = view.findViewById(R.id.rcy_inventory_select_type);
        rcySelectType.setLayoutManager(new LinearLayoutManager(InventoryIndexActivity.this));
        InventorySelectTypeAdapter selectTypeAdapter = new InventorySelectTypeAdapter(
                InventoryIndexActivity.this, mStTabTitles, mSelectTypePosition, (position) -> {
                // Choosing a row switches pager, label and badge, then updateInventoryData fetches
                // only if that tab's reset flag is still set. Example: after a department change
                // all flags are true; opening tab 1 fetches once, and returning to tab 0 already
                // fetched sends no new request.
                selectInventoryTypePop.dismiss();
                mSelectTypePosition = position;
                mVpContent.setCurrentItem(position);
                mTxtSelectType.setText(mStTabTitles[position]);
                showCurrentInventoryOrderState();
                updateInventoryData();
        });
        rcySelectType.setAdapter(selectTypeAdapter);
        rcySelectType.addItemDecoration(new HorizontalDividerItemDecoration.Builder(InventoryIndexActivity.this)
                .colorResId(R.color.dbdbdb).size(1).build());
        // A background drawable together with focusable lets the popup be dismissed by the back
        // key; outside touches are not dismissing it.
        selectInventoryTypePop.setBackgroundDrawable(new BitmapDrawable());
        selectInventoryTypePop.setWidth(DensityUtils.dp2px(InventoryIndexActivity.this,90));
        selectInventoryTypePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        selectInventoryTypePop.setFocusable(true);
        selectInventoryTypePop.setTouchable(true);
        selectInventoryTypePop.setOutsideTouchable(false);
        selectInventoryTypePop.setContentView(view);
        selectInventoryTypePop.showAsDropDown(mTxtSelectType);
        // The arrow points up while the popup is open; the dismiss listener puts the down arrow
        // back.
        mTxtSelectType.setCompoundDrawables(null, null,
                getDraw(R.mipmap.icon_inventory_select_type_up), null);
        selectInventoryTypePop.setOnDismissListener(() -> mTxtSelectType.setCompoundDrawables(null, null,
                getDraw(R.mipmap.icon_inventory_select_type_down), null));
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setTitleOrSelectIndex(int selectIndex){
        // Picking another department stores its item, id and position, refreshes the right button,
        // clears all three count ids and flags all tabs for refetch. Only the selected tab is
        // loaded now; the others load when next selected.
        setTitle(mCurrentTitleList, selectIndex, (TitleItem item, Integer position) -> {
            mTitleItem = item;
            mDepartmentId = mCurrentTitleList.get(position).id;
            mCurrentTitlePostion = position;
            showAllocation();
            RawCountId = null;
            EasyCountId = null;
            FixedCountId = null;
            mRawResetData = true;
            mEasyResetData = true;
            mFixedResetData = true;
            updateInventoryData();
        });
        // Initial display: flag every tab and load the selected one for the department chosen in
        // returnUserStallsList.
        mRawResetData = true;
        mEasyResetData = true;
        mFixedResetData = true;
        updateInventoryData();
    }

    private void showAllocation(){
        // Jurisdiction 3 shows a second title button that opens the monitor history with this
        // jurisdiction and the extra value 1; any other value hides that button.
        if (mCurrentInventoryJurisdiction == 3) {
            setRightBtn2(R.layout.view_inventory_allocation_ico,
                    (View view) -> {
                        Intent intent = new Intent(this,InventoryMonitorHistoryActivity.class);
                        intent.putExtra("current_inventory_jurisdiction",
                                mCurrentInventoryJurisdiction);
                        intent.putExtra("no_dispose_or_dispose",1);
                        startActivity(intent);
                    });
        } else {
            hideRightTitleIco2();
        }
    }

    @Override public void returnUserStallsList(List<TitleItem> rows) {
        // Null or empty list: shows the error view in style 1 with a fixed title, and no tab data
        // is requested.
        if(rows == null || rows.size() <=0){
            hideLoading();
            setTitle("盘点");
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
            return;
        }
        mErrorInfoView.setVisibility(View.GONE);
        // The list is rebuilt in place so the history screen and title callbacks see the same
        // instance.
        if (mCurrentTitleList != null && mCurrentTitleList.size() > 0) {
            mCurrentTitleList.clear();
        }
        if(mCurrentTitleList == null){
            mCurrentTitleList = new ArrayList<>();
        }
        mCurrentTitleList.addAll(rows);
        // The first row flagged isSelected wins; if none is flagged the previous position stays,
        // which is 0 on first load.
        for (int i= 0; i < mCurrentTitleList.size(); i++){

            if(mCurrentTitleList.get(i).isSelected){
                mCurrentTitlePostion = i;
                break;
            }
        }
        mTitleItem = mCurrentTitleList.get(mCurrentTitlePostion);
        // The selected department's today value becomes the date shown at the top; it is set only
        // here.
        mServiceTime = mTitleItem.today;
        mDepartmentId = mTitleItem.id;
        mTitleItem.checked = true;

        mTxtCurrentTime.setText(mServiceTime);
        // This call triggers the first data request for the selected tab.
        setTitleOrSelectIndex(mCurrentTitlePostion);

        // Opens the history screen with the whole department list, using request code 1.
        setRightBtn1(R.layout.view_inventory_allocation_history,
                (View view) -> {
                    Intent intent = new Intent(this,InventoryHistoryActivity.class);
                    intent.putParcelableArrayListExtra("departmentList", mCurrentTitleList);
                    startActivityForResult(intent, 1);
                });
        showAllocation();

    }

    /**
     * Fetches the selected tab only if its reset flag is set, always starting from a null count
     * id, then clears the flag so later tab switches reuse the loaded data.
     */
    public void updateInventoryData(){
        switch (mSelectTypePosition){
            case 0:
                if(mRawResetData) {
                    RawCountId = null;
                    getRawMaterial(RawCountId);
                    mRawResetData = false;
                }
                break;
            case 1:
                if(mEasyResetData) {
                    EasyCountId = null;
                    getEasyMaterial(EasyCountId);
                    mEasyResetData = false;
                }
                break;
            case 2:
                if(mFixedResetData) {
                    FixedCountId = null;
                    getFixedMaterial(FixedCountId);
                    mFixedResetData = false;
                }
                break;
        }
    }

    /**
     * A non-null countId replaces the stored one; null keeps it. The request uses the current
     * department id, and loading is hidden in the matching return callback or onError.
     */
    public void getRawMaterial(Long countId){
        if(countId != null)
            RawCountId = countId;
        if(mInventoryIndexPresenter != null){
            showLoading();
            mInventoryIndexPresenter.getStallsRawMaterialInventoryData(mDepartmentId,RawCountId);
        }
    }

    public void getEasyMaterial(Long countId){
        if(countId != null)
            EasyCountId = countId;
        if(mInventoryIndexPresenter != null){
            showLoading();
            mInventoryIndexPresenter.getStallsEasyConsumptionInventoryData(mDepartmentId,EasyCountId);
        }
    }

    public void getFixedMaterial(Long countId){
        if(countId != null)
            FixedCountId = countId;
        if(mInventoryIndexPresenter != null){
            showLoading();
            mInventoryIndexPresenter.getStallsFixedAssetsInventoryData(mDepartmentId,FixedCountId);
        }
    }

    /**
     * A null result or missing fragment only hides loading; otherwise the returned count id is
     * kept for later refreshes of this tab.
     */
    @Override public void returnRawMaterialInventoryData(InventoryRawBean result) {
        hideLoading();
        if(result != null && mInventoryRawMaterialFragment != null ){
            RawCountId = result.getCountId();
            mRawStatusId = result.getStatusId();
            // The badge shows the selected tab's status, so a raw result arriving while another
            // tab is shown leaves that tab's badge in place.
            showCurrentInventoryOrderState();
            mInventoryRawMaterialFragment.setInventoryData(result,mDepartmentId);
        }
    }

    @Override public void returnEasyConsumptionInventoryData(InventoryRawBean result) {
        hideLoading();
        if(result != null && mEasyConsumptionFragment != null ){
            EasyCountId = result.getCountId();
            mEasyStatusId = result.getStatusId();
            showCurrentInventoryOrderState();
            mEasyConsumptionFragment.setInventoryData(result, mDepartmentId);
        }
    }

    @Override public void returnFixedAssetsInventoryData(InventoryRawBean result) {
        hideLoading();
        if(result != null && mFixedAssetsFragment != null ){
            FixedCountId = result.getCountId();
            mFixedStatusId = result.getStatusId();
            showCurrentInventoryOrderState();
            mFixedAssetsFragment.setInventoryData(result, mDepartmentId);
        }
    }

    @Override public void onError(int code, int errorCode, String errorMsg) {
        hideLoading();
        // Code 1, 2 or 3 routes the error to the raw, consumables or fixed-assets fragment; the
        // toast is shown for every code, including unmatched ones.
        switch (code){
            case 1:
                if(mInventoryRawMaterialFragment!=null)
                    mInventoryRawMaterialFragment.onError(errorCode,errorMsg);
                break;
            case 2:
                if(mEasyConsumptionFragment!=null)
                    mEasyConsumptionFragment.onError(errorCode,errorMsg);
                break;
            case 3:
                if(mFixedAssetsFragment!=null)
                    mFixedAssetsFragment.onError(errorCode,errorMsg);
                break;
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(),errorMsg);
    }

    @Override public void getUserStallsFail(String msg) {
        hideLoading();
        setTitle("盘点");
        mErrorInfoView.setVisibility(View.VISIBLE);
        // Style 0 marks a failed request, in contrast to style 1 used for an empty department
        // list.
        mErrorInfoView.setStyle(0);
        CustomToast.showToastCenter(CanBossAppContext.getInstance(),msg);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        // Guards unregistering in case the receiver was never created.
        if(updateDataBroadcast != null)
            unregisterReceiver(updateDataBroadcast);
    }
}
