package com.galrovio.canboss.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.cost.view.activity.BossGrossMarginRateActivity;
import com.galrovio.canboss.view.cost.view.activity.CostAllStoreProfitAndLossActivity;
import com.galrovio.canboss.view.cost.view.activity.CostAllStorePurchaseRateActivity;
import com.galrovio.canboss.view.cost.view.activity.CostBeforeDataActivity;
import com.galrovio.canboss.view.cost.view.activity.CostGainOrLossStatementActivity;
import com.galrovio.canboss.view.cost.view.activity.CostMaterialLossDetailActivity;
import com.galrovio.canboss.view.cost.view.activity.CostSingleStorePurchaseRateActivity;
import com.galrovio.canboss.view.cost.view.activity.GrossMarginRateActivity;
import com.galrovio.canboss.view.cost.view.activity.GrossMarginRateDetailActivity;
import com.galrovio.canboss.view.cost.view.activity.ReturnDishRateActivity;
import com.galrovio.canboss.view.main.MainActivity;
import com.github.mikephil.charting.charts.LineChart;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 成本 tab and the cost screens its tiles open (boss account, all stores). */
@RunWith(RobolectricTestRunner.class)
public class CostTest {

    /**
     * Path prefixes of the cost and profit-and-loss report calls; each data file's path is a call
     * path plus a METHOD.json name, and the same prefixes are reused in the Screens.last lookups
     * below.
     */
    private static final String COST = "pi-report/api/report/manager/app/cost/";
    private static final String PROFIT = "pi-report/api/report/manager/app/profitlost/";
    /**
     * Set once by startBackend and shared by every test; the request record the assertions read
     * comes from it.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // A fresh temporary folder keeps these answers apart from the data of the other test
        // classes.
        Path data = Files.createTempDirectory("finance-cost");
        // Login answer: storeId 11 is the store the later queries must carry (storeIds=11 or
        // storeId=11), and the two piStoreList entries supply the store names the list screens
        // show.
        AppHost.write(data, "merchant/boss/user/login/POST.json", "{\"sessionId\":\"s-1\",\"userId\":\"1001\","
                + "\"mobile\":\"13800000000\",\"storeId\":\"11\",\"operatingAuthority\":[1,2,3],\"piAuthority\":[],"
                + "\"piStoreList\":[{\"storeId\":11,\"storeName\":\"人民路店\"},{\"storeId\":12,\"storeName\":\"滨江店\"}]}");
        // An empty object answers the revenue call the main screen makes after login;
        // FinanceErrorsTest shows that without this file the call fails with a toast.
        AppHost.write(data, "report/api/boss/revenue/index/POST.json", "{}");
        // The four tile rates arrive as strings and are shown with two decimals: 62.3 becomes
        // 62.30, 1.2 becomes 1.20 and 35.6 becomes 35.60.
        AppHost.write(data, COST + "tenant_undiscount_gross_margin_rate/GET.json", "{\"rate\":\"62.3\"}");
        AppHost.write(data, COST + "tenant_return_dish_rate/GET.json", "{\"rate\":\"1.2\"}");
        // A negative rate keeps its sign and needs no padding: -0.85 is shown as -0.85.
        AppHost.write(data, PROFIT + "tenant_profitlost_rate/GET.json", "{\"rate\":\"-0.85\"}");
        AppHost.write(data, COST + "tenant_purchase_sale_proportion/GET.json", "{\"rate\":\"35.6\"}");
        // Read only by the past-overview screen; returnRate 2.25 is the text that test waits for.
        AppHost.write(data, COST + "index/POST.json", "{\"grossMarginRate\":\"60.5\",\"returnRate\":\"2.25\"}");
        // Boss gross margin: the total and each store's cost are shown with thousands separators
        // and two decimals, so 15230.5 becomes 15,230.50 and 6200 becomes 6,200.00.
        AppHost.write(data, COST + "boss/POST.json", "{\"cost\":15230.5,\"grossMarginRate\":\"61.2\",\"storeList\":["
                + "{\"storeId\":11,\"storeName\":\"人民路店\",\"cost\":9030.5,\"grossMarginRate\":\"62.8\"},"
                + "{\"storeId\":12,\"storeName\":\"滨江店\",\"cost\":6200,\"grossMarginRate\":\"58.9\"}]}");
        // One store's departments; depId 32 (吧台) is the id the dish query must carry after the
        // tap.
        AppHost.write(data, COST + "shopowner/POST.json", "{\"cost\":9030.5,\"grossMarginRate\":\"62.8\",\"dishesTypeList\":["
                + "{\"depId\":31,\"depName\":\"厨房\",\"cost\":7800,\"grossMarginRate\":\"60.1\"},"
                + "{\"depId\":32,\"depName\":\"吧台\",\"cost\":1230.5,\"grossMarginRate\":\"75.4\"}]}");
        // Dish margins are fractions shown as percentages: 0.7812 becomes 78.12% and 0.5523
        // becomes 55.23%.
        AppHost.write(data, COST + "detail/POST.json", "[{\"dish\":\"酸辣土豆丝\",\"grossMargin\":0.7812,\"contribution\":0.1},"
                + "{\"dish\":\"红烧肉\",\"grossMargin\":0.5523,\"contribution\":0.35}]");
        // Return rates are fractions as well: 0.0125 is shown as 1.25, 0.012 as 1.20 and 0.0131 as
        // 1.31, while return counts stay whole numbers (9, 5, 4).
        AppHost.write(data, COST + "boss/return/GET.json", "{\"returnCount\":9,\"returnRate\":0.0125,\"returnRateList\":["
                + "{\"storeId\":11,\"storeName\":\"人民路店\",\"returnCount\":5,\"returnRate\":0.012},"
                + "{\"storeId\":12,\"storeName\":\"滨江店\",\"returnCount\":4,\"returnRate\":0.0131}]}");
        // Written under the bare cost path with no further segment, which is the call
        // ReturnDishRateActivity makes with its paged query; returnRate 1.2 appears as "1.20 %"
        // and returnCount 5 as "5 份".
        AppHost.write(data, "pi-report/api/report/manager/app/cost/GET.json", "{\"pages\":1,\"result\":{\"returnCount\":5,"
                + "\"returnRate\":\"1.2\",\"returnDishList\":[{\"dishName\":\"红烧肉\",\"returnCount\":3},"
                + "{\"dishName\":\"酸辣土豆丝\",\"returnCount\":2}]}}");
        // Tenant-level profit and loss with one row per store; the test checks its query and waits
        // for 滨江店 before tapping 人民路店.
        AppHost.write(data, PROFIT + "get_tenant_profitlost/GET.json", "{\"tenantProfitLostAmount\":\"-128.5\","
                + "\"tenantProfitLostRate\":\"-0.85\",\"tenantProfitLostDetailResponseList\":["
                + "{\"storeId\":11,\"storeName\":\"人民路店\",\"profitLostAmount\":\"-100.5\",\"profitLostRate\":\"-1.1\"},"
                + "{\"storeId\":12,\"storeName\":\"滨江店\",\"profitLostAmount\":\"-28\",\"profitLostRate\":\"-0.45\"}]}");
        // Store 11's losses by material. materialId 502 must reach the material query after 猪肉 is
        // tapped, and the values are formatted unevenly: -100.5 as "-100.50 元", -1.1 as "-1.1 %",
        // -84 as "-84.00", and -2.1 joined to its unit as "-2.1kg".
        AppHost.write(data, PROFIT + "get_store_profitlost_detail/GET.json", "{\"storeProfitLostAmount\":\"-100.5\","
                + "\"storeProfitLostRate\":\"-1.1\",\"storeProfitLostDetailListResponseList\":[{\"materialId\":502,"
                + "\"materialName\":\"猪肉\",\"materialUnit\":\"kg\",\"profitLostAmount\":\"-84\",\"profitLostQuantity\":\"-2.1\","
                + "\"profitLostRate\":\"-3.5\"}]}");
        // Material detail values are shown as sent: 62.1, 60 and 240 appear unformatted.
        AppHost.write(data, PROFIT + "get_store_material_profitlost_detail/GET.json", "{\"actualQuantity\":\"62.1\","
                + "\"standardQuantity\":\"60\",\"storeMaterialProfitLostDetailListResponseList\":[{\"dishName\":\"红烧肉\","
                + "\"saleQuantity\":\"240\",\"standardQuantity\":\"60\"}]}");
        // Per-store ratios are shown with a percent sign and no padding, 33.2 as 33.2%.
        AppHost.write(data, PROFIT + "purchase_stock_sale_proportion_list/GET.json", "[{\"storeId\":11,\"storeName\":\"人民路店\","
                + "\"purchaseSaleProportion\":\"33.2\",\"stockSaleProportion\":\"12.5\"},{\"storeId\":12,\"storeName\":\"滨江店\","
                + "\"purchaseSaleProportion\":\"39.4\",\"stockSaleProportion\":\"15.1\"}]");
        // Default answer for one store's days, reached through 滨江店 (storeId 12); 2980.5 is shown
        // as ¥2,980.50 and 1350 as ¥1,350.00.
        AppHost.write(data, PROFIT + "purchase_stock_sale_proportion_detail/GET.json", "[{\"date\":\"2026-12-16\",\"week\":\"周三\","
                + "\"purchaseAmount\":\"3120\",\"stockAmount\":\"1200\",\"purchaseSaleProportion\":\"31.5\",\"stockSaleProportion\":\"12.1\","
                + "\"chartPurchaseAmount\":\"3120\",\"chartStockAmount\":\"1200\"},{\"date\":\"2026-12-17\",\"week\":\"周四\","
                + "\"purchaseAmount\":\"2980.5\",\"stockAmount\":\"1350\",\"purchaseSaleProportion\":\"33.2\",\"stockSaleProportion\":\"12.5\","
                + "\"chartPurchaseAmount\":\"2980.5\",\"chartStockAmount\":\"1350\"}]");
        // Answer for storeId=11 only: its first entry has no date or week, and the chart test
        // expects it to become an empty x label ahead of the two dated ones.
        AppHost.write(data, PROFIT + "purchase_stock_sale_proportion_detail/GET@storeId=11.json", "[{\"purchaseAmount\":\"0\","
                + "\"stockAmount\":\"0\",\"chartPurchaseAmount\":\"0\",\"chartStockAmount\":\"0\"},{\"date\":\"2026-12-16\","
                + "\"week\":\"周三\",\"purchaseAmount\":\"3120\",\"stockAmount\":\"1200\",\"chartPurchaseAmount\":\"3120\","
                + "\"chartStockAmount\":\"1200\"},{\"date\":\"2026-12-17\",\"week\":\"周四\",\"purchaseAmount\":\"2980.5\","
                + "\"stockAmount\":\"1350\",\"chartPurchaseAmount\":\"2980.5\",\"chartStockAmount\":\"1350\"}]");
        // Starts the backend over the folder and sets the address the app reads, so it has to
        // follow all the writes and come before any activity is built.
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        // Stops the backend shared by the tests above once all of them have run.
        backend.stop();
    }

    /**
     * Logs in afresh for each test and waits for 35.60, the purchase-sale ratio tile, as the sign
     * that the tab has loaded before callers read or tap it.
     */
    private static MainActivity costTab() {
        MainActivity main = AppHost.login("13800000000", "123456");
        Screens.tab(main, "成本");
        Screens.awaitText(main, "35.60");
        return main;
    }

