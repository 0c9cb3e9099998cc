/*
 * Exercises the count screen for its three count types against answers written in startBackend.
 * Each sheet loads from its material endpoint, and the 待盘物料 counter is the department's necessary
 * materials minus those already on the sheet. Saving or submitting posts the sheet back. Tests
 * reach the picker, both searches, speech input and the waiting list from this screen, then return
 * and check the sheet and counter. Backend status values decide the shown state, with 2 read as
 * 待监盘 and 3 as 已监盘.
 */
package com.galrovio.canboss.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.inventory.InventoryActivity;
import com.galrovio.canboss.view.inventory.InventoryIndexSearchActivity;
import com.galrovio.canboss.view.inventory.InventorySearchMaterialActivity;
import com.galrovio.canboss.view.inventory.InventorySelectMaterialActivity;
import com.galrovio.canboss.view.inventory.WaitingInventoryActivity;
import com.iflytek.cloud.SpeechRecognizer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The count screen (盘点) with its tabs 原材料 / 低值易耗 / 固定资产, adding materials, 待盘物料. */
@RunWith(RobolectricTestRunner.class)
public class InventoryCountTest {

    /**
     * Shared by all tests of the class, so its request log builds up across them.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        Path data = Files.createTempDirectory("inventory-count");
        Stock.account(data);
        // 厨房 is marked selected and becomes the default department, as the saved sheet's
        // departmentId 31 shows.
        AppHost.write(data, "pi/api/eapp/inventory/departments/GET.json",
                "[{\"departmentId\":31,\"departmentName\":\"厨房\",\"today\":\"2026-12-16\",\"isSelected\":true},"
                        + "{\"departmentId\":33,\"departmentName\":\"仓库\",\"today\":\"2026-12-16\",\"isWarehouse\":true}]");
        // The default list holds 土豆 and 猪肉; with 土豆 already on the raw sheet, the counter reads
        // 待盘物料(1).
        AppHost.write(data, "pi/api/eapp/material/necessary_materials/GET.json",
                "[{\"materialId\":501,\"materialClassId\":41,\"materialName\":\"土豆\",\"unitName\":\"kg\",\"inventoryQuantity\":20},"
                        + "{\"materialId\":502,\"materialClassId\":42,\"materialName\":\"猪肉\",\"unitName\":\"kg\",\"inventoryQuantity\":8}]");
        // With categoryId=2 the list is only 可乐, which the consumables sheet already holds, so
        // that counter drops to 0.
        AppHost.write(data, "pi/api/eapp/material/necessary_materials/GET@categoryId=2.json",
                "[{\"materialId\":503,\"materialClassId\":43,\"materialName\":\"可乐\",\"unitName\":\"瓶\",\"inventoryQuantity\":30}]");
        AppHost.write(data, "pi/api/eapp/material/necessary_materials/GET@categoryId=3.json", "[]");
        // The 仓库 department's list adds 纸巾 to 可乐; against a consumables sheet holding only 503,
        // this leaves one waiting material and the filter ids "503".
        AppHost.write(data, "pi/api/eapp/material/necessary_materials/GET@departmentId=33.json",
                "[{\"materialId\":503,\"materialClassId\":43,\"materialName\":\"可乐\",\"unitName\":\"瓶\",\"inventoryQuantity\":30},"
                        + "{\"materialId\":504,\"materialClassId\":43,\"materialName\":\"纸巾\",\"unitName\":\"包\",\"inventoryQuantity\":50}]");
        // Both classes are listed, yet the waiting screen is expected to show only 肉类, whose 猪肉 is
        // not yet on the sheet.
        AppHost.write(data, "pi/api/eapp/material/necessary_material_classes/GET.json",
                "[{\"key\":41,\"value\":\"蔬菜\"},{\"key\":42,\"value\":\"肉类\"}]");
        AppHost.write(data, "pi/api/eapp/material/types/POST.json", "[{\"key\":41,\"value\":\"蔬菜\"},{\"key\":42,\"value\":\"肉类\"}]");
        // The pinyin initials let the index search find 猪肉 by "zr" while 土豆 ("td") drops out.
        AppHost.write(data, "pi/api/eapp/material/query/POST.json",
                "[{\"materialId\":501,\"materialClassId\":41,\"materialName\":\"土豆\",\"unitName\":\"kg\",\"pinyin\":\"td\"},"
                        + "{\"materialId\":502,\"materialClassId\":42,\"materialName\":\"猪肉\",\"unitName\":\"kg\",\"pinyin\":\"zr\"}]");
        // 250 kg counted against 20 kg in stock raises the difference warning; countId, statusId,
        // the dish and isNetWeight must come back unchanged in the save body.
        AppHost.write(data, "pi/api/eapp/inventory/material/raw/GET.json",
                "{\"countId\":9001,\"statusId\":1,\"dishList\":[{\"dishId\":601,\"dishName\":\"红烧肉\",\"unitName\":\"份\",\"quantity\":3}],"
                        + "\"materialList\":[{\"materialId\":501,\"materialClassId\":41,\"materialName\":\"土豆\",\"unitName\":\"kg\",\"pinyin\":\"td\",\"quantity\":250,\"isNetWeight\":1}]}");
        AppHost.write(data, "pi/api/eapp/inventory/raw/submit/POST.json", "{\"countId\":9001}");
        // Opens at status 1; the countId=9002 variant returns status 2, which the screen shows as
        // 待监盘 after the submit.
        AppHost.write(data, "pi/api/eapp/inventory/material/lowvalue_consumable/GET.json",
                "{\"countId\":9002,\"statusId\":1,\"materialList\":[{\"materialId\":503,\"materialName\":\"可乐\",\"unitName\":\"瓶\",\"quantity\":24}]}");
        AppHost.write(data, "pi/api/eapp/inventory/material/lowvalue_consumable/GET@countId=9002.json",
                "{\"countId\":9002,\"statusId\":2,\"materialList\":[{\"materialId\":503,\"materialName\":\"可乐\",\"unitName\":\"瓶\",\"quantity\":24}]}");
        AppHost.write(data, "pi/api/eapp/inventory/lowvalue_consumable/submit/POST.json", "{\"countId\":9002}");
        // Starts at status 2 (待监盘); the countId=9003 variant returns 3, which the recount test
        // expects to see as 已监盘 with a refusing toast.
        AppHost.write(data, "pi/api/eapp/inventory/material/fixed_assets/GET.json",
                "{\"countId\":9003,\"statusId\":2,\"materialList\":[{\"materialId\":505,\"materialName\":\"冰柜\",\"unitName\":\"台\",\"quantity\":2}]}");
        AppHost.write(data, "pi/api/eapp/inventory/material/fixed_assets/GET@countId=9003.json",
                "{\"countId\":9003,\"statusId\":3,\"materialList\":[{\"materialId\":505,\"materialName\":\"冰柜\",\"unitName\":\"台\",\"quantity\":2}]}");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Waits for the counter, which can only read 待盘物料(1) once both the necessary materials and the
     * raw sheet have loaded.
     */
    private static InventoryActivity openRaw() {
        InventoryActivity screen = Stock.open(R.id.rly_inventory, InventoryActivity.class);
        AppHost.await(() -> Stock.text(screen, R.id.tvWaitingInventoryCount).equals("待盘物料(1)"));
        return screen;
    }

