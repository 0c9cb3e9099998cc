/*
 * Shows one stock transfer order, loaded by the id in the launching intent, and lets the receiving
 * side confirm or refuse it. onCreate injects the presenter, binds the views, sets up throttled
 * refuse and confirm clicks, then calls getData. The presenter answers on the main thread through
 * returnAllocationOrderDetail, returnSubmitResult or onError. The order's type, its warehouse flag
 * and its state decide which status text, bottom bar, refused stamp and return button appear. The
 * detail response fills mMaterialList, the adapter displays that list and the confirm click
 * submits it.
 */
package com.galrovio.canboss.view.inventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.galrovio.canboss.log.Info;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationOrderDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.log.MLog;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.inventory.adapter.InventoryAllocationRefuseOrConfirmAdapter;
import com.galrovio.canboss.widget.CommonErrorAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 存货调拨 已拒绝或已确认 界面
 */

public class InventoryRefuseOrConfirmActivity extends BaseTitleActivity
        implements InventoryRefuseOrConfirmContract.View {


    /**
     * Assigned by the injector inside onCreate, before any click or load reads it.
     */
    @Inject
    InventoryRefuseOrConfirmPresenter mPresenter;
    /**
     * 调拨单id
     */
    private long mAllocationOrderId;
    /**
     * 页面跳转标识符
     */
    private int mJumpType;
    /**
     * 调入部门id
     */
    private long mInDepartmentId;
    /**
     * 是否为调配成功过的列表已确认调单的详情
     */
    private int isTransferSuccess;

    /**
     * 申请
     */
    private TextView mTxtApplyTime;
    /**
     * 确认
     */
    private TextView mTxtStateOrTime;
    /**
     * 调入档口
     */
    private TextView mTxtInStalls;
    /**
     * 调出档口
     */
    private TextView mTxtOutStalls;
    /**
     * 拒绝
     */
    private TextView mTxtRefuse;
    /**
     * 确认调拨
     */
    private TextView mTxtConfirm;
    /**
     * 拒绝(已拒绝)
     */
    private ImageView mImgRefuse;
    /**
     * 申请
     */
    private String mApplyStr;
    /**
     * 确认
     */
    private String mSendStr;
    /**
     * 适配器
     */
    private InventoryAllocationRefuseOrConfirmAdapter mInventoryAllocationRefuseOrConfirmAdapter;

    /**
     * 底部栏
     */
    private LinearLayout mLlyBottom;
    /**
     * 页面跳转查看全选历史列表页面
     */
    public final static int JUMP_TYPE_ALLOCATION_HISTORY = 5;

    /**
     * Failure panel. It is shown in style 0 after a failed detail request and in style 1 after a
     * null detail, and hidden once details arrive. Its retry action calls getData.
     */
    private ErrorInfoView mErrorInfoView;


    /**
     * Materials of the loaded order. The same list object is handed to the adapter and sent by the
     * confirm click. In the pending state of a type 1 order, each item's num is preset from its
     * applied quantity.
     */
    private List<InventoryAllocationOrderDetailBean.MaterialListBean> mMaterialList;

    /**
     * 调拨单状态
     */
    private int mOrderState;

    /**
     * Refuse prompt; each refuse click builds a fresh one.
     */
    private CommonErrorAlert mRefuseConfirmAlert;

    /**
     * Id of the message that opened this screen. -1 means there is none; any other value is
     * broadcast as processed after a submit.
     */
    private long mMsgId = -1;
    /**
     * 消息跳入标志
     */
    public final static int JUMP_TYPE_MSG = 7;

    /**
     * 调拨成功
     */
    public final static int JUMP_TYPE_ALLOCATION_ORDER_SUCCESS = 6;

    /**
     * 存货物料选择
     */
    public final static int JUMP_TYPE_SELECT_MATERIAL = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before anything touches mPresenter. The module passes this activity
        // as the view the presenter reports back to.
        DaggerInventoryRefuseOrConfirmComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .inventoryRefuseOrConfirmPresenterModule(new InventoryRefuseOrConfirmPresenterModule(this))
                .build()
                .inject(this);

        setContentView(R.layout.activity_inventory_refuse_confirm);

        setTitle(R.string.allocation_order);//存货调拨-调拨单
        //调单入档口
        mTxtInStalls = $(R.id.txt_inventory_allocation_in_stalls);
        //调单出档口
        mTxtOutStalls = $(R.id.txt_inventory_allocation_out_stalls);
        //申请时间
        mTxtApplyTime = $(R.id.txt_inventory_allocation_apply_time);
        //确认或者申请时间
        mTxtStateOrTime = $(R.id.txt_inventory_allocation_state_or_time);
        //拒绝
        mTxtRefuse = $(R.id.txt_inventory_refuse_confirm_refuse);
        //确认调拨
        mTxtConfirm = $(R.id.txt_inventory_refuse_confirm_submit);

        RecyclerView recyclerView = $(R.id.rcy_inventory_refuse_confirm);

        //底部栏
        mLlyBottom = $(R.id.lly_raw_material_temporary_flag);

        //拒绝(已拒绝)
        mImgRefuse = $(R.id.img_inventory_refuse_confirm_refuse);

        //数据加载失败
        mErrorInfoView = $(R.id.eiv_inventory_refuse_confirm);

        // Retrying from the failure panel reruns the same detail request.
        mErrorInfoView.setLoadAgain((v)-> getData());

        // Missing extras default to -1 for the ids and the jump type, and to 0 for the success
        // flag. An order id of -1 makes getData skip the request, so the screen stays empty.
        Intent intent = getIntent();
        if (intent != null) {

            //调拨单id
            mAllocationOrderId = intent.getLongExtra("allocation_order_id", -1L);
            mJumpType = intent.getIntExtra("jump_type", -1);
            mInDepartmentId = intent.getLongExtra("in_department_id", -1);
            // This flag is forwarded unchanged as the bizId argument of the detail request.
            isTransferSuccess = intent.getIntExtra("is_transfer_success", 0);
            mMsgId = intent.getLongExtra("msgId", -1);
        }

        // throttleFirst lets only the first click in each 400 ms window through, so a double tap
        // opens a single prompt.
        RxView.clicks(mTxtRefuse).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe((v) -> {

            mRefuseConfirmAlert = null;
            mRefuseConfirmAlert = new CommonErrorAlert(this, "是否拒绝调拨?");
            // Only the alert's confirming callback submits. A refuse sends no materials, shows no
            // loading, and ends in returnSubmitResult or onError.
            mRefuseConfirmAlert.setOnEmptyListener(() -> {
                if (mPresenter != null) {
                    mPresenter.submitRefuseOrConfirm(false, mAllocationOrderId, null);
                    //log记录
                    byte[] data = Info.LogInfo.newBuilder()
                            .setTypeName("调拨-拒绝调拨")
                            .setStoreId(PermissionsHolder.piStoreId + "")
                            .setStoreName(PermissionsHolder.piStoreName + "")
                            .setDeptName(mTxtInStalls.getText() + "," + mTxtOutStalls.getText())
                            .setUserName(String.format("操作人:%s", PermissionsHolder.userName))
                            .setTypeId("调拨单id:" + mAllocationOrderId)
                            .setTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss")).build().toByteArray();

                    // Audit record of the refusal: store, both stall labels, user, order id and
                    // current time, built into bytes for MLog. It is written as soon as the
                    // request starts, not after it succeeds.
                    MLog.INSTANCE.setData(data);
                }
            });
            mRefuseConfirmAlert.show();
            mRefuseConfirmAlert.setBtnTips(R.string.no, R.string.yes);
        });

        // Confirm needs no prompt and is throttled the same way. The showLoading here is cleared
        // in returnSubmitResult or onError.
        RxView.clicks(mTxtConfirm).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe((v) -> {
            if (mPresenter != null) {
                showLoading();
                // Sends mMaterialList as it stands at click time, including any num values set on
                // its items.
                mPresenter.submitRefuseOrConfirm(true, mAllocationOrderId, mMaterialList);
                //log记录
                byte[] data = Info.LogInfo.newBuilder()
                        .setTypeName("调拨-确认调拨")
                        .setStoreId(PermissionsHolder.piStoreId + "")
                        .setStoreName(PermissionsHolder.piStoreName + "")
                        .setDeptName(mTxtInStalls.getText() + "," + mTxtOutStalls.getText())
                        .setUserName(String.format("操作人:%s", PermissionsHolder.userName))
                        .setTypeId("调拨单id:" + mAllocationOrderId)
                        .setTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss")).build().toByteArray();

                // Same audit record as the refusal, under the confirm type name.
                MLog.INSTANCE.setData(data);
            }
        });


        // The adapter must exist before the divider is built, because it also serves as the
        // divider's margin provider.
        if (mInventoryAllocationRefuseOrConfirmAdapter == null) {
            mInventoryAllocationRefuseOrConfirmAdapter =
                    new InventoryAllocationRefuseOrConfirmAdapter(this);
        }

        //绘制列表线
        HorizontalDividerItemDecoration build = new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .colorResId(R.color.ededed)
                .sizeResId(R.dimen.common_line_hight)
                .marginProvider(mInventoryAllocationRefuseOrConfirmAdapter)
                .build();
        recyclerView.addItemDecoration(build);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mInventoryAllocationRefuseOrConfirmAdapter);

        // The first load runs after the adapter is attached, so a returned detail has a list to
        // fill.
        getData();
    }

    /**
     * Requests details only when there is a presenter and a real order id. The loading shown here
     * is cleared by returnAllocationOrderDetail or onError.
     */
    private void getData() {
        if (mPresenter != null) {
            //调单详情
            if (mAllocationOrderId != -1) {
                showLoading();
                mPresenter.getAllocationOrderDetail(mAllocationOrderId, mInDepartmentId, isTransferSuccess);
            }
        }
    }


    /**
     * 获取调单详情
     *
     * @param bean
     */
    @Override
    public void returnAllocationOrderDetail(InventoryAllocationOrderDetailBean bean) {
        hideLoading();
        if (bean != null) {
            //申请
            mApplyStr = "";
            // Dates longer than 16 characters are cut to 16, so a value shaped like yyyy-MM-dd
            // HH:mm:ss (19 characters) keeps yyyy-MM-dd HH:mm. Shorter values are shown whole.
            // mApplyStr is a field because the return button forwards it.
            String applyDate = bean.getApplyDate();
            if (applyDate.length() > 16) {
                mApplyStr = String.valueOf("申请 : " + applyDate.substring(0, 16));
            }else {
                mApplyStr = String.valueOf("申请 : " + applyDate);
            }


            // These labels also go to the return screen as extras. The audit records read them
            // back from the text views.
            String inDept = String.valueOf("调入" + " : " + bean.getInDeptName());
            String outDept = String.valueOf("调出" + " : " + bean.getOutDeptName());
            mTxtInStalls.setText(inDept);
            mTxtOutStalls.setText(outDept);

            // Index 4 falls just past "申请 :" in the prefix, so the colour and 11sp size range
            // passed here covers the time part.
            mTxtApplyTime.setText(StringUtils.changeTextViewColorAndSize(mApplyStr, 4, mApplyStr.length(),
                    getResources().getColor(R.color.a777777),
                    DensityUtils.sp2px(this, 11f)));
            //隐藏数据加载失败布局
            mErrorInfoView.setVisibility(View.GONE);

            // State is kept in a field; together with type and the warehouse flag it selects the
            // branch below and the adapter's mode.
            mMaterialList = bean.getMaterialList();
            mOrderState = bean.getState();
            int orderType = bean.getType();
            // Only a type 1 order without this flag can show the refuse and confirm buttons.
            boolean isViewChatShow = bean.getWarehouse();

            // For type 1, the statuses below are set only when the warehouse flag is false: state
            // 1 shows the actions, state 2 the confirm time and state 3 the refused stamp.
            if (orderType == 1) {

                if (!isViewChatShow) {
                    switch (mOrderState) {
                        case 1:
                            //待确认
                            mTxtStateOrTime.setTextColor(getResources().getColor(R.color.d4342f));
                            mTxtStateOrTime.setText(String.valueOf("待确认"));
                            mLlyBottom.setVisibility(View.VISIBLE);
                            mTxtRefuse.setVisibility(View.VISIBLE);
                            mTxtConfirm.setVisibility(View.VISIBLE);
                            mImgRefuse.setVisibility(View.GONE);

                            // Each item's num starts at its applied quantity, so confirming
                            // without edits submits items whose num equals what was requested.
                            if (mMaterialList != null && mMaterialList.size() > 0) {
                                for (InventoryAllocationOrderDetailBean.MaterialListBean item : mMaterialList) {
                                    item.setNum(item.getApplyQuantity());
                                }
                            }

                            break;
                        case 2:
                            //已确认
                            String sendDate = bean.getSendDate();
                            String sendStr = "";
                            // Same 16-character cut as the apply date.
                            if (sendDate.length() > 16) {
                                sendStr = String.valueOf("确认 : " + sendDate.substring(0, 16));
                            }else {
                                sendStr = String.valueOf("确认 : " + sendDate);
                            }
                            mTxtStateOrTime.setText(StringUtils.changeTextViewColorAndSize(sendStr, 4, sendStr.length(),
                                    getResources().getColor(R.color.a777777),
                                    DensityUtils.sp2px(this, 11f)));
                            mLlyBottom.setVisibility(View.GONE);
                            mImgRefuse.setVisibility(View.GONE);
                            break;
                        case 3:
                            //已拒绝
                            mTxtStateOrTime.setTextColor(getResources().getColor(R.color.d4342f));
                            mTxtStateOrTime.setText(String.valueOf("已拒绝"));
                            mLlyBottom.setVisibility(View.GONE);
                            mImgRefuse.setVisibility(View.VISIBLE);
                            break;
                    }
                }

            } else {

                // For other types the confirm time is built once, up front, because several states
                // and the return screen all use mSendStr.
                String sendDate = bean.getSendDate();

                mSendStr = "";
                if (sendDate.length() > 16) {
                    mSendStr = String.valueOf("确认 : " + sendDate.substring(0, 16));
                }else {
                    mSendStr = String.valueOf("确认 : " + sendDate);
                }

                // With the warehouse flag set, every listed state hides the bottom bar; only state
                // 2 adds a return button.
                if (isViewChatShow) {

                    switch (mOrderState) {
                        case 1:
                            //待确认
                            mTxtStateOrTime.setTextColor(getResources().getColor(R.color.d4342f));
                            mTxtStateOrTime.setText(String.valueOf("待确认"));
                            mLlyBottom.setVisibility(View.GONE);
                            mImgRefuse.setVisibility(View.GONE);

                            break;
                        case 2:
                            //已确认
                            mTxtStateOrTime.setText(StringUtils.changeTextViewColorAndSize(mSendStr, 4, mSendStr.length(),
                                    getResources().getColor(R.color.a777777),
                                    DensityUtils.sp2px(this, 11f)));
                            mLlyBottom.setVisibility(View.GONE);
                            mImgRefuse.setVisibility(View.GONE);

                            //右上角退货按钮
                            setRightBtn1(R.layout.view_button_return_goods, (v) -> {
                                // The top-right return button opens the depot return screen with
                                // the materials, ids, formatted times, department labels and jump
                                // type.
                                Intent intent = new Intent(InventoryRefuseOrConfirmActivity.this,
                                        InventoryAllocationDepotReturnActivity.class);
                                // The list is cast to ArrayList because
                                // putParcelableArrayListExtra takes that type.
                                intent.putParcelableArrayListExtra("allocation_return_data", (ArrayList) mMaterialList);
                                intent.putExtra("allocation_order_id", mAllocationOrderId);
                                // The apply department id from the response is sent under the
                                // in_department_id key.
                                intent.putExtra("in_department_id", bean.getApplyDeptId());
                                //申请时间
                                intent.putExtra("apply_time", mApplyStr);
                                //确认时间
                                intent.putExtra("send_time", mSendStr);

                                intent.putExtra("in_dept", inDept);
                                intent.putExtra("out_dept", outDept);
                                intent.putExtra("jump_type", mJumpType);
                                startActivity(intent);

                            });
                            break;
                        // States 4 and 5 show the confirm time like state 2, but without the
                        // return button.
                        case 4:
                            mTxtStateOrTime.setText(StringUtils.changeTextViewColorAndSize(mSendStr, 4, mSendStr.length(),
                                    getResources().getColor(R.color.a777777),
                                    DensityUtils.sp2px(this, 11f)));
                            mLlyBottom.setVisibility(View.GONE);
                            mImgRefuse.setVisibility(View.GONE);

                            mTxtStateOrTime.setText(StringUtils.changeTextViewColorAndSize(mSendStr, 4, mSendStr.length(),
                                    getResources().getColor(R.color.a777777),
                                    DensityUtils.sp2px(this, 11f)));
                            mLlyBottom.setVisibility(View.GONE);
                            mImgRefuse.setVisibility(View.GONE);
                            break;
                        case 5:
                            mTxtStateOrTime.setText(StringUtils.changeTextViewColorAndSize(mSendStr, 4, mSendStr.length(),
                                    getResources().getColor(R.color.a777777),
                                    DensityUtils.sp2px(this, 11f)));
                            mLlyBottom.setVisibility(View.GONE);
                            mImgRefuse.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    // Without the warehouse flag the bar is hidden up front, so each state only
                    // sets the status text and the refused stamp.
                    mLlyBottom.setVisibility(View.GONE);
                    switch (mOrderState) {
                        case 1:
                            //待确认
                            mTxtStateOrTime.setTextColor(getResources().getColor(R.color.d4342f));
                            mTxtStateOrTime.setText(String.valueOf("待确认"));
                            mImgRefuse.setVisibility(View.GONE);
                            break;
                        case 2:
                            //已确认
                            mTxtStateOrTime.setText(StringUtils.changeTextViewColorAndSize(mSendStr, 4, mSendStr.length(),
                                    getResources().getColor(R.color.a777777),
                                    DensityUtils.sp2px(this, 11f)));
                            mImgRefuse.setVisibility(View.GONE);
                            break;
                        case 3:
                            //已拒绝
                            mTxtStateOrTime.setTextColor(getResources().getColor(R.color.d4342f));
                            mTxtStateOrTime.setText(String.valueOf("已拒绝"));
                            mImgRefuse.setVisibility(View.VISIBLE);
                            break;

                    }
                }
            }


            // Runs for every type and state, including when no case matched, so the rows always
            // reflect the latest list, type, flag and state.
            mInventoryAllocationRefuseOrConfirmAdapter.setData(mMaterialList, orderType,
                    isViewChatShow, mOrderState);
        } else {
            // A null detail shows the failure panel in style 1, instead of the style 0 used for
            // request errors.
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }

    }

    /**
     * 确认拒绝操作返回
     *
     * @param bean
     */
    @Override
    public void returnSubmitResult(CommonResult bean, boolean isConfirm) {
        // Confirm and refuse both end here: loading is cleared, a success toast shows only for a
        // confirm, and the screen then closes.
        hideLoading();

        if (isConfirm) {
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), "调拨成功");
        }

        //通知 改变调拨消息为已处理
        if (mMsgId != -1){
            sendBroadcast(new Intent("ACTION_PUT_MSG_ALREADY_PROCESSED")
                    .putExtra("msgId",mMsgId));
        }

        // Closes after either outcome; the order is not reloaded.
        finish();

    }

    /**
     * Type 1 comes from the detail load and also shows the failure panel. Type 2 comes from a
     * submit and only toasts, so the screen stays open for another try.
     */
    @Override
    public void onError(int type, String msg) {
        hideLoading();

        if (type == 1) {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(0);

        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), msg);
    }

    /**
     * Super's handling runs first. When opened from the history list (jump type 5), the screen is
     * also finished explicitly; other jump types rely on super alone.
     */
    @Override
    public void onNavBack(View v) {
        super.onNavBack(v);
        switch (mJumpType) {
            case JUMP_TYPE_ALLOCATION_HISTORY:
                finish();
                break;
            default:
                break;
        }

    }
}
