/*
 * Shows the list of low-value consumable materials for an inventory count and lets the user
 * zero-fill empty quantities, save temporarily, submit, or start a recount. The host activity
 * pushes data in through setInventoryData, which stores the list, updates the shared count id in
 * PermissionsHolder and picks the bottom buttons by status. The click handlers set up in initData
 * edit that same list in place and hand the whole bean to the injected presenter. The presenter
 * answers through returnSubmitInventoryResultData or onError, and after a final submit the
 * fragment asks the activity to reload with the returned count id. searchData, startSearch and
 * loadServerData switch the adapter between the full list and a filtered copy.
 */
package com.galrovio.canboss.view.inventory.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.inventory.InventoryRawBean;
import com.galrovio.canboss.model.bean.inventory.InventoryReturnSubmitBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.inventory.InventoryIndexActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryMaterialAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 低值易耗辅料
 */

public class EasyConsumptionFragment extends BaseFragment implements EasyConsumptionContract.View {

    /**
     * Filled by the injection in onCreate; the click handlers still check it for null before
     * submitting.
     */
    @Inject
    EasyConsumptionPresenter mEasyConsumptionPresenter;

    /**
     * Built only when null in initData, so it is reused when the view is recreated; onDestroy
     * clears it.
     */
    private InventoryMaterialAdapter mInventoryMaterialAdapter;
    /**
     * Department id sent with every submit, taken from the last setInventoryData call.
     */
    private long mDepartmentId;
    /**
     * Set in onAttach; the recount button and the reload after a final submit go through it.
     */
    private InventoryIndexActivity mActivity;

    private LinearLayout mRllOperationContent;
    private CheckBox mCbSetZero;
    private TextView mTxtSaveTemporary;
    private TextView mTxtSubmit;
    private TextView mTxtAgeinInventory;
    private RecyclerView mRcyContent;
    private ErrorInfoView mErrorInfoView;
    private LinearLayout mRlyContent;
    private RelativeLayout mRlySubmitRoot;


    /**
     * Bean from the last setInventoryData call; both submit buttons send it whole, and its count
     * id is replaced after each successful submit.
     */
    private InventoryRawBean mInventoryRawBean;
    /**
     * Same list object as mInventoryRawBean.getMaterialList(), so the zero-fill toggle edits
     * exactly the data that is later submitted.
     */
    private List<InventoryRawBean.MaterialListBean> mEasyConsumptionDataList;

    /**
     * One shared instance for every getInstance call, so all fields keep their values between
     * uses.
     */
    private static final EasyConsumptionFragment mInstance = new EasyConsumptionFragment();

    /**
     * Reused result list for searches; cleared and refilled by searchData and emptied by
     * startSearch(true).
     */
    private List<InventoryRawBean.MaterialListBean> mSearchData = new ArrayList<>();
    /**
     * Set by the recount button and reset to false by the next setInventoryData, so it affects
     * only that one load.
     */
    private boolean mIsAgainInventory;
    /**
     * Status of the last load, lowered from 2 to 1 on a recount; search and reload pass it to the
     * adapter again.
     */
    private int mStatusId;

