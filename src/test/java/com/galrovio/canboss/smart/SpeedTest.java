/*
 * Robolectric tests of speed management, from activation with ideal serving times to the serving
 * trend, a dish's make times and today's slow dishes. Class setup writes the answers shared by all
 * tests, and each test then rewrites the store's speed activation state (STATE) before logging in.
 * That state chooses what SpeedActivateActivity shows: the activation form, with or without preset
 * times, or an activated store's serving figures. The tests click through the follow-on screens
 * and check the texts shown, the JSON bodies sent and the request queries. SmartHost.query strips
 * tenantId from those queries, and SmartHost.request only sees requests made since the latest
 * login.
 */
package com.galrovio.canboss.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.view.smartmanage.view.SpeedActivateActivity;
import com.galrovio.canboss.view.smartmanage.view.SpeedActivateExceptionActivity;
import com.galrovio.canboss.view.smartmanage.view.SpeedActivateLookExceptionDishActivity;
import com.galrovio.canboss.view.smartmanage.view.SpeedDishDayMarkTimeDetailActivity;
import com.galrovio.canboss.view.smartmanage.view.SpeedDishTimeConsumingActivity;
import com.galrovio.canboss.view.smartmanage.view.SpeedServingTimeDetailActivity;
import com.galrovio.canboss.view.smartmanage.view.SpeedSettingTimeSaveActivity;
import com.galrovio.canboss.view.smartmanage.view.fragment.SpeedDishMarkTimeFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

