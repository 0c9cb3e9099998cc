/*
 * Takes a receipt from ReceivingDetailActivity through 完成收货 to ReceivingCompleteDetailActivity,
 * then checks what that screen loads and shows. It also edits the delivery person through its
 * dialog. The only supplier has one purchase and no getPaper flag, and tapping it opens the detail
 * screen directly. The confirm reply gives 9121, different from the merge's 9101, so the later
 * request path shows that the completed screen uses the confirm id.
 */
package com.galrovio.canboss.receiving;

import static com.galrovio.canboss.receiving.Screens.RECEIPT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.receiving.ReceivingCompleteDetailActivity;
import com.galrovio.canboss.view.receiving.ReceivingDetailActivity;
import com.galrovio.canboss.view.receiving.ReceivingManagentActivity;

import java.nio.file.Path;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The completed receipt shown after 完成收货, and changing its delivery person. */
@RunWith(RobolectricTestRunner.class)
public class ReceivingCompleteDetailTest {

    /**
     * One backend is started for the single test and stopped after it.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void start() throws Exception {
        Path dir = Screens.data();
        AppHost.write(dir, RECEIPT + "departments/GET.json", "[{\"departmentId\":31,\"departmentName\":\"厨房\","
                + "\"topDepartmentId\":30,\"topDepartmentType\":1,\"isSelected\":true}]");
        AppHost.write(dir, RECEIPT + "suppliers/GET.json", "[{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\","
                + "\"purchaseNum\":1,\"receiptId\":9001}]");
        AppHost.write(dir, RECEIPT + "purchases/merge/POST.json", "{\"receiptId\":9101}");
        // With examiner false, no inspector question follows the confirm alert, so one tap reaches
        // the completed screen.
        AppHost.write(dir, RECEIPT + "materials/GET.json", "{\"examiner\":false,\"exchangeRate\":10,"
                + "\"receiptMaterialDetailResponse\":[{\"materialId\":501,\"materialName\":\"土豆\",\"receiptStatus\":\"1\"}]}");
        AppHost.write(dir, RECEIPT + "purchases/_/GET.json", "[{\"materialId\":501,\"purchaseDetailId\":[7001],"
                + "\"purchaseNum\":20,\"purchaseUnitName\":\"kg\",\"receiptUnitName\":\"kg\",\"status\":1,\"receiptNum\":20}]");
        // isAchieve 1 lets completion go ahead. In the detail tests, 0 instead stops it with a
        // toast.
        AppHost.write(dir, RECEIPT + "receipts/achieve_material/GET.json", "{\"isAchieve\":1}");
        AppHost.write(dir, RECEIPT + "receipts/confirm/POST.json", "{\"receiptId\":9121}");
        // The _ segment stands for any id in that position, which is why this file answers the
        // request for receipts/detail/9121. receiptName is shown with a 收货人 prefix, and the amount
        // 70 appears as 70.00.
        AppHost.write(dir, RECEIPT + "receipts/detail/_/GET.json", "{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\","
                + "\"receiptDate\":\"2026-12-16 10:20:00\",\"status\":1,\"receiptName\":\"李采购\",\"deliveryName\":\"王师傅\",\"examineName\":\"\","
                + "\"receiptMaterialList\":[{\"receiptDetailId\":9201,\"materialId\":501,\"materialName\":\"土豆\","
                + "\"unitName\":\"kg\",\"receiptNum\":20,\"amount\":70}]}");
        AppHost.write(dir, RECEIPT + "receipts/savedelivery/POST.json", "{\"success\":1}");
        backend = AppHost.startBackend(dir);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void showsTheReceiptAndSavesANewDeliveryPerson() {
        ReceivingManagentActivity receiving = Screens.openFromStock(R.id.rly_receiving, ReceivingManagentActivity.class);
        Screens.awaitText(receiving, "鲜丰蔬菜");
        Screens.click(receiving, "鲜丰蔬菜");
        ReceivingDetailActivity detail = AppHost.next(receiving, ReceivingDetailActivity.class);
        Screens.awaitText(detail, "土豆");
        detail.findViewById(R.id.btn_receiving_complete).performClick();
        // awaitDialog waits until a dialog containing the confirm button is showing, and that
        // button is then clicked.
        Screens.awaitDialog(R.id.btn_receiving_alert_confirm).findViewById(R.id.btn_receiving_alert_confirm).performClick();
        ReceivingCompleteDetailActivity screen = AppHost.next(detail, ReceivingCompleteDetailActivity.class);

        Screens.awaitText(screen, "收货人: 李采购");
        // The detail request uses the confirmed receipt 9121 and departmentId 0, not the selected
        // department 31.
        assertEquals("departmentId=0&tenantId=8", Screens.last(backend, "GET", RECEIPT + "receipts/detail/9121").query);
        Screens.assertShows(screen, "鲜丰蔬菜", "2026-12-16", "土豆", "70.00", "王师傅");
        // No inspector: the 验货人 line is hidden.
        assertTrue(AppHost.texts(screen).stream().noneMatch(t -> t.startsWith("验货人")));

        screen.findViewById(R.id.edt_receiving_complete_delivery_name).performClick();
        Dialog people = ShadowDialog.getLatestDialog();
        ((EditText) people.findViewById(R.id.edt_receiving_modify_delivery_people)).setText(" 张师傅 ");
        people.findViewById(R.id.btn_receiving_modify_delivery_people_confirm).performClick();
        // The success text appears only after the savedelivery reply arrives, so the body read
        // next belongs to this save.
        Screens.awaitText(screen, "送货人修改成功");
        String body = Screens.last(backend, "POST", RECEIPT + "receipts/savedelivery").body;
        assertTrue(body, body.contains("\"deliveryName\":\"张师傅\"") && body.contains("\"receiptId\":9121"));
    }
}
