/*
 * Checks the waiting tab of the receiving screen. Departments load first, then the suppliers of
 * the flagged department, each shown with its order count. Tapping a supplier with one order
 * merges that order and opens its receipt detail with the id the merge returns; a supplier with
 * several orders opens its order list. Picking another department in the popup reloads the
 * suppliers, and a failed department load shows the server's message and recovers on retry.
 */
package com.galrovio.canboss.receiving;

import static com.galrovio.canboss.receiving.Screens.RECEIPT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.receiving.ReceivingDetailActivity;
import com.galrovio.canboss.view.receiving.ReceivingManagentActivity;
import com.galrovio.canboss.view.receiving.ReceivingMoreReceiptActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 采保 → 收货 → tab 待收货: the suppliers waiting to be received, per department. */
@RunWith(RobolectricTestRunner.class)
public class WaitReceiptTest {

    /**
     * Kept in a field so the failure test can delete and rewrite an answer file; the retry shows
     * that the backend reads the file again on each request.
     */
    private static Path dir;
    private static StandInBackend backend;

    @BeforeClass
    public static void start() throws Exception {
        dir = Screens.data();
        AppHost.write(dir, RECEIPT + "departments/GET.json", "[{\"departmentId\":31,\"departmentName\":\"厨房\","
                + "\"topDepartmentId\":30,\"topDepartmentType\":1,\"isSelected\":false},{\"departmentId\":32,"
                + "\"departmentName\":\"吧台\",\"topDepartmentId\":30,\"topDepartmentType\":2,\"isSelected\":true}]");
        // Supplier 701 has one order (purchaseNum 1) and 702 has three, which leads to the two
        // paths tested below.
        AppHost.write(dir, RECEIPT + "suppliers/GET.json", "[{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\","
                + "\"phone\":\"13700000001\",\"purchaseNum\":1,\"receiptId\":9001,\"getPaper\":false},"
                + "{\"supplierId\":702,\"supplierName\":\"海鲜批发\",\"purchaseNum\":3,\"receiptId\":9002,\"getPaper\":false}]");
        // The merge answers with receiptId 9101, which differs from both suppliers' receiptIds, so
        // the detail extra shows it came from the merge.
        AppHost.write(dir, RECEIPT + "purchases/merge/POST.json", "{\"receiptId\":9101}");
        backend = AppHost.startBackend(dir);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void listsSuppliersOfTheFlaggedDepartmentAndStartsReceivingOne() {
        ReceivingManagentActivity screen = Screens.openFromStock(R.id.rly_receiving, ReceivingManagentActivity.class);
        Screens.awaitText(screen, "鲜丰蔬菜");
        Screens.assertShows(screen, "吧台", "13700000001", "1张采购单", "3张采购单");
        assertEquals("storeId=11&receiptType=1&tenantId=8", Screens.last(backend, "GET", RECEIPT + "departments").query);
        // Suppliers are requested for department 32, the one flagged selected.
        assertEquals("storeId=11&departmentId=32&tenantId=8", Screens.last(backend, "GET", RECEIPT + "suppliers").query);

        // A supplier with one order is merged on its own and received.
        Screens.click(screen, "鲜丰蔬菜");
        Intent detail = Screens.started(screen);
        assertEquals(ReceivingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(9101L, detail.getLongExtra("receiptId", 0));
        assertEquals("鲜丰蔬菜", detail.getStringExtra("supplierName"));
        String merge = Screens.last(backend, "POST", RECEIPT + "purchases/merge").body;
        // The merge sends the single order's receiptId 9001 as purchasesId, together with the
        // department id and that department's topDepartmentType.
        assertTrue(merge, merge.contains("\"purchasesId\":[9001]") && merge.contains("\"departmentId\":32")
                && merge.contains("\"topDepartmentType\":2"));

        // One with several orders opens its order list.
        Screens.click(screen, "海鲜批发");
        Intent more = Screens.started(screen);
        assertEquals(ReceivingMoreReceiptActivity.class.getName(), more.getComponent().getClassName());
        // The order list is opened with the supplier's id as an extra.
        assertEquals(702L, more.getLongExtra("supplierId", 0));
    }

    @Test
    public void anotherDepartmentReloadsTheSuppliers() {
        ReceivingManagentActivity screen = Screens.openFromStock(R.id.rly_receiving, ReceivingManagentActivity.class);
        Screens.awaitText(screen, "鲜丰蔬菜");
        Screens.click(screen, "吧台");
        // Tapping the department name opens a popup window, and the other department is looked up
        // in its content view.
        PopupWindow departments = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Counted before the pick, so the wait below only ends once one more suppliers request has
        // been sent.
        int before = Screens.sent(backend, "GET", RECEIPT + "suppliers").size();
        Screens.click(departments.getContentView(), "厨房");
        Screens.awaitRequest(backend, "GET", RECEIPT + "suppliers", before + 1);
        assertEquals("storeId=11&departmentId=31&tenantId=8", Screens.last(backend, "GET", RECEIPT + "suppliers").query);
    }

    @Test
    public void aFailedDepartmentLoadShowsTheServersMessageAndRetries() throws Exception {
        Path departments = dir.resolve(RECEIPT + "departments/GET.json");
        byte[] answer = Files.readAllBytes(departments);
        // Without this file the backend answers with an error whose message names the path, and
        // the app shows that message as a toast.
        Files.delete(departments);
        try {
            ReceivingManagentActivity screen = Screens.openFromStock(R.id.rly_receiving, ReceivingManagentActivity.class);
            Screens.awaitToast("接口不存在: /" + RECEIPT + "departments");
            Screens.assertShows(screen, "网络不给力，加载失败");
            Files.write(departments, answer);
            // With the file back, retrying loads the departments and then the suppliers.
            Screens.click(screen, "重新加载");
            Screens.awaitText(screen, "鲜丰蔬菜");
        } finally {
            // Restores the file even when an assertion fails, because the other tests share this
            // folder and backend.
            Files.write(departments, answer);
        }
    }
}
