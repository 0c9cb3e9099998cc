package com.galrovio.canboss.receiving;

import static com.galrovio.canboss.receiving.Screens.RECEIPT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.ReturnMaterial;
import com.galrovio.canboss.view.receiving.ReceivedDetailActivity;
import com.galrovio.canboss.view.receiving.ReceivingManagentActivity;
import com.galrovio.canboss.view.returns.ReturnApplyActivity;

import java.nio.file.Path;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Tab 已收货 with its filters, a received receipt, and a return started from one of its materials. */
@RunWith(RobolectricTestRunner.class)
public class ReceivedTest {

    /**
     * One backend serves all the tests; it is started before the class and stopped after it.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void start() throws Exception {
        Path dir = Screens.data();
        // The only department is marked as selected, so it is used without any user choice, and it
        // later becomes the deptId extra 31.
        AppHost.write(dir, RECEIPT + "departments/GET.json", "[{\"departmentId\":31,\"departmentName\":\"厨房\","
                + "\"topDepartmentId\":30,\"topDepartmentType\":1,\"isSelected\":true}]");
        // Left empty; the supplier filter reads receipts/getsupplier instead.
        AppHost.write(dir, RECEIPT + "suppliers/GET.json", "[]");
        AppHost.write(dir, RECEIPT + "receipts/getsupplier/GET.json", "[{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\"}]");
        // The unfiltered list holds both receipts. The receiptType=1 variant below holds only
        // 9101, so picking that state removes 海鲜批发.
        AppHost.write(dir, RECEIPT + "receipts/GET.json", "{\"pages\":1,\"result\":["
                + "{\"receiptId\":9101,\"supplierName\":\"鲜丰蔬菜\",\"receiptDate\":\"2026-12-16 10:20\",\"receiptName\":\"李采购\",\"status\":1},"
                + "{\"receiptId\":9102,\"supplierName\":\"海鲜批发\",\"receiptDate\":\"2026-12-17 08:45\",\"receiptName\":\"李采购\",\"status\":2}]}");
        AppHost.write(dir, RECEIPT + "receipts/GET@receiptType=1.json", "{\"pages\":1,\"result\":["
                + "{\"receiptId\":9101,\"supplierName\":\"鲜丰蔬菜\",\"receiptDate\":\"2026-12-16 10:20\",\"receiptName\":\"李采购\",\"status\":1}]}");
        // Receipt 9101 has status 1 and no deliveryName. The test expects no 退货 on it and an
        // editable delivery person.
        AppHost.write(dir, RECEIPT + "receipts/detail/9101/GET.json", "{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\","
                + "\"receiptDate\":\"2026-12-16 10:20\",\"status\":1,\"receiptName\":\"李采购\",\"receiptMaterialList\":["
                + "{\"receiptDetailId\":9203,\"materialId\":501,\"materialName\":\"土豆\",\"unitName\":\"kg\",\"receiptNum\":5}]}");
        // Receipt 9102 has status 2 with delivery, receiving and checking people, and two
        // materials from supplier 702.
        AppHost.write(dir, RECEIPT + "receipts/detail/9102/GET.json", "{\"supplierId\":702,\"supplierName\":\"海鲜批发\","
                + "\"receiptDate\":\"2026-12-17 08:45\",\"status\":2,\"deliveryName\":\"张师傅\",\"receiptName\":\"李采购\","
                + "\"examineName\":\"王老板\",\"receiptMaterialList\":[{\"receiptDetailId\":9201,\"materialId\":501,"
                + "\"materialName\":\"土豆\",\"unitName\":\"kg\",\"receiptNum\":20,\"amount\":70},{\"receiptDetailId\":9202,"
                + "\"materialId\":502,\"materialName\":\"猪肉\",\"unitName\":\"kg\",\"receiptNum\":10,\"amount\":280}]}");
        AppHost.write(dir, RECEIPT + "receipts/savedelivery/POST.json", "{\"success\":1}");
        // The default answer lets any material be returned; the file for materialId=502 below
        // refuses 猪肉.
        AppHost.write(dir, "pi/api/eapp/applypurchase/cansuppliymaterial/GET.json", "{\"existed\":true}");
        AppHost.write(dir, "pi/api/eapp/applypurchase/cansuppliymaterial/GET@materialId=502.json", "{\"existed\":false}");
        backend = AppHost.startBackend(dir);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * Waits for the department name so that the first load is done before switching tabs. Then it
     * waits for 海鲜批发, which appears only in the received list.
     */
    private static ReceivingManagentActivity openReceivedTab() {
        ReceivingManagentActivity screen = Screens.openFromStock(R.id.rly_receiving, ReceivingManagentActivity.class);
        Screens.awaitText(screen, "厨房");
        Screens.click(screen, "已收货");
        Screens.awaitText(screen, "海鲜批发");
        return screen;
    }

