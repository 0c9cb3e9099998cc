/*
 * onCreate injects the presenter and holders and copies the saved report date from the app
 * context. It then builds the tabs, listens for processed-message broadcasts, sets the user as the
 * JPush alias, shows the one-time guide and opens any message carried by the launch intent. The
 * presenter answers through the MainContract.View callbacks. onGetMessageNumber drives the unread
 * badge, and putMsgAlreadyProcessed re-fetches the count after a success. Report tabs register
 * OnPickDialogClickListener instances, and the title-bar date picker hands each new date to them
 * and stores it in the app context.
 */
package com.galrovio.canboss.view.main;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.Config;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.model.bean.StoreLisBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.msg.MsgDialogActivity;
import com.galrovio.canboss.widget.MainGuideDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import cn.jpush.android.api.JPushInterface;

/**
 * 主界面：底部的 tab 由 MainMenuHelper 按登录账号的权限生成，每个 tab 一个 fragment（首次选中时才添加，
 * 之后显示/隐藏切换）。营收/成本/费用 tab 的标题栏可切换门店和日期；消息 tab（没有时为 更多）显示未读数，
 * 收到 ACTION_PUT_MSG_ALREADY_PROCESSED 广播时把该消息标记为已处理。
 */
public class MainActivity extends BaseTitleActivity implements MainContract.View {

    /** Sequence number of the JPush alias calls; MoreSettingActivity deletes the alias with it. */
    static final int JPUSH_ALIAS_SEQUENCE = 101;

    /**
     * These three fields are set by the Dagger injection in onCreate, before any of them is read.
     */
    @Inject
    StoreHolder mStoreHolder;
    @Inject
    CanBossAppContext appContext;
    @Inject
    MainPresenter mPresenter;

    /** Chosen report date for requests, yyyy-MM-dd. */
    public String formatCurrentTime;
    /** Chosen report date as shown, yyyy年MM月dd日. */
    public String mMainShowTime;

    /**
     * Tab bar found in initTabs; it draws the tabs and the unread badge.
     */
    private CommonTabLayout mTabLayout;
    /**
     * selectTab uses one position to index the tab bar, mTabTitles and mFragments, so the three
     * lists must line up.
     */
    private final List<TabEntity> mTabEntities = new ArrayList<>();
    private final List<String> mTabTitles = new ArrayList<>();
    private final List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * -1 until the first tab is shown, so the first selectTab has nothing to hide.
     */
    private int mCurrentTab = -1;
    /**
     * Each listener is null until its report tab registers, and a null listener is skipped when
     * the date changes.
     */
    private OnPickDialogClickListener mRevenuePickListener;
    private OnPickDialogClickListener mCostPickListener;
    private OnPickDialogClickListener mExpensePickListener;