    /** Picks a count type in the drop-down under the type label. */
    private static void chooseType(InventoryActivity screen, String type) {
        // Clicking the type label shows a PopupWindow; idling lets it appear before it is read.
        screen.findViewById(R.id.txtInventoryType).performClick();
        AppHost.idle();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The click listener sits on the item's parent row, not on the text itself.
        View item = Stock.find(popup.getContentView(), type);
        ((View) item.getParent()).performClick();
        AppHost.idle();
    }

    /**
     * Parses the JSON body of the latest request with that method whose path ends as given.
     */
    private static JSONObject lastBody(String method, String pathEnd) {
        List<StandInBackend.Request> sent = Stock.sent(backend, method, pathEnd);
        return JSON.parseObject(sent.get(sent.size() - 1).body);
    }

    /**
     * Saving temporarily posts the sheet with status 1, keeps the loaded ids, and carries
     * storeId=11 in the query.
     */
    @Test
    public void rawCountShowsWaitingMaterialsWarnsAndSavesTemporarily() {
        InventoryActivity screen = openRaw();
        List<String> texts = AppHost.texts(screen);
        assertTrue(texts.toString(), texts.contains("红烧肉") && texts.contains("土豆") && texts.contains("厨房"));
        // 250 kg counted against 20 kg in stock: more than ten times off.
        assertTrue(texts.contains("盘点数量与库存差异过大，请核对"));

        screen.findViewById(R.id.tvRawTemporarySave).performClick();
        AppHost.await(() -> "暂存成功".equals(Stock.toast()));
        List<StandInBackend.Request> sent = Stock.sent(backend, "POST", "inventory/raw/submit");
        assertTrue(sent.get(sent.size() - 1).query.contains("storeId=11"));
        JSONObject body = lastBody("POST", "inventory/raw/submit");
        assertEquals(31, body.getIntValue("departmentId"));
        assertEquals(9001, body.getIntValue("countId"));
        assertEquals(1, body.getIntValue("statusId"));
        assertEquals(601, body.getJSONArray("dishList").getJSONObject(0).getIntValue("dishId"));
        JSONObject material = body.getJSONArray("materialList").getJSONObject(0);
        assertEquals(501, material.getIntValue("materialId"));
        assertEquals(250.0, material.getDoubleValue("quantity"), 0);
        assertEquals(1, material.getIntValue("isNetWeight"));
    }

