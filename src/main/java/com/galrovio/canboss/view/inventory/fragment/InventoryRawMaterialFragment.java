/*
 * Shows one raw-material inventory count in up to two expandable groups, a dish group and a
 * material group, and lets the user zero-fill, add or delete materials, save a draft, submit, or
 * search. The hosting InventoryIndexActivity loads data and calls setInventoryData, which rebuilds
 * mServerData from mServerDishList and mServerMaterialList, picks the button layout for the
 * status, and creates a new adapter. The button handlers edit the beans in those two lists and
 * then refresh the adapter. Save and submit hand the bean to the injected presenter, which answers
 * through returnSubmitInventoryResultData or onError. searchData fills a second RecyclerView with
 * matching beans, and loadServerData or startSearch(false) switch back to the full list.
 */
package com.galrovio.canboss.view.inventory.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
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
import com.galrovio.canboss.model.bean.inventory.InventoryTypeContentBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action2;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.inventory.InventoryIndexActivity;
import com.galrovio.canboss.view.inventory.InventorySelectMaterialActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryRawMaterialAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 原材料
 */

public class InventoryRawMaterialFragment extends BaseFragment implements InventoryRawMaterialContract.View {

    /**
     * One instance is created when the class loads and is the one getInstance returns, so all its
     * field state lasts across every use.
     */
    private static final InventoryRawMaterialFragment mInstance = new InventoryRawMaterialFragment();
    @Inject
    InventoryRawMaterialPresenter mInventoryRawMaterialPresenter;
    private RecyclerView mRcyContent;
    private CheckBox mCbSetZero;
    private RelativeLayout mRllOperationContent;
    private TextView mTxtAgainInventory;
    private TextView mTxtSaveTemporary;
    private TextView mTxtSubmit;
    private LinearLayout mLlySubmitRoot;
    private LinearLayout mLlyDeleteMaterialRoot;
    private TextView mTxtDelMaterial;
    private TextView mTxtAddMaterial;
    private CheckBox mCbAllSelect;
    private TextView mTxtConfirmDel;
    private TextView mTxtCancelDel;
    private InventoryRawMaterialAdapter mAdapter;
    private InventoryIndexActivity mActivity;
    private long mDepartmentId;
    private InventoryRawBean mInventoryRawBean;
    /**
     * Request code for the material picker, checked against nothing in onActivityResult, which
     * matches on the result code only.
     */
    public static final int TYPE_SELECT_MATERIAL = 0x400;
    /**
     * Kept as a single list object: setInventoryData clears and refills it rather than replacing
     * it, and the picker result is appended to it.
     */
    private ArrayList<InventoryRawBean.MaterialListBean> mServerMaterialList = new ArrayList<>();
    /**
     * Group list for the main adapter: a dish group at index 0 only when there are dishes, then
     * the material group, which is always added last.
     */
    private List<InventoryTypeContentBean> mServerData = new ArrayList<>();
    /**
     * Taken by reference from the server bean and may be null when the bean has no dishes.
     */
    private List<InventoryRawBean.MaterialListBean> mServerDishList;
    private int mStatusId;
    private Spannable mDishTitle;
    private Spannable mMaterialTitle;
    /**
     * Set by the re-count button and cleared at the end of setInventoryData, so it only affects
     * the one reload that follows the tap.
     */
    private boolean mIsAgainInventory = false;
    private ErrorInfoView mErrorInfoView;
    private InventoryRawMaterialAdapter mSearchAdapter;
    private RecyclerView mRcySearch;

    /**
     * Search results hold the same bean objects as the server lists, so quantities edited in
     * search view also change the data that is submitted.
     */
    private List<InventoryRawBean.MaterialListBean> mSearchDishList = new ArrayList<InventoryRawBean.MaterialListBean>();
    private ArrayList<InventoryRawBean.MaterialListBean> mSearchMaterialList = new ArrayList<InventoryRawBean.MaterialListBean>();
    private List<InventoryTypeContentBean> mSearchData = new ArrayList<InventoryTypeContentBean>();