    private final BroadcastReceiver mMsgProcessedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing msgId reads as -1 and is ignored.
            long msgId = intent.getLongExtra("msgId", -1);
            if (msgId != -1) {
                mPresenter.putMsgAlreadyProcessed(msgId);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTabs looks up the tab view.
        setContentView(R.layout.activity_main);
        DaggerMainComponent.builder()
                .appComponent(CanBossAppContext.getInstance().getmAppComponent())
                .mainPresenterModule(new MainPresenterModule(this))
                .build()
                .inject(this);
        hideBackBtn();

        // Starts from the date kept in the app context, so a recreated screen keeps the last pick.
        formatCurrentTime = appContext.getmSelectTime();
        mMainShowTime = appContext.getmShowTime();

        initTabs();
        // Unregistered in onDestroy.
        registerReceiver(mMsgProcessedReceiver, new IntentFilter(Config.ACTION_PUT_MSG_ALREADY_PROCESSED));

        // Only a non-empty user id is set as the push alias.
        if (!TextUtils.isEmpty(mStoreHolder.getUserId())) {
            JPushInterface.setAlias(getApplicationContext(), JPUSH_ALIAS_SEQUENCE, mStoreHolder.getUserId());
        }
        showGuideOnce();
        openMessageFromNotification(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent from now on.
        setIntent(intent);
        openMessageFromNotification(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge is refreshed each time the screen comes to the front; the answer arrives in
        // onGetMessageNumber.
        mPresenter.onGetMessageNumber();
    }

    @Override
    protected void onDestroy() {
        // The receiver is removed before the presenter is torn down.
        unregisterReceiver(mMsgProcessedReceiver);
        mPresenter.onDestroy();
        super.onDestroy();
    }

    private void initTabs() {
        MainMenuHelper helper = new MainMenuHelper();
        mTabEntities.addAll(helper.getTabEntity());
        // getTabFragments also refreshes the More-page flags, so it runs before the guide reads them.
        for (Map.Entry<String, BaseFragment> entry : helper.getTabFragments().entrySet()) {
            // Titles and fragments follow the map's iteration order.
            mTabTitles.add(entry.getKey());
            mFragments.add(entry.getValue());
        }
        mTabLayout = $(R.id.ctl_main_tabs);
        // The tab library takes a list of its own CustomTabEntity type, hence the copy.
        mTabLayout.setTabData(new ArrayList<CustomTabEntity>(mTabEntities));
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                selectTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Opens the first tab; with mCurrentTab at -1 nothing gets hidden.
        selectTab(0);
    }

    /**
     * Shows the fragment of the tab, adding it the first time, and sets up the title bar for it.
     */
    private void selectTab(int position) {
        // Reselecting the current tab, or asking for an out-of-range position, does nothing.
        if (position == mCurrentTab || position < 0 || position >= mFragments.size()) {
            return;
        }
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentTab >= 0) {
            // The previous tab is hidden, not removed, so each fragment keeps its view and state
            // between switches.
            transaction.hide(mFragments.get(mCurrentTab));
        }
        BaseFragment fragment = mFragments.get(position);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The tab title doubles as the fragment tag.
            transaction.add(R.id.fly_main_content, fragment, mTabTitles.get(position));
        }
        // commitAllowingStateLoss lets a switch go through even after the state has been saved,
        // though that change is then not part of the saved state.
        transaction.commitAllowingStateLoss();
        mCurrentTab = position;
        // Keeps the tab bar in step when the switch starts in code, as it does for the first tab.
        mTabLayout.setCurrentTab(position);
        setupTitle(mTabTitles.get(position));
    }

    private void setupTitle(String tabTitle) {
        setTitle(tabTitle);
        // Matched on the exact title text, so only the tabs titled 营收, 成本 and 费用 get the date
        // button.
        boolean reportTab = "营收".equals(tabTitle) || "成本".equals(tabTitle) || "费用".equals(tabTitle);
        if (reportTab) {
            setRightBtn1(R.layout.view_main_title_date, v -> showDatePicker());
            // Only boss accounts get the store switch, which opens StoreLisActivity with
            // store_left_or_right set to 0.
            if (appContext.isBoss()) {
                setRightBtn2(R.layout.view_main_title_store, v -> startActivity(
                        new Intent(MainActivity.this, StoreLisActivity.class).putExtra("store_left_or_right", 0)));
            } else {
                hideRightTitleIco2();
            }
        } else {
            hideRightTitleIco1();
            hideRightTitleIco2();
        }
    }

