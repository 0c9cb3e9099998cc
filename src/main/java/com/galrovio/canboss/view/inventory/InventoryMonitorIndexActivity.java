/*
 * Shows the materials of one inventory monitor record, lets the user attach a remark to each
 * material, and submits the whole list as a confirmation. onCreate injects the presenter through
 * the component and reads the record id, return type and notice id from the intent. initData then
 * wires the list, the history button and the confirm button, and loads the data. The presenter
 * answers through returnInventoryMonitorNoDetailData, which stores materialList and fills the
 * header, and after a confirm through returnInventoryMonitorConfirmResult or onError. materialList
 * is shared by the adapter, the remark flow and the confirm request, so a remark written into an
 * entry is part of what gets submitted.
 */
package com.galrovio.canboss.view.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.galrovio.canboss.log.Info;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorConfirmOkBean;
import com.galrovio.canboss.model.bean.inventory.InventoryMonitorNoDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.FormatDateUtils;
import com.galrovio.canboss.utils.log.MLog;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryMonitorIndexAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * @function:库存监盘-进行监盘页面
 */

public class InventoryMonitorIndexActivity extends BaseTitleActivity implements InventoryMonitorIndexContract.View {


    //添加备注
    public static final int FOR_RESULT_ADD_REMARKS = 11;
    /**
     * Filled by the component's inject call in onCreate; both getData and the confirm listener
     * check it for null before calling it.
     */
    @Inject
    InventoryMonitorIndexPresenter mInventoryMonitorIndexPresenter;

    //确认弹窗
    private CommonErrorAlert mCommonErrorAlert;

    private RecyclerView mRcyContent;
    //当前盘点类型
    private TextView mTxtType;
    //当前盘点时间
    private TextView mTxtTime;
    //当前盘点人
    private TextView mTvInventoryPeople;
    //确认按钮
    private TextView mTxtConfirm;
    //加载失败和无数据状态
    private ErrorInfoView mErrorInfoView;
    //盘点类型（1，原材料 2，低值易耗品 3，固定资产）
    private int mInventoryTypeId;
    //页面跳转类型
    private int mJumpBackType;
    //盘点监盘ID
    private long mInventoryMonitorId;

    //监盘页面物料列表
    private List<InventoryMonitorNoDetailBean.MaterialListBean> materialList;

    /**
     * 物料列表适配器
     */
    private InventoryMonitorIndexAdapter mInventoryMonitorIndexAdapter;
    //当前添加备注物料位置
    private int mCurrentAddRemarksPosition;

