/*
 * Checks that each older count, supervision and transfer screen starts from an explicit intent
 * carrying its extras, loads its data and shows one expected text. A class-wide backend is filled
 * with JSON answer files, keyed by request path and method, before any test runs, and is stopped
 * after the last one. The single test logs in, builds every screen in a fixed order and waits
 * until that screen's expected text appears.
 */
package com.galrovio.canboss.inventory;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationMaterialDetailBean;
import com.galrovio.canboss.model.bean.inventory.InventoryAllocationStallsBean;
import com.galrovio.canboss.view.inventory.InventoryAllocationConfirmActivity;
import com.galrovio.canboss.view.inventory.InventoryAllocationHistoryDetailActivity;
import com.galrovio.canboss.view.inventory.InventoryAllocationSuccessActivity;
import com.galrovio.canboss.view.inventory.InventoryConfirmOkActivity;
import com.galrovio.canboss.view.inventory.InventoryIndexActivity;
import com.galrovio.canboss.view.inventory.InventoryMonitorAddRemarksActivity;
import com.galrovio.canboss.view.inventory.InventoryMonitorCompleteActivity;
import com.galrovio.canboss.view.inventory.InventoryMonitorIndexActivity;
import com.galrovio.canboss.view.inventory.InventoryRefuseOrConfirmActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older Java count, supervise and transfer screens, opened by intent with the extras their code reads. */
@RunWith(RobolectricTestRunner.class)
public class InventoryLegacyScreensTest {