    /**
     * Picks the report day. The choice is kept here and in the app context (group "1" = one day)
     * and is passed to the report tabs' listeners; each tab applies it only while it is shown.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // An unparsable or null date leaves the picker on today.
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(formatCurrentTime));
        } catch (Exception e) {
            // keeps today
        }
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // DatePicker months are zero-based, the same as Calendar.set expects, so no shift is
            // needed: month 2 from the picker formats as -03-.
            picked.set(year, month, dayOfMonth);
            formatCurrentTime = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(picked.getTime());
            mMainShowTime = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(picked.getTime());
            // Also stored in the app context, where onCreate reads it back.
            appContext.setmSelectTime(formatCurrentTime);
            appContext.setmShowTime(mMainShowTime);
            appContext.setmTimeType("1");
            // Tabs not opened yet have no listener and are skipped; each registered tab gets the
            // request date, group "1" and the display text.
            for (OnPickDialogClickListener listener : new OnPickDialogClickListener[]{
                    mRevenuePickListener, mCostPickListener, mExpensePickListener}) {
                if (listener != null) {
                    listener.onClick(formatCurrentTime, "1", mMainShowTime);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days after today cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    public void setOnRevenuePickDialogClickListener(OnPickDialogClickListener listener) {
        mRevenuePickListener = listener;
    }

    public void setOnCostPickDialogClickListener(OnPickDialogClickListener listener) {
        mCostPickListener = listener;
    }

    public void setOnExpensePickDialogClickListener(OnPickDialogClickListener listener) {
        mExpensePickListener = listener;
    }

    /**
     * The main guide is shown once per login; logging out clears the flag.
     */
    private void showGuideOnce() {
        // The flag lives in the loginParameter preferences and is written before the dialog shows,
        // so the guide appears at most once even if the screen is left right away.
        SharedPreferences sp = getSharedPreferences("loginParameter", MODE_PRIVATE);
        if (!sp.getBoolean("isFirstShowMainGuide", false)) {
            sp.edit().putBoolean("isFirstShowMainGuide", true).apply();
            new MainGuideDialog(this).show();
        }
    }

    /**
     * A push notification tapped while the app was in the background arrives here through the
     * splash or login screen; the message opens in the message dialog.
     */
    private void openMessageFromNotification(Intent intent) {
        if (intent != null && intent.getBooleanExtra("formNotification", false)) {
            String message = intent.getStringExtra("message");
            // The flag is removed so this intent object does not open the message again; an empty
            // message opens nothing.
            intent.removeExtra("formNotification");
            if (!TextUtils.isEmpty(message)) {
                startActivity(new Intent(this, MsgDialogActivity.class).putExtra("message", message));
            }
        }
    }

    /**
     * Unread count on the 消息 tab, or on 更多 / 个人中心 when there is no message tab.
     */
    private int badgeTab() {
        // Checked in this order, so a 消息 tab wins over 更多, and 更多 wins over 个人中心; -1 means none of
        // them exists.
        for (String title : new String[]{"消息", "更多", "个人中心"}) {
            int index = mTabTitles.indexOf(title);
            if (index >= 0) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public void onGetMessageNumber(boolean isRequestSuccess, int getMessageNumber, String info) {
        int position = badgeTab();
        // A failed request, or having no badge tab, leaves the badge as it was.
        if (!isRequestSuccess || position < 0) {
            return;
        }
        // A count of zero or below hides the badge.
        if (getMessageNumber > 0) {
            mTabLayout.showMsg(position, getMessageNumber);
        } else {
            mTabLayout.hideMsg(position);
        }
    }

    @Override
    public void putMsgAlreadyProcessed(boolean isSuccess, String info, CommonResult result) {
        if (isSuccess) {
            // A success re-fetches the unread count so the badge drops.
            mPresenter.onGetMessageNumber();
        } else if (!TextUtils.isEmpty(info)) {
            // Square brackets are stripped from the failure text, so [x] shows as x.
            CustomToast.showToastCenter(CanBossAppContext.getInstance(), info.replace("[", "").replace("]", ""));
        }
    }

    @Override
    public void onLogin(boolean isSuccess, LoginBean loginBean, String info) {
    }

    @Override
    public void getStoreList(boolean isRequestSuccess, List<StoreLisBean> info, String error) {
    }

    @Override
    public void getCostGetStoreLis(boolean isRequestSuccess, List<StoreLisBean> info, String error) {
    }

    @Override
    public void onForgetPwd(boolean isRequestSuccess, String info) {
    }

    @Override
    public void onGetVerificationCode(boolean isRequestSuccess, String info) {
    }

    /**
     * Receives the picked report date: request date, group ("1" one day) and display text.
     */
    public interface OnPickDialogClickListener {
        void onClick(String netDate, String group, String time);
    }

    /**
     * One bottom tab: title and its selected / unselected icons.
     */
    public static class TabEntity implements CustomTabEntity {
        public String title;
        public int selectedIcon;
        public int unSelectedIcon;

        public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unSelectedIcon;
        }
    }
}
