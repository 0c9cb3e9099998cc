/*
 * Drives the revenue tab of the main screen, and the screens it opens, against a local backend
 * that answers each endpoint with the JSON written in startBackend. Every test logs in through
 * revenueTab, then clicks or taps its way to a screen. It waits for a known text and checks both
 * the formatted values shown and the query of the request the app sent, read back with
 * Screens.last. The backend lives for the whole class, so requests from earlier tests stay in its
 * log, which is why checks take the latest matching request. Today's figures come from the index
 * endpoint, and a past day's come from the old endpoint, chosen by the date picked in the title.
 */
package com.galrovio.canboss.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.revenue.RevenueActivity;
import com.galrovio.canboss.view.revenue.RevenueDiscountActivity;
import com.galrovio.canboss.view.revenue.RevenueDiscountDetailActivity;
import com.galrovio.canboss.view.revenue.RevenueMemberRechargeActivity;
import com.galrovio.canboss.view.revenue.RevenueOldSellRankActivity;
import com.galrovio.canboss.view.revenue.RevenueOrderDetailActivity;
import com.galrovio.canboss.view.revenue.RevenueSellRankActivity;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The 营收 tab and the revenue screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class RevenueTest {

    /**
     * Path prefix shared by all report endpoints below; Screens.last adds the leading slash when
     * matching it against a request path.
     */
    private static final String REVENUE = "report/api/boss/revenue/";
    /**
     * Started once in startBackend and shared by every test of the class.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Each answer is a file under this directory named by endpoint path and HTTP method, so
        // index/POST.json answers a POST to the index endpoint.
        Path data = Files.createTempDirectory("finance-revenue");
        // Login grants store 11, which the report queries later carry as storeId=11.
        AppHost.write(data, "merchant/boss/user/login/POST.json", "{\"sessionId\":\"s-1\",\"userId\":\"1001\","
                + "\"mobile\":\"13800000000\",\"storeId\":\"11\",\"operatingAuthority\":[1,2,3],\"piAuthority\":[],"
                + "\"piStoreList\":[{\"storeId\":11,\"storeName\":\"人民路店\"},{\"storeId\":12,\"storeName\":\"滨江店\"}]}");
        // Values are picked so each shows a distinct formatted text: "12580.5" appears as
        // "12,580.50", the rate 0.6523 as "65.23%" and "860" as "860.00", all of which the first
        // test looks for.
        AppHost.write(data, REVENUE + "index/POST.json", "{\"discountTurnover\":\"12580.5\",\"tableCount\":\"36\","
                + "\"customerFlow\":128,\"consumptionPerPerson\":\"98.29\",\"discountGrossMarginRate\":0.6523,"
                + "\"dineInDiscountTurnover\":10580.5,\"takeoutDiscountTurnover\":2000,\"takeoutTableCount\":15,"
                + "\"discountAmount\":\"860\",\"rechargeAmount\":\"3000\"}");
        // Answer for a past day: 9800.4 appears as "9,800.40", grossMargin 0.61 as "61.00%" and
        // memberRecharge 2000 as "2,000.00".
        AppHost.write(data, REVENUE + "old/POST.json", "{\"discountTurnoverAfter\":9800.4,\"tableCount\":\"30\","
                + "\"passengerFlow\":110,\"consumptionPerPerson\":89.1,\"grossMargin\":0.61,\"memberRecharge\":2000,"
                + "\"excellentFreeAmount\":520,\"chartList\":[{\"date\":\"12-15\",\"discountTurnover\":\"9100\","
                + "\"profit\":\"5500\",\"actualCost\":\"3600\"},{\"date\":\"12-16\",\"discountTurnover\":\"9800.4\","
                + "\"profit\":\"5980\",\"actualCost\":\"3820\"}]}");
        // Payments are listed here as cash, WeChat, Alipay, while the turnover test expects them
        // by amount, 7080.5 then 4000 then 1500, so a matching screen order shows sorting rather
        // than response order; 热菜 carries classId "3" and 酒水 classId "4", which the ranking tests
        // look for in the sales query.
        AppHost.write(data, REVENUE + "turnover/GET.json", "{\"discountTurnoverAfter\":12580.5,\"paymentAmountResultList\":["
                + "{\"paymentType\":3,\"paymentName\":\"现金\",\"amount\":1500,\"rate\":\"0.12\"},"
                + "{\"paymentType\":1,\"paymentName\":\"微信\",\"amount\":7080.5,\"rate\":\"0.56\"},"
                + "{\"paymentType\":2,\"paymentName\":\"支付宝\",\"amount\":4000,\"rate\":\"0.32\"}],"
                + "\"dishSaleResultList\":[{\"classId\":\"3\",\"dishName\":\"热菜\",\"discountTurnover\":\"8200\"},"
                + "{\"classId\":\"4\",\"dishName\":\"酒水\",\"discountTurnover\":\"1380.5\"}]}");
        // No query-specific variant is written, so the ranking tests tell periods and classes
        // apart by the query sent, not by the rows shown.
        AppHost.write(data, REVENUE + "sales/POST.json", "[{\"dishName\":\"红烧肉\",\"saleCount\":\"42\",\"discountTurnover\":\"2352\"},"
                + "{\"dishName\":\"酸辣土豆丝\",\"saleCount\":\"35\",\"discountTurnover\":\"630\"}]");
        // 抹零 has discountMethodId 1, which the bill-list request must carry after it is tapped;
        // 6.84 appears as "6.84%".
        AppHost.write(data, REVENUE + "discount_new/POST.json", "{\"totalDiscountRate\":6.84,\"discountResultList\":["
                + "{\"discountMethodId\":2,\"discountMethodName\":\"会员折扣\",\"discountRate\":\"30\",\"discountAmount\":258},"
                + "{\"discountMethodId\":1,\"discountMethodName\":\"抹零\",\"discountRate\":\"70\",\"discountAmount\":602}]}");
        // The single row's mealId 90017 is what tapping 查看账单 sends on to the detail endpoint.
        AppHost.write(data, REVENUE + "discount/type/GET.json", "{\"pages\":1,\"result\":{\"tableNum\":2,\"discountMoney\":602,"
                + "\"discountTypeDetailList\":[{\"mealId\":90017,\"discountAmount\":2.5,\"operationReason\":\"零头\","
                + "\"openDate\":\"2026-12-17 12:05\",\"tableName\":\"A08\",\"operationName\":\"李收银\"}]}}");
        // The "_" segment answers the request to discount/detail/90017 that the bill test checks;
        // isReturn 1 on the second dish appears as "退菜", 188.5 as "¥188.50" and 186 as "186.00元".
        AppHost.write(data, REVENUE + "discount/detail/_/GET.json", "{\"discountMoney\":2.5,\"discountReason\":\"零头\","
                + "\"openDate\":\"2026-12-17 12:05\",\"payMoney\":188.5,\"paymentMethodName\":\"微信\",\"tableName\":\"A08\","
                + "\"totalMoney\":186,\"bossOrderDetailList\":[{\"dishName\":\"红烧肉\",\"dishNum\":1,\"amount\":56},"
                + "{\"dishName\":\"酸辣土豆丝\",\"dishNum\":2,\"amount\":36,\"isReturn\":1}]}");
        // Proportions appear as percentages without the sign: 0.256 as "25.60" and 0.3112 as
        // "31.12".
        AppHost.write(data, REVENUE + "recharge/GET.json", "{\"chargeAmount\":5000,\"giftAmount\":500,\"news\":12,"
                + "\"consumer\":30,\"memberProportion\":0.256,\"consumerProportion\":0.3112,\"totalBalance\":86520.5,"
                + "\"group\":\"1\",\"rechargeInfoList\":[{\"rechargeAmount\":\"3000\",\"rechargeDate\":\"2026-12-16\","
                + "\"rechargeWeek\":\"周三\"},{\"rechargeAmount\":\"2000\",\"rechargeDate\":\"2026-12-17\",\"rechargeWeek\":\"周四\"}]}");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        // Shuts the server down once all tests of the class have run.
        backend.stop();
    }

    /**
     * Logs in and waits for today's turnover from the index answer, which marks that the revenue
     * tab has loaded its first data.
     */
    private static MainActivity revenueTab() {
        MainActivity main = AppHost.login("13800000000", "123456");
        Screens.awaitText(main, "12,580.50");
        return main;
    }

    /** Picks a day in the title's date picker, as the boss does to see a past day. */
    private static void pickDay(MainActivity main, int daysFromToday) {
        ((ViewGroup) main.findViewById(R.id.fly_base_title_right1)).getChildAt(0).performClick();
        // The title button opens a DatePickerDialog, taken here as the latest dialog Robolectric
        // recorded.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] day = Screens.day(daysFromToday).split("-");
        // DatePicker months count from zero, so the month of the "yyyy-MM-dd" string is lowered by
        // one: month 12 becomes 11.
        picker.updateDate(Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]));
        // Confirming with the positive button applies the chosen day, after which the tab shows
        // that day's figures.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Today's index query carries date, group=1 and storeId=11 in that order; after yesterday is
     * chosen, the app asks the old endpoint instead and shows its numbers, such as passengerFlow
     * 110 and excellentFreeAmount 520 as "520.00".
     */
    @Test
    public void revenueTabShowsTodayLiveAndAPastDayFromHistory() {
        MainActivity main = revenueTab();
        List<String> texts = Screens.texts(main);
        assertTrue(texts.containsAll(Arrays.asList("所有门店", "36", "128", "98.29", "65.23%", "860.00", "3,000.00")));
        StandInBackend.Request index = Screens.last(backend, REVENUE + "index");
        // startsWith leaves the areaId value and anything after it unchecked.
        assertTrue(index.query, index.query.startsWith("date=" + Screens.day(0) + "&group=1&storeId=11&areaId="));

        pickDay(main, -1);
        Screens.awaitText(main, "9,800.40");
        texts = Screens.texts(main);
        assertTrue(texts.containsAll(Arrays.asList("110", "61.00%", "520.00", "2,000.00")));
        assertTrue(Screens.last(backend, REVENUE + "old").query.startsWith("date=" + Screens.day(-1) + "&group=1"));
    }

    /**
     * The payment order is checked by comparing the first on-screen positions of 微信, 支付宝 and 现金,
     * which must rise in that order.
     */
    @Test
    public void turnoverShowsPaymentsLargestFirstAndDishClasses() {
        MainActivity main = revenueTab();
        main.findViewById(R.id.rel_revenue_chart_turnover).performClick();
        RevenueActivity turnover = AppHost.next(main, RevenueActivity.class);
        Screens.awaitText(turnover, "热菜");

        List<String> texts = Screens.texts(turnover);
        assertTrue(texts.containsAll(Arrays.asList("12,580.50", "8,200.00", "1,380.50")));
        assertTrue(texts.indexOf("微信") < texts.indexOf("支付宝") && texts.indexOf("支付宝") < texts.indexOf("现金"));
        assertTrue(Screens.last(backend, REVENUE + "turnover").query.startsWith("date=" + Screens.day(0) + "&group=1&storeId=11"));
    }

    /**
     * Tapping the 热菜 class (classId "3") opens the ranking screen with its four period tabs, and
     * the sales request carries that classId.
     */
    @Test
    public void dishClassOpensTodaysRankingByPeriod() {
        MainActivity main = revenueTab();
        main.findViewById(R.id.rel_revenue_chart_turnover).performClick();
        RevenueActivity turnover = AppHost.next(main, RevenueActivity.class);
        Screens.awaitText(turnover, "热菜");
        Screens.tap(turnover, "热菜");
        RevenueSellRankActivity rank = AppHost.next(turnover, RevenueSellRankActivity.class);
        Screens.awaitText(rank, "红烧肉");

        List<String> texts = Screens.texts(rank);
        assertTrue(texts.containsAll(Arrays.asList("今日", "本周", "本旬", "本月", "红烧肉", "42", "酸辣土豆丝")));
        assertTrue(Screens.last(backend, REVENUE + "sales").query.contains("classId=3"));
    }

    /**
     * The ranking screen is built directly from an intent with the 11th of a month as its date.
     * Tapping 本旬 sends a request with group=2, and because the 11th is itself the first day of its
     * ten-day block, the date must go out unchanged.
     */
    @Test
    public void tenDayRankingOfThe11thStartsItsBlockThatDay() {
        // Called for its login; the returned main screen is not used.
        revenueTab();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RevenueSellRankActivity.class)
                .putExtra("date", "2026-12-11").putExtra("classId", "3");
        RevenueSellRankActivity rank = Robolectric.buildActivity(RevenueSellRankActivity.class, intent).setup().get();
        Screens.tap(rank, "本旬");
        // Filtering on group=2 skips sales requests for other periods, including those left in the
        // shared log by earlier tests.
        java.util.function.Supplier<StandInBackend.Request> tenDays = () -> backend.requests().stream()
                .filter(r -> r.path.endsWith(REVENUE + "sales") && r.query.contains("group=2")).findFirst().orElse(null);
        // Waits until such a request has reached the backend, since it is sent after the tap
        // returns.
        AppHost.await(() -> tenDays.get() != null);
        assertTrue(tenDays.get().query, tenDays.get().query.startsWith("date=2026-12-11&group=2"));
    }

    /**
     * With a past day chosen, the same dish-class tap opens RevenueOldSellRankActivity instead,
     * and its sales query carries yesterday's date, group=1, storeId=11 and 酒水's classId 4.
     */
    @Test
    public void pastDayDishClassOpensTheHistoricRanking() {
        MainActivity main = revenueTab();
        pickDay(main, -1);
        Screens.awaitText(main, "9,800.40");
        main.findViewById(R.id.rel_revenue_chart_turnover).performClick();
        RevenueActivity turnover = AppHost.next(main, RevenueActivity.class);
        Screens.awaitText(turnover, "酒水");
        Screens.tap(turnover, "酒水");
        RevenueOldSellRankActivity rank = AppHost.next(turnover, RevenueOldSellRankActivity.class);
        Screens.awaitText(rank, "酸辣土豆丝");

        StandInBackend.Request sales = Screens.last(backend, REVENUE + "sales");
        assertTrue(sales.query, sales.query.startsWith("date=" + Screens.day(-1) + "&group=1&storeId=11") && sales.query.contains("classId=4"));
    }

    /**
     * Walks from discount types to the bill list and then to one bill: the list request asks for
     * page 0 of size 20 for discountMethodId 1, and the bill request goes to the path ending in
     * the row's mealId 90017.
     */
    @Test
    public void discountsLeadToABillOfTheType() {
        MainActivity main = revenueTab();
        main.findViewById(R.id.rel_revenue_chart_discount).performClick();
        RevenueDiscountActivity discount = AppHost.next(main, RevenueDiscountActivity.class);
        Screens.awaitText(discount, "抹零");
        assertTrue(Screens.texts(discount).containsAll(Arrays.asList("6.84%", "602.00", "258.00")));

        Screens.tap(discount, "抹零");
        RevenueDiscountDetailActivity bills = AppHost.next(discount, RevenueDiscountDetailActivity.class);
        Screens.awaitText(bills, "A08");
        assertTrue(Screens.last(backend, REVENUE + "discount/type").query.contains("discountMethodId=1&page=0&pageSize=20"));

        Screens.tap(bills, "查看账单");
        RevenueOrderDetailActivity bill = AppHost.next(bills, RevenueOrderDetailActivity.class);
        Screens.awaitText(bill, "红烧肉");
        List<String> texts = Screens.texts(bill);
        assertEquals("/" + REVENUE + "discount/detail/90017", Screens.last(backend, REVENUE + "discount/detail/90017").path);
        assertTrue(texts.containsAll(Arrays.asList("¥188.50", "¥2.50", "186.00元", "零头", "李收银", "退菜")));
    }

    /**
     * The balance 86520.5, shown as "86,520.50", marks the load; the screen also shows an as-of
     * label built from today's date.
     */
    @Test
    public void memberRechargeShowsTotalsAndRates() {
        MainActivity main = revenueTab();
        main.findViewById(R.id.rel_revenue_chart_recharge).performClick();
        RevenueMemberRechargeActivity recharge = AppHost.next(main, RevenueMemberRechargeActivity.class);
        Screens.awaitText(recharge, "86,520.50");

        List<String> texts = Screens.texts(recharge);
        assertTrue(texts.containsAll(Arrays.asList("5,000.00", "500.00", "12", "30", "25.60", "31.12", "截止至" + Screens.day(0))));
    }
}
