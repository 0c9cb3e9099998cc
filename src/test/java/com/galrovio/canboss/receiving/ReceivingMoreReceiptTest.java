/*
 * Covers a supplier's purchase-order list in ReceivingMoreReceiptActivity, reached by tapping a
 * supplier that has more than one purchase, and merging orders from that list into one receipt.
 * Each supplier's order list is served by query parameter, so 海鲜批发 has mergeable orders and 鲜丰蔬菜
 * has none. Merge mode keeps only the orders that are waiting and not being received. It asks for
 * at least two selections. It then posts the chosen ids in list order and opens the detail screen
 * for the receipt id the merge returns.
 */
package com.galrovio.canboss.receiving;

import static com.galrovio.canboss.receiving.Screens.RECEIPT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.receiving.ReceivingDetailActivity;
import com.galrovio.canboss.view.receiving.ReceivingManagentActivity;
import com.galrovio.canboss.view.receiving.ReceivingMoreReceiptActivity;

import java.nio.file.Path;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One supplier's purchase orders; several of them merged into one receipt. */
@RunWith(RobolectricTestRunner.class)
public class ReceivingMoreReceiptTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void start() throws Exception {
        Path dir = Screens.data();
        AppHost.write(dir, RECEIPT + "departments/GET.json", "[{\"departmentId\":31,\"departmentName\":\"厨房\","
                + "\"topDepartmentId\":30,\"topDepartmentType\":1,\"isSelected\":true}]");
        // Both suppliers have purchaseNum above one, and the test expects a tap on either to open
        // the order list instead of the detail screen.
        AppHost.write(dir, RECEIPT + "suppliers/GET.json", "[{\"supplierId\":702,\"supplierName\":\"海鲜批发\","
                + "\"purchaseNum\":3,\"receiptId\":9002},{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\","
                + "\"purchaseNum\":2,\"receiptId\":9003}]");
        // The part after @ selects this file by query, so only a request with supplierId=702 gets
        // this list.
        AppHost.write(dir, RECEIPT + "purchases/GET@supplierId=702.json", "["
                + "{\"purchasesId\":8001,\"status\":0,\"receiptStatus\":false,\"purchaseDate\":\"2026-12-16 09:30:00\"},"
                + "{\"purchasesId\":8002,\"status\":0,\"receiptStatus\":true,\"purchaseDate\":\"2026-12-16 12:00:00\"},"
                + "{\"purchasesId\":8003,\"status\":0,\"receiptStatus\":false,\"purchaseDate\":\"2026-12-17 08:10:00\"}]");
        // 8101 has status 1 and 8102 is already being received, so neither can be merged.
        AppHost.write(dir, RECEIPT + "purchases/GET@supplierId=701.json", "["
                + "{\"purchasesId\":8101,\"status\":1,\"receiptStatus\":false,\"purchaseDate\":\"2026-12-16 09:30:00\"},"
                + "{\"purchasesId\":8102,\"status\":0,\"receiptStatus\":true,\"purchaseDate\":\"2026-12-16 10:30:00\"}]");
        AppHost.write(dir, RECEIPT + "purchases/merge/POST.json", "{\"receiptId\":9105}");
        backend = AppHost.startBackend(dir);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * Waits for the supplier name before tapping, because the list fills in only after the
     * suppliers reply arrives.
     */
    private static ReceivingMoreReceiptActivity openOrdersOf(String supplier) {
        ReceivingManagentActivity receiving = Screens.openFromStock(R.id.rly_receiving, ReceivingManagentActivity.class);
        Screens.awaitText(receiving, supplier);
        Screens.click(receiving, supplier);
        return AppHost.next(receiving, ReceivingMoreReceiptActivity.class);
    }

    @Test
    public void mergesTheSelectedWaitingOrders() {
        ReceivingMoreReceiptActivity screen = openOrdersOf("海鲜批发");
        Screens.awaitText(screen, "采购单号: 8001");
        // The order list is requested for the selected department 31 and the tapped supplier 702.
        assertEquals("storeId=11&departmentId=31&supplierId=702&tenantId=8",
                Screens.last(backend, "GET", RECEIPT + "purchases").query);
        Screens.assertShows(screen, "海鲜批发", "2026-12-16 09:30", "收货中", "待收货");

        // Merge mode keeps only the orders that are waiting and not being received; one is not enough.
        Screens.click(screen, "合并收货");
        assertFalse(AppHost.texts(screen).contains("采购单号: 8002"));
        // Selecting only 8001 makes merge show a message asking for at least two orders. 知道了
        // dismisses it.
        Screens.click(screen, "采购单号: 8001");
        screen.findViewById(R.id.btn_receiving_merge).performClick();
        assertTrue(AppHost.texts(screen).contains("请至少选择两张采购单进行合并"));
        Screens.click(screen, "知道了");

        // With 8001 and 8003 selected, the merge posts both ids in list order and opens detail for
        // the returned 9105.
        Screens.click(screen, "采购单号: 8003");
        screen.findViewById(R.id.btn_receiving_merge).performClick();
        Intent detail = Screens.started(screen);
        assertEquals(ReceivingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(9105L, detail.getLongExtra("receiptId", 0));
        assertTrue(Screens.last(backend, "POST", RECEIPT + "purchases/merge").body.contains("\"purchasesId\":[8001,8003]"));
    }

    @Test
    public void saysSoWhenNoOrderCanBeMerged() {
        ReceivingMoreReceiptActivity screen = openOrdersOf("鲜丰蔬菜");
        Screens.awaitText(screen, "采购单号: 8101");
        // Orders that cannot be merged carry a 不可合并 label.
        assertTrue(AppHost.texts(screen).contains("不可合并"));
        Screens.click(screen, "合并收货");
        // With nothing to merge, merge mode shows a toast instead and the merge button stays
        // hidden.
        assertEquals("没有可以合并的收货单", Screens.toast());
        assertFalse(screen.findViewById(R.id.btn_receiving_merge).isShown());
    }
}
