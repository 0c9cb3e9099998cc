package com.galrovio.canboss.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.main.StoreLisActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Error answers on the report screens: what the boss sees when the server fails a request. */
@RunWith(RobolectricTestRunner.class)
public class FinanceErrorsTest {

    /**
     * Cost rate prefix, also used to build the expected error text.
     */
    private static final String COST = "pi-report/api/report/manager/app/cost/";
    private static StandInBackend backend;

    /** Only the login and three of the four cost rates are answered; every other call fails. */
    @BeforeClass
    public static void startBackend() throws Exception {
        Path data = Files.createTempDirectory("finance-errors");
        AppHost.write(data, "merchant/boss/user/login/POST.json", "{\"sessionId\":\"s-1\",\"userId\":\"1001\","
                + "\"mobile\":\"13800000000\",\"storeId\":\"11\",\"operatingAuthority\":[1,2,3],\"piAuthority\":[],"
                + "\"piStoreList\":[{\"storeId\":11,\"storeName\":\"人民路店\"},{\"storeId\":12,\"storeName\":\"滨江店\"}]}");
        // The purchase-sale proportion rate has no file, so that one tile fails while the other
        // three succeed; the revenue index has no file either.
        AppHost.write(data, COST + "tenant_undiscount_gross_margin_rate/GET.json", "{\"rate\":\"62.3\"}");
        AppHost.write(data, COST + "tenant_return_dish_rate/GET.json", "{\"rate\":\"1.2\"}");
        AppHost.write(data, "pi-report/api/report/manager/app/profitlost/tenant_profitlost_rate/GET.json", "{\"rate\":\"-0.85\"}");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * With no revenue index file, the call the main screen makes after login fails, and its toast
     * appears without any tap.
     */
    @Test
    public void failedRevenueShowsTheServersMessageAndTheReloadPage() {
        MainActivity main = AppHost.login("13800000000", "123456");
        AppHost.await(() -> Screens.toast() != null);

        assertEquals("接口不存在: /report/api/boss/revenue/index", Screens.toast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.page_have_no_net).getVisibility());
        // The count taken before the click marks where the retry must land: the first request
        // recorded after it must be the revenue path again.
        int sent = backend.requests().size();
        main.findViewById(R.id.btn_revenue_load_again).performClick();
        AppHost.await(() -> backend.requests().size() > sent);
        assertEquals("/report/api/boss/revenue/index", backend.requests().get(sent).path);
    }

    /**
     * The failed tile shows -- while the others keep their values, and the tab-wide no-network
     * layout stays hidden.
     */
    @Test
    public void oneFailedCostRateLeavesTheOtherTilesShown() {
        MainActivity main = AppHost.login("13800000000", "123456");
        Screens.tab(main, "成本");
        // Screens.toast can be null before any toast appears; String.valueOf turns that into the
        // text "null" so contains can still run.
        AppHost.await(() -> String.valueOf(Screens.toast()).contains("tenant_purchase_sale_proportion"));
        Screens.awaitText(main, "-0.85");

        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("62.30", "1.20", "-0.85", "--")));
        assertEquals(View.GONE, main.findViewById(R.id.lyt_cost_no_net).getVisibility());
        assertEquals("接口不存在: /" + COST + "tenant_purchase_sale_proportion", Screens.toast());
    }

    @Test
    public void failedExpenseOverviewShowsTheReloadPage() {
        MainActivity main = AppHost.login("13800000000", "123456");
        Screens.tab(main, "费用");
        AppHost.await(() -> String.valueOf(Screens.toast()).contains("expense_statistics"));

        assertEquals("接口不存在: /pi-report/manager/finance/expense_statistics/index", Screens.toast());
        // The 费用 tab is found by its fragment tag, so the reload view checked belongs to that tab
        // and not to the main screen's own page_have_no_net.
        View expense = main.getSupportFragmentManager().findFragmentByTag("费用").getView();
        assertEquals(View.VISIBLE, expense.findViewById(R.id.page_have_no_net).getVisibility());
    }

    @Test
    public void failedStoreListOffersToLoadAgain() {
        MainActivity main = AppHost.login("13800000000", "123456");
        ((ViewGroup) main.findViewById(R.id.fly_base_title_right2)).getChildAt(0).performClick();
        StoreLisActivity stores = AppHost.next(main, StoreLisActivity.class);
        // The store list call has no file, so the screen hides the list and shows its reload
        // layout, which this wait watches for.
        AppHost.await(() -> stores.findViewById(R.id.lyt_cost_store_no_net).getVisibility() == View.VISIBLE);

        assertEquals("接口不存在: /merchant/boss/user/store_list", Screens.toast());
        assertEquals(View.GONE, stores.findViewById(R.id.cost_store_lis).getVisibility());
        // As with revenue, the first request recorded after the reload click must be the store
        // list path.
        int sent = backend.requests().size();
        stores.findViewById(R.id.btn_cost_store_again).performClick();
        AppHost.await(() -> backend.requests().size() > sent);
        assertEquals("/merchant/boss/user/store_list", backend.requests().get(sent).path);
    }
}
