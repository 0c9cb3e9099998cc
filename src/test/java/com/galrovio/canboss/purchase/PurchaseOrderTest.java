/*
 * Drives the purchase-order screens under Robolectric against a backend started from JSON files
 * written once per class into a temp folder. A login with purchase authority [1,2] goes from the
 * main screen's apply entry to the pending screen, whose order tab lists orders, filters them by
 * supplier and opens one in detail. A second path opens the detail straight from a message id and
 * expects that message to be broadcast as handled. The third test writes no unorder_list file, so
 * the server's error reaches the user as a toast. Each test logs in first, which is where
 * PurchaseHost.last stops looking back through the request log.
 */
package com.galrovio.canboss.purchase;

import static com.galrovio.canboss.purchase.PurchaseHost.row;
import static com.galrovio.canboss.purchase.PurchaseHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseOrderDetailActivity;
import com.galrovio.canboss.view.purchase.view.PurchasePendingReviewActivity;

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
import org.robolectric.RuntimeEnvironment;

/** Tracking the purchase orders sent to suppliers. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderTest {

    /**
     * Path prefix of the order endpoints, with no leading slash; PurchaseHost adds the slash when
     * it matches a request path.
     */
    private static final String P = "pi/api/eapp/purchase/";
    /**
     * One backend serves every test in the class, so its request log holds the requests of all of
     * them.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        Path data = Files.createTempDirectory("order");
        PurchaseHost.writeLogin(data, "[1,2]");
        // Order matters here: the supplier filter puts these after an all-suppliers row, so
        // supplier 702 ends up at position 2.
        AppHost.write(data, P + "getpurchasesuppliers/GET.json",
                "[{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\"},{\"supplierId\":702,\"supplierName\":\"海鲜批发\"}]");
        // Two orders with statuses 4 and 1; the list test expects them shown as supplier-confirmed
        // and whole-order-rejected.
        AppHost.write(data, P + "list/GET.json", "{\"pages\":1,\"result\":[{\"purchaseId\":8001,\"supplierName\":\"鲜丰蔬菜\","
                + "\"createDate\":\"2026-12-16 10:20\",\"deliveryDate\":\"2026-12-17 上午\",\"status\":4},{\"purchaseId\":8002,"
                + "\"supplierName\":\"海鲜批发\",\"createDate\":\"2026-12-16 11:05\",\"deliveryDate\":\"2026-12-17 下午\",\"status\":1}]}");
        // The tests read this body back for both order 8001 and order 8002, so both detail checks
        // wait for the same 248.50 total. The screen drops the seconds from createDate and shows
        // deliveryTimeSection 1 as the morning half-day.
        AppHost.write(data, P + "_/GET.json", "{\"supplierName\":\"鲜丰蔬菜 \",\"deliveryTimeSection\":1,\"deliveryDateText\":\"2026-12-17\","
                + "\"createDate\":\"2026-12-16 10:20:00\",\"createrName\":\"李采购\",\"status\":4,\"amount\":\"248.50\","
                + "\"purchaseDetailList\":[{\"materialName\":\"土豆\",\"purchaseUnitName\":\"kg\",\"materialTotalNum\":\"30.0\","
                + "\"applyPurchaseDetailList\":[{\"departmentName\":\"厨房\",\"materialNum\":\"20\"},{\"departmentName\":\"吧台\",\"materialNum\":\"10\"}]}]}");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void ordersAreFilteredAndOneIsShownInDetail() {
        // The login also marks the boundary that PurchaseHost.last uses to skip earlier tests'
        // requests.
        MainActivity main = AppHost.login(PurchaseHost.PI_USER, "123456");
        main.findViewById(R.id.rly_Apply).performClick();
        PurchasePendingReviewActivity review = AppHost.next(main, PurchasePendingReviewActivity.class);
        // The orders sit behind a tab inside conlyt_purchase, found by its label text rather than
        // by an id.
        PurchaseHost.find(review.findViewById(R.id.conlyt_purchase), "采购单").performClick();
        RecyclerView rows = review.findViewById(R.id.rcy_purchase_review_order_lis);
        // The list loads asynchronously, so the row checks below wait until both orders are in the
        // adapter.
        AppHost.await(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(rows, 0)).containsAll(List.of("鲜丰蔬菜", "2026-12-16 10:20", "2026-12-17 上午", "供应商已确认")));
        assertTrue(texts(row(rows, 1)).containsAll(List.of("海鲜批发", "整单拒绝")));
        String query = PurchaseHost.last(backend, "GET", P + "list").query;
        // The first page uses page 0, page size 20 and store 11 from the login's piStoreList. Only
        // this prefix is pinned, so any later parameters may vary.
        assertTrue(query, query.startsWith("storeId=11&page=0&pageSize=20&statusType=0&dateType=3"));

        // supplier filter: row 0 is 全部供应商, then the suppliers as the server lists them
        PurchaseHost.listViews(review).get(0).performItemClick(null, 2, 2);
        // Position 2 is supplier 702 (row 0 is all suppliers, row 1 is 701). last only sees this
        // test's requests and returns the newest one, so the wait ends only once a refetch
        // carrying supplierId=702 has arrived.
        AppHost.await(() -> PurchaseHost.last(backend, "GET", P + "list").query.contains("supplierId=702"));

        // Row 0 is still order 8001 after filtering, as the detail GET checked below shows.
        row(rows, 0).performClick();
        PurchaseOrderDetailActivity detail = AppHost.next(review, PurchaseOrderDetailActivity.class);
        AppHost.await(() -> AppHost.texts(detail).contains("总计:248.50"));
        assertTrue(AppHost.texts(detail).containsAll(List.of("鲜丰蔬菜", "下单时间: 2026-12-16 10:20", "送货时间: 2026-12-17 上午", "土豆")));
        // The state image shows for status 4 in the detail body.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img_state).getVisibility());
        // The detail request carries the store id taken from the login.
        assertTrue(PurchaseHost.last(backend, "GET", P + "8001").query.contains("storeId=11"));
    }

    @Test
    public void orderMessageOpensTheDetailAndMarksTheMessageHandled() {
        AppHost.login(PurchaseHost.PI_USER, "123456");
        // Builds the detail screen directly with the extras a message would carry: the order id
        // and the message id.
        PurchaseOrderDetailActivity detail = Robolectric.buildActivity(PurchaseOrderDetailActivity.class,
                new Intent().putExtra("purchaseId", 8002L).putExtra("msgId", 55L)).setup().get();
        AppHost.await(() -> AppHost.texts(detail).contains("总计:248.50"));
        assertTrue(PurchaseHost.last(backend, "GET", P + "8002").query.contains("storeId=11"));
        // Takes the first broadcast with the processed-message action from the application's
        // broadcast log.
        Intent handled = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "ACTION_PUT_MSG_ALREADY_PROCESSED".equals(i.getAction())).findFirst().get();
        assertEquals(55L, handled.getLongExtra("msgId", -1));
    }

    @Test
    public void aFailedPendingListShowsTheServerMessage() {
        MainActivity main = AppHost.login(PurchaseHost.PI_USER, "123456");
        main.findViewById(R.id.rly_Apply).performClick();
        PurchasePendingReviewActivity review = AppHost.next(main, PurchasePendingReviewActivity.class);
        // With no unorder_list file, the pending list's request fails, and the backend's not-found
        // message for that path is expected verbatim as the toast.
        AppHost.await(() -> "接口不存在: /pi/api/eapp/applypurchase/unorder_list".equals(PurchaseHost.toast()));
        // After the failed load, the bottom order bar stays hidden.
        assertEquals(View.GONE, review.findViewById(R.id.lly_bottom_order).getVisibility());
    }
}