    /**
     * Shared by the whole class: it is started once in startBackend and stopped once in
     * stopBackend.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // A new temporary directory per run, so answers written here cannot mix with another test
        // class's files.
        Path data = Files.createTempDirectory("inventory-legacy");
        Stock.account(data);
        // One count document answers all three material categories and the count-documents lookup,
        // so the index and confirm screens both find 土豆 whichever category they load.
        String count = "{\"countId\":9001,\"statusId\":1,\"materialList\":[{\"materialId\":501,\"materialName\":\"土豆\",\"unitName\":\"kg\",\"quantity\":25}]}";
        // Department 31 is the only one and is flagged isSelected, so the index screen has a
        // department to load materials for.
        AppHost.write(data, "pi/api/eapp/inventory/departments/GET.json",
                "[{\"departmentId\":31,\"departmentName\":\"厨房\",\"today\":\"2026-12-16\",\"isSelected\":true}]");
        AppHost.write(data, "pi/api/eapp/inventory/material/raw/GET.json", count);
        AppHost.write(data, "pi/api/eapp/inventory/material/lowvalue_consumable/GET.json", count);
        AppHost.write(data, "pi/api/eapp/inventory/material/fixed_assets/GET.json", count);
        // The _ segment answers any id that has no file of its own, such as count 9001 here.
        AppHost.write(data, "pi/api/eapp/inventory/count_documents/_/GET.json", count);
        // One sheet answers both detail endpoints, so either monitor screen can show 猪肉, the
        // material the map below expects from them.
        String sheet = "{\"departmentName\":\"厨房\",\"categoryId\":1,\"statusId\":2,\"inventoryName\":\"李采购\",\"amount\":1250.5,"
                + "\"profitLostAmount\":-35.5,\"countDate\":\"2026-12-16\",\"createdDate\":\"2026-12-16 21:05\",\"materialList\":["
                + "{\"materialId\":502,\"materialName\":\"猪肉\",\"unitName\":\"kg\",\"quantity\":10,\"standardUsageQuantity\":6,"
                + "\"actualUsageQuantity\":5,\"profitlostQuantity\":1}]}";
        AppHost.write(data, "pi/api/eapp/inventory/untreated_documents_detail/_/GET.json", sheet);
        AppHost.write(data, "pi/api/eapp/inventory/count_document_detail/_/GET.json", sheet);
        // Transfer 7001 answers the three transfer screens that are given allocation_order_id
        // 7001, and its only material, 可乐, is their expected text.
        AppHost.write(data, "pi/api/eapp/inventory_transfer/transfer/_/GET.json",
                "{\"transferId\":7001,\"inDeptId\":32,\"applyDeptId\":32,\"state\":1,\"type\":1,\"warehouse\":true,\"storeName\":\"人民路店\","
                        + "\"toStoreName\":\"人民路店\",\"fromDeptName\":\"吧台\",\"inDeptName\":\"吧台\",\"outDeptName\":\"仓库\","
                        + "\"applyMan\":\"李采购\",\"applyDate\":\"2026-12-16 10:20\",\"materialList\":[{\"materialId\":503,\"name\":\"可乐\","
                        + "\"unit\":\"瓶\",\"applyQuantity\":24,\"sendQuantity\":24,\"currentInventory\":96}]}");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Builds an explicit intent, so classOf can read the activity class back from its component.
     */
    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void eachOlderScreenStartsWithItsExtrasAndShowsItsData() {
        // Logs in once, before any screen is built, so every screen below runs under the same
        // signed-in account.
        AppHost.login("13900000000", "123456");
        InventoryAllocationStallsBean in = new InventoryAllocationStallsBean();
        in.setToProductLineId(32);
        in.setName("吧台");
        // The out department is flagged as a warehouse, and in (32) and out (33) are different
        // departments, as a transfer needs.
        InventoryAllocationStallsBean out = new InventoryAllocationStallsBean();
        out.setToProductLineId(33);
        out.setName("仓库");
        out.setWarehouse(true);
        InventoryAllocationMaterialDetailBean cola = new InventoryAllocationMaterialDetailBean();
        cola.setMaterialId(503);
        cola.setName("可乐");
        cola.setUnit("瓶");
        // The picked quantity of 24 matches the apply quantity in the transfer answer.
        cola.setNum(24.0);
        ArrayList<InventoryAllocationMaterialDetailBean> picked = new ArrayList<>();
        picked.add(cola);

        // A LinkedHashMap keeps insertion order, so screens open in the listed order. Intent does
        // not override equals, so each intent is its own key even when two carry the same extras.
        Map<Intent, String> screens = new LinkedHashMap<>();
        // The value is the text that proves the screen loaded, here the material from the count
        // answer.
        screens.put(intent(InventoryIndexActivity.class).putExtra("current_inventory_jurisdiction", 2), "土豆");
        screens.put(intent(InventoryConfirmOkActivity.class).putExtra("count_id", 9001L).putExtra("department_id", 31L)
                .putExtra("inventory_type", 1), "土豆");
        screens.put(intent(InventoryMonitorIndexActivity.class).putExtra("inventory_monitor_id", 9001L), "猪肉");
        screens.put(intent(InventoryMonitorCompleteActivity.class).putExtra("inventory_monitor_id", 9001L), "猪肉");
        // The remarks screen has no backend call, so it passes when it shows the remark it was
        // given.
        screens.put(intent(InventoryMonitorAddRemarksActivity.class).putExtra("item_remarks_info", "发芽"), "发芽");
        screens.put(intent(InventoryAllocationConfirmActivity.class).putParcelableArrayListExtra("allocation_select_material_lists", picked)
                .putExtra("allocation_type", 1).putExtra("out_department_id", out).putExtra("in_department_id", in), "可乐");
        screens.put(intent(InventoryRefuseOrConfirmActivity.class).putExtra("allocation_order_id", 7001L).putExtra("jump_type", 6)
                .putExtra("in_department_id", 32L), "可乐");
        screens.put(intent(InventoryAllocationSuccessActivity.class).putExtra("allocation_type", 1).putExtra("allocation_order_id", 7001L)
                .putExtra("in_department_id", 32L), "可乐");
        screens.put(intent(InventoryAllocationHistoryDetailActivity.class).putExtra("allocation_order_id", 7001L)
                .putExtra("in_department_id", 32L), "可乐");
        for (Map.Entry<Intent, String> screen : screens.entrySet()) {
            // setup() takes the activity through create, start and resume with this intent.
            Activity activity = Robolectric.buildActivity(classOf(screen.getKey()), screen.getKey()).setup().get();
            // Loading is asynchronous, so the check waits first. The assertion then repeats it, so
            // a miss reports the screen's class and every text it shows.
            AppHost.await(() -> Stock.find(activity, screen.getValue()) != null);
            assertTrue(activity.getClass().getSimpleName() + " " + AppHost.texts(activity), Stock.find(activity, screen.getValue()) != null);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
