/*
 * Drives the LV3 detail-level screens under Robolectric against a backend that answers from JSON
 * files written once per class. openLv3 enters through the profit-manager home for a stage-3
 * store, while the no-day-cost test starts LV3 directly for a second store. The drill-down test
 * opens four pages from the same LV3 activity one after another. For each page it checks how the
 * figures are formatted and what the requests carried. A per-query file lets one endpoint answer
 * store 12 differently from the default.
 */
package com.galrovio.canboss.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.smartmanage.view.ProfitGrossRateDishLowestTop10Activity;
import com.galrovio.canboss.view.smartmanage.view.ProfitLv3Activity;
import com.galrovio.canboss.view.smartmanage.view.ProfitLv3PurchaseStockRateActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitLv3YesterdayLossActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitManagerFirstActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitOrderRateDishLowestTop10Activity;

import java.nio.file.Path;
import java.util.List;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LV3 (关注细节) home and its drill-downs. */
@RunWith(RobolectricTestRunner.class)
public class ProfitLv3Test {

    /**
     * Prefix of the LV3 statistics endpoints. The loss endpoint lies outside it, under manage.
     */
    private static final String STATS = "three/profit/statistics/";
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        Path data = SmartHost.data("smart-lv3");
        SmartHost.write(data, "profitactivation/manage/store_activation_d/GET.json", "{\"actived\":true}");
        // Grade 3 opens LV3. The label awaited in openLv3 is a range that does not echo this
        // grossProfitRise of 4.
        SmartHost.write(data, "profit/manage/currentgrade/GET.json", "{\"gradeType\":3,\"grossProfitRise\":\"4\"}");
        // hasOpenDayCost true makes the home show the figures: a loss of -1234.5 and sales shares
        // of 32.5 and 18.
        SmartHost.write(data, STATS + "store_three_home_statistic/GET.json", "{\"activationDate\":\"2026-11-01\","
                + "\"date\":\"2026-12-16\",\"hasOpenDayCost\":true,\"profitLostAmount\":\"-1234.5\",\"purchaseSaleProportion\":\"32.5\","
                + "\"stockSaleProportion\":\"18\"}");
        // Served only when the query has storeId=12. This store has no day costs, which triggers
        // the reminder.
        SmartHost.write(data, STATS + "store_three_home_statistic/GET@storeId=12.json", "{\"activationDate\":\"2026-11-01\","
                + "\"hasOpenDayCost\":false}");
        SmartHost.write(data, STATS + "store_three_activation_date/GET.json", "{\"startDate\":\"2026-11-01\",\"endDate\":\"2026-12-16\"}");
        SmartHost.write(data, STATS + "lowest_gross_profit_rate_dish/GET.json", "[{\"dishName\":\"红烧肉\",\"grossProfitRate\":\"35.2\"},"
                + "{\"dishName\":\"酸辣土豆丝\",\"grossProfitRate\":\"40\"}]");
        SmartHost.write(data, STATS + "lowest_click_rate_dish/GET.json",
                "[{\"dishName\":\"酸辣土豆丝\",\"sevenDaysOrderCount\":3,\"thirtyDaysOrderCount\":15}]");
        SmartHost.write(data, "three/profit/manage/get_store_material_profit_lost/GET.json", "{\"storeProfitLostAmount\":\"356.8\","
                + "\"storeProfitLostRate\":\"2.8\",\"storeProfitLostDetailListResponseList\":[{\"materialId\":\"501\",\"materialName\":\"土豆\","
                + "\"materialUnit\":\"kg\",\"profitLostQuantity\":\"3.5\",\"profitLostAmount\":\"10.5\",\"profitLostRate\":\"1.2\"}]}");
        // Two days of purchase and stock. The page shows the later day, with a purchase of 3500
        // and a stock share of 65.6.
        SmartHost.write(data, STATS + "purchase_stock_sale_proportion_detail/GET.json", "[{\"date\":\"2026-12-15\","
                + "\"purchaseAmount\":\"3200\",\"stockAmount\":\"8600\",\"purchaseSaleProportion\":\"30.5\",\"stockSaleProportion\":\"80\","
                + "\"chartPurchaseAmount\":\"3200\",\"chartStockAmount\":\"8600\"},{\"date\":\"2026-12-16\",\"purchaseAmount\":\"3500\","
                + "\"stockAmount\":\"8400\",\"purchaseSaleProportion\":\"27.3\",\"stockSaleProportion\":\"65.6\","
                + "\"chartPurchaseAmount\":\"3500\",\"chartStockAmount\":\"8400\"}]");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** LV3 as the profit manager opens it for a stage-3 store. */
    private static ProfitLv3Activity openLv3() {
        SmartHost.login();
        ProfitManagerFirstActivity home = SmartHost.start(ProfitManagerFirstActivity.class, "jumpType", 1);
        SmartHost.awaitText(home, R.id.txt_lv3_gross_info, "提升毛利率 3%-5%");
        SmartHost.click(home, R.id.rly_lv3_root);
        ProfitLv3Activity lv3 = AppHost.next(home, ProfitLv3Activity.class);
        // The yesterday label followed by the statistic's date, awaited so the home response has
        // been applied.
        SmartHost.awaitText(lv3, R.id.tv_date, "昨天 2026-12-16");
        return lv3;
    }

