package com.galrovio.canboss.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseDishLisActivity;
import com.galrovio.canboss.view.purchase.view.PurchasePendingReviewActivity;
import com.galrovio.canboss.view.stock.StockIndexActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 采保 hub and switching the 采保 store. */
@RunWith(RobolectricTestRunner.class)
public class StockTest {

    /**
     * Set in startBackend and read by the tests, which inspect its recorded requests to see what
     * the app actually sent.
     */
    private static StandInBackend backend;

    /**
     * Builds the login answer as raw JSON text. The mobile number goes into both sessionId ("s-"
     * plus the mobile) and mobile. pi and stores are pasted in unquoted, so they must already be
     * JSON array text; for example, "[1,3,6]" becomes "piAuthority":[1,3,6].
     */
    private static String login(String mobile, String pi, String stores) {
        return "{\"sessionId\":\"s-" + mobile + "\",\"userId\":\"1002\",\"userName\":\"李采购\",\"mobile\":\"" + mobile
                + "\",\"roleId\":\"2\",\"storeId\":\"11\",\"tenantId\":8,\"operatingAuthority\":[],\"piAuthority\":" + pi
                + ",\"piStoreList\":" + stores + "}";
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        Path data = Files.createTempDirectory("stock");
        // Both accounts get the same store list. The first entry, 11 人民路店, is the store that
        // StockIndexActivity shows on opening.
        String two = "[{\"storeId\":11,\"storeName\":\"人民路店\"},{\"storeId\":12,\"storeName\":\"滨江店\"}]";
        AppHost.write(data, "merchant/boss/user/login/POST@username=13900000000.json",
                login("13900000000", "[1,2,3,4,5,6,7,8,9,10]", two));
        // The two login file names differ only in the username after '@', so each mobile number
        // gets its own answer; this account's list lacks 2.
        AppHost.write(data, "merchant/boss/user/login/POST@username=13900000001.json",
                login("13900000001", "[1,3,6]", two));
        // Departments are written only for storeId=12. The first entry, 41 后厨, is the department
        // the request-list test expects after switching to 滨江店 with no department selected.
        AppHost.write(data, "pi/api/eapp/applypurchase/department_list/GET@storeId=12.json", "[{\"departmentId\":41,"
                + "\"name\":\"后厨\",\"purchaseMode\":2},{\"departmentId\":42,\"name\":\"酒水\",\"purchaseMode\":2}]");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * A view that is INVISIBLE or GONE both count as not shown. The id must exist in the tree, or
     * getVisibility is called on null and throws.
     */
    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void hubShowsTheEntriesOfThePermissions() {
        // This account's list is [1,3,6], and the assertions below expect exactly 申购, 收货 and 退货 to
        // be visible.
        MainActivity main = AppHost.login("13900000001", "123456");
        // Takes the root view so the other entries can be found anywhere in the window, not only
        // under the 申购 entry.
        View hub = main.findViewById(R.id.rly_Apply).getRootView();
        assertTrue(shown(hub, R.id.rly_Apply));
        assertTrue(shown(hub, R.id.rly_receiving));
        assertTrue(shown(hub, R.id.rly_return));
        assertEquals(false, shown(hub, R.id.rly_allocation));
        assertEquals(false, shown(hub, R.id.rly_inventory));
        assertEquals(false, shown(hub, R.id.rly_confirm_inventory));
        assertEquals(false, shown(hub, R.id.rly_deliver));
        // without permission 2 申购 goes straight to the request list
        main.findViewById(R.id.rly_Apply).performClick();
        AppHost.next(main, PurchaseDishLisActivity.class);
    }

    @Test
    public void hubWithReviewPermissionOpensTheReviewScreen() {
        MainActivity main = AppHost.login("13900000000", "123456");
        // The full list 1 to 10 shows all seven hub labels. Its 申购 therefore opens the review
        // screen rather than the request list.
        assertTrue(AppHost.texts(main).containsAll(List.of("申购", "收货", "退货", "调拨", "盘点", "确认盘点", "发货")));
        main.findViewById(R.id.rly_Apply).performClick();
        AppHost.next(main, PurchasePendingReviewActivity.class);
    }

    @Test
    public void storeIndexSwitchesThePiStore() {
        AppHost.login("13900000000", "123456");
        // Built after login, so PermissionsHolder already holds the login's store list; the title
        // and piStoreId start at the first store, 11.
        StockIndexActivity index = Robolectric.buildActivity(StockIndexActivity.class).setup().get();
        TextView title = index.findViewById(R.id.tv_base_title);
        assertEquals("人民路店", title.getText().toString());
        assertEquals(11, PermissionsHolder.piStoreId);
        assertTrue(AppHost.texts(index).contains("申购"));
        // Tapping the title opens a store picker; the entry is found by its visible text and
        // tapped.
        title.performClick();
        TextView binjiang = PurchaseHost.popupText("滨江店");
        binjiang.performClick();
        assertEquals("滨江店", title.getText().toString());
        assertEquals(12, PermissionsHolder.piStoreId);
        assertEquals("滨江店", PermissionsHolder.piStoreName);
        // Switching a store updates the id, the name and storePermission together, so all three
        // are checked.
        assertEquals(12, PermissionsHolder.storePermission.getStoreId());
        // the hub below now works on the chosen store
        index.findViewById(R.id.rly_Apply).performClick();
        AppHost.next(index, PurchasePendingReviewActivity.class);
        // Polls until the backend has recorded an unorder_list request whose query starts with
        // storeId=12. This shows that the review screen uses the switched store and not the store
        // from login.
        AppHost.await(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/applypurchase/unorder_list")
                && r.query.startsWith("storeId=12")));
    }

    @Test
    public void requestListOfAStoreWithNoSelectedDepartmentLoadsTheFirst() {
        // Account without permission 2, so 申购 opens the request list. After switching to store 12,
        // the list loads the first department of that store: the request must start with
        // departmentId=41&storeId=12, and the title becomes 后厨.
        AppHost.login("13900000001", "123456");
        StockIndexActivity index = Robolectric.buildActivity(StockIndexActivity.class).setup().get();
        index.findViewById(R.id.tv_base_title).performClick();
        PurchaseHost.popupText("滨江店").performClick();
        index.findViewById(R.id.rly_Apply).performClick();
        PurchaseDishLisActivity list = AppHost.next(index, PurchaseDishLisActivity.class);
        AppHost.await(() -> backend.requests().stream().anyMatch(r -> r.path.endsWith("/applypurchase/lasttime_material_list")
                && r.query.startsWith("departmentId=41&storeId=12")));
        assertEquals("后厨", ((TextView) list.findViewById(R.id.tv_base_title)).getText().toString());
    }
}
