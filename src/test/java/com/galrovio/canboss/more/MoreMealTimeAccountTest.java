/*
 * Tests the meal-time account of a chosen store and the receivables list for one pay method. Both
 * screens are built directly from the intent extras the store list and account screen would pass.
 * The backend serves an index response, a default income response and a separate empty income
 * response for payMethod=1. The first test follows a tapped pay method into its detail list and
 * checks the query, which includes today's date. The second opens the detail list for payMethod=1
 * and expects the no-data page.
 */
package com.galrovio.canboss.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.more.view.MoreMealTimeAccountActivity;
import com.galrovio.canboss.view.more.view.MoreReceivablesDetailedActivity;

import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The meal-time account of a store chosen in the store list, and one pay method's receivables. */
@RunWith(RobolectricTestRunner.class)
public class MoreMealTimeAccountTest {

    private static final String INDEX = "merchant/boss/account/index";
    private static final String INCOME = "merchant/boss/account/income";
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        Path data = MoreHost.data("more-account");
        AppHost.write(data, "pi/api/eapp/message/get_message_number/GET.json", "0");
        // todayAmount arrives already formatted, so "8,950.00" is shown as sent. The pay amounts
        // are plain numbers that the list formats: 6820.5 becomes "6,820.50".
        AppHost.write(data, INDEX + "/GET.json", "{\"todayAmount\":\"8,950.00\",\"payTodayAmount\":["
                + "{\"id\":\"1\",\"name\":\"微信支付\",\"number\":6820.5},{\"id\":\"2\",\"name\":\"支付宝\",\"number\":2129.5}]}");
        AppHost.write(data, INCOME + "/GET.json", "{\"pages\":1,\"result\":{"
                + "\"payAmount\":[{\"id\":\"2\",\"number\":2129.5},{\"id\":\"1\",\"number\":6820.5}],"
                + "\"payList\":[{\"date\":\"2026-12-17 12:05\",\"number\":268},{\"date\":\"2026-12-17 18:22\",\"number\":6552.5}]}}");
        // The response for payMethod=1 has no pages and empty lists, which drives the no-data page
        // in the second test.
        AppHost.write(data, INCOME + "/GET@payMethod=1.json", "{\"pages\":0,\"result\":{"
                + "\"payAmount\":[],\"payList\":[]}}");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void showsTheStoresPayMethodsAndOpensOnesReceivables() {
        AppHost.login(MoreHost.BOSS, "123456");
        // as the store list (StoreLisActivity in account mode) opens it for 滨江店
        Intent intent = new Intent(CanBossAppContext.getInstance(), MoreMealTimeAccountActivity.class)
                .putExtra("mCurrentStoreName", "滨江店").putExtra("mCurrentStoreId", "12")
                .putExtra("mCurrentDataType", 3).putExtra("isChooseStore", true).putExtra("roleId", "1");
        MoreMealTimeAccountActivity account = Robolectric.buildActivity(MoreMealTimeAccountActivity.class, intent)
                .setup().get();
        AppHost.await(() -> "8,950.00".equals(text(account, R.id.tv_more_activity_income)));

        // The index request uses the storeId from the intent extra (12), not the login's store 11.
        assertTrue(last(INDEX).query.startsWith("storeId=12&"));
        RecyclerView rows = account.findViewById(R.id.rcy_more_mealtime_account);
        MoreHost.layout(rows);
        assertEquals(2, rows.getChildCount());
        assertEquals("微信支付", text(rows.getChildAt(0), R.id.tv_mealtime_pay_name));
        assertEquals("6,820.50", text(rows.getChildAt(0), R.id.tv_mealtime_pay_amount));

        // The second row is 支付宝 with id "2", so the detail screen should request payMethod=2.
        rows.getChildAt(1).performClick();
        MoreReceivablesDetailedActivity detail = AppHost.next(account, MoreReceivablesDetailedActivity.class);
        // The gross income shows 2129.5 as "2129.50", without the thousands separator the account
        // rows use.
        AppHost.await(() -> "2129.50".equals(text(detail, R.id.tv_more_receivables_detail_gross_income)));

        // Today's date is computed when the test runs, so the check holds on any day. The request
        // must use it as both the start and the end date.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(last(INCOME).query.startsWith(
                "storeId=12&startDate=" + today + "&endDate=" + today + "&payMethod=2&page=0&pageSize=20&"));
        ListView list = detail.findViewById(R.id.rcy_more_receivables_detail);
        MoreHost.layout(list);
        // Three entries: a header row with the store name and date range, then the two payments.
        assertEquals(3, list.getCount());
        assertEquals("滨江店", text(list.getChildAt(0), R.id.tv_receivables_head_store_name));
        assertEquals(today + " 至 " + today, text(list.getChildAt(0), R.id.tv_receivables_head_time));
        // Child 2 is the second payment, 6552.5, formatted with a separator as "6,552.50".
        assertEquals("6,552.50", text(list.getChildAt(2), R.id.tv_receivables_detail_amount));
    }

    @Test
    public void receivablesWithoutAnyPaymentShowTheNoDataPage() {
        AppHost.login(MoreHost.BOSS, "123456");
        // as the meal-time account opens it for 微信支付 of 滨江店
        Intent intent = new Intent(CanBossAppContext.getInstance(), MoreReceivablesDetailedActivity.class)
                .putExtra("pay_method", "1").putExtra("roleId", "1").putExtra("isChooseStore", true)
                .putExtra("mCurrentStoreName", "滨江店").putExtra("mCurrentStoreId", "12").putExtra("mCurrentDataType", 3);
        MoreReceivablesDetailedActivity detail = Robolectric.buildActivity(MoreReceivablesDetailedActivity.class, intent)
                .setup().get();
        // There is no value to wait for on the empty path, so the test just lets pending work
        // finish.
        AppHost.idle();

        assertTrue(last(INCOME).query.contains("&payMethod=1&page=0&"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lyt_common_have_no_data).getVisibility());
        // With no data, the refresh layout holding the list is hidden and the no-data page is
        // shown instead.
        assertEquals(View.GONE, detail.findViewById(R.id.more_detail_refresh).getVisibility());
    }

    /**
     * Fails with the path as its message if no request reached that path; otherwise returns the
     * latest request.
     */
    private StandInBackend.Request last(String path) {
        List<StandInBackend.Request> sent = MoreHost.requests(backend, path);
        assertTrue(path, !sent.isEmpty());
        return sent.get(sent.size() - 1);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
