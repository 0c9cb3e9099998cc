/*
 * Exercises the purchase-request screens under Robolectric against JSON files served per path. The
 * tests follow a request from the hub through choosing materials or dishes to the confirm screen,
 * and also cover history filtering, a kept cart and the checks made before an order. startBackend
 * writes every response once. One file is keyed by query ("@departmentId=33"), so that department
 * gets its own last-time list. Tests check what the app sent by parsing the last recorded request
 * body with fastjson and comparing ids, quantities and suppliers. Carts persist in memory between
 * tests, so emptyCarts runs both before and after each one.
 */
package com.galrovio.canboss.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.purchase.view.ApplyPurchaseAddDishActivity;
import com.galrovio.canboss.view.purchase.view.ApplyPurchaseAddMaterialActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseConfirmActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseDishLisActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseHistoryActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseMaterialsLisActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import backend.StandInBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Purchase requests (申购) by material and by dish, and the request history. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseApplyTest {

    /**
     * Prefix of every purchase-request endpoint file.
     */
    private static final String AP = "pi/api/eapp/applypurchase/";
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // A new temporary directory for each class run, so the files never mix with another
        // suite's data.
        Path data = Files.createTempDirectory("apply");
        PurchaseHost.writeLogin(data, "[1,5]");
        // Department 31 is marked selected, and the first order goes to 31 without any choice.
        // Choosing 32 (purchaseMode 1) shows dishes and hides the date row. 33 (purchaseMode 2)
        // shows materials, like 31.
        AppHost.write(data, AP + "department_list/GET.json", "[{\"departmentId\":31,\"name\":\"厨房\",\"purchaseMode\":2,"
                + "\"topDepartmentId\":30,\"topDepartmentType\":1,\"isSelected\":true},{\"departmentId\":32,\"name\":\"吧台\","
                + "\"purchaseMode\":1,\"topDepartmentId\":30,\"topDepartmentType\":1,\"isSelected\":false},{\"departmentId\":33,"
                + "\"name\":\"仓库\",\"purchaseMode\":2,\"topDepartmentId\":30,\"topDepartmentType\":1,\"isSelected\":false}]");
        // Only department 33 gets this list. 猪肉 has an empty supplierList and 可乐 has supplier 701,
        // which is why the last test's order keeps only 503 and warns about one material.
        AppHost.write(data, AP + "lasttime_material_list/GET@departmentId=33.json", "{\"defaultDeliveryDate\":\"2026-12-17\","
                + "\"defaultDeliveryTimeSection\":2,\"materialList\":[{\"materialId\":502,\"materialName\":\"猪肉\",\"purchaseUnitName\":\"kg\","
                + "\"materialNum\":0,\"supplierList\":[]},{\"materialId\":503,\"materialName\":\"可乐\",\"purchaseUnitName\":\"瓶\","
                + "\"materialNum\":0,\"supplierId\":701,\"supplierList\":[{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\",\"isSelected\":true}]}]}");
        // Answers the kept-cart repricing. Its default delivery date is one day after
        // originDefaultDeliveryDate, which is what the kept-cart test waits for on screen.
        AppHost.write(data, AP + "refresh/materialspurchaseinfo/POST.json", "{\"defaultDeliveryDate\":\"2026-12-18\","
                + "\"originDefaultDeliveryDate\":\"2026-12-17\",\"defaultDeliveryTimeSection\":2,\"materialList\":[{\"materialId\":501,"
                + "\"materialName\":\"土豆\",\"purchaseUnitName\":\"kg\",\"materialNum\":3,\"supplierId\":701,"
                + "\"supplierList\":[{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\",\"isSelected\":true}]}]}");
        // The default last-time list. 土豆 arrives with materialNum 5 but is shown as 0, and time
        // section 1 is shown as 上午.
        AppHost.write(data, AP + "lasttime_material_list/GET.json", "{\"defaultDeliveryDate\":\"2026-12-17\","
                + "\"originDefaultDeliveryDate\":\"2026-12-17\",\"defaultDeliveryTimeSection\":1,\"materialList\":["
                + "{\"materialId\":501,\"materialName\":\"土豆\",\"materialClassId\":1,\"purchaseUnitName\":\"kg\",\"materialNum\":5,"
                + "\"adviceNum\":\"20\",\"supplierId\":701,\"materialPrice\":3.5,\"deliveryDate\":\"2026-12-17 10:00:00\","
                + "\"supplierList\":[{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\",\"materialPrice\":3.5,\"isSelected\":true}]}]}");
        // The type-list request sends the ids already in the cart, here [501].
        AppHost.write(data, AP + "materialtype_list/POST.json", "[{\"materialTypeId\":2,\"materialTypeName\":\"酒水\"}]");
        AppHost.write(data, AP + "materials/POST.json", "[{\"materialId\":503,\"materialName\":\"可乐\",\"materialClassId\":2,"
                + "\"purchaseUnitName\":\"瓶\",\"pinyin\":\"kl\",\"materialNum\":0,\"supplierList\":[]}]");
        // Gives the newly added 可乐 supplier 701. The first order then carries that supplierId for
        // 503.
        AppHost.write(data, AP + "materials/supplierlist/POST.json", "[{\"materialId\":503,\"supplierList\":[{\"supplierId\":701,"
                + "\"supplierName\":\"鲜丰蔬菜\",\"deliveryDate\":\"2026-12-17 10:00:00\",\"materialPrice\":2.5,\"isSelected\":true}]}]");
        // The created id 9001 is then fetched as AP + "9001" and answered by the "_" file below.
        AppHost.write(data, AP + "confirm/POST.json", "{\"id\":9001}");
        // Price for a newly chosen delivery time. 4.2 is shown as "¥4.20/kg".
        AppHost.write(data, AP + "getprice/at/GET.json", "{\"materialPrice\":4.2}");
        // Detail of the created request. The confirm screen shows its department, reviewer, date
        // and each quantity joined with its unit, as "2kg" and "1瓶".
        AppHost.write(data, AP + "_/GET.json", "{\"applyPurchaseId\":9001,\"departmentName\":\"厨房\",\"status\":2,"
                + "\"verifiedUserName\":\"王老板\",\"defaultDeliveryDate\":\"2026-12-17\",\"defaultDeliveryTimeSection\":1,"
                + "\"materialList\":[{\"materialId\":501,\"materialName\":\"土豆\",\"purchaseUnitName\":\"kg\",\"materialNum\":2},"
                + "{\"materialId\":503,\"materialName\":\"可乐\",\"purchaseUnitName\":\"瓶\",\"materialNum\":1}],\"dishList\":[]}");
        // Dish endpoints live under a different prefix from AP.
        String dish = "merchant/manager/dishManager/purchase/";
        AppHost.write(data, dish + "lasttime_dish/GET.json", "{\"onSaleNum\":2,\"dishList\":[{\"dishId\":601,"
                + "\"dishName\":\"红烧肉\",\"dishUnitId\":1,\"dishUnitName\":\"份\",\"isExistCostCard\":true,\"selectDishNumber\":0}]}");
        AppHost.write(data, "merchant/manager/dishGroup/purchase/dishgroup_list/POST.json", "[{\"dishGroupId\":1,\"name\":\"热菜\"}]");
        AppHost.write(data, dish + "getdish_list/POST.json", "[{\"dishId\":602,\"dishName\":\"酸辣土豆丝\",\"dishGroupId\":1,"
                + "\"dishUnitId\":1,\"dishUnitName\":\"份\",\"isExistCostCard\":true,\"dishNum\":0}]");
        // Materials generated from the chosen dishes. Section 2 is shown as 下午, and 猪肉 keeps
        // supplier 701 into the order.
        AppHost.write(data, AP + "generate_material/POST.json", "{\"defaultDeliveryDate\":\"2026-12-17\","
                + "\"defaultDeliveryTimeSection\":2,\"materialList\":[{\"materialId\":502,\"materialName\":\"猪肉\","
                + "\"purchaseUnitName\":\"kg\",\"materialNum\":1.2,\"supplierList\":[{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\","
                + "\"deliveryDate\":\"2026-12-17 14:00:00\",\"materialPrice\":26,\"isSelected\":true}]}]}");
        // Status 3 is shown as 已下单 and status 4 as 已作废.
        AppHost.write(data, AP + "list/GET.json", "{\"pages\":1,\"result\":[{\"applyPurchaseId\":9001,"
                + "\"applyPurchaseDate\":\"2026-12-16 09:30\",\"departmentName\":\"厨房\",\"createrName\":\"李采购\",\"status\":3},"
                + "{\"applyPurchaseId\":9002,\"applyPurchaseDate\":\"2026-12-16 15:10\",\"departmentName\":\"吧台\","
                + "\"createrName\":\"李采购\",\"status\":4}]}");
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
        PurchaseHost.clearCarts();
    }

    @Test
    public void requestByMaterialFromHubToCreatedRequest() {
        MainActivity main = AppHost.login(PurchaseHost.PI_USER, "123456");
        main.findViewById(R.id.rly_Apply).performClick();
        PurchaseDishLisActivity list = AppHost.next(main, PurchaseDishLisActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcy_purchase_lis);
        // The adapter can still be null before the first load, so it is checked before its count.
        AppHost.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // last time's material comes with its quantity reset to 0, the default delivery day and half-day
        assertTrue(PurchaseHost.texts(PurchaseHost.row(rows, 0)).containsAll(java.util.List.of("土豆", "鲜丰蔬菜", "0")));
        // Date and half-day come from the list's defaults, not from the row's own deliveryDate.
        assertEquals("2026-12-17", ((android.widget.TextView) list.findViewById(R.id.tv_purchase_send_date)).getText().toString());
        assertEquals("上午", ((android.widget.TextView) list.findViewById(R.id.tv_purchase_am_or_pm)).getText().toString());

        list.findViewById(R.id.txt_purchase_add_material_btn).performClick();
        ApplyPurchaseAddMaterialActivity add = AppHost.next(list, ApplyPurchaseAddMaterialActivity.class);
        RecyclerView materials = add.findViewById(R.id.rcy_material);
        AppHost.await(() -> materials.getAdapter().getItemCount() == 1);
        JSONObject types = PurchaseHost.body(PurchaseHost.last(backend, "POST", AP + "materialtype_list"));
        // The type request carries the cart's material ids, here only 501.
        assertEquals("[501]", types.getJSONArray("materialIdList").toJSONString());
        // One tap on + sets 可乐 to 1.
        PurchaseHost.plus(PurchaseHost.row(materials, 0), 1);
        add.findViewById(R.id.tv_confirm_add).performClick();
        // The add screen closes only after the supplier merge request returns, so the test waits
        // for it.
        AppHost.await(add::isFinishing);
        JSONObject merge = PurchaseHost.body(PurchaseHost.last(backend, "POST", AP + "materials/supplierlist"));
        assertEquals(503, merge.getJSONArray("materials").getJSONObject(0).getIntValue("materialId"));
        // Hands the finished screen's result back to the list, after which the list shows two
        // rows.
        PurchaseHost.returnResult(add, list);

        AppHost.await(() -> rows.getAdapter().getItemCount() == 2);
        // a new delivery time and note for 土豆: its row shows them with the price for that time
        PurchaseHost.row(rows, 0).findViewById(R.id.lly_purchase_item_delivery).performClick();
        // The delivery time picker is the most recent dialog shown.
        android.app.Dialog time = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.TextView) time.findViewById(R.id.edt_purchase_note_info)).setText("早上送");
        time.findViewById(R.id.btn_receiving_time_confirm).performClick();
        AppHost.await(() -> PurchaseHost.texts(PurchaseHost.row(rows, 0)).containsAll(java.util.List.of("¥4.20/kg", "备注:早上送")));
        // The price request names material 501, the row whose time was changed.
        assertTrue(PurchaseHost.last(backend, "GET", AP + "getprice/at").query.contains("materialId=501"));
        // Two taps on + set 土豆 to 2.
        PurchaseHost.plus(PurchaseHost.row(rows, 0), 2);
        // Placing the order posts confirm and opens the confirm screen.
        list.findViewById(R.id.btn_purchase_made_bom).performClick();
        PurchaseConfirmActivity confirm = AppHost.next(list, PurchaseConfirmActivity.class);

        JSONObject order = PurchaseHost.body(PurchaseHost.last(backend, "POST", AP + "confirm"));
        assertEquals(31, order.getIntValue("departmentId"));
        // The order's date and section are still the list defaults, even though 土豆 got its own
        // delivery time.
        assertEquals("2026-12-17", order.getString("defaultDeliveryDate"));
        assertEquals(1, order.getIntValue("defaultDeliveryTimeSection"));
        JSONArray sent = order.getJSONArray("materialList");
        assertEquals(501, sent.getJSONObject(0).getIntValue("materialId"));
        assertEquals(2, sent.getJSONObject(0).getIntValue("materialNum"));
        assertEquals(503, sent.getJSONObject(1).getIntValue("materialId"));
        assertEquals(1, sent.getJSONObject(1).getIntValue("materialNum"));
        assertEquals(701, sent.getJSONObject(1).getIntValue("supplierId"));

        AppHost.await(() -> AppHost.texts(confirm).contains("可乐"));
        assertTrue(AppHost.texts(confirm).containsAll(java.util.List.of("厨房", "2026-12-17", "审核人: 王老板", "2kg", "1瓶")));
        // Loading the created request also sends storeId 11.
        assertTrue(PurchaseHost.last(backend, "GET", AP + "9001").query.contains("storeId=11"));
    }

    /**
     * Opens the request list from the hub and waits for the default department's rows, as the
     * start point of most tests.
     */
    private static PurchaseDishLisActivity openRequestList() {
        MainActivity main = AppHost.login(PurchaseHost.PI_USER, "123456");
        main.findViewById(R.id.rly_Apply).performClick();
        PurchaseDishLisActivity list = AppHost.next(main, PurchaseDishLisActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcy_purchase_lis);
        AppHost.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void requestByDishGeneratesMaterialsAndOrders() {
        PurchaseDishLisActivity list = openRequestList();
        ((android.widget.TextView) list.findViewById(R.id.tv_base_title)).performClick();
        // Picks 吧台 (department 32) from the department popup opened by the title.
        PurchaseHost.popupText("吧台").performClick();
        RecyclerView rows = list.findViewById(R.id.rcy_purchase_lis);
        AppHost.await(() -> PurchaseHost.texts(PurchaseHost.row(rows, 0)).contains("红烧肉"));
        // dishes have no delivery date of their own
        assertEquals(View.GONE, list.findViewById(R.id.lyt_purchase_select_date).getVisibility());

        list.findViewById(R.id.txt_purchase_add_material_btn).performClick();
        ApplyPurchaseAddDishActivity add = AppHost.next(list, ApplyPurchaseAddDishActivity.class);
        RecyclerView dishes = add.findViewById(R.id.rcy_material);
        AppHost.await(() -> dishes.getAdapter().getItemCount() == 1);
        PurchaseHost.plus(PurchaseHost.row(dishes, 0), 1);
        add.findViewById(R.id.tv_confirm_add).performClick();
        // Unlike the material screen, the dish screen finishes at once, because the test asserts
        // isFinishing without waiting.
        assertTrue(add.isFinishing());
        PurchaseHost.returnResult(add, list);
        AppHost.await(() -> rows.getAdapter().getItemCount() == 2);
        // Row 0 is 红烧肉 (601), raised to 2; the added 602 stays at 1.
        PurchaseHost.plus(PurchaseHost.row(rows, 0), 2);

        list.findViewById(R.id.btn_purchase_made_bom).performClick();
        PurchaseMaterialsLisActivity materials = AppHost.next(list, PurchaseMaterialsLisActivity.class);
        // The dishes go to generate_material in list order, with 601 before the newly added 602.
        JSONArray sentDishes = PurchaseHost.body(PurchaseHost.last(backend, "POST", AP + "generate_material")).getJSONArray("dishList");
        assertEquals(601, sentDishes.getJSONObject(0).getIntValue("dishId"));
        assertEquals(2, sentDishes.getJSONObject(0).getIntValue("dishNum"));
        assertEquals(602, sentDishes.getJSONObject(1).getIntValue("dishId"));
        assertEquals(1, sentDishes.getJSONObject(1).getIntValue("dishNum"));
        AppHost.await(() -> AppHost.texts(materials).contains("猪肉"));
        // Generated section 2 is shown as 下午.
        assertTrue(AppHost.texts(materials).containsAll(java.util.List.of("鲜丰蔬菜", "2026-12-17", "下午")));

        materials.findViewById(R.id.btn_purchase_confirm_order).performClick();
        AppHost.next(materials, PurchaseConfirmActivity.class);
        JSONObject order = PurchaseHost.body(PurchaseHost.last(backend, "POST", AP + "confirm"));
        assertEquals(32, order.getIntValue("departmentId"));
        assertEquals(2, order.getIntValue("defaultDeliveryTimeSection"));
        // The final order sends both dishes along with the generated materials.
        assertEquals(2, order.getJSONArray("dishList").size());
        assertEquals(502, order.getJSONArray("materialList").getJSONObject(0).getIntValue("materialId"));
        assertEquals(701, order.getJSONArray("materialList").getJSONObject(0).getIntValue("supplierId"));
    }

    @Test
    public void historyFiltersByStatusAndOpensARequest() {
        PurchaseDishLisActivity list = openRequestList();
        // The second right-hand action on the list opens the history.
        PurchaseHost.tapRight(list, 1);
        PurchaseHistoryActivity history = AppHost.next(list, PurchaseHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rcy_purchase_history);
        AppHost.await(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(PurchaseHost.texts(PurchaseHost.row(rows, 0)).containsAll(java.util.List.of("2026-12-16 09:30", "厨房", "申购人:李采购", "已下单")));
        assertTrue(PurchaseHost.texts(PurchaseHost.row(rows, 1)).contains("已作废"));
        String query = PurchaseHost.last(backend, "GET", AP + "list").query;
        // The first history query must include these default filters and departmentIds=31,32, plus
        // storeId 11.
        assertTrue(query, query.contains("status=0&date=3&departmentId=&departmentIds=31,32") && query.contains("storeId=11"));

        // status filter 已作废 (list position 3) asks for status 4
        android.widget.ListView status = PurchaseHost.listViews(history).get(2);
        // Both the position and the id are 3, which selects 已作废.
        status.performItemClick(null, 3, 3);
        AppHost.await(() -> PurchaseHost.last(backend, "GET", AP + "list").query.contains("status=4"));

        PurchaseHost.row(rows, 0).findViewById(R.id.lyt_purchase_history_item).performClick();
        PurchaseConfirmActivity confirm = AppHost.next(history, PurchaseConfirmActivity.class);
        AppHost.await(() -> AppHost.texts(confirm).contains("土豆"));
        // A request opened from history hides the back-home button.
        assertEquals(View.GONE, confirm.findViewById(R.id.btn_purchase_back_home).getVisibility());
    }

    @Test
    public void enteredQuantitiesAreKeptForTheDepartment() {
        PurchaseDishLisActivity list = openRequestList();
        // Three taps set 土豆 to 3 in the kept cart.
        PurchaseHost.plus(PurchaseHost.row(list.findViewById(R.id.rcy_purchase_lis), 0), 3);
        // opened again, the screen sends the kept cart to be repriced instead of loading last time's list
        int lastTimeLoads = PurchaseHost.count(backend, "GET", AP + "lasttime_material_list");
        // A second screen built directly finds the cart still stored and sends it for repricing.
        PurchaseDishLisActivity again = org.robolectric.Robolectric.buildActivity(PurchaseDishLisActivity.class).setup().get();
        JSONArray kept = PurchaseHost.body(PurchaseHost.last(backend, "POST", AP + "refresh/materialspurchaseinfo")).getJSONArray("materialList");
        assertEquals(1, kept.size());
        assertEquals(501, kept.getJSONObject(0).getIntValue("materialId"));
        assertEquals(3, kept.getJSONObject(0).getIntValue("materialNum"));
        // The date shown comes from the refresh response, not from the last-time list.
        AppHost.await(() -> "2026-12-18".equals(PurchaseHost.text(again, R.id.tv_purchase_send_date)));
        assertEquals(lastTimeLoads, PurchaseHost.count(backend, "GET", AP + "lasttime_material_list"));
    }

    @Test
    public void orderNeedsAQuantityAndLeavesOutMaterialsWithoutSupplier() throws Exception {
        PurchaseDishLisActivity list = openRequestList();
        ((android.widget.TextView) list.findViewById(R.id.tv_base_title)).performClick();
        // Department 33 makes the backend answer with the query-keyed last-time list.
        PurchaseHost.popupText("仓库").performClick();
        RecyclerView rows = list.findViewById(R.id.rcy_purchase_lis);
        AppHost.await(() -> PurchaseHost.texts(PurchaseHost.row(rows, 0)).contains("猪肉"));
        list.findViewById(R.id.btn_purchase_made_bom).performClick();
        // With every quantity still 0, ordering only shows this toast.
        assertEquals("请输入申购数量", PurchaseHost.toast());

        PurchaseHost.plus(PurchaseHost.row(rows, 0), 1);
        PurchaseHost.plus(PurchaseHost.row(rows, 1), 6);
        Thread.sleep(1100); // the order button takes one tap a second
        // The confirm count is taken before the tap, so the test can show that the alert alone
        // sends nothing.
        int orders = PurchaseHost.count(backend, "POST", AP + "confirm");
        list.findViewById(R.id.btn_purchase_made_bom).performClick();
        // One material, 猪肉, has no supplier, so the alert counts one.
        assertTrue(PurchaseHost.alertText(list).startsWith("有1种物料没有配置供应商，确定下单吗？"));
        AppHost.idle();
        // Nothing is posted while the alert is open.
        assertEquals(orders, PurchaseHost.count(backend, "POST", AP + "confirm"));
        PurchaseHost.alertOk(list);
        AppHost.await(() -> PurchaseHost.count(backend, "POST", AP + "confirm") == orders + 1);
        JSONObject order = PurchaseHost.body(PurchaseHost.last(backend, "POST", AP + "confirm"));
        assertEquals(33, order.getIntValue("departmentId"));
        assertEquals(2, order.getIntValue("defaultDeliveryTimeSection"));
        // Only 可乐 is sent; 猪肉, which has no supplier, is left out of the order.
        assertEquals(1, order.getJSONArray("materialList").size());
        assertEquals(503, order.getJSONArray("materialList").getJSONObject(0).getIntValue("materialId"));
    }
}