    /** Yesterday's profit or loss and the purchase and stock shares of sales. */
    @Test
    public void lv3HomeSummarisesYesterday() {
        ProfitLv3Activity lv3 = openLv3();
        assertEquals("storeId=11", SmartHost.query(SmartHost.request(backend, "GET", "/store_three_home_statistic")));
        // -1234.5 gets a thousands separator, two decimals and a currency unit after a space.
        assertEquals("-1,234.50 元", SmartHost.text(lv3, R.id.tv_today_profit_loss));
        // Shares are shown as received, followed by a space and a percent sign. 18 stays 18, not
        // 18.0.
        assertEquals("32.5 %", SmartHost.text(lv3, R.id.tv_purchase_rate));
        assertEquals("18 %", SmartHost.text(lv3, R.id.tv_stock_rate));
    }

    /** A store without day costs gets the reminder to start day-cost management instead of the figures. */
    @Test
    public void storeWithoutDayCostIsReminded() {
        SmartHost.login();
        // Started directly for store 12, so the per-query file answers and no home page is
        // involved.
        ProfitLv3Activity lv3 = SmartHost.start(ProfitLv3Activity.class, "storeId", 12L, "storeName", "滨江店");
        SmartHost.awaitText(lv3, R.id.tv_activation_no_data, "细节决定成败，餐博士提醒开始日成本管理。");
        // Without day costs the reached-LV3 section is hidden.
        assertEquals(View.GONE, lv3.findViewById(R.id.lly_reach_lv3).getVisibility());
    }

    /** The four drill-downs, each for the last LV3 day (2026-12-16). */
    @Test
    public void drillDownsShowTheirLists() {
        ProfitLv3Activity lv3 = openLv3();

        SmartHost.click(lv3, R.id.lly_gross_rate_dish_low_top_10);
        ProfitGrossRateDishLowestTop10Activity margin = AppHost.next(lv3, ProfitGrossRateDishLowestTop10Activity.class);
        SmartHost.awaitText(margin, "35.2%");
        // The drill-down's date written in Chinese year, month and day form.
        assertEquals("2026年12月16日", SmartHost.text(margin, R.id.tv_date));
        assertEquals("storeId=11&date=2026-12-16", SmartHost.query(SmartHost.request(backend, "GET", "/lowest_gross_profit_rate_dish")));

        // Clicks LV3 again. It remains available while the margin page is open, which lets the
        // next page be opened from the same activity.
        SmartHost.click(lv3, R.id.lly_select_dish_low_top_10);
        ProfitOrderRateDishLowestTop10Activity orders = AppHost.next(lv3, ProfitOrderRateDishLowestTop10Activity.class);
        // thirtyDaysOrderCount 15 followed by the times suffix. The seven-day count of 3 is not
        // what is awaited.
        SmartHost.awaitText(orders, "15次");
        assertTrue(AppHost.texts(orders).contains("酸辣土豆丝"));

        SmartHost.click(lv3, R.id.rly_yesterday_loss_root);
        ProfitLv3YesterdayLossActivity loss = AppHost.next(lv3, ProfitLv3YesterdayLossActivity.class);
        // Loss amount 356.8 is shown with two decimals and the currency unit after a space.
        SmartHost.awaitText(loss, R.id.tv_loss_amount, "356.80 元");
        assertEquals("2.8 %", SmartHost.text(loss, R.id.tv_loss_rate));
        // the amount column's header, beside the list's other headers
        assertEquals(List.of("物料", "损耗量", "损耗率", "金额（元）"), AppHost.texts((View) loss.findViewById(R.id.tv_amount).getParent()));
        // Quantity 3.5 joined to the unit kg without a space.
        SmartHost.awaitText(loss, "3.5kg");

        SmartHost.click(lv3, R.id.lly_purchase_stock_root);
        ProfitLv3PurchaseStockRateActivity rates = AppHost.next(lv3, ProfitLv3PurchaseStockRateActivity.class);
        SmartHost.awaitText(rates, R.id.txt_today_purchase_amount, "¥3,500.00");
        // The purchase-and-stock detail is asked with type 1 for the store.
        assertEquals("storeId=11&type=1", SmartHost.query(SmartHost.request(backend, "GET", "/purchase_stock_sale_proportion_detail")));
        // The latest day as month and day plus the weekday.
        assertEquals("12月16日 星期三", SmartHost.text(rates, R.id.txt_data));
        assertEquals("65.6%", SmartHost.text(rates, R.id.txt_day_stock_rate));
    }
}
