/*
 * Drives the LV1 gross-margin screens under Robolectric against a local backend that answers from
 * JSON files written once for the whole class. Each test reaches LV1 through the first-time target
 * page. It then checks what the screens render from the detail, abnormal-dish and trend responses,
 * and which requests they sent, as read back from the backend's request log. The three tests share
 * one backend, so these files have to answer the requests of all of them.
 */
package com.galrovio.canboss.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.smartmanage.view.ProfitDishGrossRateExceptionActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitHistoryGrossRateActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitLv1Activity;
import com.galrovio.canboss.view.smartmanage.view.ProfitLv1FirstActivity;

import java.nio.file.Path;

import backend.StandInBackend;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LV1 daily gross margin with its abnormal dishes, and the margin history trend. */
@RunWith(RobolectricTestRunner.class)
public class ProfitLv1Test {

    /**
     * Started once in startBackend and shared by every test here. The request log therefore
     * accumulates across tests, and assertions look up requests by method and path rather than by
     * position.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // A working directory of its own for this class, so its response files do not mix with
        // those of other test classes.
        Path data = SmartHost.data("smart-lv1");
        // Day index 1 is yesterday, the page's default. It has business, a margin of 58.5 against
        // a target of 60, revenue 12800 and two abnormal dishes.
        SmartHost.write(data, "profit/manage/grossprofitrate/detail/at/1/GET.json", "{\"businessOccurred\":true,"
                + "\"grossProfitRate\":\"58.5\",\"revenue\":\"12800\",\"cost\":\"5312\",\"cityRankingRate\":\"72\","
                + "\"grossProfitRateLevel\":2,\"exceptionalDishCount\":2,\"date\":\"2026-12-16\",\"grossProfitRateTarget\":\"60\","
                + "\"monthlyGrossProfitRate\":\"57\"}");
        // Day index 2 is today, with businessOccurred false and no figures, which drives the
        // dashes in todayWithoutBusinessShowsDashes.
        SmartHost.write(data, "profit/manage/grossprofitrate/detail/at/2/GET.json", "{\"businessOccurred\":false,"
                + "\"date\":\"2026-12-17\",\"grossProfitRateTarget\":\"60\",\"monthlyGrossProfitRate\":\"57\"}");
        // The `_` segment answers the list request whatever date follows "at/". Dish 602 has no
        // cost card and no rate, and only dish 601 offers the ignore action.
        SmartHost.write(data, "profit/manage/exceptional/grossprofitrate/list/at/_/GET.json", "{\"exDishes\":["
                + "{\"dishId\":601,\"dishName\":\"红烧肉\",\"grossProfitRate\":\"21.5\",\"hasCostCard\":true,\"hasPrice\":true,"
                + "\"quantity\":12,\"ranking\":1,\"showIgnore\":true,\"unitName\":\"份\"},"
                + "{\"dishId\":602,\"dishName\":\"酸辣土豆丝\",\"hasCostCard\":false,\"hasPrice\":true,\"quantity\":30,"
                + "\"ranking\":2,\"showIgnore\":false,\"unitName\":\"份\"}]}");
        SmartHost.write(data, "profit/manage/ignore/exceptional/grossprofitrate/dish/_/POST.json", "{\"success\":1}");
        SmartHost.write(data, "profit/manage/selectable/month/GET.json", "{\"minMonth\":\"2026-10\",\"maxMonth\":\"2026-12\"}");
        SmartHost.write(data, "profit/manage/grossprofitrate/tendency/at/_/GET.json", "{\"grossProfitRate\":\"57.25\","
                + "\"grossProfitRateBase\":\"52\",\"absMomPromotion\":\"1.5\",\"momPromotionFlag\":1,\"grossProfitRates\":["
                + "{\"date\":\"2026-12-15\",\"grossProfitRate\":\"56\",\"hisGrossProfitRate\":\"54\",\"revenue\":\"11000\",\"cost\":\"4840\"},"
                + "{\"date\":\"2026-12-16\",\"grossProfitRate\":\"58.5\",\"hisGrossProfitRate\":\"54.2\",\"revenue\":\"12800\",\"cost\":\"5312\"}]}");
        // Started only after every file is written, so the first request already finds its answer.
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Opens LV1 the way the first-time page hands over to it: store 11 with a target of 60, then
     * the confirm button.
     */
    private static ProfitLv1Activity openLv1() {
        SmartHost.login();
        // as ProfitManagerFirstActivity opens the first-time page
        ProfitLv1FirstActivity first = SmartHost.start(ProfitLv1FirstActivity.class, "storeId", 11L, "storeName", "人民路店",
                "storeGrossRateTarget", "60");
        SmartHost.click(first, R.id.btn_ok);
        // Returns the LV1 activity that the first page started. Later checks assume it was opened
        // with that store.
        return AppHost.next(first, ProfitLv1Activity.class);
    }

