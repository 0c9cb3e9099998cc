/*
 * Shows a store's gross-profit management home: either an activation prompt, or three stage cards
 * unlocked up to the stage the server reports. onCreate picks the store from the intent or from
 * the permitted store list, then initData asks the presenter whether that store is activated.
 * profitStoreIsActivateResponse chains to the stage request, and storeProfitStageResponse fills
 * the cards and shows the daily intro and stage-reached dialogs. mCurrentStoreId is the shared
 * state read by every click, the store picker and the refresh broadcast. An activation-confirm
 * broadcast either reloads the data or closes the screen, depending on mJumpType.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cpiz.android.bubbleview.BubbleFrameLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.model.bean.smart.ProfitActivateBean;
import com.galrovio.canboss.model.bean.smart.ProfitDayStoreGrossRateDetailBean;
import com.galrovio.canboss.model.bean.smart.ProfitStageBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.adapter.SmartManagerSelectStoreAdapter;
import com.galrovio.canboss.view.smartmanage.widget.ProfitManagerIndexAlert;
import com.galrovio.canboss.view.smartmanage.widget.ProfitStageReachAlert;
import com.galrovio.canboss.view.smartmanage.widget.ProfitTwoThreeHowToOpenAlert;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ProfitManagerFirstActivity extends BaseTitleActivity implements ProfitManagerFirstContract.View {
    public static final int SMART_INDEX_FRAGMENT = 1;
    public static final int SPEED_ACTIVATE_ACTIVITY = 2;
    /**
     * Set by the component built in onCreate; the null checks before each presenter call skip the
     * request rather than crash if injection left it unset.
     */
    @Inject
    ProfitManagerFirstPresenter mPresenter;
    /**
     * Shows the current store name. Its text is also read back as the storeName extra for every
     * screen opened from here, and for headquarters accounts in jump type 1 tapping it opens the
     * store picker.
     */
    private TextView mTxtStoreName;
    /**
     * 当前选中店铺ID
     */
    private long mCurrentStoreId;
    /**
     * 未激活根布局
     */
    private LinearLayout mLlyNoActivateRoot;
    /**
     * 已激活根布局
     */
    private LinearLayout mLlyActivateRoot;
    /**
     * 日期
     */
    private TextView mTxtDate;
    /**
     * 选择店铺位置
     */
    private int mCurrentStorePosition;
    /**
     * 当前选择的店铺
     */
    private LoginBean.PiStoreListBean mCurrentSelectStore;
    /**
     * 店铺毛利率阶段 1-一阶毛利率 2-二阶段毛利率 3-三阶段毛利率 0-没有阶段
     */
    private int mStoreProfitStage = 1;
    /**
     * 毛利率是几阶
     */
    private ImageView mIvLv2;
    private ImageView mIvLv3;
    /**
     * 毛利率几阶，是否达标
     */
    private ImageView mIvLv2Reach;
    private ImageView mIvLv3Reach;
    /**
     * Under a locked stage this is a help link with an icon that opens the how-to-open dialog;
     * under a reached stage it is disabled and shows the fixed rise text.
     */
    private TextView mTvLv2GrossInfo;
    private TextView mTvLv3GrossInfo;
    /**
     * 二阶三阶标题
     */
    private TextView mTvLv2Title;
    private TextView mTvLv3Title;
    /**
     * 刷新数据广播接收器
     */
    private BroadcastReceiver mRefreshDataReceiver;
    /**
     * 一阶详情的日期类型
     */
    private int mDateId = 1;
    /**
     * 跳转类型，1 时可切换店铺
     */
    private int mJumpType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_manager_first);

        // Injection runs before any view work so the presenter exists when initData calls it at
        // the end of this method.
        DaggerProfitManagerFirstComponent.builder().appComponent(CanBossAppContext.getAppComponent())
                .profitManagerFirstPresenterModule(new ProfitManagerFirstPresenterModule(this))
                .build().inject(this);

        setTitle(R.string.smart_profit_manager);

        mLlyNoActivateRoot = (LinearLayout) findViewById(R.id.lly_no_activate_root);
        mLlyActivateRoot = (LinearLayout) findViewById(R.id.lly_activate_root);
        mTxtDate = (TextView) findViewById(R.id.txt_date);
        mTxtStoreName = (TextView) findViewById(R.id.txt_store_name);
        mIvLv2 = (ImageView) $(R.id.img_lv2);
        mIvLv2Reach = (ImageView) $(R.id.img_lv2_reach);
        mTvLv2GrossInfo = (TextView) $(R.id.txt_lv2_gross_info);
        mTvLv2Title = (TextView) $(R.id.txt_item_lv2_title);

        mIvLv3 = (ImageView) $(R.id.img_lv3);
        mIvLv3Reach = (ImageView) $(R.id.iv_lv3_reach);
        mTvLv3GrossInfo = (TextView) $(R.id.txt_lv3_gross_info);
        mTvLv3Title = (TextView) $(R.id.txt_item_lv3_title);

        Intent intent = getIntent();
        // The store setup, first load and refresh receiver all happen only inside this branch, so
        // with no intent the receiver stays null, which onDestroy allows for.
        if (intent != null) {
            mJumpType = intent.getIntExtra("jumpType", 0);
            // Jump type 1 lets the user work across the permitted stores; any other value uses the
            // single store passed in the intent and starts on the not-activated layout.
            if (mJumpType == 1) {
                // With a null or empty store list no store is chosen, mCurrentStoreId stays 0 and
                // the stage cards get no click handlers, yet initNoActivateViews and initData
                // below still run.
                if (PermissionsHolder.piStoreList != null && PermissionsHolder.piStoreList.size() > 0) {
                    //判断是否是总部账户
                    if (PermissionsHolder.isHeadquarters()) {
                        // Only headquarters accounts get the drop-down arrow and the picker;
                        // throttleFirst drops any second tap within 500 ms.
                        mTxtStoreName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ico_smart_down_pull), null);
                        RxView.clicks(mTxtStoreName)
                                .throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe(aVoid ->
                                        showSelectTypePop()
                                );
                    } else {
                        mTxtStoreName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }

                    String currentSelectStoreId = CanBossAppContext.getInstance().getMainCurrentSelectStoreId();
                    String smartCurrentSelectStoreId = CanBossAppContext.getInstance().getSmartManageCurrentSelectStoreId();
                    // Store choice falls back in order: the id last picked on this screen, then
                    // the id picked on the main screen, then the first store in the list. For
                    // example, if the saved id of this screen is no longer in the list,
                    // initCurrentSelectStore leaves mCurrentSelectStore null and the main screen's
                    // id is tried next.
                    if (!TextUtils.isEmpty(smartCurrentSelectStoreId)) {
                        initCurrentSelectStore(smartCurrentSelectStoreId);
                    }
                    if (mCurrentSelectStore == null && !TextUtils.isEmpty(currentSelectStoreId)) {
                        initCurrentSelectStore(currentSelectStoreId);
                    }
                    if (mCurrentSelectStore == null) {
                        // This fallback leaves mCurrentStorePosition at its default 0, which
                        // matches index 0 used here, so the picker opens on the right row.
                        LoginBean.PiStoreListBean piStoreListBean = PermissionsHolder.piStoreList.get(0);
                        if (piStoreListBean != null) {
                            mCurrentSelectStore = piStoreListBean;
                            mCurrentStoreId = piStoreListBean.getStoreId();
                            mTxtStoreName.setText(piStoreListBean.getStoreName());
                        }
                    }
                    initActivateViews();
                }
            } else {
                // A missing storeId extra gives -1, which is passed on unchanged to the presenter
                // and to the screens opened from here.
                mCurrentStoreId = intent.getLongExtra("storeId", -1);
                String storeName = intent.getStringExtra("storeName");
                mTxtStoreName.setText(storeName);
                mTxtStoreName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mLlyNoActivateRoot.setVisibility(android.view.View.VISIBLE);
                mLlyActivateRoot.setVisibility(android.view.View.GONE);
            }
            // The activate button is wired for both jump types, because either one can end up on
            // the not-activated layout.
            initNoActivateViews();
            initData();
            //注册广播
            mRefreshDataReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    if (mJumpType == 1) {
                        refreshData();
                    } else {
                        ProfitManagerFirstActivity.this.finish();
                    }
                }
            };
            // Paired with the unregister in onDestroy; the receiver lives as long as this
            // activity.
            registerReceiver(mRefreshDataReceiver, new IntentFilter("ACTION_PROFIT_ACTIVATE_CONFIRM"));
        }
    }

    /**
     * Compares the id string with each store's numeric id turned into a string, so "12" matches 12
     * but "012" does not. On a match it sets the store, id, name and list position and stops; with
     * no match nothing changes. The caller must have checked that the list is not null.
     */
    private void initCurrentSelectStore(String currentSelectStoreId) {
        for (int i = 0; i < PermissionsHolder.piStoreList.size(); i++) {
            LoginBean.PiStoreListBean piStoreListBean = PermissionsHolder.piStoreList.get(i);
            if (currentSelectStoreId.equals(piStoreListBean.getStoreId() + "")) {
                mCurrentSelectStore = piStoreListBean;
                mCurrentStoreId = piStoreListBean.getStoreId();
                mTxtStoreName.setText(piStoreListBean.getStoreName());
                mCurrentStorePosition = i;
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate had no intent, since the receiver is only created inside that branch.
        if (mRefreshDataReceiver != null) {
            unregisterReceiver(mRefreshDataReceiver);
        }
        super.onDestroy();
    }

    /**
     * Full load with the loading indicator shown; the response callbacks or onError hide it.
     */
    private void initData() {
        if (mPresenter != null) {
            showLoading();
            mPresenter.profitStoreIsActivate(mCurrentStoreId);
        }
    }

    /**
     * Same request as initData but with no loading indicator, used when the activation broadcast
     * arrives.
     */
    private void refreshData() {
        if (mPresenter != null) {
            mPresenter.profitStoreIsActivate(mCurrentStoreId);
        }
    }

    /**
     * Opens the activation detail screen for whichever store is current at tap time, not at setup
     * time; taps within one second of the last one are dropped.
     */
    private void initNoActivateViews() {
        Button btnActivate = (Button) findViewById(R.id.btn_activate);

        RxView.clicks(btnActivate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    Intent sActivateIntent = new Intent(ProfitManagerFirstActivity.this, ProfitActivateDetailActivity.class);
                    sActivateIntent.putExtra("storeId", mCurrentStoreId);
                    sActivateIntent.putExtra("storeName", mTxtStoreName.getText().toString());
                    startActivity(sActivateIntent);
                });
    }

    /**
     * Each card opens its detail only once the store has reached that stage: card 1 needs
     * mStoreProfitStage > 0, card 2 > 1, card 3 > 2. For example, at stage 2 the first two cards
     * respond and the third ignores taps. The stage and store id are read at tap time, so these
     * handlers stay correct after a store switch.
     */
    private void initActivateViews() {
        //一阶页面
        RelativeLayout rlyLv1Root = (RelativeLayout) findViewById(R.id.rly_lv1_root);
        RxView.clicks(rlyLv1Root)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mStoreProfitStage > 0) {
                        //跳转一阶详情
                        if (mPresenter != null) {
                            // Stage 1 opens no screen directly; it requests the day's detail, and
                            // dayStoreGrossRateDetailResponse picks the screen. mDateId is only
                            // set at its declaration, so this always sends 1.
                            showLoading();
                            mPresenter.getDayStoreGrossRateDetail(mDateId, mCurrentStoreId);
                        }
                    }
                });
        //二阶页面
        RelativeLayout rlyLv2Root = (RelativeLayout) findViewById(R.id.rly_lv2_root);
        //三阶页面
        RelativeLayout rlyLv3Root = (RelativeLayout) findViewById(R.id.rly_lv3_root);
        RxView.clicks(rlyLv2Root)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mStoreProfitStage > 1) {
                        //跳转二阶详情
                        Intent lvTwoIntent = new Intent(ProfitManagerFirstActivity.this, ProfitLv2Activity.class);
                        lvTwoIntent.putExtra("storeId", mCurrentStoreId);
                        lvTwoIntent.putExtra("storeName", mTxtStoreName.getText().toString());
                        startActivity(lvTwoIntent);
                    }
                });
        RxView.clicks(rlyLv3Root)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mStoreProfitStage > 2) {
                        //跳转三阶详情
                        Intent lvThreeIntent = new Intent(ProfitManagerFirstActivity.this, ProfitLv3Activity.class);
                        lvThreeIntent.putExtra("storeId", mCurrentStoreId);
                        lvThreeIntent.putExtra("storeName", mTxtStoreName.getText().toString());
                        startActivity(lvThreeIntent);
                    }
                });
    }

    /**
     * 显示店铺选择下拉框
     */
    public void showSelectTypePop() {
        //显示下拉框
        PopupWindow typePopupWindow = new PopupWindow(ProfitManagerFirstActivity.this);
        // Builds a new popup on each call and hands the adapter mCurrentStorePosition as the
        // current row.
        BubbleFrameLayout ll_type_pop = (BubbleFrameLayout) LayoutInflater.from(ProfitManagerFirstActivity.this).inflate(R.layout.view_inventory_select_type_down, null);
        RecyclerView rcy_select_type = (RecyclerView) ll_type_pop.findViewById(R.id.rcy_inventory_select_type);
        rcy_select_type.setLayoutManager(new LinearLayoutManager(ProfitManagerFirstActivity.this));
        rcy_select_type.setAdapter(new SmartManagerSelectStoreAdapter(ProfitManagerFirstActivity.this, mCurrentStorePosition, (position, piStoreListBean) -> {
            // Picking a store updates position, id, name and selection together, so later clicks
            // and the next popup see the same store, then reloads through initData.
            typePopupWindow.dismiss();
            mCurrentStorePosition = position;
            mCurrentStoreId = piStoreListBean.getStoreId();
            mTxtStoreName.setText(piStoreListBean.getStoreName());
            mCurrentSelectStore = piStoreListBean;

            // Saved as a string so initCurrentSelectStore can match it on the next onCreate,
            // making this screen reopen on the same store.
            CanBossAppContext.getInstance().setSmartManageCurrentSelectStoreId(mCurrentStoreId + "");
            initData();
        }));
        rcy_select_type.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.dbdbdb).size(1).build());
        typePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        typePopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        typePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        typePopupWindow.setFocusable(true);
        typePopupWindow.setTouchable(true);
        typePopupWindow.setOutsideTouchable(false);
        typePopupWindow.setContentView(ll_type_pop);
        typePopupWindow.showAsDropDown(mTxtStoreName);
        // The arrow turns to the up icon while the popup is open and back to a down icon in the
        // dismiss listener below.
        mTxtStoreName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_inventory_select_type_up), null);

        typePopupWindow.setOnDismissListener(() -> mTxtStoreName.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_inventory_select_type_down), null));
    }

    @Override
    public void profitStoreIsActivateResponse(ProfitActivateBean activateBean) {
        // A null bean means no usable answer and shows the error view. An activated store keeps
        // the loading indicator up while the stage request runs, since storeProfitStageResponse
        // hides it; a store that is not activated hides it here, clears the date and shows the
        // activation prompt.
        if (activateBean != null) {
            hideErrorView();
            boolean isActivate = activateBean.isActived();
            if (isActivate) {
                if (mPresenter != null) {
                    mPresenter.getStoreProfitStage(mCurrentStoreId);
                }
            } else {

                hideLoading();
                mTxtDate.setVisibility(android.view.View.GONE);
                mTxtDate.setText("");
                mLlyNoActivateRoot.setVisibility(android.view.View.VISIBLE);
                mLlyActivateRoot.setVisibility(android.view.View.GONE);
            }
        } else {
            hideLoading();
            showErrorView(false);
        }
    }

    @Override
    public void storeProfitStageResponse(ProfitStageBean stageBean) {
        hideLoading();
        if (stageBean != null) {
            // The grade drives both the card states below and the click gates in
            // initActivateViews; a value outside 1 to 3 leaves the card views as they were.
            mStoreProfitStage = stageBean.getGradeType();
            String grossProfitRiseStr = stageBean.getGrossProfitRise();

            mLlyNoActivateRoot.setVisibility(android.view.View.GONE);
            mLlyActivateRoot.setVisibility(android.view.View.VISIBLE);

            // The intro dialog shows once per calendar day: the saved date is compared with today
            // formatted as yyyy-MM-dd. On the first load of a day the intro shows and the stage
            // dialog waits for its callback; later loads that day go straight to the stage dialog.
            SharedPreferences smartConfig = getSharedPreferences("smart_manager_config", MODE_PRIVATE);
            String firstShowDialogDate = smartConfig.getString("smart_profit_first_show_dialog_data", "");
            String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            if (!TextUtils.isEmpty(firstShowDialogDate) && firstShowDialogDate.equals(currentDate)) {
                showStageAlert(mStoreProfitStage, grossProfitRiseStr + "%");
            } else {
                //当天首次进入时先显示介绍弹窗
                ProfitManagerIndexAlert indexAlert = new ProfitManagerIndexAlert(this,
                        () -> showStageAlert(mStoreProfitStage, grossProfitRiseStr + "%"));
                indexAlert.show();
                // The date is saved as soon as the intro is shown, not when it closes, so
                // reopening the screen the same day skips it.
                smartConfig.edit().putString("smart_profit_first_show_dialog_data", currentDate).apply();
            }

            mTxtDate.setVisibility(android.view.View.VISIBLE);
            // The date shown is the device's current date, the same string used for the daily
            // check above.
            mTxtDate.setText(currentDate);

            // Example: grade 2 marks stage 2 reached and stage 3 locked; grade 3 marks both
            // reached; grade 1 locks both.
            if (mStoreProfitStage == 1) {
                twoReach(false);
                threeReach(false);
            } else if (mStoreProfitStage == 2) {
                twoReach(true);
                threeReach(false);
            } else if (mStoreProfitStage == 3) {
                twoReach(true);
                threeReach(true);
            }
        } else {
            showErrorView(false);
        }
    }

    /**
     * 显示阶段提示信息
     *
     * @param gradeType        阶段
     * @param grossProfitMoney 提升毛利率
     */
    private void showStageAlert(int gradeType, String grossProfitMoney) {
        // Each stage-reached dialog shows at most once, tracked by a stored flag that defaults to
        // true and is cleared after showing; grade 1 and any other value show nothing. The flags
        // are not kept per store, so reaching stage 2 on one store stops the dialog for all
        // stores.
        SharedPreferences smartConfig = getSharedPreferences("smart_manager_config", MODE_PRIVATE);
        if (gradeType == 2) {
            boolean isFirstShowDialogLv2 = smartConfig.getBoolean("smart_profit_first_show_reach_lv2", true);
            if (isFirstShowDialogLv2) {
                String format = String.format(getResources().getString(R.string.smart_stage_reach_lv2), grossProfitMoney);
                ProfitStageReachAlert reachAlert = new ProfitStageReachAlert(this, format);
                reachAlert.show();
                smartConfig.edit().putBoolean("smart_profit_first_show_reach_lv2", false).apply();
            }
        } else if (gradeType == 3) {
            boolean isFirstShowDialogLv3 = smartConfig.getBoolean("smart_profit_first_show_reach_lv3", true);
            if (isFirstShowDialogLv3) {
                String format = String.format(getResources().getString(R.string.smart_stage_reach_lv3), grossProfitMoney);
                ProfitStageReachAlert reachAlert = new ProfitStageReachAlert(this, format);
                reachAlert.show();
                smartConfig.edit().putBoolean("smart_profit_first_show_reach_lv3", false).apply();
            }
        }
    }

    /**
     * 二阶是否到达阶段
     *
     * @param isReach 是否到达 true 到达 false 未到达
     */
    private void twoReach(boolean isReach) {
        // Sets the whole stage 2 card for one state. The reached branch has to undo what the
        // locked branch sets, meaning the icon, help drawable, colors and enabled flag, because
        // the same views are reused when the store changes. Disabling the text is what stops the
        // how-to-open dialog, since the click handler added in the locked branch is never removed.
        if (isReach) {
            mIvLv2.setImageResource(R.mipmap.ico_smart_lv2);
            mIvLv2Reach.setImageResource(R.mipmap.icon_smart_open);
            mTvLv2GrossInfo.setEnabled(false);

            mTvLv2Title.setTextColor(getResources().getColor(R.color.a00000));
            mTvLv2GrossInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mTvLv2GrossInfo.setTextColor(getResources().getColor(R.color.a77777));
            String lvTwo = "提升毛利率 3%";
            // Recolors from index 6 to the end, which is the "3%" in "提升毛利率 3%": the
            // five-character label plus the space put the number at index 6.
            mTvLv2GrossInfo.setText(StringUtils.changeTextViewColor(lvTwo, 6, lvTwo.length(), getResources().getColor(R.color.smart_05b14a)));
        } else {
            mIvLv2Reach.setImageResource(R.mipmap.icon_smart_no_open);
            mIvLv2.setImageResource(R.mipmap.ico_smart_lv2_gray);
            mTvLv2GrossInfo.setText(R.string.smart_how_to_open_it);

            mTvLv2Title.setTextColor(getResources().getColor(R.color.e2e0db));
            mTvLv2GrossInfo.setTextColor(getResources().getColor(R.color.smart_65bcdc));
            mTvLv2GrossInfo.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ico_smart_help), null, null, null);
            // Keeps 4 dp between the help icon and the text, converted to pixels for the current
            // screen density.
            mTvLv2GrossInfo.setCompoundDrawablePadding(DensityUtils.dp2px(this, 4.0F));
            mTvLv2GrossInfo.setEnabled(true);

            RxView.clicks(mTvLv2GrossInfo)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        ProfitTwoThreeHowToOpenAlert howToOpenAlert = new ProfitTwoThreeHowToOpenAlert(this, R.string.smart_profit_how_to_open_lv2);
                        howToOpenAlert.show();
                    });
        }
    }

    /**
     * 三阶是否到达阶段
     *
     * @param isReach 是否到达 true 到达 false 未到达
     */
    private void threeReach(boolean isReach) {
        // Mirrors twoReach for the stage 3 card, using the stage 3 views, the stage 3 help text
        // and the rise range text.
        if (isReach) {
            mIvLv3.setImageResource(R.mipmap.ico_smart_lv3);
            mIvLv3Reach.setImageResource(R.mipmap.icon_smart_open);
            mTvLv3GrossInfo.setEnabled(false);

            mTvLv3Title.setTextColor(getResources().getColor(R.color.a00000));
            mTvLv3GrossInfo.setTextColor(getResources().getColor(R.color.a77777));
            mTvLv3GrossInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            String lvThree = "提升毛利率 3%-5%";
            // Same split as stage 2: index 6 starts "3%-5%", so only the range is recolored.
            mTvLv3GrossInfo.setText(StringUtils.changeTextViewColor(lvThree, 6, lvThree.length(), getResources().getColor(R.color.smart_05b14a)));
        } else {
            mIvLv3Reach.setImageResource(R.mipmap.icon_smart_no_open);
            mIvLv3.setImageResource(R.mipmap.ico_smart_lv3_gray);
            mTvLv3GrossInfo.setText(R.string.smart_how_to_open_it);

            mTvLv3Title.setTextColor(getResources().getColor(R.color.e2e0db));
            mTvLv3GrossInfo.setTextColor(getResources().getColor(R.color.smart_65bcdc));
            mTvLv3GrossInfo.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ico_smart_help), null, null, null);
            mTvLv3GrossInfo.setCompoundDrawablePadding(DensityUtils.dp2px(this, 4.0F));
            mTvLv3GrossInfo.setEnabled(true);

            RxView.clicks(mTvLv3GrossInfo)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        ProfitTwoThreeHowToOpenAlert howToOpenAlert = new ProfitTwoThreeHowToOpenAlert(this, R.string.smart_profit_how_to_open_lv3);
                        howToOpenAlert.show();
                    });
        }
    }

    /**
     * 店铺毛利阶段详情回调
     *
     * @param storeDetailBean 一阶段的详情
     */
    @Override
    public void dayStoreGrossRateDetailResponse(ProfitDayStoreGrossRateDetailBean storeDetailBean) {
        hideLoading();
        if (storeDetailBean != null) {
            // On first entry this opens the stage 1 setup screen and passes the gross rate target,
            // or an empty string when the server gave none. Otherwise it opens the regular stage 1
            // screen. A null bean only hides the loading indicator.
            boolean isFirstEnter = storeDetailBean.isFirstEnter();
            if (isFirstEnter) {
                Intent planActivityIntent = new Intent(ProfitManagerFirstActivity.this, ProfitLv1FirstActivity.class);
                planActivityIntent.putExtra("storeId", mCurrentStoreId);
                planActivityIntent.putExtra("storeName", mTxtStoreName.getText().toString().trim());
                String planActivitygrossProfitRateTarget = storeDetailBean.getGrossProfitRateTarget();
                planActivityIntent.putExtra("storeGrossRateTarget", TextUtils.isEmpty(planActivitygrossProfitRateTarget) ? "" : planActivitygrossProfitRateTarget);
                startActivity(planActivityIntent);
            } else {
                Intent planActivityIntent = new Intent(ProfitManagerFirstActivity.this, ProfitLv1Activity.class);
                planActivityIntent.putExtra("storeId", mCurrentStoreId);
                planActivityIntent.putExtra("storeName", mTxtStoreName.getText().toString().trim());
                startActivity(planActivityIntent);
            }
        }
    }

    @Override
    public void errorLoadAgain() {
        initData();
    }

    @Override
    public void onError(String message) {
        hideLoading();
        showErrorView(false);
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), message);
    }
}
