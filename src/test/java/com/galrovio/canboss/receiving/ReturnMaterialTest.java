/*
 * Checks the returns material screen. Departments and material classes load, and the first class's
 * materials load at once; another class reloads them. A material's return button starts the apply
 * screen with the department and the material as extras. A second test searches by name and
 * cancels back to the class view. The material-list answers are named by their query, either a
 * class id or a search condition.
 */
package com.galrovio.canboss.receiving;

import static com.galrovio.canboss.receiving.Screens.RETURN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.ReturnMaterial;
import com.galrovio.canboss.view.returns.ReturnApplyActivity;
import com.galrovio.canboss.view.returns.ReturnMaterialActivity;

import java.nio.file.Path;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 采保 → 退货: departments, material classes and their materials; picking one to return. */
@RunWith(RobolectricTestRunner.class)
public class ReturnMaterialTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void start() throws Exception {
        Path dir = Screens.data();
        // Department 32 is the flagged one, and it is the department the apply screen receives.
        AppHost.write(dir, RETURN + "department/GET.json", "[{\"departmentId\":31,\"departmentName\":\"厨房\","
                + "\"isSelected\":false},{\"departmentId\":32,\"departmentName\":\"吧台\",\"isSelected\":true}]");
        AppHost.write(dir, RETURN + "material_class/GET.json", "[{\"materialClassId\":21,\"materialClassName\":\"蔬菜\"},"
                + "{\"materialClassId\":22,\"materialClassName\":\"肉类\"}]");
        AppHost.write(dir, RETURN + "material/GET@materialClassId=21.json", "[{\"materialId\":501,\"materialName\":\"土豆\","
                + "\"unitName\":\"kg\",\"suppliers\":[{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\",\"isSelected\":true}]}]");
        // Material 504 has an empty supplier list, which the screen marks with a note that it
        // cannot be returned.
        AppHost.write(dir, RETURN + "material/GET@materialClassId=22.json", "[{\"materialId\":502,\"materialName\":\"猪肉\","
                + "\"unitName\":\"kg\",\"suppliers\":[{\"supplierId\":702,\"supplierName\":\"海鲜批发\",\"isSelected\":true}]},"
                + "{\"materialId\":504,\"materialName\":\"牛肉\",\"unitName\":\"kg\",\"suppliers\":[]}]");
        AppHost.write(dir, RETURN + "material/GET@condition=可.json", "[{\"materialId\":503,\"materialName\":\"可乐\","
                + "\"unitName\":\"瓶\",\"suppliers\":[{\"supplierId\":702,\"supplierName\":\"海鲜批发\",\"isSelected\":true}]}]");
        backend = AppHost.startBackend(dir);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void browsesClassesAndPicksAMaterialOfTheSelectedDepartment() {
        ReturnMaterialActivity screen = Screens.openFromStock(R.id.rly_return, ReturnMaterialActivity.class);
        Screens.awaitText(screen, "土豆");
        Screens.assertShows(screen, "吧台", "蔬菜", "肉类", "历史");
        // Class 21, first in the list, is loaded without any tap.
        assertEquals("storeId=11&materialClassId=21&tenantId=8", Screens.last(backend, "GET", RETURN + "material").query);

        Screens.click(screen, "肉类");
        Screens.awaitText(screen, "猪肉");
        // A material nobody supplies cannot be returned.
        Screens.assertShows(screen, "牛肉", "无供应商，不能退货");

        // The name's parent is its row, so the button found there belongs to material 502.
        View row = (View) Screens.find(screen, "猪肉").getParent();
        row.findViewById(R.id.btn_return).performClick();
        Intent apply = Screens.started(screen);
        assertEquals(ReturnApplyActivity.class.getName(), apply.getComponent().getClassName());
        // deptId and deptName come from the flagged department.
        assertEquals(32L, apply.getLongExtra("deptId", 0));
        assertEquals("吧台", apply.getStringExtra("deptName"));
        assertEquals(502L, ((ReturnMaterial) apply.getParcelableExtra("material")).getMaterialId());
    }

    @Test
    public void searchesMaterialsByName() {
        ReturnMaterialActivity screen = Screens.openFromStock(R.id.rly_return, ReturnMaterialActivity.class);
        Screens.awaitText(screen, "土豆");
        ((EditText) screen.findViewById(R.id.edt_search_title)).setText("可");
        Screens.awaitText(screen, "可乐");
        // The search condition is sent URL-encoded as UTF-8, so 可 becomes %E5%8F%AF.
        assertEquals("storeId=11&condition=%E5%8F%AF&tenantId=8", Screens.last(backend, "GET", RETURN + "material").query);
        // While a search is shown the class list is hidden, and cancelling the search brings it
        // back.
        assertFalse(AppHost.texts(screen).contains("蔬菜"));

        screen.findViewById(R.id.txt_search_title_cancel).performClick();
        Screens.awaitText(screen, "蔬菜");
    }
}