    /** Yesterday's margin, income, city rank and abnormal dishes; ignoring one posts it and reloads. */
    @Test
    public void yesterdayMarginListsAbnormalDishesAndIgnoresOne() {
        ProfitLv1Activity lv1 = openLv1();
        // Waiting for the margin text makes sure the day-1 detail has arrived before its other
        // fields are read.
        SmartHost.awaitText(lv1, R.id.txt_yesterday_gross_rate, "昨日58.5%");

        // Revenue 12800 is shown as currency with a thousands separator and two decimals.
        assertEquals("¥12,800.00", SmartHost.text(lv1, R.id.txt_day_income_value));
        assertEquals("超过了同城72%的餐厅", SmartHost.text(lv1, R.id.txt_restaurant_compare));
        // The hint expected for this response, where the margin of 58.5 is below the target of 60
        // and the level is 2.
        assertEquals("昨天毛利率偏低，快来看看哪些菜品拖了后腿！", SmartHost.text(lv1, R.id.txt_hint_info));
        assertEquals("60%", SmartHost.text(lv1, R.id.txt_gross_rate_target));
        assertEquals("2个菜品毛利率异常", SmartHost.text(lv1, R.id.txt_exception_dish_count));

        SmartHost.click(lv1, R.id.txt_exception_dish_count);
        ProfitDishGrossRateExceptionActivity dishes = AppHost.next(lv1, ProfitDishGrossRateExceptionActivity.class);
        SmartHost.awaitText(dishes, "21.5%");
        // The dish list is requested for the detail's date, with the store id as its only query
        // parameter.
        assertEquals("storeId=11", SmartHost.query(SmartHost.request(backend, "GET", "/grossprofitrate/list/at/2026-12-16")));
        // Dish 602 has hasCostCard false, so its row shows the missing-cost-card label instead of
        // a rate.
        assertTrue(AppHost.texts(dishes).contains("缺少成本卡"));
        // Quantity 12 and unit name are joined after the sales label.
        assertTrue(AppHost.texts(dishes).contains("销量 12份"));

        SmartHost.click(dishes, R.id.txt_ignore);
        // The confirmation names the ignored dish, so the first row's ignore belongs to dish 601.
        SmartHost.awaitText(dishes, "Hi，boss！红烧肉的毛利率异常，忽略后将不再提醒，确定忽略吗？");
        SmartHost.click(dishes, R.id.btn_common_error_ok);
        // Confirming posts the ignore for dish id 601 with the store and the logged-in user 1001.
        assertEquals("storeId=11&userId=1001", SmartHost.query(SmartHost.request(backend, "POST", "/grossprofitrate/dish/601")));
        // A second request for the same list shows that the page reloaded after the ignore: one
        // request on open, one after posting.
        AppHost.await(() -> backend.requests().stream().filter(r -> r.path.endsWith("/list/at/2026-12-16")).count() == 2);
    }

    /** Today without business: the day's figures show "--" and the no-business hint. */
    @Test
    public void todayWithoutBusinessShowsDashes() {
        ProfitLv1Activity lv1 = openLv1();
        SmartHost.awaitText(lv1, R.id.txt_yesterday_gross_rate, "昨日58.5%");
        ((RadioButton) lv1.findViewById(R.id.rb_today)).setChecked(true);
        // Switching to today loads day index 2, whose businessOccurred false turns the margin into
        // dashes.
        SmartHost.awaitText(lv1, R.id.txt_yesterday_gross_rate, "今日 --");

        assertEquals("--", SmartHost.text(lv1, R.id.txt_day_income_value));
        assertEquals(lv1.getString(R.string.smart_today_no_business), SmartHost.text(lv1, R.id.txt_hint_info));
        // With no business the abnormal-dish link is hidden, not just emptied.
        assertEquals(View.GONE, lv1.findViewById(R.id.txt_exception_dish_count).getVisibility());
    }

    /** The newest selectable month's trend: month margin, base, rise on last month and the two lines. */
    @Test
    public void historyShowsTheNewestMonthTrend() {
        ProfitLv1Activity lv1 = openLv1();
        ((android.view.ViewGroup) lv1.findViewById(R.id.fly_base_title_right1)).getChildAt(0).performClick();
        ProfitHistoryGrossRateActivity history = AppHost.next(lv1, ProfitHistoryGrossRateActivity.class);
        // The month margin is 57.25, taken from the trend response.
        SmartHost.awaitText(history, R.id.txt_month_gross_value, "57.25%");

        // The page opens on maxMonth from the selectable-month response, the newest month.
        assertEquals("2026-12", SmartHost.text(history, R.id.txt_month));
        // The trend is asked for that month under the /bi/api/manager prefix.
        assertEquals("/bi/api/manager/profit/manage/grossprofitrate/tendency/at/2026-12",
                SmartHost.request(backend, "GET", "/tendency/at/2026-12").path);
        assertEquals("未开启智能管理时的毛利率 52%", SmartHost.text(history, R.id.txt_no_open_smart_manager_gross));
        assertEquals("比上月", SmartHost.text(history, R.id.txt_month_trend_hint));
        // absMomPromotion 1.5 shown with a percent sign; the sign of the change is not part of
        // this text.
        assertEquals("1.5%", SmartHost.text(history, R.id.txt_rate));
        LineChart chart = history.findViewById(R.id.line_chart);
        // Two lines, matching the two rates that each point carries.
        assertEquals(2, chart.getData().getDataSetCount());
        // X labels reformat each point's date with slashes. Index 1 is the second, later point.
        assertEquals("2026/12/16", chart.getData().getXVals().get(1));
    }
}
