/*
 * Hosts a four-page sales ranking screen: a CommonTabLayout of text tabs sits above a ViewPager
 * whose pages are the today, week, ten-day and month fragments, and listeners keep the two in step
 * in both directions. onCreate builds the tabs and pages first, then records the ViewPager's
 * parent and copies six intent extras into fields that the pages read back through the getter
 * methods. Every touch passes through dispatchTouchEvent, which asks that parent and its ancestors
 * not to intercept, so the gesture is left to the pager.
 */
package com.galrovio.canboss.view.revenue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.ViewFindUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.revenue.fragment.RevenueMothSellFragment;
import com.galrovio.canboss.view.revenue.fragment.RevenueTenDaySellFragment;
import com.galrovio.canboss.view.revenue.fragment.RevenueTodaySellFragment;
import com.galrovio.canboss.view.revenue.fragment.RevenueWeekSellFragment;

import java.util.ArrayList;

/**
 * 营收销售排行
 */
public class RevenueSellRankActivity extends BaseTitleActivity {
    //日期
    String mDate;
    //顾客群体
    String mGroup;
    //总店Id
    String mStoreId;
    //区域Id
    String mAreaId;
    //餐别Id
    String mClassId;
    //时间
    String mShowTime;
    //屏幕宽
    float screenWidth;

    /**
     * Each of these holds the same instance that is placed in mSellRankFragments, assigned as the
     * list is filled.
     */
    RevenueTodaySellFragment mRevenueTodaySellFragment;
    RevenueWeekSellFragment mRevenueWeekSellFragment;
    RevenueTenDaySellFragment mRevenueTenDaySellFragment;
    RevenueMothSellFragment mRevenueMothSellFragment;

    /**
     * Parent of the ViewPager, stored by setNestedpParent; it stays null until onCreate sets it,
     * and dispatchTouchEvent skips it while it is null.
     */
    private ViewGroup parent;