    /**
     * Besides the four values, the gross margin query must start with store 11, the date
     * Screens.day(0) gives and group 1; whatever follows areaId= is not checked.
     */
    @Test
    public void costTabShowsTheFourRatesOfAllStores() {
        MainActivity main = costTab();
        List<String> texts = Screens.texts(main);
        assertTrue(texts.containsAll(Arrays.asList("62.30", "1.20", "-0.85", "35.60")));
        StandInBackend.Request gross = Screens.last(backend, COST + "tenant_undiscount_gross_margin_rate");
        assertTrue(gross.query, gross.query.startsWith("storeIds=11&date=" + Screens.day(0) + "&group=1&areaId="));
    }

    /**
     * Logs in to set up the session, then builds the past-overview screen directly rather than
     * reaching it through a tile.
     */
    @Test
    public void pastCostOverviewShowsTheIndexRates() {
        AppHost.login("13800000000", "123456");
        CostBeforeDataActivity before = Robolectric.buildActivity(CostBeforeDataActivity.class).setup().get();
        Screens.awaitText(before, "2.25");
        List<String> texts = Screens.texts(before);
        assertTrue(texts.containsAll(Arrays.asList("60.50", "2.25")));
        assertTrue(Screens.last(backend, COST + "index").query.contains("storeId=11"));
    }