import java.nio.file.Path;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Speed management: activation with the ideal serving times, the serving trend and the slow dishes. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTest {

    /**
     * Relative to the BI prefix, so files land under bi/api/manager/speedmanage/manage/.
     */
    private static final String SPEED = "speedmanage/manage/";
    private static final String STATE = SPEED + "store_activation_d/GET.json";
    /**
     * An activated store with ideal 15, latest 25 and reminder 10 minutes, and serving order 1.
     * Three tests start from it, and each one waits for today's serving time 13分20秒 before
     * clicking.
     */
    private static final String ACTIVE = "{\"activationd\":true,\"idealServingDate\":\"15\",\"latestServingDate\":\"25\","
            + "\"remindDate\":\"10\",\"servingOrder\":1}";
    private static StandInBackend backend;
    private static Path data;

    @BeforeClass
    public static void startBackend() throws Exception {
        data = SmartHost.data("smart-speed");
        // The profit-management state is not activated for every test; the first test waits for
        // the profit hint block to become visible.
        SmartHost.write(data, "profitactivation/manage/store_activation_d/GET.json", "{\"actived\":false}");
        // After the unactivated save, the flow reaches the exception screen, which shows this
        // idealServingDate 15 as 15'00".
        SmartHost.write(data, SPEED + "idealserving_noactivation_save/PUT.json", "{\"achieved\":0,\"idealServingDate\":\"15\"}");
        // One abnormal dish: the list title shows a count of 1, and its make time 18:30 is shown
        // as 18'30".
        SmartHost.write(data, SPEED + "no_standar_dish/PUT.json",
                "[{\"dishName\":\"红烧肉\",\"dishMakeDate\":\"18:30\",\"dishIdealDate\":\"15:00\"}]");
        SmartHost.write(data, SPEED + "idealserving_activation_save/POST.json", "{\"success\":1}");
        // upAndDownType -1 with compareDate 45秒 is expected as "比历史平均快了45秒" (faster than history),
        // and status 4 as the "速度杠杠的" hint. optimizeDishd is true, so the slow-dish entry can be
        // opened.
        SmartHost.write(data, SPEED + "serving_speed/GET.json", "{\"todayServingDate\":\"13分20秒\",\"idealServingDate\":\"15分钟\","
                + "\"historyServingDate\":\"14分05秒\",\"todayOrderAverageDishCount\":\"6.5\",\"historyOrderAverageDishCount\":\"6.2\","
                + "\"compareDate\":\"45秒\",\"upAndDownType\":-1,\"status\":\"4\",\"optimizeDishd\":true}");
        // Two days of trend. The second day's 13:20 appears in the chart as 800 (13 × 60 + 20
        // seconds), and history 14:05 would be 845.
        SmartHost.write(data, SPEED + "average_serving/GET.json", "[{\"date\":\"2026-12-15\",\"onedayAverageDate\":\"12:30\","
                + "\"historyAverageDate\":\"14:00\"},{\"date\":\"2026-12-16\",\"onedayAverageDate\":\"13:20\",\"historyAverageDate\":\"14:05\"}]");
        // dishId 601 is the one the dish screen must request after its row is clicked.
        SmartHost.write(data, SPEED + "dish_make_detail/GET.json",
                "[{\"dishId\":\"601\",\"dishName\":\"红烧肉\",\"todayAverageDate\":\"750\",\"historyAverageDate\":\"690\"}]");
        // makeCount 42 becomes "7日制作 42份" and overtimeCount 3 becomes "超时次数 3次". The expected
        // "平均耗时 12分10秒" is 730 seconds (12 × 60 + 10), and makeSpeed 60 becomes "超过了60%".
        SmartHost.write(data, SPEED + "makedish_date_detail/GET.json", "{\"dishName\":\"红烧肉\",\"makeCount\":42,\"overtimeCount\":3,"
                + "\"averageDate\":\"730\",\"storeCount\":2,\"makeSpeed\":\"60\",\"dishWaveStatus\":1,\"averageServingResponseList\":["
                + "{\"date\":\"2026-12-15\",\"onedayAverageDate\":\"12:00\",\"historyAverageDate\":\"12:10\"},"
                + "{\"date\":\"2026-12-16\",\"onedayAverageDate\":\"12:20\",\"historyAverageDate\":\"12:10\"}]}");
        // The 7-day count 4 and 30-day count 9 are expected together as "近7天超时4次，近30天超时9次", and
        // the make time 18:30 as 18'30".
        SmartHost.write(data, SPEED + "optimization_dish/GET.json", "[{\"dishName\":\"红烧肉\",\"departmentName\":\"厨房\","
                + "\"todayAverageDate\":\"18:30\",\"historyAverageDate\":\"15:10\",\"todayAverageDateCount\":\"12\","
                + "\"sevenDateCount\":\"4\",\"thirtyDateCount\":\"9\"}]");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The entered times are saved; short of the standard, the abnormal dishes are shown and activation confirmed. */
    @Test
    public void activationSavesTimesAndConfirmsDespiteSlowDishes() throws Exception {
        // Not yet activated, but with times already set, so the form opens prefilled and can be
        // saved without typing anything.
        SmartHost.write(data, STATE, "{\"activationd\":false,\"idealServingDate\":\"15\",\"latestServingDate\":\"25\","
                + "\"remindDate\":\"10\",\"servingOrder\":1}");
        SmartHost.login();
        SpeedActivateActivity speed = SmartHost.start(SpeedActivateActivity.class);
        SmartHost.awaitText(speed, R.id.edt_ideal_minute, "15");
        // The activate click comes only after the state answer has filled the form and the profit
        // hint is shown.
        AppHost.await(() -> speed.findViewById(R.id.lly_profit_hint).getVisibility() == View.VISIBLE);

        SmartHost.click(speed, R.id.txt_speed_activate);
        StandInBackend.Request save = SmartHost.request(backend, "PUT", "/idealserving_noactivation_save");
        // The boss's own store 11 from the login answer is used here, not the all-stores 0 that
        // the home page sends.
        assertEquals("storeId=11&userId=1001", SmartHost.query(save));
        // The body carries the form's times as JSON; servingOrder is compared as an int, though
        // the other fields are strings.
        JSONObject times = JSON.parseObject(save.body);
        assertEquals("25", times.getString("latestServingDate"));
        assertEquals("10", times.getString("remindDate"));
        assertEquals(1, times.getIntValue("servingOrder"));

        SpeedActivateExceptionActivity exception = AppHost.next(speed, SpeedActivateExceptionActivity.class);
        assertEquals("15'00\"", SmartHost.text(exception, R.id.txt_current_set_time));
        // Moving on from the exception screen asks the server for the abnormal dishes of store 11.
        SmartHost.click(exception, R.id.txt_next);
        assertEquals("storeId=11", SmartHost.query(SmartHost.request(backend, "PUT", "/no_standar_dish")));
        SpeedActivateLookExceptionDishActivity dishes = AppHost.next(exception, SpeedActivateLookExceptionDishActivity.class);
        assertEquals("菜品名称(1)", SmartHost.text(dishes, R.id.txt_dish_name_and_count));
        SmartHost.awaitText(dishes, "18'30\"");

        SmartHost.click(dishes, R.id.txt_confirm_activate);
        StandInBackend.Request activate = SmartHost.request(backend, "POST", "/idealserving_activation_save");
        // The confirmation sends typeId=2; saving an activated store's settings sends typeId=1.
        assertEquals("storeId=11&userId=1001&typeId=2", SmartHost.query(activate));
        assertEquals("15", JSON.parseObject(activate.body).getString("idealServingDate"));
        AppHost.await(dishes::isFinishing);
    }

    /** A reminder later than the ideal serving time is refused before anything is sent. */
    @Test
    public void reminderLaterThanIdealTimeIsRefused() throws Exception {
        // No preset times, so all three minute fields are typed by the test.
        SmartHost.write(data, STATE, "{\"activationd\":false}");
        SmartHost.login();
        SpeedActivateActivity speed = SmartHost.start(SpeedActivateActivity.class);
        // The count is taken only after the state request is recorded and the looper has run. From
        // then on, only a request caused by the click could raise it.
        AppHost.await(() -> SmartHost.find(backend, "GET", "/speedmanage/manage/store_activation_d") != null);
        AppHost.idle();
        int sent = backend.requests().size();
        ((EditText) speed.findViewById(R.id.edt_ideal_minute)).setText("15");
        ((EditText) speed.findViewById(R.id.edt_max_minute)).setText("25");
        ((EditText) speed.findViewById(R.id.edt_time_out_minute)).setText("20");
        SmartHost.click(speed, R.id.txt_speed_activate);

        // The click already idles the main looper, so the refusal toast is there without waiting.
        assertEquals("提醒时间不能大于理想上菜时间", SmartHost.lastToast());
        // Idling again gives any late send a chance to show up; an unchanged count proves nothing
        // went out.
        AppHost.idle();
        assertEquals(sent, backend.requests().size());
    }

    /** An activated store's time settings are loaded and saved again (typeId 1). */
    @Test
    public void settingsOfAnActivatedStoreAreSaved() throws Exception {
        SmartHost.write(data, STATE, ACTIVE);
        SmartHost.login();
        SpeedActivateActivity speed = SmartHost.start(SpeedActivateActivity.class);
        SmartHost.awaitText(speed, R.id.txt_today_serving_time, "13分20秒");
        SmartHost.click(speed, R.id.txt_setting);
        SpeedSettingTimeSaveActivity settings = AppHost.next(speed, SpeedSettingTimeSaveActivity.class);
        // Waiting for the loaded maximum of 25 ensures the answer has filled the form, so the 18
        // typed next is not overwritten by it.
        SmartHost.awaitText(settings, R.id.edt_max_minute, "25");
        ((EditText) settings.findViewById(R.id.edt_ideal_minute)).setText("18");

        SmartHost.click(settings, R.id.txt_speed_activate);
        StandInBackend.Request save = SmartHost.request(backend, "POST", "/idealserving_activation_save");
        assertEquals("storeId=11&userId=1001&typeId=1", SmartHost.query(save));
        // The edited ideal time is sent, and the screen closes after the save answer.
        assertEquals("18", JSON.parseObject(save.body).getString("idealServingDate"));
        AppHost.await(settings::isFinishing);
    }

    /** Today's speed, the 7-day trend, the dishes' make times and one dish's trend against sister stores. */
    @Test
    public void servingTrendAndDishMakeTimes() throws Exception {
        SmartHost.write(data, STATE, ACTIVE);
        SmartHost.login();
        SpeedActivateActivity speed = SmartHost.start(SpeedActivateActivity.class);
        SmartHost.awaitText(speed, R.id.txt_today_serving_time, "13分20秒");
        assertEquals("比历史平均快了45秒", SmartHost.text(speed, R.id.txt_compare));
        // The hint's wording follows status 4, with today's time filled in.
        assertEquals("今天平均上菜时间是13分20秒，速度杠杠的，继续保持哦！", SmartHost.text(speed, R.id.txt_activity_hint));

        SmartHost.click(speed, R.id.txt_look_detail);
        SpeedServingTimeDetailActivity detail = AppHost.next(speed, SpeedServingTimeDetailActivity.class);
        assertEquals("今天平均上菜时间是13分20秒，速度杠杠的，继续保持哦！", SmartHost.text(detail, R.id.txt_activity_hint));
        StandInBackend.Request trend = SmartHost.request(backend, "GET", "/average_serving");
        // The expected date is computed when this line runs, from the same DateUtils format the
        // app uses for today.
        assertEquals("storeId=11&date=" + DateUtils.getNowDateFormat("yyyy-MM-dd") + "&timeSlot=1", SmartHost.query(trend));
        LineChart chart = detail.findViewById(R.id.line_chart);
        AppHost.await(() -> chart.getData() != null);
        // Data set 0 holds the daily averages in seconds: index 1 is 2026-12-16 at 13:20, so 800,
        // within 0.01.
        assertEquals(800f, ((LineDataSet) chart.getData().getDataSets().get(0)).getEntryForXIndex(1).getVal(), 0.01f);

        // The dish tab is used only after this text appears, because getChildAt(0) on a list with
        // no rows yet returns null.
        SmartHost.awaitText(detail, "12分30秒");
        // get() throws if no SpeedDishMarkTimeFragment is attached, failing the test before the
        // click.
        Fragment dishTab = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SpeedDishMarkTimeFragment).findFirst().get();
        ((RecyclerView) dishTab.getView().findViewById(R.id.rcy_content)).getChildAt(0).performClick();
        SpeedDishTimeConsumingActivity dish = AppHost.next(detail, SpeedDishTimeConsumingActivity.class);
        SmartHost.awaitText(dish, R.id.txt_range_make_count, "7日制作 42份");
        // Clicking the row requests that dish's detail with its dishId and the same timeSlot as
        // the trend.
        assertEquals("storeId=11&dishId=601&timeSlot=1", SmartHost.query(SmartHost.request(backend, "GET", "/makedish_date_detail")));
        assertEquals("超时次数 3次", SmartHost.text(dish, R.id.txt_range_time_out));
        assertEquals("平均耗时 12分10秒", SmartHost.text(dish, R.id.txt_range_make_time));
        assertEquals("制作速度超过了60%的兄弟门店", SmartHost.text(dish, R.id.txt_store_compare));
    }

    /** Today's slow dishes, with their make times and how often they ran late. */
    @Test
    public void todaysSlowDishesToOptimise() throws Exception {
        SmartHost.write(data, STATE, ACTIVE);
        SmartHost.login();
        SpeedActivateActivity speed = SmartHost.start(SpeedActivateActivity.class);
        SmartHost.awaitText(speed, R.id.txt_today_serving_time, "13分20秒");
        SmartHost.click(speed, R.id.txt_optimize_dish);
        SpeedDishDayMarkTimeDetailActivity slow = AppHost.next(speed, SpeedDishDayMarkTimeDetailActivity.class);
        SmartHost.awaitText(slow, "18'30\"");

        // This request carries today's date but no timeSlot, unlike the trend request.
        assertEquals("storeId=11&date=" + DateUtils.getNowDateFormat("yyyy-MM-dd"),
                SmartHost.query(SmartHost.request(backend, "GET", "/optimization_dish")));
        assertTrue(AppHost.texts(slow).contains("厨房"));
        assertTrue(AppHost.texts(slow).contains("近7天超时4次，近30天超时9次"));
        // The hint text here differs from the one on the activation and detail screens: it adds
        // "要" before "继续保持".
        assertEquals("今天平均上菜时间是13分20秒，速度杠杠的，要继续保持哦！", SmartHost.text(slow, R.id.txt_activity_hint));
    }
}