    //销售排行图标的标题
    String[] sellRankTitle = {"今日","本周","本旬","本月"};
    //销售排行Fragment图标
    private ArrayList<CustomTabEntity> mSellRankTabEntities = new ArrayList<>();
    //销售排行的ViewPager对应的Fragment
    private ArrayList<Fragment> mSellRankFragments = new ArrayList<>();
    MySellRankPagerAdapter mySellRankPagerAdapter;
    //Activity实例
    View mSellRankDecorView;
    ViewPager mSellRankViewPager;
    CommonTabLayout mCommonTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revenue_sell_rank);
        setTitle("销售榜");

        // Width in pixels; initCommonTabLayoutView reads it for the indicator width, so it must be
        // set before that call.
        screenWidth = getResources().getDisplayMetrics().widthPixels ;//得到屏幕的宽度

        //初始化 CommontabLayout 的布局
        initCommonTabLayoutView();
        //初始化 NestedpParent 的值，其中包含ViewPager
        setNestedpParent((ViewGroup) mSellRankViewPager.getParent());

        // The extras are read after the pages are attached, but the month page copies them in its
        // onCreateView, so the values must be in place before that view is built; a missing extra
        // leaves its field null.
        Intent intent = getIntent();
        //获取日期
        mDate = intent.getStringExtra("date");
        //获取顾客群体
        mGroup = intent.getStringExtra("group");
        //获取子店Id
        mStoreId = intent.getStringExtra("storeId");
        //获取区域Id
        mAreaId = intent.getStringExtra("areaId");
        //获取餐别
        mClassId = intent.getStringExtra("classId");
        //获取时间
        mShowTime = intent.getStringExtra("showTime");

        // Passes each non-null extra back into its own field through its setter; null fields stay
        // null, and the getters return null for them.
        sendDates ();
    }

    /**
     * 初始化 NestedpParent 的值
     * @param r
     */
    public void setNestedpParent(ViewGroup r){
        parent =r;
    }

    /**
     * 销售排行 CommontabLayout 的初始化操作
     */
    private void initCommonTabLayoutView () {
        // One tab per title, in the same order as the fragments added below (index 0 today, 1
        // week, 2 ten-day, 3 month), because a tab position is used directly as a page index.
        for (String title : sellRankTitle){
            mSellRankTabEntities.add(new SellRankTabEntity(title));
        }

        //获取Activity的Decor实例
        mSellRankDecorView = getWindow().getDecorView();

        // The adapter's page count and page order come straight from this list, so it is emptied
        // before the four pages go in.
        mSellRankFragments.clear();

        mSellRankFragments.add(mRevenueTodaySellFragment = RevenueTodaySellFragment.newInstance());
        mSellRankFragments.add(mRevenueWeekSellFragment = RevenueWeekSellFragment.newInstance());
        mSellRankFragments.add(mRevenueTenDaySellFragment = RevenueTenDaySellFragment.newInstance());
        mSellRankFragments.add(mRevenueMothSellFragment = RevenueMothSellFragment.newInstance());

        //ViewPager实例化
        mSellRankViewPager = (ViewPager) ViewFindUtils.find(mSellRankDecorView, R.id.revenue_sellrank_activity_vp);
        // The adapter is created with the support FragmentManager and reads mSellRankFragments, so
        // the list must be filled before this line.
        mSellRankViewPager.setAdapter(mySellRankPagerAdapter = new MySellRankPagerAdapter(getSupportFragmentManager()));

        // The indicator width below is the screen width passed through DensityUtils.px2dp and
        // divided by 4.0F, one share per tab; if px2dp gives 360, each indicator is 90.
        mCommonTabLayout = (CommonTabLayout) ViewFindUtils.find(mSellRankDecorView, R.id.revenue_sellrank_activity_commontablayout);
        //修改指示器的长度
        mCommonTabLayout.setIndicatorWidth(DensityUtils.px2dp(this, screenWidth) / 4.0F);
        // Tab data and listeners need both mCommonTabLayout and mSellRankViewPager, which are
        // found above.
        initTabLayout();
    }

    /**
     * 向各个Fragment传送数据
     */
    public void sendDates (){

        if (mDate != null){
            setmDate(mDate);
        }
        if (mGroup != null){
            setmGroup(mGroup);
        }
        if (mStoreId != null){
            setmStoreId(mStoreId);
        }
        if (mAreaId != null){
            setmAreaId(mAreaId);
        }
        if (mClassId != null){
            setmClassId(mClassId);
        }
        if (mShowTime != null){
            setmShowTime(mShowTime);
        }

    }

    public String getmDate() {
        return mDate;
    }
    public void setmDate(String mDate) {
        this.mDate = mDate;
    }
    public String getmStoreId() {
        return mStoreId;
    }
    public void setmStoreId(String mStoreId) {
        this.mStoreId = mStoreId;
    }
    public String getmAreaId() {
        return mAreaId;
    }
    public void setmAreaId(String mAreaId) {
        this.mAreaId = mAreaId;
    }
    public String getmGroup() {
        return mGroup;
    }
    public void setmGroup(String mGroup) {
        this.mGroup = mGroup;
    }
    public String getmClassId() {
        return mClassId;
    }
    public void setmClassId(String mClassId) {
        this.mClassId = mClassId;
    }

    public String getmShowTime() {
        return mShowTime;
    }

    public void setmShowTime(String mShowTime) {
        this.mShowTime = mShowTime;
    }

    /**
     * 销售排行 CommontabLayout 初始化时绑定的数据处理
     */
    private void initTabLayout() {
        // The layout builds its tabs from this list, so the tab entities must be filled before
        // this call.
        mCommonTabLayout.setTabData(mSellRankTabEntities);
        //CommonTabLayout 联动 ViewPager
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Passing false jumps straight to the page, without the smooth scroll animation.
                mSellRankViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //ViewPager 联动 CommontabLayout
        mSellRankViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This also covers swipes, so the highlighted tab follows the page the user
                // dragged to.
                mCommonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts on the today page at index 0.
        mSellRankViewPager.setCurrentItem(0);
    }


    /**
     * 销售排行功能的CommontabLayout属性
     */
    public class SellRankTabEntity implements CustomTabEntity {
        public String title;

        public SellRankTabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            // Returns 0 for both icons, so the tabs carry no icon resource and show only the
            // title.
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }

    /**
     * 销售排行ViewPager的适配器
     */
    private class MySellRankPagerAdapter extends FragmentPagerAdapter {

        public MySellRankPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mSellRankFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initCommonTabLayoutView rather than a new one;
            // FragmentPagerAdapter asks for it only when no fragment for that position is already
            // in the FragmentManager.
            return mSellRankFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Empty because the CommonTabLayout draws the titles, not the pager.
            return "";
        }
    }


    /**
     * 解决ViewPager在ScrollView中使用发生滑动冲突
     * 着重方法：dispatchTouchEvent(MotionEvent event)
     * @param event
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // This runs for every touch event that reaches the activity, before any view sees it, so
        // the request is repeated for each event of a gesture.
        if(parent!=null){
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();
        return super.onTouchEvent(event);
    }

    /**
     * 生命周期处理
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
    }
}
