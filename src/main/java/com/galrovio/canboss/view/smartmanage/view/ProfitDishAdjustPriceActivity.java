/*
 * Hosts two pages of dish profit optimization advice, one for sale-price adjustment and one for
 * ingredient adjustment, in a view pager under a sliding tab strip. onCreate reads the store and
 * optimization ids from the launching intent before calling initViews, so both fragments receive
 * the values already set. The price fragment reports its optimization date through a callback that
 * fills the header date line. Selecting the second tab hides the soft keyboard.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.view.fragment.ProfitDishMaterialAdjustFragment;
import com.galrovio.canboss.view.smartmanage.view.fragment.ProfitPriceAdjustFragment;
import com.galrovio.canboss.widget.NoScrollViewPager;

import java.util.ArrayList;

/**
 * Description :智慧分析菜品利润优化页面
 */

public class ProfitDishAdjustPriceActivity  extends BaseTitleActivity{

    /**
     * Tab labels, in the same order as the fragments added to mFragments in initViews. Index 0 is
     * the price tab and index 1 is the tab that onPageSelected checks for.
     */
    private String[] mTitle = new String[]{"菜品售价调整", "菜品投料调整"};
    /**
     * Handed to PagersAdapter, which reads this list directly, so the order of the add calls fixes
     * each page's position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private TextView mTvDate;
    private long mOptimizationId;
    private long mStoreId;
    private String mStoreName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_dish_adjust_price);
        Intent intent = getIntent();
        if (intent != null) {
            // If an extra is missing, both ids stay -1 and the name stays null; the fragments
            // receive these values without any check.
            mOptimizationId = intent.getLongExtra("optimizationId", -1);
            mStoreId = intent.getLongExtra("storeId", -1);
            mStoreName = intent.getStringExtra("storeName");
        }
        initViews();
    }

    private void initViews() {

        setTitle("菜品调价建议");

        TextView txtStoreName = (TextView) findViewById(R.id.tv_store_name);
        mTvDate = (TextView) findViewById(R.id.tv_date);

        txtStoreName.setText(StringUtils.isEmpty(mStoreName));
        SlidingTabLayout tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        NoScrollViewPager viewPager = (NoScrollViewPager)findViewById(R.id.viewpager);

        ProfitPriceAdjustFragment profitPriceAdjustFragment = new ProfitPriceAdjustFragment();
        mFragments.add(profitPriceAdjustFragment);
        // Only this callback updates the header date. The text is the prefix 优化日期 followed by the
        // reported value, so a null date would show as the word null after the prefix.
        profitPriceAdjustFragment.setData(mStoreId, mOptimizationId, date -> {
            mTvDate.setText(String.valueOf("优化日期 "+ date));
        });
        ProfitDishMaterialAdjustFragment profitDishMaterialAdjustFragment = new ProfitDishMaterialAdjustFragment();
        mFragments.add(profitDishMaterialAdjustFragment);
        // The ingredient tab's date callback is empty, so the header shows only what the price tab
        // reports.
        profitDishMaterialAdjustFragment.setData(mStoreId, mOptimizationId, date -> {
        });
        PagersAdapter adapter = new PagersAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the second tab. The date view's token works here because
                // hideSoftInputFromWindow only needs a token belonging to this window.
                if (position == 1) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(mTvDate.getWindowToken(), 0);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after setAdapter so the tab strip can read the pager's pages. Labels come from
        // mTitle, which matches the two fragments, not from getPageTitle.
        tabLayout.setViewPager(viewPager, mTitle);

    }


    /**
     * Serves fragments from the shared list by position. FragmentPagerAdapter keeps the fragments
     * it has built in the fragment manager, so getItem is consulted only the first time a page is
     * created.
     */
    private class PagersAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        private PagersAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int e) {
            return fragments.get(e);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Empty because the tab strip takes its labels straight from mTitle.
            return "";
        }

    }

}
