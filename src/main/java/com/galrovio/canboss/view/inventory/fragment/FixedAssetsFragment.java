/*
 * Shows a department's fixed-asset inventory list and lets the user fill in quantities, zero the
 * empty rows, save, submit, or reopen a submitted count. The hosting InventoryIndexActivity loads
 * the data and passes it in through setInventoryData. That method keeps the bean, stores its count
 * id in PermissionsHolder.sFixedCountId and picks the visible controls from the status id. Save
 * and submit go through the injected FixedAssetsPresenter, which answers with
 * returnSubmitInventoryResultData or onError. The search methods switch the adapter between the
 * full list and a filtered list that holds the same row objects.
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FixedAssetsFragment extends BaseFragment implements FixedAssetsContract.View {

    /**
     * One instance serves every getInstance call for the life of the process, so fields such as
     * mIsAgainInventory, mStatusId and mSearchData keep their values from one view creation to the
     * next.
     */
    private static final FixedAssetsFragment mInstance = new FixedAssetsFragment();
    /**
     * This is the same list object as mInventoryRawBean.getMaterialList(), so quantities edited
     * through the adapter or the set-zero box are what save and submit later send.
     */
    private List<InventoryRawBean.MaterialListBean> mFixedAssetsDataList;
    private CheckBox mCbSetZero;
    private TextView mTxtSaveTemporary;
    private TextView mTxtSubmit;
    private RecyclerView mRcyContent;
    private InventoryMaterialAdapter mInventoryMaterialAdapter;
    private long mDepartmentId;
    private InventoryRawBean mInventoryRawBean;
    @Inject
    FixedAssetsPresenter mFixedAssetsPresenter;
    private InventoryIndexActivity mActivity;
    private LinearLayout mRllOperationContent;
    /**
     * Set by the reopen button and read by the next setInventoryData, which then clears it. Only
     * the reload that follows the button sees it.
     */
    private boolean mIsAgainInventory;
    private ErrorInfoView mErrorInfoView;
    private LinearLayout mRlyContent;
    private TextView mTxtAgainInventory;
    /**
     * Reused for every search. It is cleared at the start of each search and holds references to
     * rows of mFixedAssetsDataList, not copies.
     */
    private List<InventoryRawBean.MaterialListBean> mSearchData = new ArrayList<>();
    /**
     * Status of the last loaded bean, lowered from 2 to 1 after a reopen. It is passed to the
     * adapter on every setData so the rows match the current mode.
     */
    private int mStatusId;
    private RelativeLayout mRlySubmitRoot;

    public static FixedAssetsFragment getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the component with this fragment as the contract view and fills
        // mFixedAssetsPresenter. This runs in onCreate, before onCreateView wires the buttons that
        // call the presenter.
        DaggerFixedAssetsComponent.builder().appComponent(CanBossAppContext.getInstance()
                .getmAppComponent()).fixedAssetsPresenterModule(new FixedAssetsPresenterModule
                (this)).build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fixed_assets, container, false);
        mRllOperationContent = view.findViewById(R.id.lly_raw_material_operation_content);
        mCbSetZero = view.findViewById(R.id.cb_raw_material_edit_zero);
        mTxtSaveTemporary = view.findViewById(R.id.txt_raw_material_temporary_save);
        mTxtSubmit = view.findViewById(R.id.txt_raw_material_submit);
        mTxtAgainInventory = view.findViewById(R.id.txt_raw_material_again_inventory);
        mRcyContent = view.findViewById(R.id.rcy_fixed_assets);
        mErrorInfoView = view.findViewById(R.id.eiv_fixed_eror_info);
        mRlyContent = view.findViewById(R.id.rly_fixed_content);
        mRlySubmitRoot = view.findViewById(R.id.rly_raw_material_bottom);
        // initData needs every view found above to be non-null, because it attaches listeners and
        // the adapter straight away.
        initData();
        return view;
    }

    private void initData() {
        // Retry after an error reloads the count whose id setInventoryData or a submit result last
        // stored in PermissionsHolder.
        mErrorInfoView.setLoadAgain(s -> {
            if (getActivity() == null) return;
            ((InventoryIndexActivity) getActivity()).getFixedMaterial(PermissionsHolder
                    .sFixedCountId);
        });
        mCbSetZero.setText(R.string.fixed_assets_not_edit_set_zero);
        String submitText = getString(R.string.submit_fixed_assets);
        // Passes the range from index 3 to the end of the label, together with 12sp converted to
        // pixels, to StringUtils.changeTextViewCharSize.
        mTxtSubmit.setText(StringUtils.changeTextViewCharSize(submitText, DensityUtils.sp2px
                (getActivity(), 12f), 3, submitText.length()));
        // The adapter outlives a view recreation unless onDestroy has cleared it. Its callback
        // unticks set-zero when it reports type 1 for a row whose quantity is now null, because
        // then not every empty row is zero any more.
        if (mInventoryMaterialAdapter == null) {
            mInventoryMaterialAdapter = new InventoryMaterialAdapter((bean, type) -> {
                if (type == 1 && bean.getQuantity() == null) {
                    mCbSetZero.setChecked(false);
                }
            }, getActivity(), true);
        }
        // The adapter also acts as the margin provider, so each divider's inset is decided per row
        // by the adapter.
        mRcyContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder
                (getActivity()).marginProvider(mInventoryMaterialAdapter).showLastDivider()
                .colorResId(R.color.ededed).sizeResId(R.dimen.common_line_hight).build());
        mRcyContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcyContent.setAdapter(mInventoryMaterialAdapter);

        // Inside the handler isChecked already shows the new state. Ticking fills each null
        // quantity with 0.0 and marks that row selected. Unticking clears only the selected rows,
        // so values the user typed stay. For example, rows 5, null, null become 5, 0, 0 and then
        // go back to 5, null, null. The box is made unclickable while the loop runs.
        RxView.clicks(mCbSetZero).subscribe((aVoid) -> {
            mCbSetZero.setClickable(false);
            if (mCbSetZero.isChecked()) {
                if (mFixedAssetsDataList != null && mFixedAssetsDataList.size() > 0) {
                    for (InventoryRawBean.MaterialListBean bean : mFixedAssetsDataList) {
                        if (bean.getQuantity() == null) {
                            bean.setSelected(true);
                            bean.setQuantity(0.0d);
                        }
                    }
                }
            } else {
                if (mFixedAssetsDataList != null && mFixedAssetsDataList.size() > 0) {
                    for (InventoryRawBean.MaterialListBean bean : mFixedAssetsDataList) {
                        if (bean.getSelected()) {
                            bean.setQuantity(null);
                            bean.setSelected(false);
                        }
                    }
                }
            }
            mInventoryMaterialAdapter.notifyDataSetChanged();
            mCbSetZero.setClickable(true);
        });
        //保存
        RxView.clicks(mTxtSaveTemporary).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe
                (aVoid -> {
                    // Save sends status 1 and needs a loaded bean with a material list. Empty
                    // quantities are allowed here and go out as null.
                    if (mInventoryRawBean == null || mInventoryRawBean.getMaterialList() == null) return;
                    showFraLoading();
                    if (mFixedAssetsPresenter != null) {
                        mFixedAssetsPresenter.submitFixedAssetsInventoryData(mInventoryRawBean,
                                mDepartmentId, 1);
                    }
                });
        //提交
        RxView.clicks(mTxtSubmit).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Submit (status 2) needs a quantity on every row. The first empty row shows a dialog
            // and nothing is sent. Nothing is sent either while no list has been loaded.
            if (mFixedAssetsDataList == null) return;
            for (InventoryRawBean.MaterialListBean bean : mFixedAssetsDataList) {
                if (bean.getQuantity() == null) {
                    showInventoryNoCompleteDialog(getString(R.string.fixed_assets_please_complete_submit));
                    return;
                }
            }
            // Status 2 is sent only when the user confirms in the dialog. Closing the dialog any
            // other way sends nothing.
            final CommonErrorAlert mDialog = new CommonErrorAlert(getActivity(),
                    getString(R.string.inventory_are_you_submit_inventory));
            mDialog.show();
            mDialog.setOnEmptyListener(() -> {
                if (mFixedAssetsPresenter != null) {
                    showFraLoading();
                    mFixedAssetsPresenter.submitFixedAssetsInventoryData(mInventoryRawBean,
                            mDepartmentId, 2);
                }
            });
        });

        // Marks the next load as a reopen, then asks the activity to reload the current count.
        // setInventoryData reacts to the flag when that data arrives.
        RxView.clicks(mTxtAgainInventory).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            mIsAgainInventory = true;
            if (mActivity != null) {
                mActivity.getFixedMaterial(PermissionsHolder.sFixedCountId);
            }
        });
    }

    /**
     * Takes data from the activity. The bean must be non-null, since its status id is read before
     * any check. It replaces the list and the department, stores the count id in PermissionsHolder
     * and resets the set-zero box for the new rows.
     */
    public void setInventoryData(InventoryRawBean bean, long departmentId) {
        mStatusId = bean.getStatusId();
        // On the reload after a reopen, the save button is hidden and submit gets its plain label.
        // Status 3 also shows a toast saying today's count was already confirmed.
        if (mIsAgainInventory) {
            mTxtSaveTemporary.setVisibility(View.GONE);
            mTxtSubmit.setText(getString(R.string.submit));
            if (mStatusId == 3) {
                CustomToast.showToastCenter(CanBossAppContext.getInstance(), "今天的固定资产\n已被监盘人确认");
            }
        }
        mErrorInfoView.setVisibility(View.GONE);
        mCbSetZero.setChecked(false);
        mDepartmentId = departmentId;
        mInventoryRawBean = bean;
        if (mInventoryRawBean != null) {
            // The global count id is what retry and reopen use to reload this same count.
            PermissionsHolder.sFixedCountId = mInventoryRawBean.getCountId();
        }
        mFixedAssetsDataList = bean.getMaterialList();
        // After a reopen, a submitted count (2) is shown as editable (1). Without the flag the
        // same status 2 would show the reopen button instead of the edit controls.
        if (mIsAgainInventory && (mStatusId == 2)) {
            mStatusId = 1;
        }
        switchStatusShowUI(mStatusId);
        mIsAgainInventory = false;
        //判空错误展示
        if (mFixedAssetsDataList == null || mFixedAssetsDataList.size() < 1) {
            mRlyContent.setVisibility(View.GONE);
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        } else {
            mRlyContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Statuses 0 and 1 show the edit controls. Status 2 shows only the reopen button. Status 3
     * shows neither. Any other value leaves visibility and the adapter data as they were.
     */
    private void switchStatusShowUI(int statusId) {
        switch (statusId) {
            case 0:
            case 1: {
                mTxtAgainInventory.setVisibility(View.GONE);
                mRllOperationContent.setVisibility(View.VISIBLE);
                mInventoryMaterialAdapter.setData(mFixedAssetsDataList, statusId);
                break;
            }
            case 2: {
                mRllOperationContent.setVisibility(View.GONE);
                mTxtAgainInventory.setVisibility(View.VISIBLE);
                mInventoryMaterialAdapter.setData(mFixedAssetsDataList, statusId);
                break;
            }
            case 3: {
                mRllOperationContent.setVisibility(View.GONE);
                mTxtAgainInventory.setVisibility(View.GONE);
                mInventoryMaterialAdapter.setData(mFixedAssetsDataList, statusId);
                break;
            }
        }

    }

    /**
     * Handles the presenter's reply. The count id from the response replaces the stored one, both
     * globally and on the bean, so later saves and submits target that count. A save (1) shows a
     * toast. A submit reloads the count through the activity and keeps loading shown. A null
     * response only hides loading.
     */
    @Override
    public void returnSubmitInventoryResultData(InventoryReturnSubmitBean returnSubmitBean, int
            statusId) {
        hideFraLoading();
        if (returnSubmitBean != null) {
            PermissionsHolder.sFixedCountId = returnSubmitBean.getCountId();
            if (mInventoryRawBean != null)
                mInventoryRawBean.setCountId(PermissionsHolder.sFixedCountId);
            if (statusId == 1) {
                CustomToast.showToastCenter(CanBossAppContext.getInstance(), getResources()
                        .getString(R.string.save_ok));
            } else {
                if (mActivity != null) {
                    showFraLoading();
                    mActivity.getFixedMaterial(returnSubmitBean.getCountId());
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (InventoryIndexActivity) activity;
    }

    /**
     * Code 2 switches the error view to style 0 and hides the edit controls. FixedAssetsPresenter
     * passes 1, which only shows the message as a toast.
     */
    @Override
    public void onError(int networkErrorCode, String error) {
        hideFraLoading();
        if (networkErrorCode == 2 && mErrorInfoView != null) {
            mErrorInfoView.setStyle(0);
            mErrorInfoView.setVisibility(View.VISIBLE);
            mRllOperationContent.setVisibility(View.GONE);
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideFraLoading();
        if (mActivity != null)
            mActivity = null;
        // The instance is static, so drop the views and adapter tied to the destroyed activity;
        // onCreateView builds them again.
        mInventoryMaterialAdapter = null;
        mRcyContent = null;
        mCbSetZero = null;
        mTxtSaveTemporary = null;
        mTxtSubmit = null;
        mTxtAgainInventory = null;
        mErrorInfoView = null;
        mRlyContent = null;
        mRllOperationContent = null;
        mRlySubmitRoot = null;
    }

    /**
     * Brings back the full list after a search and restores the submit bar through
     * startSearch(false). With no rows it shows the empty style instead.
     */
    public void loadServerData() {
        if (mFixedAssetsDataList != null && mFixedAssetsDataList.size() > 0) {
            mErrorInfoView.setVisibility(View.GONE);
            mInventoryMaterialAdapter.setData(mFixedAssetsDataList, mStatusId);
            startSearch(false);
        } else {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }
    }

    /**
     * An empty key returns and leaves the current list in place. Otherwise the adapter is emptied
     * first, then refilled with matches. true means a case-sensitive match on the material name,
     * and false a case-insensitive match on pinyin, so key "ab" matches pinyin "XiAB". No match
     * shows empty style 1.
     */
    public void searchData(String searchKey, boolean isChineseOrEnglish) {
        if (TextUtils.isEmpty(searchKey)) {
            return;
        }
        mSearchData.clear();
        mInventoryMaterialAdapter.setData(mSearchData, mStatusId);
        if (mFixedAssetsDataList != null && mFixedAssetsDataList.size() > 0) {
            for (InventoryRawBean.MaterialListBean bean : mFixedAssetsDataList) {
                String materialName = bean.getMaterialName();
                String pinyinName = bean.getPinyin();
                if (isChineseOrEnglish) {
                    if (!TextUtils.isEmpty(materialName) && materialName.contains(searchKey)) {
                        mSearchData.add(bean);
                    }
                } else {
                    if (!TextUtils.isEmpty(pinyinName) && pinyinName.toLowerCase().contains
                            (searchKey.toLowerCase())) {
                        mSearchData.add(bean);
                    }
                }
            }

        }
        if (mSearchData != null && mSearchData.size() > 0) {
            mErrorInfoView.setVisibility(View.GONE);
            mInventoryMaterialAdapter.setData(mSearchData, mStatusId);
        } else {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }
    }

    /**
     * Entering a search empties the list and hides the save and submit bar. Leaving only brings
     * the bar back and does not reload the rows, which loadServerData does.
     */
    public void startSearch(boolean isSearching) {
        if (isSearching) {
            mSearchData.clear();
            mInventoryMaterialAdapter.setData(mSearchData, mStatusId);
            mRlySubmitRoot.setVisibility(View.GONE);
        } else {
            mRlySubmitRoot.setVisibility(View.VISIBLE);
        }
    }
}