    /**
     * Switching to 低值易耗 loads the consumables sheet. Submitting asks for confirmation first, then
     * posts status 2, shows 待监盘, offers a recount and hides the submit bar.
     */
    @Test
    public void consumablesSubmitAfterConfirmingAndWaitForTheSupervisor() {
        InventoryActivity screen = openRaw();
        chooseType(screen, "低值易耗");
        AppHost.await(() -> Stock.text(screen, R.id.tvWaitingInventoryCount).equals("待盘物料(0)"));
        assertNotNull(Stock.find(screen, "可乐"));

        screen.findViewById(R.id.tvEasySubmit).performClick();
        AppHost.idle();
        assertNotNull(Stock.find(screen, "提交后将不能修改，确定提交盘点吗？"));
        // Confirms in the dialog; the post follows this click.
        screen.findViewById(R.id.btn_common_error_ok).performClick();
        AppHost.await(() -> Stock.text(screen, R.id.txtInventoryOrderState).equals("待监盘"));
        JSONObject body = lastBody("POST", "inventory/lowvalue_consumable/submit");
        assertEquals(2, body.getIntValue("statusId"));
        assertEquals(9002, body.getIntValue("countId"));
        assertEquals(503, body.getJSONArray("materialList").getJSONObject(0).getIntValue("materialId"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txtEasyAgainInventory).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llyEasySubmitRoot).getVisibility());
    }

    /**
     * Fixed assets already wait for the supervisor. Asking to recount gets status 3 back, so the
     * screen refuses with a toast, shows 已监盘 and hides both submit and recount.
     */
    @Test
    public void fixedAssetsRecountIsRefusedOnceTheSupervisorConfirmed() {
        InventoryActivity screen = openRaw();
        chooseType(screen, "固定资产");
        AppHost.await(() -> Stock.text(screen, R.id.txtInventoryOrderState).equals("待监盘"));
        assertNotNull(Stock.find(screen, "冰柜"));

        screen.findViewById(R.id.txtFixedAgainInventory).performClick();
        AppHost.await(() -> Stock.text(screen, R.id.txtInventoryOrderState).equals("已监盘"));
        assertEquals("今天的固定资产\n已被监盘人确认", Stock.toast());
        assertEquals(View.GONE, screen.findViewById(R.id.llyFixedSubmitRoot).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.txtFixedAgainInventory).getVisibility());
    }

    /**
     * The picker requests classes with categoryId=1 and counts 土豆 as already picked. Typing 12 for
     * 猪肉 raises the count to 2, and confirming puts 猪肉 on the sheet, leaving nothing waiting.
     */
    @Test
    public void materialsPickedByClassJoinTheSheet() {
        InventoryActivity screen = openRaw();
        screen.findViewById(R.id.ivRawInventoryAddMaterial).performClick();
        InventorySelectMaterialActivity select = AppHost.next(screen, InventorySelectMaterialActivity.class);
        AppHost.await(() -> Stock.find(select, "猪肉") != null);
        assertTrue(AppHost.texts(select).containsAll(List.of("蔬菜", "肉类", "选择物料", "已选：物料 1")));
        assertTrue(Stock.sent(backend, "POST", "material/types").get(0).query.contains("categoryId=1"));

        Stock.type(Stock.row(select, "猪肉").findViewById(R.id.edt_add_subtract_number), "12");
        assertEquals("已选：物料 2", Stock.text(select, R.id.lly_inventory_select_material_confirm_count));
        select.findViewById(R.id.txt_inventory_select_material_confirm).performClick();
        Stock.back(screen, select);
        AppHost.await(() -> Stock.text(screen, R.id.tvWaitingInventoryCount).equals("待盘物料(0)"));
        assertNotNull(Stock.find(screen, "猪肉"));
    }

    /**
     * Searching by "猪" inside the picker hides 土豆; a quantity typed there survives going back, so
     * the picker then counts 2.
     */
    @Test
    public void thePickersNameSearchKeepsWhatWasCounted() {
        InventoryActivity screen = openRaw();
        screen.findViewById(R.id.ivRawInventoryAddMaterial).performClick();
        InventorySelectMaterialActivity select = AppHost.next(screen, InventorySelectMaterialActivity.class);
        AppHost.await(() -> Stock.find(select, "猪肉") != null);
        ((android.view.ViewGroup) select.findViewById(R.id.fly_base_title_right1)).getChildAt(0).performClick();
        InventorySearchMaterialActivity search = AppHost.next(select, InventorySearchMaterialActivity.class);
        AppHost.idle();
        ((android.widget.TextView) search.findViewById(R.id.et_base_title_search)).setText("猪");
        AppHost.idle();
        assertNull(Stock.find(search, "土豆"));
        Stock.type(Stock.row(search, "猪肉").findViewById(R.id.edt_search_material_detail_number_add_subtract), "12");
        search.findViewById(R.id.tv_base_title_back).performClick();
        Stock.back(select, search);
        assertEquals("已选：物料 2", Stock.text(select, R.id.lly_inventory_select_material_confirm_count));
    }

    /**
     * The index search matches the pinyin "zr"; the quantity 6 typed in the result appears on the
     * sheet after going back.
     */
    @Test
    public void aSearchedMaterialComesBackWithItsCount() {
        InventoryActivity screen = openRaw();
        ((android.view.ViewGroup) screen.findViewById(R.id.fly_base_title_right1)).getChildAt(0).performClick();
        InventoryIndexSearchActivity search = AppHost.next(screen, InventoryIndexSearchActivity.class);
        ((android.widget.TextView) search.findViewById(R.id.et_base_title_search)).setText("zr");
        AppHost.idle();
        assertNull(Stock.find(search, "土豆"));
        Stock.type(Stock.row(search, "猪肉").findViewById(R.id.edt_item_inventory_dish_number), "6");
        search.findViewById(R.id.tv_base_title_back).performClick();
        Stock.back(screen, search);
        AppHost.await(() -> Stock.text(screen, R.id.tvWaitingInventoryCount).equals("待盘物料(0)"));
        assertNotNull(Stock.find(screen, "猪肉"));
        assertNotNull(Stock.find(screen, "6"));
    }

    /**
     * The queued result reads 猪肉 followed by the numeral 三, shown as "猪肉3". Confirming adds 猪肉
     * with quantity 3, and the saved body lists it first, ahead of 土豆.
     */
    @Test
    public void spokenNameAndNumberFillTheQuantity() {
        InventoryActivity screen = openRaw();
        SpeechRecognizer.setNextResult("{\"sn\":1,\"ls\":false,\"ws\":[{\"cw\":[{\"w\":\"猪肉\"}]},{\"cw\":[{\"w\":\"三\"}]}]}");
        screen.findViewById(R.id.ivRawInventoryVoice).performClick();
        AppHost.await(() -> Stock.find(screen, "猪肉3") != null);
        screen.findViewById(R.id.tvInventoryConfirmConfirm).performClick();
        AppHost.await(() -> Stock.text(screen, R.id.tvWaitingInventoryCount).equals("待盘物料(0)"));

        screen.findViewById(R.id.tvRawTemporarySave).performClick();
        AppHost.await(() -> "暂存成功".equals(Stock.toast()));
        JSONObject pork = lastBody("POST", "inventory/raw/submit").getJSONArray("materialList").getJSONObject(0);
        assertEquals(502, pork.getIntValue("materialId"));
        assertEquals(3.0, pork.getDoubleValue("quantity"), 0);
    }

    /**
     * With no result queued here, the voice dialog offers to say it again and has no confirm
     * button.
     */
    @Test
    public void unheardSpeechOffersToTryAgain() {
        InventoryActivity screen = openRaw();
        screen.findViewById(R.id.ivRawInventoryVoice).performClick();
        AppHost.await(() -> screen.findViewById(R.id.tvVoiceNoResultSayAgain) != null);
        assertNull(screen.findViewById(R.id.tvInventoryConfirmConfirm));
    }

    /**
     * The waiting screen asks for classes with categoryId=1 and excludeMaterialIds=501, the
     * material already on the sheet, and lists only 猪肉 under 肉类; a decimal quantity of 7.5 then
     * reaches the sheet.
     */
    @Test
    public void waitingMaterialsAreListedByClassAndCounted() {
        InventoryActivity screen = openRaw();
        screen.findViewById(R.id.tvWaitingInventoryCount).performClick();
        WaitingInventoryActivity waiting = AppHost.next(screen, WaitingInventoryActivity.class);
        AppHost.await(() -> Stock.find(waiting, "猪肉") != null);
        List<String> texts = AppHost.texts(waiting);
        assertTrue(texts.toString(), texts.contains("肉类") && !texts.contains("蔬菜") && !texts.contains("土豆"));
        StandInBackend.Request sent = Stock.sent(backend, "GET", "material/necessary_material_classes").get(0);
        assertTrue(sent.query, sent.query.contains("excludeMaterialIds=501") && sent.query.contains("categoryId=1"));

        Stock.type(Stock.row(waiting, "猪肉").findViewById(R.id.edt_add_subtract_number), "7.5");
        waiting.findViewById(R.id.tvWaitingInventoryConfirm).performClick();
        Stock.back(screen, waiting);
        AppHost.await(() -> Stock.text(screen, R.id.tvWaitingInventoryCount).equals("待盘物料(0)"));
        assertNotNull(Stock.find(screen, "7.5"));
    }

    /**
     * Choosing 仓库 and then 低值易耗 leaves 纸巾 waiting; opening the waiting screen passes filterIds
     * "503", only the id on that sheet and not the raw sheet's 501.
     */
    @Test
    public void consumablesWaitingMaterialsLeaveOutJustTheCountedIds() {
        InventoryActivity screen = openRaw();
        screen.findViewById(R.id.tv_base_title).performClick();
        PopupWindow departments = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The department choice lives in a popup opened from the title.
        Stock.find(departments.getContentView(), "仓库").performClick();
        AppHost.idle();
        chooseType(screen, "低值易耗");
        AppHost.await(() -> Stock.text(screen, R.id.tvWaitingInventoryCount).equals("待盘物料(1)"));
        screen.findViewById(R.id.tvWaitingInventoryCount).performClick();
        assertEquals("503", Shadows.shadowOf(screen).getNextStartedActivity().getStringExtra("filterIds"));
    }

    /**
     * Deleting the "5" of "5." would leave only "."; the field refuses that edit and keeps "5.".
     */
    @Test
    public void deletingTheOnlyDigitBeforeTheDotIsRefused() {
        InventoryActivity screen = openRaw();
        android.widget.EditText quantity = Stock.row(screen, "土豆").findViewById(R.id.edt_item_inventory_dish_number);
        Stock.type(quantity, "5.");
        // Edits the Editable directly, removing the first character as a backspace would.
        quantity.getText().delete(0, 1);
        AppHost.idle();
        assertEquals("5.", quantity.getText().toString());
    }
}