    /**
     * Walks three levels (boss stores, then 人民路店's departments, then 吧台's dishes) and checks at
     * each step that the chosen id, store 11 and then depId 32, reaches the next query.
     */
    @Test
    public void grossMarginGoesFromStoresToCategoriesToDishes() {
        MainActivity main = costTab();
        main.findViewById(R.id.rl_cost_gross_margin_rate).performClick();
        BossGrossMarginRateActivity stores = AppHost.next(main, BossGrossMarginRateActivity.class);
        Screens.awaitText(stores, "滨江店");
        assertTrue(Screens.texts(stores).containsAll(Arrays.asList("15,230.50", "61.20", "9,030.50", "62.80", "6,200.00", "58.90")));

        Screens.tap(stores, "人民路店");
        GrossMarginRateActivity store = AppHost.next(stores, GrossMarginRateActivity.class);
        Screens.awaitText(store, "吧台");
        assertTrue(Screens.last(backend, COST + "shopowner").query.startsWith("date=" + Screens.day(0) + "&group=1&storeId=11"));

        Screens.tap(store, "吧台");
        GrossMarginRateDetailActivity dishes = AppHost.next(store, GrossMarginRateDetailActivity.class);
        Screens.awaitText(dishes, "红烧肉");
        List<String> texts = Screens.texts(dishes);
        assertTrue(Screens.last(backend, COST + "detail").query.contains("storeId=11&areaId=&depId=32"));
        // The answer lists 酸辣土豆丝 (0.7812) before 红烧肉 (0.5523), and the screen must keep 78.12%
        // above 55.23%.
        assertTrue(texts.indexOf("78.12%") < texts.indexOf("55.23%"));
    }

