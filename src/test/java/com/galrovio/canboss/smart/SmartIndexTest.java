/*
 * Robolectric tests of the smart-management home screen and the income-increase detail, run
 * against StandInBackend serving JSON files from a temporary data folder. Class setup writes the
 * boss login, the activation month list and the income detail, then starts one backend for all
 * tests. Each test logs in, starts the screen, waits for a text and then checks views, the
 * activities started and the requests recorded since that login. The home page answer is rewritten
 * by each test, or deleted in the error test, because its content decides which state the screen
 * shows.
 */
package com.galrovio.canboss.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.smartmanage.view.ProfitIncreaseIncomeDetailActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitManagerFirstActivity;
import com.galrovio.canboss.view.smartmanage.view.SmartIndexActivity;
import com.galrovio.canboss.view.smartmanage.view.SpeedActivateActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The smart-management home (reached through SmartIndexActivity) and the income-increase detail. */
@RunWith(RobolectricTestRunner.class)
public class SmartIndexTest {

    /**
     * Relative to the BI prefix that SmartHost.write adds, so the file answers GET
     * /bi/api/manager/intelligence/manage/home_page, the path quoted in the 404 toast.
     */
    private static final String HOME = "intelligence/manage/home_page/GET.json";
    /**
     * An active store at level 2 with 45 days in use; totalPrice 12345.6 is expected on screen as
     * 12,345.60, with grouping and two decimals.
     */
    private static final String ACTIVE = "{\"level\":2,\"useDay\":45,\"totalPrice\":\"12345.6\",\"margin\":\"2.5\","
            + "\"profit\":\"3000\",\"date\":\"2026-12-16\"}";

    /**
     * Shared by all tests of the class; the request lookups stay per test because SmartHost.find
     * stops searching at the latest login.
     */
    private static StandInBackend backend;
    private static Path data;

    @BeforeClass
    public static void startBackend() throws Exception {
        data = SmartHost.data("smart-index");
        // Months are listed newest first: the detail opens on 2026-12, and the left arrow moves to
        // 2026-11.
        SmartHost.write(data, "intelligence/manage/activation_date_list/GET.json", "[{\"date\":\"2026-12\"},{\"date\":\"2026-11\"}]");
        // Only GET.json exists in this folder, so the stub gives the same answer for every date
        // and store; the test checks the month through the request parameters and the date label.
        // The expected texts are 5200.5 as 5,200.50, 3.25 as 3.25% and 1800 as 1,800.00元.
        SmartHost.write(data, "intelligence/manage/income_detail/GET.json", "{\"totalPrice\":\"5200.5\",\"margin\":\"3.25\","
                + "\"profit\":\"1800\",\"incomeStoreDetailResponseList\":[{\"storeName\":\"人民路店\",\"date\":\"2026-12\","
                + "\"totalPrice\":\"3000\",\"margin\":\"3.5\",\"profit\":\"1000\"},{\"storeName\":\"滨江店\",\"date\":\"2026-12\","
                + "\"totalPrice\":\"2200.5\",\"margin\":\"3\",\"profit\":\"800\"}]}");
        backend = AppHost.startBackend(data);
    }

