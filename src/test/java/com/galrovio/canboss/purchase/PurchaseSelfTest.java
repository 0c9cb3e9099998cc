/*
 * Covers self-purchase receipts under Robolectric, logged in with purchase authority [1,5], so the
 * apply entry leads to the dish list and from there to the self-purchase screen. Materials are
 * added through a type screen and a free-form new-material screen. The cart lives in the in-memory
 * Realm per department, so a rebuilt screen shows the same total until the receipt is submitted.
 * The records list, one receipt's detail and the group summary are then opened from the title
 * bar's right slots. Carts are emptied before and after each test, because Realm outlives every
 * test in the JVM.
 */
package com.galrovio.canboss.purchase;

import static com.galrovio.canboss.purchase.PurchaseHost.row;
import static com.galrovio.canboss.purchase.PurchaseHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseAddDishActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseDishLisActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseSummaryActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseTempAddMaterialActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseTemporaryActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseTemporaryLisActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseTemporaryOrderActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import backend.StandInBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Self-purchase (自购) receipts, new materials, the records and the summary. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseSelfTest {

    /**
     * Receipt endpoint root; the material-class, materials, detail and group paths all hang below
     * it.
     */
    private static final String ODD = "pi/api/eapp/oddreceipt/receipts";
    /**
     * One backend for the class, so request counts span every test and must be taken as deltas or
     * awaited.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        Path data = Files.createTempDirectory("self");
        // Authority [1,5] sends the apply entry to the dish list instead of the pending screen.
        PurchaseHost.writeLogin(data, "[1,5]");
        // Two departments, the first selected; their ids make up departmentIds=31,32 in the
        // records and summary queries.
        AppHost.write(data, "pi/api/eapp/applypurchase/department_list/GET.json", "[{\"departmentId\":31,\"name\":\"厨房\","
                + "\"purchaseMode\":2,\"isSelected\":true},{\"departmentId\":32,\"name\":\"吧台\",\"purchaseMode\":2}]");
        // No last-time materials, so a cart starts empty apart from what the test adds.
        AppHost.write(data, "pi/api/eapp/applypurchase/lasttime_material_list/GET.json", "{\"materialList\":[]}");
        // The first class, 11, is the one the materials request asks for and the new material is
        // filed under.
        AppHost.write(data, ODD + "/materialclass/POST.json", "[{\"typeId\":11,\"typeName\":\"蔬菜\"},{\"typeId\":12,\"typeName\":\"肉类\"}]");
        // One material at 3.5 per kg: two presses of plus make 7.00.
        AppHost.write(data, ODD + "/materials/POST.json", "[{\"materialId\":501,\"materialName\":\"土豆\",\"unitName\":\"kg\","
                + "\"unitPrice\":3.5,\"materialClassId\":11,\"count\":\"0\"}]");
        // The new material comes back as id 510; the receipt must carry that id for the added
        // line.
        AppHost.write(data, "pi/api/eapp/material/add/POST.json", "{\"materialId\":510,\"price\":3}");
        AppHost.write(data, ODD + "/POST.json", "{\"receiptId\":6001}");
        // One record with department 31, matching the single row the records test expects.
        AppHost.write(data, ODD + "/GET.json", "{\"pages\":1,\"result\":[{\"receiptId\":6001,\"departmentName\":\"厨房\","
                + "\"receiptDate\":\"2026-12-16 18:30:00\",\"createrName\":\"李采购\"}]}");
        // Lines of 7 and 3 add up to the 10.00 total that the receipt screen shows.
        AppHost.write(data, ODD + "/_/GET.json", "{\"departmentName\":\"厨房\",\"receiptDate\":\"2026-12-16\",\"createrName\":\"李采购\","
                + "\"createdDate\":\"2026-12-16 18:30\",\"oddReceiptDetailList\":[{\"materialName\":\"土豆\",\"quantity\":2,\"unitName\":\"kg\","
                + "\"amount\":7},{\"materialName\":\"香菜\",\"quantity\":1,\"unitName\":\"把\",\"amount\":3}]}");
        // 1234.5 + 10 = 1244.5, which the summary shows with a thousands separator as 1,244.50.
        AppHost.write(data, ODD + "/group/GET.json", "[{\"name\":\"蔬菜\",\"amount\":\"1234.5\"},{\"name\":\"肉类\",\"amount\":\"10\"}]");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The in-memory Realm lives as long as the JVM: each test starts and leaves with empty carts. */
    @Before
    @After
    public void emptyCarts() {
        // Clears both Realm purchase stores, so no earlier cart changes a test's totals.
        PurchaseHost.clearCarts();
    }

    /**
     * Logs in and walks from the main screen through the dish list to the self-purchase screen.
     */
    private static PurchaseTemporaryActivity openSelfPurchase() {
        MainActivity main = AppHost.login(PurchaseHost.PI_USER, "123456");
        main.findViewById(R.id.rly_Apply).performClick();
        PurchaseDishLisActivity list = AppHost.next(main, PurchaseDishLisActivity.class);
        // The second right slot appears only after loading; tapRight clicks its first child, so it
        // must be shown first.
        AppHost.await(() -> list.findViewById(R.id.fly_base_title_right2).getVisibility() == android.view.View.VISIBLE);
        PurchaseHost.tapRight(list, 2);
        return AppHost.next(list, PurchaseTemporaryActivity.class);
    }

    @Test
    public void selfPurchaseWithANewMaterialIsKeptAndSubmitted() {
        PurchaseTemporaryActivity self = openSelfPurchase();
        RecyclerView rows = self.findViewById(R.id.rcy_purchase_temp_history_lis);
        // Row 0 of the history list is picked before a material type is chosen.
        row(rows, 0).performClick();
        self.findViewById(R.id.tv_purchase_type_raw_material).performClick();
        PurchaseAddDishActivity add = AppHost.next(self, PurchaseAddDishActivity.class);
        // The raw-material type asks for material classes with category 1.
        assertEquals(1, PurchaseHost.body(PurchaseHost.last(backend, "POST", ODD + "/materialclass")).getIntValue("materialCategory"));
        RecyclerView materials = add.findViewById(R.id.rcy_purchase_materials_detail);
        // Two rows: the server's one material and a trailing row that opens the new-material
        // screen.
        AppHost.await(() -> materials.getAdapter().getItemCount() == 2);
        // Materials are requested for the first class, 11.
        assertEquals(11, PurchaseHost.body(PurchaseHost.last(backend, "POST", ODD + "/materials")).getIntValue("materialClass"));
        // Two presses at 3.5 make a 7.00 line.
        PurchaseHost.plus(row(materials, 0), 2);

        row(materials, 1).findViewById(R.id.lyt_purchase_temp_add_material).performClick();
        PurchaseTempAddMaterialActivity other = AppHost.next(add, PurchaseTempAddMaterialActivity.class);
        ((EditText) other.findViewById(R.id.edt_purchase_material_name)).setText("香菜");
        ((EditText) other.findViewById(R.id.edt_purchase_material_count)).setText("1");
        ((EditText) other.findViewById(R.id.edt_purchase_material_unit)).setText("把");
        ((EditText) other.findViewById(R.id.edt_purchase_material_amount)).setText("3");
        other.findViewById(R.id.btn_purchase_add_confirm).performClick();
        // The screen closes once the material is created; the body is read only after that.
        AppHost.await(other::isFinishing);
        JSONObject created = PurchaseHost.body(PurchaseHost.last(backend, "POST", "pi/api/eapp/material/add"));
        assertEquals("香菜", created.getString("materialName"));
        // The new material is filed under the class whose list it was added from.
        assertEquals(11, created.getIntValue("materialClassId"));
        // Robolectric does not deliver results between activities, so each finished screen's
        // result is handed back by hand, inner screen first.
        PurchaseHost.returnResult(other, add);
        add.findViewById(R.id.btn_purchase_confirm_add).performClick();
        PurchaseHost.returnResult(add, self);
        // 7.00 for the potatoes plus 3.00 for the new line gives 10.00.
        assertEquals("总计:10.00元", PurchaseHost.text(self, R.id.purchase_temp_total_amount));
        assertTrue(texts(row(rows, 0)).containsAll(List.of("土豆", "2", "kg", "7.00")));

        // the cart is kept per department: the screen opened again shows it
        PurchaseTemporaryActivity again = Robolectric.buildActivity(PurchaseTemporaryActivity.class, self.getIntent()).setup().get();
        assertEquals("总计:10.00元", PurchaseHost.text(again, R.id.purchase_temp_total_amount));
        again.findViewById(R.id.btn_purchase_history_confirm).performClick();
        PurchaseTemporaryOrderActivity receipt = AppHost.next(again, PurchaseTemporaryOrderActivity.class);
        JSONObject sent = PurchaseHost.body(PurchaseHost.last(backend, "POST", ODD));
        assertEquals(31, sent.getIntValue("departmentId"));
        // The receipt date is today followed by a time; only the date part is pinned.
        assertTrue(sent.getString("receiptDate").startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " "));
        JSONArray lines = sent.getJSONArray("oddReceiptDetailList");
        assertEquals(2, lines.size());
        // Lines keep cart order: the server's material first, then the created one with id 510.
        assertEquals(501, lines.getJSONObject(0).getIntValue("materialId"));
        assertEquals(7.0, lines.getJSONObject(0).getDoubleValue("amount"), 0.001);
        assertEquals(510, lines.getJSONObject(1).getIntValue("materialId"));
        // The receipt screen shows the server's detail answer, which also totals 10.00.
        AppHost.await(() -> AppHost.texts(receipt).contains("合计:10.00元"));
        // Submitting empties the cart, both on the screen that submitted and on a fresh build.
        assertEquals("总计:0.00元", PurchaseHost.text(again, R.id.purchase_temp_total_amount));
        PurchaseTemporaryActivity emptied = Robolectric.buildActivity(PurchaseTemporaryActivity.class, self.getIntent()).setup().get();
        assertEquals("总计:0.00元", PurchaseHost.text(emptied, R.id.purchase_temp_total_amount));
    }

    @Test
    public void recordsOneRecordAndTheSummary() {
        PurchaseTemporaryActivity self = openSelfPurchase();
        // Right slot 1 of the self-purchase screen opens the records list.
        PurchaseHost.tapRight(self, 1);
        PurchaseTemporaryLisActivity records = AppHost.next(self, PurchaseTemporaryLisActivity.class);
        RecyclerView rows = records.findViewById(R.id.rcy_purchase_temp_history_order);
        AppHost.await(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rows, 0)).contains("厨房"));
        String query = PurchaseHost.last(backend, "GET", ODD).query;
        // departmentId is left empty while departmentIds lists every department from the
        // department list.
        assertTrue(query, query.contains("departmentId=&dateStatus=0&page=1&pageSize=20&storeId=11&departmentIds=31,32"));

        row(rows, 0).performClick();
        PurchaseTemporaryOrderActivity receipt = AppHost.next(records, PurchaseTemporaryOrderActivity.class);
        AppHost.await(() -> AppHost.texts(receipt).contains("合计:10.00元"));
        // The detail shows receiptDate as the purchase date and createdDate as the entry time.
        assertTrue(AppHost.texts(receipt).containsAll(List.of("厨房", "采购日期:2026-12-16", "录入:李采购", "录入时间:2026-12-16 18:30", "香菜")));

        // On the records screen, right slot 1 opens the summary.
        PurchaseHost.tapRight(records, 1);
        PurchaseSummaryActivity summary = AppHost.next(records, PurchaseSummaryActivity.class);
        AppHost.await(() -> AppHost.texts(summary).contains("合计：1,244.50元"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String group = PurchaseHost.last(backend, "GET", ODD + "/group").query;
        // The summary defaults to today for both ends, raw materials (category 1) and store 11.
        assertTrue(group, group.startsWith("startDate=" + today + "&endDate=" + today + "&materialCategoryId=1&storeId=11"));
        assertTrue(group, group.contains("&departmentId=&departmentIds=31,32"));
        // It opens on all departments and the raw-material category, listing each group name from
        // the answer.
        assertTrue(AppHost.texts(summary).containsAll(List.of("全部部门", "原材料", "蔬菜", "肉类")));
    }

    @Test
    public void emptyReceiptAndIncompleteNewMaterialAreRefused() {
        PurchaseTemporaryActivity self = openSelfPurchase();
        // Baselines, since counts include requests from earlier tests in the class.
        int receipts = PurchaseHost.count(backend, "POST", ODD);
        int created = PurchaseHost.count(backend, "POST", "pi/api/eapp/material/add");
        self.findViewById(R.id.btn_purchase_history_confirm).performClick();
        // An empty cart is refused with a toast before any receipt is posted.
        assertEquals("请添加采购的物料", PurchaseHost.toast());

        // Built directly with category 1 and class 11, the extras the type screen would pass.
        PurchaseTempAddMaterialActivity other = Robolectric.buildActivity(PurchaseTempAddMaterialActivity.class,
                new android.content.Intent().putExtra("categoryId", 1).putExtra("classId", 11L)).setup().get();
        ((EditText) other.findViewById(R.id.edt_purchase_material_name)).setText("香菜");
        ((EditText) other.findViewById(R.id.edt_purchase_material_unit)).setText("把");
        other.findViewById(R.id.btn_purchase_add_confirm).performClick();
        // Name and unit alone are refused: the count is checked before anything is sent.
        assertEquals("请输入物料数量", PurchaseHost.toast());
        // the count takes at most two decimals
        ((EditText) other.findViewById(R.id.edt_purchase_material_count)).setText("1.55");
        ((EditText) other.findViewById(R.id.edt_purchase_material_count)).append("5");
        // A third decimal typed after 1.55 is dropped, so the text stays 1.55.
        assertEquals("1.55", ((EditText) other.findViewById(R.id.edt_purchase_material_count)).getText().toString());
        // Lets pending work run so that any stray request would show up in the counts below.
        AppHost.idle();
        // Neither refusal sent a receipt or created a material.
        assertEquals(receipts, PurchaseHost.count(backend, "POST", ODD));
        assertEquals(created, PurchaseHost.count(backend, "POST", "pi/api/eapp/material/add"));
    }
}
