package com.galrovio.canboss.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.view.expense.view.ExpenseDetailsActivity;
import com.galrovio.canboss.view.main.MainActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 费用 tab and one expense account's detail. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseTest {

    /**
     * Prefix of the expense statistics calls, shared by the data files and the request lookups.
     */
    private static final String EXPENSE = "pi-report/manager/finance/expense_statistics/";
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        Path data = Files.createTempDirectory("finance-expense");
        AppHost.write(data, "merchant/boss/user/login/POST.json", "{\"sessionId\":\"s-1\",\"userId\":\"1001\","
                + "\"mobile\":\"13800000000\",\"storeId\":\"11\",\"operatingAuthority\":[1,2,3],\"piAuthority\":[],"
                + "\"piStoreList\":[{\"storeId\":11,\"storeName\":\"人民路店\"},{\"storeId\":12,\"storeName\":\"滨江店\"}]}");
        AppHost.write(data, "report/api/boss/revenue/index/POST.json", "{}");
        // Accounts arrive in the order 房租, 人工, 水电燃气 but must appear by turnover share, largest
        // first: 人工 0.4133, 房租 0.2385, 水电燃气 0.0684. The total shown is their sum, 3000 + 5200 +
        // 860.5 = 9,060.50.
        AppHost.write(data, EXPENSE + "index/POST.json", "[{\"accountItemId\":801,\"type\":\"房租\",\"costAmount\":3000,"
                + "\"turnoverRate\":0.2385},{\"accountItemId\":803,\"type\":\"人工\",\"costAmount\":5200,\"turnoverRate\":0.4133},"
                + "{\"accountItemId\":802,\"type\":\"水电燃气\",\"costAmount\":860.5,\"turnoverRate\":0.0684}]");
        // Both rows carry accountItemId 803 and hold a store name in type. The detail header shows
        // their sum, 2800 + 2400.5 = 5,200.50, not the 5,200.00 from the overview.
        AppHost.write(data, EXPENSE + "detail/POST.json", "[{\"accountItemId\":803,\"type\":\"人民路店\",\"costAmount\":2800,"
                + "\"turnoverRate\":0.42},{\"accountItemId\":803,\"type\":\"滨江店\",\"costAmount\":2400.5,\"turnoverRate\":0.405}]");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static MainActivity expenseTab() {
        MainActivity main = AppHost.login("13800000000", "123456");
        Screens.tab(main, "费用");
        // 水电燃气 has the smallest share and so is the last row; once it shows, the whole list has
        // been drawn.
        Screens.awaitText(main, "水电燃气");
        return main;
    }

    @Test
    public void expenseTabShowsTotalAndAccountsLargestShareFirst() {
        MainActivity main = expenseTab();
        List<String> texts = Screens.texts(main);
        assertTrue(texts.containsAll(Arrays.asList("9,060.50", "5,200.00", "41.33%", "3,000.00", "23.85%", "860.50", "6.84%")));
        assertTrue(texts.indexOf("人工") < texts.indexOf("房租") && texts.indexOf("房租") < texts.indexOf("水电燃气"));
        StandInBackend.Request index = Screens.last(backend, EXPENSE + "index");
        // The query must start with the date, group 1 and store 11; whatever follows areaId= is
        // not checked.
        assertTrue(index.query, index.query.startsWith("date=" + Screens.day(0) + "&group=1&storeIds=11&areaId="));
    }

    @Test
    public void accountOpensItsDetailPerStore() {
        MainActivity main = expenseTab();
        // Tapping 人工 must send its accountItemId 803 in the detail query.
        Screens.tap(main, "人工");
        ExpenseDetailsActivity detail = AppHost.next(main, ExpenseDetailsActivity.class);
        Screens.awaitText(detail, "滨江店");

        List<String> texts = Screens.texts(detail);
        assertTrue(texts.containsAll(Arrays.asList("人工", "5,200.50", "2,800.00", "42.00%", "2,400.50", "40.50%")));
        // The &tenantId=0 part is removed so the exact comparison holds whether or not the app
        // sends it.
        assertEquals("date=" + Screens.day(0) + "&group=1&accountItemId=803&storeIds=11&areaId=",
                Screens.last(backend, EXPENSE + "detail").query.replace("&tenantId=0", ""));
    }
}