    /**
     * Returns the same static instance on every call.
     */
    public static EasyConsumptionFragment getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this fragment into the module as the contract view, so the presenter it injects
        // calls back into this fragment.
        DaggerEasyConsumptionComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .easyConsumptionPresenterModule(new EasyConsumptionPresenterModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_easy_consumption, container, false);
        mRllOperationContent = (LinearLayout) view.findViewById(R.id.lly_raw_material_operation_content);
        mCbSetZero = (CheckBox) view.findViewById(R.id.cb_raw_material_edit_zero);
        mTxtSaveTemporary = (TextView) view.findViewById(R.id.txt_raw_material_temporary_save);
        mTxtSubmit = (TextView) view.findViewById(R.id.txt_raw_material_submit);
        mTxtAgeinInventory = (TextView) view.findViewById(R.id.txt_raw_material_again_inventory);
        mRcyContent = (RecyclerView) view.findViewById(R.id.rcy_easy_consumption);
        mErrorInfoView = (ErrorInfoView) view.findViewById(R.id.eiv_easy_eror_info);
        // Retry reloads through the activity with the count id kept in PermissionsHolder.
        mErrorInfoView.setLoadAgain(clickedView -> {
            if (getActivity() != null) {
                ((InventoryIndexActivity) getActivity()).getEasyMaterial(PermissionsHolder.sEasyCountId);
            }
        });
        mRlyContent = (LinearLayout) view.findViewById(R.id.rly_easy_consumption_content);
        mRlySubmitRoot = (RelativeLayout) view.findViewById(R.id.rly_raw_material_bottom);
        // Must run after every view above is looked up, because its handlers use them.
        initData();
        return view;
    }


    /**
     * 这一层处理界面点击事件，分发。处理一些显示问题。 网络请求数据处理层在 {@link #mEasyConsumptionPresenter}
     */
    private void initData() {
        mCbSetZero.setText(R.string.easy_consumption_not_edit_set_zero);
        final String submitText = getString(R.string.submit_easy_consumption);
        // Resizes the characters from index 3 to the end of the submit text to 12sp.
        mTxtSubmit.setText(StringUtils.changeTextViewCharSize(submitText, DensityUtils.sp2px(getActivity(), 12f), 3, submitText.length()));
        mRcyContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mInventoryMaterialAdapter == null) {
            mInventoryMaterialAdapter = new InventoryMaterialAdapter(
                    (entity, change) -> {
                        if (change == 1 && entity.getQuantity() == null) {
                            mCbSetZero.setChecked(false);
                            mCbSetZero.setClickable(true);
                        }
                    }
                    , getActivity(), true);
        }
        mRcyContent.setAdapter(mInventoryMaterialAdapter);
        mRcyContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .marginProvider(mInventoryMaterialAdapter)
                .colorResId(R.color.ededed)
                .showLastDivider()
                .sizeResId(R.dimen.common_line_hight)
                .build());
        //点击置零
        RxView.clicks(mCbSetZero).subscribe(aVoid -> {
            mCbSetZero.setClickable(false);//特定情况变无效 ， 等显示列表维护完之后再处理是否为可点击
            // Checked: each item without a quantity gets 0 and is flagged selected, so that
            // unchecking can tell these zeros apart.
            if (mCbSetZero.isChecked()) {//let all inventoried and not check item set 0  点击置零
                if (mEasyConsumptionDataList != null && mEasyConsumptionDataList.size() > 0) {
                    Iterator<InventoryRawBean.MaterialListBean> iterator = mEasyConsumptionDataList.iterator();
                    while (iterator.hasNext()) {
                        InventoryRawBean.MaterialListBean next = iterator.next();
                        if (next.getQuantity() == null) {
                            next.setSelected(true);
                            next.setQuantity(0d);
                        }
                    }
                }
            } else {
                // Unchecked: only items with the selected flag go back to null. Example:
                // quantities null, 5, null with nothing selected become 0, 5, 0 with the first and
                // third selected on check, and null, 5, null again on uncheck.
                if (mEasyConsumptionDataList != null && mEasyConsumptionDataList.size() > 0) {//let all produce 【点击置零】reset to setQuantity to null
                    Iterator<InventoryRawBean.MaterialListBean> iterator = mEasyConsumptionDataList.iterator();
                    while (iterator.hasNext()) {
                        InventoryRawBean.MaterialListBean next = iterator.next();
                        if (next.getSelected()) {
                            next.setQuantity(null);
                            next.setSelected(false);
                        }
                    }
                }
            }
            mInventoryMaterialAdapter.notifyDataSetChanged();
            // Clickable again only once the list and the adapter are updated.
            mCbSetZero.setClickable(true);
        });
        //暂时提交
        RxView.clicks(mTxtSaveTemporary).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Nothing to save until data has been loaded.
            if (mInventoryRawBean == null || mInventoryRawBean.getMaterialList() == null) return;
            showFraLoading();
            if (mEasyConsumptionPresenter != null) {
                // Flag 1 is a temporary save; the same flag returns in
                // returnSubmitInventoryResultData, where it only shows a toast.
                mEasyConsumptionPresenter.submitEasyConsumptionInventoryData(mInventoryRawBean, mDepartmentId, 1);
            }
        });
        //全部提交
        RxView.clicks(mTxtSubmit).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (mEasyConsumptionDataList == null) return;
            // Any item still without a quantity blocks the submit with a warning, so every item
            // must be filled in or zero-filled first.
            for (InventoryRawBean.MaterialListBean bean : mEasyConsumptionDataList) {
                if (bean.getQuantity() == null) {
                    String warningText = getString(R.string.easy_consumption_please_complete_submit);
                    showInventoryNoCompleteDialog(warningText);
                    return;
                }
            }
            // The request is sent only from the dialog's confirm listener.
            final CommonErrorAlert errorAlert = new CommonErrorAlert(getActivity(), getString(R.string.inventory_are_you_submit_inventory));
            errorAlert.show();
            errorAlert.setOnEmptyListener(() -> {
                if (mEasyConsumptionPresenter != null) {
                    showFraLoading();
                    // Flag 2 is the final submit; on success the fragment reloads the list with
                    // the new count id.
                    mEasyConsumptionPresenter.submitEasyConsumptionInventoryData(mInventoryRawBean, mDepartmentId, 2);
                }
            });
        });
        //再次盘点
        RxView.clicks(mTxtAgeinInventory).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Makes the next setInventoryData hide the temporary-save button and reopen a
            // completed list for editing.
            mIsAgainInventory = true;
            if (mActivity != null) {
                mActivity.getEasyMaterial(PermissionsHolder.sEasyCountId);
            }
        });
    }

    /**
     * 外层调用设置库存列表数据
     *
     * @param inventoryRawBean  列表数据bean
     * @param inventoryDeparent 科室Id
     */
    public void setInventoryData(InventoryRawBean inventoryRawBean, long inventoryDeparent) {
        // inventoryRawBean must be non-null, because its status is read before anything else.
        mStatusId = inventoryRawBean.getStatusId();
        if (mIsAgainInventory) {//再次盘点 提交按钮文本变为提交，并不显示暂存按钮
            mTxtSaveTemporary.setVisibility(View.GONE);
            mTxtSubmit.setText(getString(R.string.submit));
            // Status 3 on a recount shows a toast saying the list was already confirmed.
            if (mStatusId == 3) {
                CustomToast.showToastCenter(CanBossAppContext.getInstance(), "今天的低值易耗\n已被监盘人确认");
            }
        }
        // The shared instance keeps the error view and the checkbox state from the last load, so
        // both are reset here.
        mErrorInfoView.setVisibility(View.GONE);//外层有切换，多次重复点击清空状态
        mCbSetZero.setChecked(false);
        mDepartmentId = inventoryDeparent;
        mInventoryRawBean = inventoryRawBean;
        if (mInventoryRawBean != null) {
            // Kept in PermissionsHolder so the retry and recount reloads ask for the same count.
            PermissionsHolder.sEasyCountId = mInventoryRawBean.getCountId();//后台求情的盘点id
        }
        mEasyConsumptionDataList = inventoryRawBean.getMaterialList();
        // A recount of a completed list is shown as status 1 so editing and the operation buttons
        // come back. Example: status 2 with a recount goes to switchStatusShowUI(1).
        if (mIsAgainInventory && mStatusId == 2) {//再盘 且原来都是完成状态
            mStatusId = 1;
        }
        switchStatusShowUI(mStatusId);
        mIsAgainInventory = false;
        // A null or empty list hides the content and shows the no-data style 1.
        if (mEasyConsumptionDataList == null || mEasyConsumptionDataList.size() < 1) {//VISIBLE GONE
            mRlyContent.setVisibility(View.GONE);
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);//没有数据
        } else {
            mRlyContent.setVisibility(View.VISIBLE);
        }
    }

    //切换按钮显示，对应底部
    private void switchStatusShowUI(int statusId) {
        // Statuses 0 and 1 show the operation bar, 2 shows only the recount button, and 3 shows
        // neither; any other value leaves both the buttons and the adapter data unchanged.
        switch (statusId) {
            case 0:
            case 1:
                mTxtAgeinInventory.setVisibility(View.GONE);
                mRllOperationContent.setVisibility(View.VISIBLE);
                mInventoryMaterialAdapter.setData(mEasyConsumptionDataList, statusId);
                break;
            case 2:
                mRllOperationContent.setVisibility(View.GONE);
                mTxtAgeinInventory.setVisibility(View.VISIBLE);
                mInventoryMaterialAdapter.setData(mEasyConsumptionDataList, statusId);
                break;
            case 3:
                mRllOperationContent.setVisibility(View.GONE);
                mTxtAgeinInventory.setVisibility(View.GONE);
                mInventoryMaterialAdapter.setData(mEasyConsumptionDataList, statusId);
                break;
        }
    }

    @Override
    public void returnSubmitInventoryResultData(InventoryReturnSubmitBean inventoryReturnSubmitBean, int flag) {
        // Ends the loading shown by the submit handlers.
        hideFraLoading();
        if (inventoryReturnSubmitBean != null) {
            // The count id from the server replaces both the shared id and the bean's, so later
            // submits and reloads use it.
            PermissionsHolder.sEasyCountId = inventoryReturnSubmitBean.getCountId();
            if (mInventoryRawBean != null) {
                mInventoryRawBean.setCountId(PermissionsHolder.sEasyCountId);//记录上次提交的盘点id
            }
            // Flag 1 only shows a toast; any other flag reloads through the activity with the
            // returned id, so the list shows the submitted state.
            if (flag == 1) {//提交状态变化，再次调用 getMaterial 如果是提交非暂存 使用提交接口返回的id 调用getMaterial get提交过后的实际数据
                CustomToast.showToastCenter(CanBossAppContext.getInstance(), getResources().getString(R.string.save_ok));
            } else if (mActivity != null) {
                mActivity.getEasyMaterial(inventoryReturnSubmitBean.getCountId());
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an InventoryIndexActivity, or this cast throws.
        mActivity = (InventoryIndexActivity) activity;
    }

    @Override
    public void onError(int code, String message) {
        hideFraLoading();
        // Only code 2 switches to load-failed style 0 and hides the operation bar; the presenter's
        // submit errors use code 1 and only show the toast.
        if (code == 2 && mErrorInfoView != null) {//加载失败
            mErrorInfoView.setStyle(0);
            mErrorInfoView.setVisibility(View.VISIBLE);
            mRllOperationContent.setVisibility(View.GONE);
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), message);
    }

    @Override
    public void onDestroy() {
        // Drops the activity reference and the adapter built with it, which the static instance
        // would otherwise keep.
        super.onDestroy();
        // Dismisses any loading that is still showing from a pending request.
        hideFraLoading();
        mInventoryMaterialAdapter = null;
        if (mActivity != null) {
            mActivity = null;
        }
    }

    /**
     * Brings back the full list, for example after a search; startSearch(false) shows the bottom
     * bar again, and an empty list shows no-data style 1.
     */
    public void loadServerData() {
        if (mEasyConsumptionDataList != null && mEasyConsumptionDataList.size() > 0) {
            mErrorInfoView.setVisibility(View.GONE);
            mInventoryMaterialAdapter.setData(mEasyConsumptionDataList, mStatusId);
            startSearch(false);
        } else {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }
    }

    /**
     * 搜索数据处理请求在这
     *
     * @param searchString 搜索条件，
     * @param byName       是否按名字搜索，否则 按拼音头搜索
     */
    public void searchData(String searchString, boolean byName) {
        // An empty query returns at once and leaves the current list showing.
        if (TextUtils.isEmpty(searchString)) {
            return;
        }
        mSearchData.clear();
        // The adapter is given the emptied list first, so old results are gone even if nothing
        // matches.
        mInventoryMaterialAdapter.setData(mSearchData, mStatusId);
        if (mEasyConsumptionDataList != null && mEasyConsumptionDataList.size() > 0) {
            for (InventoryRawBean.MaterialListBean entity : mEasyConsumptionDataList) {
                String materialName = entity.getMaterialName();//易耗品Name
                String pinyin = entity.getPinyin();//拼音
                // A name search is a case-sensitive substring match; a pinyin search lowercases
                // both sides. Example: pinyin "FS" matches the query "fs".
                if (byName) {
                    if (!TextUtils.isEmpty(materialName)) {
                        if (materialName.contains(searchString)) {//搜索结果加入
                            mSearchData.add(entity);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(pinyin)) {
                        //拼音、佛山、FS
                        String temp = pinyin.toLowerCase();
                        if (temp.contains(searchString.toLowerCase())) {//搜索结果加入
                            mSearchData.add(entity);
                        }
                    }
                }
            }
        }
        // With no match the adapter keeps the empty list set above, and the no-data style 1 is
        // shown.
        if (mSearchData != null && mSearchData.size() > 0) {
            mErrorInfoView.setVisibility(View.GONE);
            mInventoryMaterialAdapter.setData(mSearchData, mStatusId);
        } else {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }
    }

    /**
     * Entering a search clears the list and hides the bottom submit bar; false only shows the bar
     * again and leaves the list alone.
     */
    public void startSearch(boolean isSearch) {
        if (isSearch) {
            mSearchData.clear();
            mInventoryMaterialAdapter.setData(mSearchData, mStatusId);
            mRlySubmitRoot.setVisibility(View.GONE);
        } else {
            mRlySubmitRoot.setVisibility(View.VISIBLE);
        }
    }
}
