/*
 * Checks the return history list and one return's detail, both reached from the returns material
 * screen after logging in. The backend holds a two-record history for the default query, an empty
 * history in the file named for departmentId=32, and one detail record. The first test checks the
 * default query and labels, then filters by a department through its drop-down list and checks the
 * new query and the empty state. The second test opens record 6002 and checks the detail request
 * and the fields shown.
 */
package com.galrovio.canboss.receiving;

import static com.galrovio.canboss.receiving.Screens.RETURN;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.view.returns.ReturnDetailActivity;
import com.galrovio.canboss.view.returns.ReturnHistoryActivity;
import com.galrovio.canboss.view.returns.ReturnMaterialActivity;

import java.nio.file.Path;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 退货 → 历史: the returns filtered by department, time and state, and one return's detail. */
@RunWith(RobolectricTestRunner.class)
public class ReturnHistoryTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void start() throws Exception {
        Path dir = Screens.data();
        // Department 31 is flagged here, yet the history query starts at departmentId=0, shown as
        // 全部部门.
        AppHost.write(dir, RETURN + "department/GET.json", "[{\"departmentId\":31,\"departmentName\":\"厨房\","
                + "\"isSelected\":true},{\"departmentId\":32,\"departmentName\":\"吧台\",\"isSelected\":false}]");
        AppHost.write(dir, RETURN + "material_class/GET.json", "[{\"materialClassId\":21,\"materialClassName\":\"蔬菜\"}]");
        AppHost.write(dir, RETURN + "material/GET.json", "[]");
        AppHost.write(dir, RETURN + "return_history/GET.json", "{\"pages\":1,\"result\":[{\"returnDetailId\":6001,"
                + "\"supplierName\":\"鲜丰蔬菜\",\"departmentName\":\"厨房\",\"materialName\":\"土豆\",\"unitName\":\"kg\","
                + "\"returnNum\":5,\"status\":1,\"returnDate\":\"2026-12-16 14:00\"},{\"returnDetailId\":6002,"
                + "\"supplierName\":\"海鲜批发\",\"departmentName\":\"吧台\",\"materialName\":\"可乐\",\"unitName\":\"瓶\","
                + "\"returnNum\":12,\"status\":3,\"returnDate\":\"2026-12-17 09:10\"}]}");
        // Empty result for the department filter below, which must then show 暂无数据.
        AppHost.write(dir, RETURN + "return_history/GET@departmentId=32.json", "{\"pages\":1,\"result\":[]}");
        AppHost.write(dir, RETURN + "return_detail/GET.json", "{\"returnDetailId\":6002,\"supplierName\":\"海鲜批发\","
                + "\"departmentName\":\"吧台\",\"materialName\":\"可乐\",\"unitName\":\"瓶\",\"returnNum\":12.5,\"status\":3,"
                + "\"returnReason\":\"送错货\"}");
        backend = AppHost.startBackend(dir);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * Searches depth-first for the first shown ListView below a view. A hidden view cuts off its
     * whole subtree, so a list that stays in the hierarchy but is not displayed is skipped.
     * Returns null when no list is shown.
     */
    private static View shownList(View view) {
        if (!view.isShown()) return null;
        if (view instanceof ListView) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void listsReturnsFiltersByDepartmentAndOpensOne() {
        ReturnMaterialActivity materials = Screens.openFromStock(com.galrovio.canboss.R.id.rly_return,
                ReturnMaterialActivity.class);
        Screens.awaitText(materials, "历史");
        Screens.click(materials, "历史");
        ReturnHistoryActivity screen = AppHost.next(materials, ReturnHistoryActivity.class);
        Screens.awaitText(screen, "可乐");
        // The default query asks for all departments, all states, the default time range, and the
        // first page of 20.
        assertEquals("storeId=11&departmentId=0&status=0&dateCode=3&page=0&pageSize=20&tenantId=8",
                Screens.last(backend, "GET", RETURN + "return_history").query);
        // The amount and unit are joined into one text, so 5 and kg become 退货:5kg. The status
        // codes 1 and 3 each appear as a label.
        Screens.assertShows(screen, "全部部门", "时间(近三天)", "状态(全部)", "鲜丰蔬菜", "土豆", "退货:5kg", "待确定",
                "已拒绝", "厨房", "2026-12-17 09:10");

        Screens.click(screen, "全部部门");
        ((ListView) shownList(screen.getWindow().getDecorView())).performItemClick(null, 2, 2);
        Screens.awaitText(screen, "暂无数据");
        assertEquals("storeId=11&departmentId=32&status=0&dateCode=3&page=0&pageSize=20&tenantId=8",
                Screens.last(backend, "GET", RETURN + "return_history").query);
    }

    @Test
    public void aReturnShowsItsDetail() {
        ReturnMaterialActivity materials = Screens.openFromStock(com.galrovio.canboss.R.id.rly_return,
                ReturnMaterialActivity.class);
        Screens.awaitText(materials, "历史");
        Screens.click(materials, "历史");
        ReturnHistoryActivity history = AppHost.next(materials, ReturnHistoryActivity.class);
        Screens.awaitText(history, "可乐");
        Screens.click(history, "可乐");
        ReturnDetailActivity screen = AppHost.next(history, ReturnDetailActivity.class);
        Screens.awaitText(screen, "已拒绝");
        // The tapped record's returnDetailId goes into the detail query.
        assertEquals("storeId=11&returnDetailId=6002&tenantId=8", Screens.last(backend, "GET", RETURN + "return_detail").query);
        // A fractional amount keeps its decimals: 12.5 with unit 瓶 shows as 12.5瓶.
        Screens.assertShows(screen, "可乐", "海鲜批发", "吧台", "12.5瓶", "送错货");
    }
}