    /** Each test states the home page answer it needs. */
    private static void home(String json) throws Exception {
        // The stub reads the file again on each request, so an overwrite takes effect without
        // restarting the backend.
        SmartHost.write(data, HOME, json);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Level, increase and days in use; the tiles open profit (jumpType 1) and speed management. */
    @Test
    public void homeShowsLevelIncomeAndDaysAndOpensTheTwoManagers() throws Exception {
        // Every test except the error test writes the home answer first, so the file that test
        // deletes is back whichever order JUnit runs them in.
        home(ACTIVE);
        SmartHost.login();
        SmartIndexActivity home = SmartHost.start(SmartIndexActivity.class);
        SmartHost.awaitText(home, "为您增收12,345.60元");

        assertTrue(AppHost.texts(home).contains("Lv2 达人"));
        assertTrue(AppHost.texts(home).contains("您已经激活智能管理45天了"));
        // the boss is a headquarters account: the home page asks for all stores (0)
        assertEquals("0", SmartHost.param(SmartHost.request(backend, "GET", "/home_page"), "storeId"));

        // The click idles the main looper, so the started intent is already recorded;
        // getNextStartedActivity removes it from the queue.
        SmartHost.click(home, R.id.fly_profit_root);
        Intent profit = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfitManagerFirstActivity.class.getName(), profit.getComponent().getClassName());
        // A missing extra reads as the default 0, so the assertion also fails when the profit
        // screen is opened without jumpType.
        assertEquals(1, profit.getIntExtra("jumpType", 0));
        // The profit intent was consumed above, so the next started activity is the one opened by
        // this click.
        SmartHost.click(home, R.id.fly_speed_root);
        assertEquals(SpeedActivateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Totals of the newest activation month, one row per store; the left arrow loads the month before. */
    @Test
    public void incomeDetailShowsTheMonthAndStepsBack() throws Exception {
        home(ACTIVE);
        SmartHost.login();
        SmartIndexActivity home = SmartHost.start(SmartIndexActivity.class);
        SmartHost.awaitText(home, "为您增收12,345.60元");
        SmartHost.click(home, R.id.lly_active_info);
        ProfitIncreaseIncomeDetailActivity detail = AppHost.next(home, ProfitIncreaseIncomeDetailActivity.class);
        SmartHost.awaitText(detail, "5,200.50");

        assertEquals("2026-12", SmartHost.text(detail, R.id.txt_data));
        assertEquals("3.25%", SmartHost.text(detail, R.id.txt_gross_rate));
        assertEquals("1,800.00元", SmartHost.text(detail, R.id.txt_income));
        assertTrue(AppHost.texts(detail).contains("3,000.00元"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rcy_content)).getAdapter().getItemCount());
        // The request was made when the detail opened. storeId 0 is the all-stores value used for
        // the headquarters boss, and date is the newest activation month.
        StandInBackend.Request month = SmartHost.request(backend, "GET", "/income_detail");
        assertEquals("0", SmartHost.param(month, "storeId"));
        assertEquals("2026-12", SmartHost.param(month, "date"));

        SmartHost.click(detail, R.id.img_reduce);
        // The lookup returns the latest income request, so it only becomes the 2026-11 one once
        // the arrow's reload has gone out; await polls until then.
        AppHost.await(() -> "2026-11".equals(SmartHost.param(SmartHost.request(backend, "GET", "/income_detail"), "date")));
        assertEquals("2026-11", SmartHost.text(detail, R.id.txt_data));
    }

    /** Level 0: smart management is still learning the store; the active block and tile marks are hidden. */
    @Test
    public void levelZeroShowsTheStudyingState() throws Exception {
        // Level 0 carries no totals, so only the studying text is awaited, never an income line.
        home("{\"level\":0,\"useDay\":0}");
        SmartHost.login();
        SmartIndexActivity home = SmartHost.start(SmartIndexActivity.class);
        SmartHost.awaitText(home, home.getString(R.string.smart_baby_studying));
        assertEquals(View.GONE, home.findViewById(R.id.lly_active_info).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.img_profit).getVisibility());
    }

    /** A failed home request shows the server's message and the error view. */
    @Test
    public void homeErrorShowsTheServerMessage() throws Exception {
        // Without the file the stub answers 404 with {"code":404,"error":"接口不存在: <path>"}, and the
        // toast must show exactly that error text.
        Files.deleteIfExists(data.resolve(SmartHost.BI + HOME));
        SmartHost.login();
        SmartIndexActivity home = SmartHost.start(SmartIndexActivity.class);
        SmartHost.awaitToast("接口不存在: /bi/api/manager/intelligence/manage/home_page");
        assertEquals(View.VISIBLE, home.findViewById(R.id.eiv_content).getVisibility());
    }
}