    //当前监盘权限
    private int mCurrentInventoryJurisdiction;
    //部门名称
    private String mDepartmentName;
    //通知id
    private long mMsgId = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_monitor_index);
        // Injection has to happen before initData, because getData needs the presenter; the module
        // hands this activity to the presenter as its view.
        DaggerInventoryMonitorIndexComponent.builder().appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .inventoryMonitorIndexPresenterModule(new InventoryMonitorIndexPresenterModule(this))
                .build().inject(this);
        Intent intent = getIntent();
        // Without an intent the record id and the return type keep their field default of 0, while
        // mMsgId keeps its -1 default.
        if (intent != null) {
            // -1 is the fallback when the extra is missing, and it is passed unchanged to the
            // presenter and to the complete page.
            mInventoryMonitorId = intent.getLongExtra("inventory_monitor_id", -1);
            // Read from the shared static holder rather than from the intent, and only forwarded
            // to the complete page.
            mCurrentInventoryJurisdiction = PermissionsHolder.sCurrentInventoryJurisdiction;
            // Decides in initData whether the history button is added, and is forwarded to the
            // complete page.
            mJumpBackType = intent.getIntExtra("jump_back_type", -1);
            //监盘通知
            mMsgId = intent.getLongExtra("msgId", -1);
        }

        mTxtType = $(R.id.txt_inventory_monitor_current_type);
        mTxtTime = $(R.id.txt_inventory_monitor_current_time);
        mTxtConfirm = $(R.id.txt_inventory_monitor_index_confirm);
        mRcyContent = $(R.id.rcy_inventory_monitor_index);
        mErrorInfoView = $(R.id.eiv_inventory_monitor_index);
        mTvInventoryPeople = $(R.id.tv_inventory_people);
        // Retry from the error view reloads the list through the same path as the first load.
        mErrorInfoView.setLoadAgain(ignored -> getData());
        initData();
    }

    private void initData() {
        // Return types 33 and 7 get no history button; any other value, including the -1 fallback,
        // adds it.
        if (mJumpBackType != 33 && mJumpBackType != 7) {
            setRightBtn1(R.layout.view_inventory_allocation_history, view -> {
                startActivity(new Intent(this, InventoryMonitorHistoryActivity.class));
            });
        }

        mRcyContent.setLayoutManager(new LinearLayoutManager(this));
        if (mInventoryMonitorIndexAdapter == null) {
            // The adapter reports the tapped row position, which is kept so onActivityResult can
            // write the returned remark into the same material.
            mInventoryMonitorIndexAdapter = new InventoryMonitorIndexAdapter((position) -> {
                mCurrentAddRemarksPosition = position;
                Intent intent = new Intent(this, InventoryMonitorAddRemarksActivity.class);
                String remarks = materialList.get(position).getRemarks();
                // A null remark is sent as an empty string, so the remark page always receives a
                // value.
                intent.putExtra("item_remarks_info", remarks == null ? "" : remarks);
                this.startActivityForResult(intent, FOR_RESULT_ADD_REMARKS);
            }, this);
        }
        // The adapter also acts as the margin provider for the divider lines.
        mRcyContent.addItemDecoration(new HorizontalDividerItemDecoration.
                Builder(this).showLastDivider().colorResId(R.color.ededed).sizeResId(R.dimen.common_line_hight).marginProvider(mInventoryMonitorIndexAdapter).build());
        mRcyContent.setAdapter(mInventoryMonitorIndexAdapter);

        // throttleFirst keeps only the first click in each 600 ms window, so a quick double tap
        // opens one dialog; a fresh alert is built for every accepted click.
        RxView.clicks(mTxtConfirm).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe((aVoid) -> {
            mCommonErrorAlert = null;
            mCommonErrorAlert = new CommonErrorAlert(this,
                    getResources().getString(R.string.inventory_confirm_hint));
            // When the alert's listener fires, the confirm request starts first. An operation log
            // entry is then built from the store, department, type label, person, user, record id
            // and current time, serialized to bytes and handed to MLog.
            mCommonErrorAlert.setOnEmptyListener(() -> {
                if (mInventoryMonitorIndexPresenter != null) {
                    showLoading();
                    mInventoryMonitorIndexPresenter.inventoryMonitorConfirmData(materialList, mInventoryMonitorId);
                    Info.LogInfo build = Info.LogInfo.newBuilder()
                            .setTypeName("确认监盘")
                            .setStoreId(PermissionsHolder.piStoreId+"")
                            .setStoreName(PermissionsHolder.piStoreName+"")
                            .setDeptName("盘点部门：" + mDepartmentName
                                    + ",盘点类型：" +mTxtType.getText() + "盘点人：" + mTvInventoryPeople.getText()
                            )
                            .setUserName(String.format("操作人:%s", PermissionsHolder.userName))
                            .setTypeId(String.format("监盘单id：%s", mInventoryMonitorId))
                            .setTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss"))
                            .build();
                    byte[] byteArray = build.toByteArray();
                    MLog.INSTANCE.setData(byteArray);
                }
            });
            mCommonErrorAlert.show();
            mCommonErrorAlert.setBtnTips(R.string.inventory_continue, R.string.inventory_submit_order);
        });

        // First load of the material list.
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        if (mInventoryMonitorIndexPresenter != null) {
            // The loading view stays until a result or error callback calls hideLoading.
            showLoading();
            mInventoryMonitorIndexPresenter.getInventoryMonitorNoDetailData(mInventoryMonitorId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code equal to FOR_RESULT_ADD_REMARKS updates a material: the remark goes
        // into the entry at mCurrentAddRemarksPosition, and null is stored as an empty string.
        if (resultCode == FOR_RESULT_ADD_REMARKS) {
            //添加物料备注成功
            String remarkInfo = data.getStringExtra("item_remarks_info");
            materialList.get(mCurrentAddRemarksPosition).setRemarks(remarkInfo == null ? "" : remarkInfo);
        }
    }

    @Override
    public void returnInventoryMonitorNoDetailData(InventoryMonitorNoDetailBean detailBean) {
        //隐藏加载动画
        hideLoading();
        // A null bean shows the error view in style 1 instead of filling the page.
        if (detailBean != null) {
            mErrorInfoView.setVisibility(View.GONE);
            //盘点人
            String inventoryName = detailBean.getInventoryName();
            mTvInventoryPeople.setText(TextUtils.isEmpty(inventoryName) ? "" : String.format("盘点人:%s", inventoryName));
            // Replaces the list used by the adapter, the remark flow and the confirm request.
            materialList = detailBean.getMaterialList();

            mDepartmentName = detailBean.getDepartmentName();
            setTitle(mDepartmentName);

            //根据盘点类型设置文字
            mInventoryTypeId = detailBean.getCategoryId();
            // Only category ids 1, 2 and 3 set the type label; any other id leaves the current
            // text unchanged.
            switch (mInventoryTypeId) {
                case 1:
                    //1，原材料
                    mTxtType.setText(R.string.purchase_raw_material);
                    break;
                case 2:
                    //2，低值易耗品
                    mTxtType.setText(R.string.purchase_low_value_consumption);
                    break;
                case 3:
                    //3，固定资产
                    mTxtType.setText(R.string.purchase_fixed_assets);
                    break;
                default:
                    break;
            }
            mTxtTime.setText(FormatDateUtils.FormatDate(detailBean.getCountDate()));
            mInventoryMonitorIndexAdapter.setData(materialList);
        } else {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }
    }

    @Override
    public void returnInventoryMonitorConfirmResult(InventoryMonitorConfirmOkBean bean) {
        hideLoading();
        //监盘完成,更新监盘通知
        if (mMsgId != -1) {
            Intent intent = new Intent("ACTION_PUT_MSG_ALREADY_PROCESSED");
            intent.putExtra("msgId", mMsgId);
            sendBroadcast(intent);
        }

        // The complete page receives the same id, permission and return type, and finish() takes
        // this page off the back stack.
        Intent intent = new Intent(this, InventoryMonitorCompleteActivity.class);
        intent.putExtra("inventory_monitor_id", mInventoryMonitorId);
        intent.putExtra("current_inventory_jurisdiction", mCurrentInventoryJurisdiction);
        intent.putExtra("jump_back_type", mJumpBackType);
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(int type, String msg) {
        hideLoading();
        // Types 1 and 2 show the error view in style 0 plus a centred toast. Type 3 opens the
        // complete page with showDialog set to true. Any other type only hides the loading view.
        if (type == 1 || type == 2) {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(0);
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), msg);
        } else if (type == 3) {
            //跳转监盘完成页并显示弹窗
            Intent intent = new Intent(this, InventoryMonitorCompleteActivity.class);
            intent.putExtra("inventory_monitor_id", mInventoryMonitorId);
            intent.putExtra("current_inventory_jurisdiction", mCurrentInventoryJurisdiction);
            intent.putExtra("jump_back_type", mJumpBackType);
            intent.putExtra("showDialog",true);
            startActivity(intent);
            finish();
        }
    }
}
