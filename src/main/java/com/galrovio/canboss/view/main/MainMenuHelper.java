/*
 * Builds the bottom tab bar of the main screen from the user's permissions in PermissionsHolder.
 * getTabEntity yields the tab labels and icons, and getTabFragments yields a fragment for each
 * label. Both walk the same branches, so their labels and order line up, and a change to one must
 * be mirrored in the other. The style comes from the finance permission: with it, 营收, 成本 and 费用
 * tabs may appear ahead of one 智能管理 or 采保 tab and a closing 更多 tab. getTabFragments also records
 * in PermissionsHolder which items got no tab of their own, while getTabEntity only reads
 * permissions.
 */
package com.galrovio.canboss.view.main;

import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.cost.view.CostFragment;
import com.galrovio.canboss.view.expense.ExpenseFragment;
import com.galrovio.canboss.view.more.MoreFragment;
import com.galrovio.canboss.view.msg.MsgFragment;
import com.galrovio.canboss.view.revenue.RevenueChartFragment;
import com.galrovio.canboss.view.smartmanage.view.fragment.SmartIndexFragment;
import com.galrovio.canboss.view.stock.StockFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MainMenuHelper {

    /**
     * Finance permission selects STYLE1, the layout with the revenue, cost and expense tabs;
     * without it STYLE2 is used.
     */
    private MenuStyle style() {
        return PermissionsHolder.hasFinancePermission() ? MenuStyle.STYLE1 : MenuStyle.STYLE2;
    }

    /**
     * Each TabEntity carries a label plus its selected and unselected icon. In STYLE2 a user with
     * both 智能管理 and 采保 gets 智能管理, 采保, 更多; one with only 采保 gets 采保, 消息, 个人中心; one with neither
     * gets just 更多. The list is never empty, since every path adds at least one tab.
     */
    public List<MainActivity.TabEntity> getTabEntity() {
        List<MainActivity.TabEntity> data = new ArrayList<>();

        if (style() == MenuStyle.STYLE2) {
            if (PermissionsHolder.isSmartManager()) {
                //判断是否拥有智能管理
                data.add(new MainActivity.TabEntity("智能管理", R.mipmap.ico_smart_checked, R.mipmap.ico_smart_unchecked));
            }
            if (PermissionsHolder.hasPiPermission()) {
                //判断是否可以显示采保
                data.add(new MainActivity.TabEntity("采保", R.mipmap.icon_tab_stock_active, R.mipmap.icon_tab_stock));
                if (PermissionsHolder.isSmartManager()) {
                    //判断是否拥有智能管理 显示更多
                    data.add(new MainActivity.TabEntity("更多", R.mipmap.icon_more_revenue_activity_select, R.mipmap.icon_more_revenue_activity_default));
                } else {
                    //不拥有智能管理 显示消息/个人中心
                    data.add(new MainActivity.TabEntity("消息", R.mipmap.icon_tab_msg_active, R.mipmap.icon_tab_msg));
                    data.add(new MainActivity.TabEntity("个人中心", R.mipmap.icon_tab_me_active, R.mipmap.icon_tab_me));
                }
            } else {
                //显示更多
                data.add(new MainActivity.TabEntity("更多", R.mipmap.icon_more_revenue_activity_select, R.mipmap.icon_more_revenue_activity_default));
            }
        } else {
            // STYLE1 adds up to three data tabs, one per permission, always in the order 营收, 成本,
            // 费用.
            if (PermissionsHolder.hasRevenuePermission()) {
                //判断是否拥有营收数据
                data.add(new MainActivity.TabEntity("营收", R.mipmap.icon_revenue_activity_select, R.mipmap.icon_revenue_activity_default));
            }

            if (PermissionsHolder.hasCostPermission()) {
                //判断是否拥有成本数据
                data.add(new MainActivity.TabEntity("成本", R.mipmap.icon_cost_revenue_activity_select, R.mipmap.icon_cost_revenue_activity_default));
            }

            if (PermissionsHolder.hasExpensePermission()) {
                //判断是否拥有费用数据
                data.add(new MainActivity.TabEntity("费用", R.mipmap.icon_expense_revenue_activity_select, R.mipmap.icon_expense_revenue_activity_default));
            }

            // Only one of 智能管理 and 采保 gets a tab here. A headquarters user gets 智能管理 when allowed
            // and otherwise falls back to 采保, while any other user gets 采保 when allowed and
            // otherwise falls back to 智能管理. For example, a non-headquarters user with revenue, 采保
            // and 智能管理 sees 营收, 采保, 更多.
            if (PermissionsHolder.isHeadquarters()) {
                //判断是主品牌
                if (PermissionsHolder.isSmartManager()) {
                    //判断是否拥有智能管理
                    data.add(new MainActivity.TabEntity("智能管理", R.mipmap.ico_smart_checked, R.mipmap.ico_smart_unchecked));
                } else {
                    if (PermissionsHolder.hasPiPermission()) {
                        //判断是否可以显示采保
                        data.add(new MainActivity.TabEntity("采保", R.mipmap.icon_tab_stock_active, R.mipmap.icon_tab_stock));
                    }
                }
            } else {
                if (PermissionsHolder.hasPiPermission()) {
                    //判断是否可以显示采保
                    data.add(new MainActivity.TabEntity("采保", R.mipmap.icon_tab_stock_active, R.mipmap.icon_tab_stock));
                } else {
                    if (PermissionsHolder.isSmartManager()) {
                        //判断是否拥有智能管理
                        data.add(new MainActivity.TabEntity("智能管理", R.mipmap.ico_smart_checked, R.mipmap.ico_smart_unchecked));
                    }
                }
            }
            // 更多 always closes the STYLE1 bar, so that layout has between one and five tabs.
            data.add(new MainActivity.TabEntity("更多", R.mipmap.icon_more_revenue_activity_select, R.mipmap.icon_more_revenue_activity_default));
        }

        return data;
    }

    /**
     * The map is keyed by the same labels getTabEntity uses, and LinkedHashMap keeps insertion
     * order so the fragments line up with the tabs. Every call creates fresh fragment instances.
     * It also sets the two more-show flags, which end up true only for an item the user may see
     * that got no tab of its own.
     */
    public Map<String, BaseFragment> getTabFragments() {
        Map<String, BaseFragment> data = new LinkedHashMap<>();

        if (style() == MenuStyle.STYLE2) {
            // In STYLE2 each item the user holds gets its own tab, so neither item is marked for
            // the 更多 page.
            PermissionsHolder.setMoreShowSmartManager(false);
            PermissionsHolder.setMoreShowPi(false);
            if (PermissionsHolder.isSmartManager()) {
                //判断是否拥有智能管理
                data.put("智能管理", new SmartIndexFragment());
            }
            if (PermissionsHolder.hasPiPermission()) {
                //判断是否可以显示采保
                data.put("采保", new StockFragment());
                if (PermissionsHolder.isSmartManager()) {
                    //判断是否拥有智能管理 显示更多
                    data.put("更多", new MoreFragment());
                } else {
                    //不拥有智能管理 显示消息/个人中心
                    data.put("消息", new MsgFragment());
                    // 个人中心 is backed by MoreFragment, the same class as 更多, under a different key.
                    data.put("个人中心", new MoreFragment());
                }
            } else {
                //显示更多
                data.put("更多", new MoreFragment());
            }
        } else {
            if (PermissionsHolder.hasRevenuePermission()) {
                //判断是否拥有营收数据
                data.put("营收", new RevenueChartFragment());
            }
            if (PermissionsHolder.hasCostPermission()) {
                //判断是否拥有成本数据
                data.put("成本", new CostFragment());
            }
            if (PermissionsHolder.hasExpensePermission()) {
                //判断是否拥有费用数据
                data.put("费用", new ExpenseFragment());
            }
            if (PermissionsHolder.isHeadquarters()) {
                //判断是主品牌
                if (PermissionsHolder.isSmartManager()) {
                    //判断是否拥有智能管理
                    data.put("智能管理", new SmartIndexFragment());
                    PermissionsHolder.setMoreShowSmartManager(false);
                    // 采保 gets no tab when 智能管理 takes the slot, so it is flagged for 更多 whenever
                    // the user holds it.
                    PermissionsHolder.setMoreShowPi(PermissionsHolder.hasPiPermission());
                } else {
                    // For a headquarters without smart management, neither item is left out, so
                    // both flags are cleared.
                    PermissionsHolder.setMoreShowSmartManager(false);
                    PermissionsHolder.setMoreShowPi(false);
                    if (PermissionsHolder.hasPiPermission()) {
                        //判断是否可以显示采保
                        data.put("采保", new StockFragment());
                        PermissionsHolder.setMoreShowSmartManager(false);
                        PermissionsHolder.setMoreShowPi(false);
                    }
                }
            } else {
                if (PermissionsHolder.hasPiPermission()) {
                    //判断是否可以显示采保
                    data.put("采保", new StockFragment());
                    // Here 采保 takes the slot, so 智能管理 is flagged for 更多 exactly when the user
                    // holds it.
                    PermissionsHolder.setMoreShowSmartManager(PermissionsHolder.isSmartManager());
                    PermissionsHolder.setMoreShowPi(false);
                } else {
                    if (PermissionsHolder.isSmartManager()) {
                        //判断是否拥有智能管理
                        data.put("智能管理", new SmartIndexFragment());
                        PermissionsHolder.setMoreShowSmartManager(false);
                        PermissionsHolder.setMoreShowPi(false);
                    } else {
                        PermissionsHolder.setMoreShowSmartManager(false);
                        PermissionsHolder.setMoreShowPi(false);
                    }
                }
            }
            // Added last in STYLE1, matching the final 更多 tab in getTabEntity.
            data.put("更多", new MoreFragment());
        }
        return data;
    }


    public enum MenuStyle {
        STYLE1, STYLE2,
    }
}
