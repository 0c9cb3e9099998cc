/*
 * Follows a pending-examination message to ReceivingExamineActivity and confirms the examination
 * there. Each test logs in, opens the message tab, and taps the message whose sourceObjectId is
 * receipt 9101. It waits for the receipt's total before going on. Confirming posts confirmexamine,
 * closes the screen, shows a toast and marks message 301 as dealt with through a PUT. The second
 * test flips the receipt reply to examined and restores it in a finally block, because both tests
 * share one reply directory and backend.
 */
package com.galrovio.canboss.receiving;

import static com.galrovio.canboss.receiving.Screens.RECEIPT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.receiving.ReceivingExamineActivity;

import java.nio.file.Path;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A 收货单待审核 message opens the receipt for examination; confirming it marks the message handled. */
@RunWith(RobolectricTestRunner.class)
public class ReceivingExamineTest {

    /**
     * The directory is kept so that one test can swap the receipt reply and put it back.
     */
    private static Path dir;
    private static StandInBackend backend;

    @BeforeClass
    public static void start() throws Exception {
        dir = Screens.data();
        AppHost.write(dir, "pi/api/eapp/message/handle_list/GET.json", "{\"pages\":1,\"result\":[{\"id\":301,"
                + "\"sourceType\":1,\"sourceObjectId\":9101,\"storeId\":11,\"storeName\":\"人民路店\","
                + "\"senderName\":\"李采购\",\"createdDate\":\"2026-12-16 10:30:00\",\"status\":0}]}");
        AppHost.write(dir, "pi/api/eapp/message/update_status/dealed/_/PUT.json", "{\"success\":1}");
        // The lines carry amounts 70 and 280.5, which add up to the 350.5 total in the receipt
        // reply below.
        AppHost.write(dir, RECEIPT + "receipts/detail/_/GET.json", "{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\","
                + "\"receiptDate\":\"2026-12-16 10:20:00\",\"status\":1,\"deliveryName\":\"张师傅\",\"receiptName\":\"李采购\","
                + "\"receiptMaterialList\":[{\"receiptDetailId\":9201,\"materialId\":501,\"materialName\":\"土豆\","
                + "\"unitName\":\"kg\",\"receiptNum\":20,\"amount\":70},{\"receiptDetailId\":9202,\"materialId\":502,"
                + "\"materialName\":\"猪肉\",\"unitName\":\"kg\",\"receiptNum\":10,\"amount\":280.5}]}");
        // examined false leaves the confirm button enabled. totalAmount 350.5 is shown with two
        // decimals as 合计: 350.50元.
        AppHost.write(dir, RECEIPT + "receipts/_/GET.json", "{\"receiptId\":9101,\"examined\":false,\"totalAmount\":350.5}");
        AppHost.write(dir, RECEIPT + "receipts/confirmexamine/POST.json", "{\"success\":1}");
        backend = AppHost.startBackend(dir);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    private static ReceivingExamineActivity openFromMessage(MainActivity main) {
        Screens.click(main, "消息");
        Screens.awaitText(main, "人民路店-收货单待审核");
        Screens.click(main, "人民路店-收货单待审核");
        ReceivingExamineActivity screen = AppHost.next(main, ReceivingExamineActivity.class);
        // The total comes from the receipts reply, so seeing it means the header has loaded before
        // the caller checks anything else.
        Screens.awaitText(screen, "合计: 350.50元");
        return screen;
    }

    @Test
    public void confirmsTheExaminationAndMarksTheMessageHandled() {
        MainActivity main = Screens.login();
        ReceivingExamineActivity screen = openFromMessage(main);
        // The receipt detail is fetched for 9101, the message's sourceObjectId, with departmentId
        // 0.
        assertEquals("departmentId=0&tenantId=8", Screens.last(backend, "GET", RECEIPT + "receipts/detail/9101").query);
        Screens.assertShows(screen, "鲜丰蔬菜", "张师傅", "2026-12-16", "土豆", "280.50", "收货人: 李采购", "确认验货");

        screen.findViewById(R.id.btn_receiving_examine_confirm).performClick();
        AppHost.await(screen::isFinishing);
        assertEquals("验货成功", Screens.toast());
        // The confirm body carries only the receipt id.
        assertEquals("{\"receiptId\":9101}", Screens.last(backend, "POST", RECEIPT + "receipts/confirmexamine").body);
        // The message update is awaited, not read at once, so it may arrive after the screen has
        // already finished.
        Screens.awaitRequest(backend, "PUT", "pi/api/eapp/message/update_status/dealed/301", 1);
    }

    @Test
    public void anExaminedReceiptCannotBeConfirmedAgain() throws Exception {
        // With examined true, the screen shows 已验货 and the confirm button is disabled.
        AppHost.write(dir, RECEIPT + "receipts/_/GET.json", "{\"receiptId\":9101,\"examined\":true,\"totalAmount\":350.5}");
        try {
            ReceivingExamineActivity screen = openFromMessage(Screens.login());
            Screens.assertShows(screen, "已验货");
            assertFalse(screen.findViewById(R.id.btn_receiving_examine_confirm).isEnabled());
        } finally {
            // Restored whatever happens, so the other test still sees an unexamined receipt
            // regardless of run order.
            AppHost.write(dir, RECEIPT + "receipts/_/GET.json", "{\"receiptId\":9101,\"examined\":false,\"totalAmount\":350.5}");
        }
    }
}