    /**
     * The return tile opens the same store list screen as gross margin, but tapping a store here
     * leads to ReturnDishRateActivity instead.
     */
    @Test
    public void returnRateGoesFromStoresToReturnedDishes() {
        MainActivity main = costTab();
        main.findViewById(R.id.rl_cost_return_dish_rate).performClick();
        BossGrossMarginRateActivity stores = AppHost.next(main, BossGrossMarginRateActivity.class);
        Screens.awaitText(stores, "滨江店");
        assertTrue(Screens.texts(stores).containsAll(Arrays.asList("9", "1.25", "5", "1.20", "4", "1.31")));

        Screens.tap(stores, "人民路店");
        ReturnDishRateActivity dishes = AppHost.next(stores, ReturnDishRateActivity.class);
        Screens.awaitText(dishes, "红烧肉");
        // The lookup uses the bare cost path, and the query must ask for store 11, area 0 and page
        // 0 of 20.
        assertTrue(Screens.last(backend, "pi-report/api/report/manager/app/cost").query.contains("storeIds=11&areaId=0&page=0&pageSize=20"));
        assertTrue(Screens.texts(dishes).containsAll(Arrays.asList("5 份", "1.20 %")));
    }

    /**
     * Three levels: stores, one store's materials, then one material's dishes; the last query must
     * carry both storeId 11 and materialId 502.
     */
    @Test
    public void profitAndLossGoesFromStoresToAMaterialsLoss() {
        MainActivity main = costTab();
        main.findViewById(R.id.rl_cost_profit_rate).performClick();
        CostAllStoreProfitAndLossActivity stores = AppHost.next(main, CostAllStoreProfitAndLossActivity.class);
        Screens.awaitText(stores, "滨江店");
        assertTrue(Screens.last(backend, PROFIT + "get_tenant_profitlost").query.startsWith("storeIds=11&date=" + Screens.day(0) + "&group=1&areaId=0"));

        Screens.tap(stores, "人民路店");
        CostGainOrLossStatementActivity store = AppHost.next(stores, CostGainOrLossStatementActivity.class);
        Screens.awaitText(store, "猪肉");
        assertTrue(Screens.texts(store).containsAll(Arrays.asList("-100.50 元", "-1.1 %", "-2.1kg", "-84.00", "-3.5%")));
        assertTrue(Screens.last(backend, PROFIT + "get_store_profitlost_detail").query.startsWith("storeId=11&date="));

        Screens.tap(store, "猪肉");
        CostMaterialLossDetailActivity material = AppHost.next(store, CostMaterialLossDetailActivity.class);
        Screens.awaitText(material, "红烧肉");
        assertTrue(Screens.texts(material).containsAll(Arrays.asList("猪肉", "60", "62.1", "240")));
        assertTrue(Screens.last(backend, PROFIT + "get_store_material_profitlost_detail").query.contains("storeId=11&")
                && Screens.last(backend, PROFIT + "get_store_material_profitlost_detail").query.contains("materialId=502"));
    }

