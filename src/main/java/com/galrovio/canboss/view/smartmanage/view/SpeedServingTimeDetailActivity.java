/*
 * Detail screen for serving time: it reads the store, date, today's average serving time and a
 * status value from the launching Intent. It then shows a tip whose text, highlight color and face
 * icon depend on those values. Below that, a two-page ViewPager holds a serving-speed fragment and
 * a dish make-time fragment, each given the store and date before the adapter is set.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.view.fragment.SpeedDishMarkTimeFragment;
import com.galrovio.canboss.view.smartmanage.view.fragment.SpeedServingFragment;

import java.util.ArrayList;

/**
 * @Desc : 速度管家上菜时间详情
 */
public class SpeedServingTimeDetailActivity extends BaseTitleActivity {
    //出菜时间
    private String mTodayServerTime;
    //门店id
    private long mStoreId;
    //门店名称
    private String mStoreName;
    //日期
    private String mDate;
    //状态值
    private int mStatusInt;

    //标题
    private String[] mTitle = {"上菜速度趋势", "菜品制作时长"};
    //fragment
    private ArrayList<Fragment> mFragments =new ArrayList<>();

    /**
     * Kept as fields so setData can be called on each fragment right after creation, before the
     * pager attaches them.
     */
    private SpeedServingFragment mSpeedServingFragment;
    private SpeedDishMarkTimeFragment mSpeedDishMarkTimeFragment;
    private Resources mResources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_serving_time_detail);
        setTitle(R.string.detail);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to -1 for store id and status, and to null for the strings.
            mStoreId = intent.getLongExtra("storeId", -1);
            mStoreName = intent.getStringExtra("storeName");
            mDate = intent.getStringExtra("date");
            mTodayServerTime = intent.getStringExtra("todayServerTime");
            mStatusInt = intent.getIntExtra("statusInt", -1);
        }
        // Cached for the highlight colors in initViews, so it must be set before initViews runs.
        mResources = getResources();
        initViews();
    }

    private void initViews() {
        //门店名称
        TextView txtStoreName = (TextView) findViewById(R.id.txt_store_name);
        //日期
        TextView txtDate = (TextView) findViewById(R.id.txt_date);
        //上菜分析提示语(小人)
        ImageView imgActivityPeople = (ImageView) findViewById(R.id.img_activity_people);
        TextView txtTip = (TextView) findViewById(R.id.txt_activity_hint);
        //上菜速度趋势
        SlidingTabLayout stlTitle = (SlidingTabLayout) findViewById(R.id.stl_title);
        ViewPager vpContent = (ViewPager) findViewById(R.id.vp_content);

        txtStoreName.setText(TextUtils.isEmpty(mStoreName) ? "" : mStoreName);
        txtDate.setText(TextUtils.isEmpty(mDate) ? "" : mDate);

        // The tip depends on two checks in order. The placeholder "--" means no serving data for
        // the date. Otherwise a status above 3 gives the green praise text and happy icon, and any
        // lower status gives the red warning text and wink icon. For example, status 4 with time
        // "12min" shows the green message.
        if ("--".equals(mTodayServerTime)) {
            //查询日期下无上菜数据
            txtTip.setText("Hi，boss！今天还没有数据哦。");
            imgActivityPeople.setImageResource(R.mipmap.ico_smart_normal);
        } else if (mStatusInt > 3) {
            String text = String.format("今天平均上菜时间是%s，速度杠杠的，继续保持哦！", mTodayServerTime);
            // Offset 9 is the length of the fixed prefix 今天平均上菜时间是, so the color span covers
            // exactly the inserted time string.
            txtTip.setText(StringUtils.changeTextViewColor(text, 9, 9 + mTodayServerTime.length(), mResources.getColor(R.color.smart_05b14a)));
            imgActivityPeople.setImageResource(R.mipmap.ico_smart_person_happy);
        } else {
            String text = String.format("今天平均上菜时间是%s，需要注意一下菜品制作时长哦！", mTodayServerTime);
            txtTip.setText(StringUtils.changeTextViewColor(text, 9, 9 + mTodayServerTime.length(), mResources.getColor(R.color.df302b)));
            imgActivityPeople.setImageResource(R.mipmap.ico_smart_person_wink);
        }

        // The order of adds fixes page order: index 0 is serving speed and index 1 is dish
        // make-time, matching the two entries of mTitle.
        mFragments.add(mSpeedServingFragment=new SpeedServingFragment());
        if (mSpeedServingFragment!=null) {
            mSpeedServingFragment.setData(mStoreId, mDate);
        }
        mFragments.add(mSpeedDishMarkTimeFragment=new SpeedDishMarkTimeFragment());
        if (mSpeedDishMarkTimeFragment!= null) {
            mSpeedDishMarkTimeFragment.setData(mStoreId, mStoreName, mDate);
        }
        vpContent.setAdapter(new SpeedOrMakePagerAdapter(getSupportFragmentManager(), mFragments));
        // Tab labels are passed here from mTitle, while the adapter's own getPageTitle returns an
        // empty string.
        stlTitle.setViewPager(vpContent, mTitle);
    }

    /**
     * @Desc : 速度/制作时长适配器
     */
    private class SpeedOrMakePagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the activity's list itself rather than a copy, so getCount and getItem read that
         * same list.
         */
        private ArrayList<Fragment> mFragments;

        private SpeedOrMakePagerAdapter(FragmentManager fm, ArrayList<Fragment> mFragments) {
            super(fm);
            this.mFragments = mFragments;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}
