/*
 * Hosts three delivery lists (waiting, shipped and returns) as ViewPager pages driven by a tab
 * bar. onCreate builds the fragment list and matching tab entries from three parallel arrays, then
 * keeps the tabs and the pager in step. Choosing a tab jumps to its page without animation, and a
 * swipe to another page selects the matching tab. All pages stay alive because the offscreen limit
 * is set to the number of fragments.
 */
package com.galrovio.canboss.view.deliver;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;

import java.util.ArrayList;

public class DeliverMngrActivity extends BaseTitleActivity {
    private CommonTabLayout mCommonTabLayout;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    DeliverWaitingFragment mDeliverWaitingFragment;
    DeliverAlreadyFragment mDeliverAlreadyFragment;
    DeliverReturnFragment mDeliverReturnFragment;
    ViewPager mViewPager;

    /**
     * tabs, tabRes and tabResActive are parallel arrays indexed by tab position and must line up
     * with the order in which the fragments are added below; the loop reads all three with one
     * index, so a shorter icon array would throw.
     */
    String[] tabs = {"待发货", "已发货", "退货"};
    int[] tabRes = {R.mipmap.icon_public_receiving,
            R.mipmap.icon_public_received, R.mipmap.icon_return_default};
    int[] tabResActive = {R.mipmap.icon_public_receiving_active,
            R.mipmap.icon_public_received_active, R.mipmap.icon_return_active};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliver_mngr);
        setTitle(R.string.deliver_manager);
        mCommonTabLayout = (CommonTabLayout) $(R.id.tab_deliver_mngr);

        mViewPager = (ViewPager) $(R.id.vp_deliver);
        // The later call sets mFragments.size(), which is also 3, so either value keeps every page
        // alive.
        mViewPager.setOffscreenPageLimit(3);

        mFragments.add(mDeliverWaitingFragment = DeliverWaitingFragment.newInstance());
        mFragments.add(mDeliverAlreadyFragment = DeliverAlreadyFragment.newInstance());
        mFragments.add(mDeliverReturnFragment = DeliverReturnFragment.newInstance());
        for (int i = 0; i < tabs.length; i++) {
            // TabEntity takes the active icon before the inactive one.
            mTabEntities.add(new TabEntity(tabs[i], tabResActive[i], tabRes[i]));
        }

        mViewPager.setAdapter(new DeliverPagerAdapter(getSupportFragmentManager()));
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mCommonTabLayout.setTabData(mTabEntities);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false skips the smooth-scroll animation between pages.
                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Keeps the tab bar in step when the user swipes between pages.
                mCommonTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Serves pages straight from mFragments by position, so the page order is the order the
     * fragments were added.
     */
    private class DeliverPagerAdapter extends FragmentPagerAdapter {

        public DeliverPagerAdapter(FragmentManager fm) {
            super(fm);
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
            // No page titles; the tab bar supplies the labels.
            return null;
        }
    }


    /**
     * Tab data in the form CommonTabLayout reads: a title plus separate icons for the selected and
     * unselected states.
     */
    public class TabEntity implements CustomTabEntity {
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