    /**
     * Taps 滨江店 so that the detail call carries storeId 12 and is answered by the default file
     * rather than the storeId=11 one.
     */
    @Test
    public void purchaseRatioGoesFromStoresToOneStoresDays() {
        MainActivity main = costTab();
        main.findViewById(R.id.rl_cost_purchase_accounting).performClick();
        CostAllStorePurchaseRateActivity stores = AppHost.next(main, CostAllStorePurchaseRateActivity.class);
        Screens.awaitText(stores, "滨江店");
        assertTrue(Screens.texts(stores).containsAll(Arrays.asList("33.2%", "12.5%", "39.4%", "15.1%")));

        Screens.tap(stores, "滨江店");
        CostSingleStorePurchaseRateActivity store = AppHost.next(stores, CostSingleStorePurchaseRateActivity.class);
        Screens.awaitText(store, "¥2,980.50");
        List<String> texts = Screens.texts(store);
        // Removing &tenantId=0 lets the exact comparison hold whether or not the app sends that
        // parameter.
        assertEquals("storeId=12&date=" + Screens.day(0) + "&group=1",
                Screens.last(backend, PROFIT + "purchase_stock_sale_proportion_detail").query.replace("&tenantId=0", ""));
        assertTrue(texts.containsAll(Arrays.asList("¥1,350.00", "33.2%", "12.5%")));
    }

    /**
     * Uses 人民路店 to get the storeId=11 answer, whose dateless first entry must produce an empty
     * label. The chart only has data once that call has returned, so the test waits for getData to
     * be non-null.
     */
    @Test
    public void purchaseRatioChartLabelsADaylessPointWithNothing() {
        MainActivity main = costTab();
        main.findViewById(R.id.rl_cost_purchase_accounting).performClick();
        CostAllStorePurchaseRateActivity stores = AppHost.next(main, CostAllStorePurchaseRateActivity.class);
        Screens.awaitText(stores, "人民路店");
        Screens.tap(stores, "人民路店");
        CostSingleStorePurchaseRateActivity store = AppHost.next(stores, CostSingleStorePurchaseRateActivity.class);
        LineChart chart = store.findViewById(R.id.cost_member_recharge_line_chart);
        AppHost.await(() -> chart.getData() != null);
        assertEquals(Arrays.asList("", "2026/12/16", "2026/12/17"), chart.getData().getXVals());
    }
}