    public static InventoryRawMaterialFragment getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is injected here, bound to this fragment as its view, so it exists before
        // any button can call it.
        DaggerInventoryRawMaterialComponent
                .builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .inventoryRawMaterialPresenterModule(new InventoryRawMaterialPresenterModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an InventoryIndexActivity or this cast throws; the reference is used
        // for reloads and to build the adapters.
        mActivity = (InventoryIndexActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_raw_material, container, false);
        mRcyContent = (RecyclerView) view.findViewById(R.id.rcy_raw_material_content);
        mRcySearch = (RecyclerView) view.findViewById(R.id.rcy_raw_material_search_content);
        mRcySearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcyContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRllOperationContent = (RelativeLayout) view.findViewById(R.id.rly_inventory_raw_material_bottom_content);
        mCbSetZero = (CheckBox) view.findViewById(R.id.cb_inventory_raw_material_edit_zero);
        mTxtSaveTemporary = (TextView) view.findViewById(R.id.txt_inventory_raw_material_temporary_save);
        mTxtSubmit = (TextView) view.findViewById(R.id.txt_inventory_raw_material_submit);
        mTxtAgainInventory = (TextView) view.findViewById(R.id.txt_inventory_raw_material_again_inventory);
        mErrorInfoView = (ErrorInfoView) view.findViewById(R.id.eiv_raw_material);
        // Retries loading with the count id last stored in PermissionsHolder.sRawCountId, either
        // from setInventoryData or from a submit result.
        mErrorInfoView.setLoadAgain(v -> {
            if (getActivity() != null) {
                ((InventoryIndexActivity) getActivity()).getRawMaterial(PermissionsHolder.sRawCountId);
            }
        });
        mLlySubmitRoot = (LinearLayout) view.findViewById(R.id.lly_inventory_raw_material_temporary_flag);
        mTxtDelMaterial = (TextView) view.findViewById(R.id.txt_inventory_delete_material_btn);
        mTxtAddMaterial = (TextView) view.findViewById(R.id.txt_inventory_add_material_btn);
        mLlyDeleteMaterialRoot = (LinearLayout) view.findViewById(R.id.lly_inventory_raw_material_delete_view);
        mCbAllSelect = (CheckBox) view.findViewById(R.id.cb_inventory_raw_material_all_select);
        mTxtConfirmDel = (TextView) view.findViewById(R.id.txt_inventory_raw_material_confirm_del);
        mTxtCancelDel = (TextView) view.findViewById(R.id.txt_inventory_raw_material_cancel_del);

        // throttleFirst drops repeat taps within the window so a double tap runs the handler once.
        RxView.clicks(mTxtDelMaterial)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                               @Override
                               public void call(Void aVoid) {
                                   mLlyDeleteMaterialRoot.setVisibility(View.VISIBLE);
                                   InventoryTypeContentBean inventoryTypeContentBean = null;
                                   // Picks the material group: with dishes the list is [dish,
                                   // material] and size 2 gives index 1, without dishes it is
                                   // [material] and index 0 is used.
                                   if (mServerData.size() > 1) {
                                       inventoryTypeContentBean = mServerData.get(1);
                                   } else {
                                       inventoryTypeContentBean = mServerData.get(0);
                                   }
                                   // Only a non-dish group gets delete checkboxes, so dishes can
                                   // never be removed this way.
                                   if (inventoryTypeContentBean != null && inventoryTypeContentBean.getDishInventory() == false) {
                                       inventoryTypeContentBean.isShowDelCheckBox = true;
                                   }
                                   if (mAdapter != null)
                                       mAdapter.notifyDataSetChanged();
                               }
                           }
                );

        //全选食材
        RxView.clicks(mCbAllSelect)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                               @Override
                               public void call(Void aVoid) {
                                   InventoryTypeContentBean inventoryTypeContentBean = null;
                                   if (mServerData.size() > 1) {
                                       inventoryTypeContentBean = mServerData.get(1);
                                   } else {
                                       inventoryTypeContentBean = mServerData.get(0);
                                   }
                                   // Applies the checkbox state after the click to every optional
                                   // material in the material group.
                                   isAllSelectMaterial(inventoryTypeContentBean, mCbAllSelect.isChecked());
                               }
                           }
                );
        //确定删除
        RxView.clicks(mTxtConfirmDel)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                               @Override
                               public void call(Void aVoid) {
                                   boolean isAddNetDel = false;
                                   InventoryTypeContentBean mMaterialConfig = null;
                                   if (mServerData.size() > 1) {
                                       mMaterialConfig = mServerData.get(1);
                                   } else {
                                       mMaterialConfig = mServerData.get(0);
                                   }
                                   if (mMaterialConfig != null && mMaterialConfig.getDishInventory() == false) {
                                       List<InventoryRawBean.MaterialListBean> materialList = mMaterialConfig.getMaterialList();
                                       if (materialList != null) {
                                           // Walks backwards so removing index i does not shift
                                           // the items still to be checked.
                                           for (int i = materialList.size() - 1; i >= 0; i--) {
                                               InventoryRawBean.MaterialListBean materialListBean = materialList.get(i);
                                               if (materialListBean.getDelete()) {
                                                   materialList.remove(i);
                                                   isAddNetDel = true;
                                               }
                                           }
                                           // If no item was marked, delete mode stays open and the
                                           // user is asked to pick at least one material.
                                           if (isAddNetDel) {
                                               mMaterialConfig.isShowDelCheckBox = false;
                                               if (mAdapter != null)
                                                   mAdapter.notifyDataSetChanged();
                                               mLlyDeleteMaterialRoot.setVisibility(View.GONE);
                                           } else {
                                               CustomToast.showToastCenter(mActivity, getString(R.string.please_least_select_one_material));
                                           }
                                       }
                                   }
                               }
                           }

                );

        //取消删除
        RxView.clicks(mTxtCancelDel)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                               @Override
                               public void call(Void aVoid) {
                                   InventoryTypeContentBean mMaterialConfig = null;
                                   if (mServerData.size() > 1) {
                                       mMaterialConfig = mServerData.get(1);
                                   } else {
                                       mMaterialConfig = mServerData.get(0);
                                   }
                                   if (mMaterialConfig != null && mMaterialConfig.getDishInventory() == false) {
                                       mMaterialConfig.isShowDelCheckBox = false;
                                   }
                                   // Clears every delete mark before leaving delete mode, so a
                                   // later confirm will not remove items picked in this session.
                                   isAllSelectMaterial(mMaterialConfig, false);
                                   if (mCbAllSelect.isChecked())
                                       mCbAllSelect.setChecked(false);
                                   mLlyDeleteMaterialRoot.setVisibility(View.GONE);
                               }
                           }

                );

        //添加食材
        RxView.clicks(mTxtAddMaterial)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                               @Override
                               public void call(Void aVoid) {
                                   long[] new_material_list = null;
                                   // Sends the ids of materials already in the count so the picker
                                   // can mark them; the extra stays null when the list is empty.
                                   if (mServerMaterialList != null && mServerMaterialList.size() > 0) {
                                       new_material_list = new long[mServerMaterialList.size()];
                                       for (int i = 0; i < mServerMaterialList.size(); i++) {
                                           InventoryRawBean.MaterialListBean materialListBean = mServerMaterialList.get(i);
                                           new_material_list[i] = materialListBean.getMaterialId();
                                       }
                                   }
                                   Intent mSelectMaterialIntent = new Intent(getActivity(), InventorySelectMaterialActivity.class);
                                   mSelectMaterialIntent.putExtra("show_material_list", new_material_list);
                                   mSelectMaterialIntent.putExtra("rcy_item_type", 0);
                                   startActivityForResult(mSelectMaterialIntent, TYPE_SELECT_MATERIAL);
                               }
                           }

                );
        // Must run after the views above are bound, since initData styles titles and wires
        // listeners on them.
        initData();
        return view;
    }

    /**
     * Sets the delete mark of each material whose isRequired is 0 to isAllSelect; required
     * materials keep their mark, so select-all never selects them. Does nothing for a null or dish
     * group or a null list.
     */
    private void isAllSelectMaterial(InventoryTypeContentBean inventoryTypeContentBean, boolean isAllSelect) {
        if (inventoryTypeContentBean != null && inventoryTypeContentBean.getDishInventory() == false) {
            List<InventoryRawBean.MaterialListBean> materialList = inventoryTypeContentBean.getMaterialList();
            if (materialList != null) {
                for (InventoryRawBean.MaterialListBean bean : materialList) {
                    if (bean.getIsRequired() == 0) {
                        bean.setDelete(isAllSelect);
                    }
                }
                if (mAdapter != null)
                    mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initData() {
        String dish_cut_ok = getString(R.string.dish_cut_ok);
        String material_cut_not = getString(R.string.material_cut_not);
        // Restyles characters from index 2 to the end of each title with gray and 12sp;
        // setInventoryData and searchData need these titles, so they must not run before
        // onCreateView.
        mDishTitle = StringUtils.changeTextViewColorAndSize(dish_cut_ok, 2, dish_cut_ok.length(), getResources().getColor(R.color.a777777), DensityUtils.sp2px(getActivity(), 12));
        mMaterialTitle = StringUtils.changeTextViewColorAndSize(material_cut_not, 2, material_cut_not.length(), getResources().getColor(R.color.a777777), DensityUtils.sp2px(getActivity(), 12));
        mTxtSubmit.setText(getString(R.string.submit_raw_material));
        mRcyContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).showLastDivider().
                colorResId(R.color.ededed).sizeResId(R.dimen.common_line_hight).margin(R.dimen.purchase_history_right_margin, R.dimen.purchase_history_right_margin).build());
        mRcySearch.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).showLastDivider().
                colorResId(R.color.ededed).sizeResId(R.dimen.common_line_hight).margin(R.dimen.purchase_history_right_margin, R.dimen.purchase_history_right_margin).build());
        // Zero-fill toggle: when checked, every dish and material with no quantity gets 0.0 and a
        // selected flag; when unchecked, only beans with that flag go back to null. For example a
        // bean at 3.0 stays 3.0 through both taps, while an empty one becomes 0.0 and then empty
        // again.
        RxView.clicks(mCbSetZero).subscribe(aVoid -> {
            // Blocks further taps while the lists are rewritten and is re-enabled once the adapter
            // is refreshed.
            mCbSetZero.setClickable(false);
            if (mCbSetZero.isChecked()) {
                if (mServerDishList != null && mServerDishList.size() > 0) {
                    for (InventoryRawBean.MaterialListBean bean : mServerDishList) {
                        if (bean.getQuantity() == null) {
                            bean.setSelected(true);
                            bean.setQuantity(0.0);
                        }
                    }
                }
                if (mServerMaterialList != null && mServerMaterialList.size() > 0) {
                    for (InventoryRawBean.MaterialListBean bean : mServerMaterialList) {
                        if (bean.getQuantity() == null) {
                            bean.setSelected(true);
                            bean.setQuantity(0.0);
                        }
                    }
                }
            } else {
                if (mServerDishList != null && mServerDishList.size() > 0) {
                    for (InventoryRawBean.MaterialListBean bean : mServerDishList) {
                        if (bean.getSelected()) {
                            bean.setQuantity(null);
                            bean.setSelected(false);
                        }
                    }
                }
                if (mServerMaterialList != null && mServerMaterialList.size() > 0) {
                    for (InventoryRawBean.MaterialListBean bean : mServerMaterialList) {
                        if (bean.getSelected()) {
                            bean.setQuantity(null);
                            bean.setSelected(false);
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
            mCbSetZero.setClickable(true);
        });
        RxView.clicks(mTxtSaveTemporary).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Counts empty groups; a draft is refused only when both dishes and materials are
            // empty, so a count of 2 means there is nothing to save.
            int mDishOrMaterialNum = 0;
            if (mServerDishList == null || mServerDishList.size() < 1) {
                mDishOrMaterialNum += 1;
            }

            if (mServerMaterialList == null || mServerMaterialList.size() < 1) {
                mDishOrMaterialNum += 1;
            }

            if (mDishOrMaterialNum == 2) {
                CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请添加物料");
                return;
            }

            showFraLoading();
            if (mInventoryRawMaterialPresenter != null) {
                // Writes the edited lists back into the server bean before sending it; submit type
                // 1 marks a temporary save.
                mInventoryRawBean.setDishList(mServerDishList);
                mInventoryRawBean.setMaterialList(mServerMaterialList);
                mInventoryRawMaterialPresenter.submitRawMaterialData(mInventoryRawBean, mDepartmentId, 1);
            }
        });

        RxView.clicks(mTxtSubmit).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            int mDishOrMaterialNum = 0;
            // Submit needs every dish and material to have a quantity; the first empty one opens
            // the incomplete dialog and stops.
            if (mServerDishList != null && mServerDishList.size() > 0) {
                for (InventoryRawBean.MaterialListBean bean : mServerDishList) {
                    if (bean.getQuantity() == null) {
                        showInventoryNoCompleteDialog(getString(R.string.raw_material_please_complete_submit));
                        return;
                    }
                }
            } else {
                mDishOrMaterialNum += 1;
            }
            if (mServerMaterialList != null && mServerMaterialList.size() > 0) {
                for (InventoryRawBean.MaterialListBean bean : mServerMaterialList) {
                    if (bean.getQuantity() == null) {
                        showInventoryNoCompleteDialog(getString(R.string.raw_material_please_complete_submit));
                        return;
                    }
                }
            } else {
                mDishOrMaterialNum += 1;
            }
            if (mDishOrMaterialNum == 2) {
                CustomToast.showToastCenter(CanBossAppContext.getInstance(), "请添加物料");
                return;
            }
            // The real submit waits for the confirm dialog, so cancelling leaves the lists
            // unchanged.
            CommonErrorAlert commonErrorAlert = new CommonErrorAlert(getActivity(), getString(R.string.inventory_are_you_submit_inventory));
            commonErrorAlert.show();
            commonErrorAlert.setOnEmptyListener(() -> {
                if (mInventoryRawMaterialPresenter != null) {
                    showFraLoading();
                    // Drops optional materials counted at zero or less before submitting, walking
                    // backwards for safe removal; for example an optional item at 0.0 is removed
                    // while a required one at 0.0 is kept.
                    for (int i = mServerMaterialList.size() - 1; i >= 0; i--) {
                        InventoryRawBean.MaterialListBean bean = mServerMaterialList.get(i);
                        if (bean.getIsRequired() == 0) {
                            if (bean.getQuantity() <= 0) {
                                mServerMaterialList.remove(i);
                            }
                        }
                    }
                    mInventoryRawBean.setDishList(mServerDishList);
                    mInventoryRawBean.setMaterialList(mServerMaterialList);
                    // Submit type 2 is the final submit, which makes the result handler reload the
                    // count instead of showing a toast.
                    mInventoryRawMaterialPresenter.submitRawMaterialData(mInventoryRawBean, mDepartmentId, 2);
                }
            });
        });

        // Re-count reloads the current count; the flag makes setInventoryData show a
        // pending-confirmation count as editable again.
        RxView.clicks(mTxtAgainInventory).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            mIsAgainInventory = true;
            if (mActivity != null) {
                mActivity.getRawMaterial(PermissionsHolder.sRawCountId);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Adds the picked materials after the existing ones, keeping the current quantities; the
        // result must carry a non-null selection list.
        if (resultCode == 0x01 && data.getParcelableArrayListExtra("select_material_lists") != null) {
            ArrayList<InventoryRawBean.MaterialListBean> materialListBeands = data.getParcelableArrayListExtra("select_material_lists");
            mServerMaterialList.addAll(mServerMaterialList.size(), materialListBeands);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 将数据组合成要显示的数据
     *
     * @param departmentId             本店id
     * @param inventoryRawMaterialBean 原材料数据
     */
    public void setInventoryData(InventoryRawBean inventoryRawMaterialBean, long departmentId) {
        // Clears the old groups and refreshes the old adapter before the new data is built.
        if (mServerData != null && mServerData.size() > 0) {
            mServerData.clear();
        }
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        if (mIsAgainInventory && inventoryRawMaterialBean.getStatusId() == 3) {
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), "今天的原材料\n已被监盘人确认");
        }

        mErrorInfoView.setVisibility(View.GONE);
        // Each load starts with zero-fill off, since the beans it marked are replaced.
        mCbSetZero.setChecked(false);
        mDepartmentId = departmentId;
        mInventoryRawBean = inventoryRawMaterialBean;
        // Stores the count id in a static holder so retries and reloads from other places target
        // this count.
        PermissionsHolder.sRawCountId = mInventoryRawBean.getCountId();
        mStatusId = inventoryRawMaterialBean.getStatusId();
        mServerDishList = inventoryRawMaterialBean.getDishList();

        // The material list is copied into the long-lived field list, so later adds and removals
        // do not touch the bean's own list until it is written back on save or submit.
        mServerMaterialList.clear();
        List<InventoryRawBean.MaterialListBean> materialList = inventoryRawMaterialBean.getMaterialList();
        if (materialList != null && materialList.size() > 0) {
            mServerMaterialList.addAll(materialList);
        }

        // The dish group is added only when there are dishes, which keeps the material group at
        // index 1 with dishes and index 0 without them.
        if (mServerDishList != null && mServerDishList.size() > 0) {
            InventoryTypeContentBean dishInventoryTypeContentBean = new InventoryTypeContentBean(mDishTitle.toString(), mServerDishList);
            dishInventoryTypeContentBean.titleName = mDishTitle;
            dishInventoryTypeContentBean.dishInventory = true;
            mServerData.add(dishInventoryTypeContentBean);
        }

        InventoryTypeContentBean materialInventoryTypeContentBean = new InventoryTypeContentBean(mMaterialTitle.toString(), mServerMaterialList);
        materialInventoryTypeContentBean.titleName = mMaterialTitle;
        materialInventoryTypeContentBean.dishInventory = false;
        mServerData.add(materialInventoryTypeContentBean);

        //如果是再次盘点并且获取的状态是待确认的时候 直接改为待提交显示UI样式
        if (mIsAgainInventory && mStatusId == 2) mStatusId = 1;

        //如果是待盘点，待提交，监盘人已确认，其它四种状态的UI显示,确定是否显示再次盘点按钮
        switchStatusShowUI(mStatusId);

        mAdapter = null;
        // A new adapter is built for each load with the status chosen above; its callback code 1
        // unchecks select-all and code 2 unchecks zero-fill when the changed bean has no quantity,
        // and other codes do nothing.
        mAdapter = new InventoryRawMaterialAdapter(mActivity, mStatusId, mServerData, (integer, materialListBean) -> {
            switch (integer) {
                case 0:
                    break;
                case 1:
                    if (mCbAllSelect.isChecked())
                        mCbAllSelect.setChecked(false);
                    break;
                case 2:
                    if (materialListBean.getQuantity() == null) {
                        mCbSetZero.setChecked(false);
                        mCbSetZero.setClickable(true);
                    }
                    break;
                default:
                    break;
            }
        });
        mRcyContent.setAdapter(mAdapter);
        // Cleared after the UI is set, so the next plain reload uses the server status as is.
        mIsAgainInventory = false;
        // With only the material group present it is expanded at once.
        if (mServerData != null && mServerData.size() == 1) {
            mAdapter.onGroupClick(0);
        }
    }

    /**
     * Sets the bottom bar for the status: 0 and 1 are editable, 2 is read-only with a re-count
     * button, 3 is read-only with none, and any other value leaves the views as they are.
     */
    private void switchStatusShowUI(int statusId) {
        switch (statusId) {
            //待盘点、待提交
            case 0:
            case 1:
                // In a re-count the draft button is hidden and submit takes weight 2 to fill the
                // row; otherwise both share it at weight 1.
                if (mIsAgainInventory) {
                    mTxtSaveTemporary.setVisibility(View.GONE);
                    mTxtSubmit.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
                } else {
                    mTxtSaveTemporary.setVisibility(View.VISIBLE);
                    mTxtSubmit.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                mRllOperationContent.setVisibility(View.VISIBLE);
                mLlyDeleteMaterialRoot.setVisibility(View.GONE);
                mCbAllSelect.setChecked(false);
                mTxtAgainInventory.setVisibility(View.GONE);
                break;
            //待确认
            case 2:
                mRllOperationContent.setVisibility(View.GONE);
                mTxtAgainInventory.setVisibility(View.VISIBLE);
                break;
            //监盘人已确认
            case 3:
                if (mIsAgainInventory) {
                    CustomToast.showToastCenter(CanBossAppContext.getInstance(), "今天的原材料\n已被监盘人确认");
                }
                mRllOperationContent.setVisibility(View.GONE);
                mTxtAgainInventory.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 原材料提交
     *
     * @param inventoryReturnSubmitBeandata 提交成功返回的结果
     * @param submitType                    保存为临时 1 提交 2
     */

    @Override
    public void returnSubmitInventoryResultData(InventoryReturnSubmitBean inventoryReturnSubmitBeandata, int submitType) {
        // A null result only hides the loading view; otherwise the new count id is stored both in
        // the holder and in the bean so the next save updates the same count.
        hideFraLoading();
        if (inventoryReturnSubmitBeandata != null) {
            PermissionsHolder.sRawCountId = inventoryReturnSubmitBeandata.getCountId();
            if (mInventoryRawBean != null) {
                mInventoryRawBean.setCountId(PermissionsHolder.sRawCountId);
            }
            if (submitType == 1) {
                CustomToast.showToastCenter(CanBossAppContext.getInstance(), getResources().getString(R.string.save_ok));
            } else {
                // After a final submit the count is reloaded with the returned id, with the
                // loading view shown again until the new data arrives.
                if (mActivity != null) {
                    showFraLoading();
                    mActivity.getRawMaterial(inventoryReturnSubmitBeandata.getCountId());
                }
            }
        }
    }

    /**
     * @param errorCode 错误码
     * @param error     错误原因
     */
    @Override
    public void onError(int errorCode, String error) {
        hideFraLoading();
        // Only error code 2 shows the error view in style 0, whose reload button retries the load;
        // every error also shows its message as a toast.
        if (errorCode == 2 && mErrorInfoView != null) {
            mErrorInfoView.setStyle(0);
            mErrorInfoView.setVisibility(View.VISIBLE);
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the loading view only when an activity is still attached, then drops the
        // reference.
        if (mActivity != null) {
            mActivity = null;
            hideFraLoading();
        }
    }

    /**
     * Rebuilds the search results from scratch for each call; an empty key clears them and returns
     * without changing which list is visible.
     */
    public void searchData(String key, boolean isSearchName) {
        mSearchDishList.clear();
        mSearchMaterialList.clear();
        mSearchData.clear();
        if (mSearchAdapter != null) {
            mSearchAdapter.notifyDataSetChanged();
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (mServerDishList != null && mServerDishList.size() > 0) {
            for (InventoryRawBean.MaterialListBean bean : mServerDishList) {
                String mPinYin = bean.getPinyin();
                String name = bean.getDishName();
                // Name search is a case-sensitive substring match on the dish or material name,
                // while pinyin search lowercases both sides, so "ABC" matches a pinyin of "xabcx".
                if (isSearchName) {
                    if (!TextUtils.isEmpty(name) && name.contains(key)) {
                        mSearchDishList.add(bean);
                    }
                } else {
                    if (!TextUtils.isEmpty(mPinYin) && mPinYin.toLowerCase().contains(key.toLowerCase())) {
                        mSearchDishList.add(bean);
                    }
                }
            }
        }

        if (mServerMaterialList != null && mServerMaterialList.size() > 0) {
            for (InventoryRawBean.MaterialListBean bean : mServerMaterialList) {
                String mPinYin = bean.getPinyin();
                String name = bean.getMaterialName();
                if (isSearchName) {
                    if (!TextUtils.isEmpty(name) && name.contains(key)) {
                        mSearchMaterialList.add(bean);
                    }
                } else {
                    if (!TextUtils.isEmpty(mPinYin) && mPinYin.toLowerCase().contains(key.toLowerCase())) {
                        mSearchMaterialList.add(bean);
                    }
                }
            }
        }

        if (mSearchDishList != null && mSearchDishList.size() > 0) {
            InventoryTypeContentBean dishInventoryTypeContentBean = new InventoryTypeContentBean(mDishTitle.toString(), mSearchDishList);
            dishInventoryTypeContentBean.titleName = mDishTitle;
            dishInventoryTypeContentBean.dishInventory = true;
            mSearchData.add(dishInventoryTypeContentBean);
        }
        if (mSearchMaterialList != null && mSearchMaterialList.size() > 0) {
            InventoryTypeContentBean materialInventoryTypeContentBean = new InventoryTypeContentBean(mMaterialTitle.toString(), mSearchMaterialList);
            materialInventoryTypeContentBean.titleName = mMaterialTitle;
            materialInventoryTypeContentBean.dishInventory = false;
            // Copies the delete-mode flag from the main material group so the search view shows
            // delete checkboxes exactly when the main list does.
            for (InventoryTypeContentBean bean : mServerData) {
                if (!bean.dishInventory) {
                    materialInventoryTypeContentBean.isShowDelCheckBox = bean.isShowDelCheckBox;
                }
            }
            mSearchData.add(materialInventoryTypeContentBean);
        }
        // Matches show the search list and hide the main list; no matches show the error view in
        // style 1 instead.
        if (mSearchData != null && mSearchData.size() > 0) {
            mErrorInfoView.setVisibility(View.GONE);
            mRcyContent.setVisibility(View.GONE);
            mRcySearch.setVisibility(View.VISIBLE);
            mSearchAdapter = null;
            mSearchAdapter = new InventoryRawMaterialAdapter(mActivity, mStatusId, mSearchData, new Action2<Integer, InventoryRawBean.MaterialListBean>() {
                @Override
                public void call(Integer integer, InventoryRawBean.MaterialListBean materialListBean) {
                    switch (integer) {
                        case 0:
                            break;
                        case 1:
                            if (mCbAllSelect.isChecked())
                                mCbAllSelect.setChecked(false);
                            break;
                        case 2:
                            if (materialListBean.getQuantity() == null) {
                                mCbSetZero.setChecked(false);
                                mCbSetZero.setClickable(true);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            mRcySearch.setAdapter(mSearchAdapter);
            // Expands every result group: with two groups both are clicked, index 1 before index
            // 0.
            if (mSearchData.size() == 1) {
                mSearchAdapter.onGroupClick(0);
            } else if (mSearchData.size() == 2) {
                mSearchAdapter.onGroupClick(1);
                mSearchAdapter.onGroupClick(0);
            }
        } else {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }

    }

    //重新加载数据
    public void loadServerData() {
        // With data loaded, refreshes the main list, empties the search results and switches back
        // to the full view; with none, shows the style-1 error view.
        if (mServerData != null && mServerData.size() > 0) {
            mErrorInfoView.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
            mSearchData.clear();
            if (mSearchAdapter != null) {
                mSearchAdapter.notifyDataSetChanged();
            }
            startSearch(false);
        } else {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }
    }

    /**
     * 搜索开始或结束时显示的布局
     *
     * @param viewType 关闭或打开(true 打开)
     */
    public void startSearch(boolean viewType) {
        // Opening search also hides the submit bar, so draft and submit are only reachable from
        // the full list.
        if (viewType) {
            mRcyContent.setVisibility(View.GONE);
            mRcySearch.setVisibility(View.VISIBLE);
            mLlySubmitRoot.setVisibility(View.GONE);
        } else {
            mRcyContent.setVisibility(View.VISIBLE);
            mRcySearch.setVisibility(View.GONE);
            mLlySubmitRoot.setVisibility(View.VISIBLE);
        }
    }
}