    /**
     * Tapping a filter tab shows its choices as a list inside the activity window, which is
     * searched for the first ListView that is shown.
     */
    private static ListView openFilter(ReceivingManagentActivity screen, String tab) {
        Screens.click(screen, tab);
        return (ListView) visible(screen.getWindow().getDecorView(), ListView.class);
    }

    /**
     * A depth-first search that returns the first view of the type that is shown. Because isShown
     * is false when any ancestor is hidden, hidden branches are skipped at their top. It returns
     * null when nothing matches.
     */
    private static View visible(View view, Class<?> type) {
        if (!view.isShown()) return null;
        if (type.isInstance(view)) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = visible(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void listsReceivedReceiptsAndFiltersThemByState() {
        ReceivingManagentActivity screen = openReceivedTab();
        assertEquals("departmentId=31&tenantId=8", Screens.last(backend, "GET", RECEIPT + "receipts/getsupplier").query);
        // The default query sends supplierId=0 and receiptType=0 with dateStatus=3, together with
        // paging of page 1 and 20 rows. The screen shows these as 全部供应商, 近三天 and 状态(全部).
        assertEquals("departmentId=31&supplierId=0&receiptType=0&dateStatus=3&page=1&pageSize=20&tenantId=8",
                Screens.last(backend, "GET", RECEIPT + "receipts").query);
        Screens.assertShows(screen, "全部供应商", "近三天", "收货人: 李采购", "待确定", "已收货");

        ListView states = openFilter(screen, "状态(全部)");
        // Picks the second state entry; the query below then carries receiptType=1.
        states.performItemClick(null, 1, 1);
        // The list reloads in the background, so the test waits until 海鲜批发 has gone before it
        // reads the last request.
        AppHost.await(() -> !AppHost.texts(screen).contains("海鲜批发"));
        assertEquals("departmentId=31&supplierId=0&receiptType=1&dateStatus=3&page=1&pageSize=20&tenantId=8",
                Screens.last(backend, "GET", RECEIPT + "receipts").query);
    }

    @Test
    public void aReceivedReceiptShowsItsPeopleAndReturnsOnlyMaterialsStillSupplied() {
        ReceivingManagentActivity list = openReceivedTab();
        Screens.click(list, "海鲜批发");
        ReceivedDetailActivity screen = AppHost.next(list, ReceivedDetailActivity.class);
        Screens.awaitText(screen, "土豆");
        assertEquals("departmentId=31&tenantId=8", Screens.last(backend, "GET", RECEIPT + "receipts/detail/9102").query);
        Screens.assertShows(screen, "海鲜批发", "张师傅", "收货人: 李采购", "验货人: 王老板",
                "实收: 20kg", "退货");

        Screens.click(screen, "猪肉");
        Screens.awaitToast("已解除供货关系，不能退货");
        // The check sends the store, the receipt's supplier 702 and the tapped material 502. The
        // answer false shows the toast and starts nothing.
        assertEquals("storeId=11&supplierId=702&materialId=502&tenantId=8",
                Screens.last(backend, "GET", "pi/api/eapp/applypurchase/cansuppliymaterial").query);

        Screens.click(screen, "土豆");
        Intent apply = Screens.started(screen);
        assertEquals(ReturnApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(9102L, apply.getLongExtra("receiptId", 0));
        assertEquals(31L, apply.getLongExtra("deptId", 0));
        ReturnMaterial material = apply.getParcelableExtra("material");
        assertEquals(9201L, material.getReceiptDetailId());
        assertEquals("海鲜批发", material.getSuppliers().get(0).getSupplierName());
    }

    @Test
    public void aReceiptWaitingForConfirmationTakesANewDeliveryPersonButNoReturn() {
        ReceivingManagentActivity list = openReceivedTab();
        Screens.click(list, "鲜丰蔬菜");
        ReceivedDetailActivity screen = AppHost.next(list, ReceivedDetailActivity.class);
        Screens.awaitText(screen, "土豆");
        // A receipt awaiting confirmation offers no 退货 at all.
        assertFalse(AppHost.texts(screen).contains("退货"));

        screen.findViewById(R.id.txt_delivery_people).performClick();
        // Tapping the delivery person opens an edit dialog, which is taken from Robolectric's
        // record of the latest dialog.
        Dialog people = ShadowDialog.getLatestDialog();
        ((EditText) people.findViewById(R.id.edt_receiving_modify_delivery_people)).setText("赵师傅");
        people.findViewById(R.id.btn_receiving_modify_delivery_people_confirm).performClick();
        Screens.awaitToast("修改成功");
        assertEquals("赵师傅", ((TextView) screen.findViewById(R.id.txt_delivery_people)).getText().toString());
        String body = Screens.last(backend, "POST", RECEIPT + "receipts/savedelivery").body;
        // The body is passed as the failure message, so a mismatch shows what was actually sent.
        // Only the two fields are checked, not the whole body.
        assertTrue(body, body.contains("\"deliveryName\":\"赵师傅\"") && body.contains("\"receiptId\":9101"));
    }
}
