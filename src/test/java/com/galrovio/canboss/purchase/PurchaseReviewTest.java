/*
 * Exercises the purchase-request screens against a backend loaded from JSON files, logging in with
 * full purchase authority [1..10]. The pending screen lists two requests, totals their costs and
 * orders all of them. That takes one tap when the checker list is empty, or goes through an
 * inspector picker when it is not. Which path runs depends on the checker_list file, which each
 * ordering test rewrites in the shared data folder before it starts. Other tests open a single
 * request directly by id: to drop a material and add more, to reject a voided one, and to reject a
 * delivery half-day earlier than the original. Results are checked through requests the backend
 * received, toasts, and broadcasts.
 */
package com.galrovio.canboss.purchase;

import static com.galrovio.canboss.purchase.PurchaseHost.row;
import static com.galrovio.canboss.purchase.PurchaseHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.purchase.view.ApplyPurchaseAddMaterialActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseDetailActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseMsgToExamineActivity;
import com.galrovio.canboss.view.purchase.view.PurchasePendingReviewActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseReviewPurDetailActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseSelectCheckerActivity;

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

/** Reviewing pending purchase requests, one request, and ordering with an inspector. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseReviewTest {

    /**
     * Prefix of the purchase-request endpoints, without a leading slash.
     */
    private static final String AP = "pi/api/eapp/applypurchase/";
    /**
     * Two inspectors; only 1101 has a role list. Their pinyin starts with different letters, which
     * gives two groups in the picker.
     */
    private static final String CHECKERS = "[{\"checkerId\":1101,\"checkerName\":\"张验货\",\"checkerPinYin\":\"zhangyanhuo\","
            + "\"roleNameList\":[\"仓管\"]},{\"checkerId\":1102,\"checkerName\":\"李收货\",\"checkerPinYin\":\"lishouhuo\"}]";
    /**
     * Kept in a field so tests can rewrite checker_list while the backend is running.
     */
    private static Path data;
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        data = Files.createTempDirectory("review");
        // Every authority from 1 to 10, so the main screen's apply entry leads to the pending
        // screen.
        PurchaseHost.writeLogin(data, "[1,2,3,4,5,6,7,8,9,10]");
        // Costs 48 and 12.25 add up to the 60.25 total; statuses 1 and 2 are expected as pending
        // and reviewed.
        AppHost.write(data, AP + "unorder_list/GET.json", "[{\"applyPurchaseId\":9001,\"departmentId\":31,\"departmentName\":\"厨房\","
                + "\"status\":1,\"cost\":48},{\"applyPurchaseId\":9002,\"departmentId\":32,\"departmentName\":\"吧台\",\"status\":2,\"cost\":12.25}]");
        // Detail body for request 9001 with two materials, 10 kg and 0.5 kg; the second is the one
        // deleted later.
        AppHost.write(data, AP + "_/GET.json", "{\"applyPurchaseId\":9001,\"departmentId\":31,\"departmentName\":\"厨房\","
                + "\"applyPurchaseUserName\":\"李采购\",\"applyPurchaseDate\":\"2026-12-16 09:30\",\"status\":1,\"cost\":48,"
                + "\"defaultDeliveryDate\":\"2026-12-17\",\"defaultDeliveryTimeSection\":1,\"materialList\":["
                + "{\"materialId\":501,\"materialName\":\"土豆\",\"purchaseUnitName\":\"kg\",\"materialNum\":10,\"materialPrice\":3.5,\"supplierId\":701,"
                + "\"supplierList\":[{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\",\"materialPrice\":3.5,\"isSelected\":true}]},"
                + "{\"materialId\":502,\"materialName\":\"猪肉\",\"purchaseUnitName\":\"kg\",\"materialNum\":0.5,\"materialPrice\":26,\"supplierId\":701,"
                + "\"supplierList\":[{\"supplierId\":701,\"supplierName\":\"鲜丰蔬菜\",\"materialPrice\":26,\"isSelected\":true}]}]}");
        // The update answer is empty; the test only checks what was sent and that the detail is
        // fetched again.
        AppHost.write(data, AP + "update/material/POST.json", "{}");
        // Request 9004 starts on the afternoon half-day (section 2) and keeps that as its origin
        // fields. The date-change test checks against these.
        AppHost.write(data, AP + "9004/GET.json", "{\"applyPurchaseId\":9004,\"departmentId\":31,\"departmentName\":\"厨房\","
                + "\"status\":2,\"cost\":35,\"defaultDeliveryDate\":\"2026-12-17\",\"defaultDeliveryTimeSection\":2,"
                + "\"originDefaultDeliveryDate\":\"2026-12-17\",\"originDefaultDeliveryTimeSection\":2,\"materialList\":["
                + "{\"materialId\":501,\"materialName\":\"土豆\",\"purchaseUnitName\":\"kg\",\"materialNum\":10,\"materialPrice\":3.5}]}");
        // Answer to a delivery-time change; the test checks the request body, not this reply.
        AppHost.write(data, AP + "verify/PUT.json", "{\"applyPurchaseId\":9004,\"status\":2}");
        // Status 4 is the state this detail screen treats as voided: it toasts and closes.
        AppHost.write(data, AP + "9003/GET.json", "{\"applyPurchaseId\":9003,\"departmentName\":\"厨房\",\"status\":4,\"materialList\":[]}");
        // Answer to an order, read by the order detail screen, which must show this department and
        // material.
        AppHost.write(data, AP + "order/POST.json", "[{\"departmentId\":31,\"departmentName\":\"厨房\",\"materialList\":[{\"materialId\":501,"
                + "\"materialName\":\"土豆\",\"materialNum\":\"10\",\"purchaseUnitName\":\"kg\",\"deliveryDate\":\"2026-12-17 10:00\"}]}]");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Logs in, opens the pending screen and waits until both requests are listed. Every test that
     * uses it starts from that two-row state.
     */
    private static PurchasePendingReviewActivity openReview() {
        MainActivity main = AppHost.login(PurchaseHost.PI_USER, "123456");
        main.findViewById(R.id.rly_Apply).performClick();
        PurchasePendingReviewActivity review = AppHost.next(main, PurchasePendingReviewActivity.class);
        RecyclerView rows = review.findViewById(R.id.rcy_purchase_pending_review_lis);
        // The adapter fills asynchronously, so callers must not read rows before this wait.
        AppHost.await(() -> rows.getAdapter().getItemCount() == 2);
        return review;
    }

    @Test
    public void pendingRequestsAreTotalledAndOrderedInOneTap() throws Exception {
        // An empty inspector list lets ordering skip the picker and go straight to the confirm
        // alert.
        AppHost.write(data, AP + "checker_list/GET.json", "[]");
        PurchasePendingReviewActivity review = openReview();
        RecyclerView rows = review.findViewById(R.id.rcy_purchase_pending_review_lis);
        // 48 + 12.25 = 60.25, shown with two decimals.
        assertEquals("合计金额:60.25元", PurchaseHost.text(review, R.id.txt_total_price));
        // Whole costs also get two decimals: 48 appears as 48.00.
        assertTrue(texts(row(rows, 0)).containsAll(List.of("厨房", "金额:48.00元", "待审核")));
        assertTrue(texts(row(rows, 1)).containsAll(List.of("吧台", "金额:12.25元", "已审核")));
        // The tip repeats the store's purchaseDefaultTime from the login.
        assertTrue(AppHost.texts(review).contains("温馨提示：每天10:00前下单，供应商按送货时间送货"));

        review.findViewById(R.id.btn_purchase_all_confirm_order).performClick();
        // The confirm alert appears asynchronously, so its text is awaited before OK is pressed.
        AppHost.await(() -> "确定要一键下单吗？".equals(PurchaseHost.alertText(review)));
        PurchaseHost.alertOk(review);
        PurchaseDetailActivity detail = AppHost.next(review, PurchaseDetailActivity.class);
        JSONObject order = PurchaseHost.body(PurchaseHost.last(backend, "POST", AP + "order"));
        // One-tap ordering sends every listed request id, in list order.
        assertEquals("[9001,9002]", order.getJSONArray("applyPurchaseIdList").toJSONString());
        // With no inspector chosen, checkerId is sent as 0.
        assertEquals(0, order.getIntValue("checkerId"));
        assertTrue(AppHost.texts(detail).containsAll(List.of("厨房", "土豆")));
    }

    @Test
    public void orderFromAMessageMarksTheMessageHandled() throws Exception {
        // Rewrites checker_list, because an earlier test in the class may have left the non-empty
        // list in place.
        AppHost.write(data, AP + "checker_list/GET.json", "[]");
        AppHost.login(PurchaseHost.PI_USER, "123456");
        // The message screen is built directly with a message id and uses the same list and button
        // ids as the pending screen.
        PurchaseMsgToExamineActivity msg = Robolectric.buildActivity(PurchaseMsgToExamineActivity.class,
                new Intent().putExtra("msgId", 77L)).setup().get();
        RecyclerView rows = msg.findViewById(R.id.rcy_purchase_pending_review_lis);
        AppHost.await(() -> rows.getAdapter().getItemCount() == 2);
        msg.findViewById(R.id.btn_purchase_all_confirm_order).performClick();
        PurchaseHost.alertOk(msg);
        AppHost.next(msg, PurchaseDetailActivity.class);
        // The broadcast log belongs to the application, so the filter picks the processed-message
        // action and checks that it carries this message id.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent handled = sent.stream().filter(i -> "ACTION_PUT_MSG_ALREADY_PROCESSED".equals(i.getAction())).findFirst().get();
        assertEquals(77L, handled.getLongExtra("msgId", -1));
    }

    @Test
    public void oneRequestDropsAMaterialAndAddsMoreForItsDepartment() {
        PurchasePendingReviewActivity review = openReview();
        RecyclerView rows = review.findViewById(R.id.rcy_purchase_pending_review_lis);
        row(rows, 0).performClick();
        PurchaseReviewPurDetailActivity detail = AppHost.next(review, PurchaseReviewPurDetailActivity.class);
        RecyclerView materials = detail.findViewById(R.id.rcyPurchaseDetail);
        // The adapter may not be attached until the detail body arrives, hence the null check
        // before counting.
        AppHost.await(() -> materials.getAdapter() != null && materials.getAdapter().getItemCount() == 2);
        // The header joins department and applicant with a dash; section 1 appears as the morning
        // half-day.
        assertTrue(AppHost.texts(detail).containsAll(List.of("厨房-李采购", "2026-12-17", "上午", "金额 48.00元")));
        // A 0.5 quantity keeps its decimal and is joined to its unit as 0.5kg.
        assertTrue(texts(row(materials, 1)).containsAll(List.of("猪肉", "0.5kg", "鲜丰蔬菜")));

        // A long press selects the row for deletion before the delete action is tapped.
        row(materials, 1).performLongClick();
        detail.findViewById(R.id.tvPurchaseDetailDelete).performClick();
        StandInBackend.Request update = PurchaseHost.last(backend, "POST", AP + "update/material");
        assertTrue(update.query, update.query.contains("applyPurchaseId=9001"));
        // The update body lists the materials that remain, here only 501, and not the deleted one.
        assertEquals(1, com.alibaba.fastjson.JSON.parseArray(update.body).size());
        assertEquals(501, com.alibaba.fastjson.JSON.parseArray(update.body).getJSONObject(0).getIntValue("materialId"));
        // count, unlike last, is not cut at the login, so it tallies all requests to this path.
        // Two means the first load plus one reload after the update.
        AppHost.await(() -> PurchaseHost.count(backend, "GET", AP + "9001") == 2);

        // A double tap opens the picker once.
        detail.findViewById(R.id.tvPurchaseDetailAddMaterial).performClick();
        // The second tap must not start the picker again: after next takes the first start, no
        // other start is left.
        detail.findViewById(R.id.tvPurchaseDetailAddMaterial).performClick();
        AppHost.next(detail, ApplyPurchaseAddMaterialActivity.class);
        assertNull(shadowOf(detail).getNextStartedActivity());
        // No materialtype_list file is written; the test only needs the request the picker sends,
        // not its answer.
        JSONObject types = PurchaseHost.body(PurchaseHost.last(backend, "POST", AP + "materialtype_list"));
        assertEquals(31, types.getIntValue("departmentId"));
        // The picker is scoped to the request's department and its default delivery date.
        assertEquals("2026-12-17", types.getString("defaultDeliveryDate"));
    }

    @Test
    public void inspectorIsChosenBeforeOrdering() throws Exception {
        // A non-empty inspector list makes ordering go through the picker instead of the confirm
        // alert.
        AppHost.write(data, AP + "checker_list/GET.json", CHECKERS);
        PurchasePendingReviewActivity review = openReview();
        review.findViewById(R.id.btn_purchase_all_confirm_order).performClick();
        PurchaseSelectCheckerActivity checker = AppHost.next(review, PurchaseSelectCheckerActivity.class);
        RecyclerView people = checker.findViewById(R.id.purchase_select_checker_lis);
        // grouped by the first letter of the pinyin: L 李收货, Z 张验货
        assertEquals(List.of("L"), texts(row(people, 0)));
        // Rows are grouped: 0 is header L, 1 is inspector 1102, 2 is header Z, 3 is inspector 1101
        // with role 仓管.
        assertTrue(texts(row(people, 3)).containsAll(List.of("张验货", "仓管")));
        checker.findViewById(R.id.btn_purchase_select_checker_complete).performClick();
        // Completing with no inspector selected is refused with a toast, and the order is not
        // sent.
        assertEquals("请选择验货人", PurchaseHost.toast());

        row(people, 3).performClick();
        checker.findViewById(R.id.btn_purchase_select_checker_complete).performClick();
        // Even after choosing an inspector, the order still waits for the alert's OK.
        PurchaseHost.alertOk(checker);
        PurchaseDetailActivity detail = AppHost.next(checker, PurchaseDetailActivity.class);
        JSONObject order = PurchaseHost.body(PurchaseHost.last(backend, "POST", AP + "order"));
        // The picked row's id, 1101, goes out as checkerId with the same two request ids.
        assertEquals(1101, order.getIntValue("checkerId"));
        assertEquals("[9001,9002]", order.getJSONArray("applyPurchaseIdList").toJSONString());
        // The order detail opened from the picker carries pageFlag 1.
        assertEquals(1, detail.getIntent().getIntExtra("pageFlag", 0));
    }

    @Test
    public void aVoidedRequestIsNotShown() {
        AppHost.login(PurchaseHost.PI_USER, "123456");
        PurchaseReviewPurDetailActivity detail = Robolectric.buildActivity(PurchaseReviewPurDetailActivity.class,
                new Intent().putExtra("applyPurchaseId", 9003L).putExtra("mDepartmentId", 31L).putExtra("status", 1)).setup().get();
        // Waits for the screen to close itself; the toast is checked only after that.
        AppHost.await(detail::isFinishing);
        assertEquals("申购单已作废", PurchaseHost.toast());
    }

    @Test
    public void deliveryTimeCannotMoveBeforeTheOriginalHalfDay() {
        AppHost.login(PurchaseHost.PI_USER, "123456");
        PurchaseReviewPurDetailActivity detail = Robolectric.buildActivity(PurchaseReviewPurDetailActivity.class,
                new Intent().putExtra("applyPurchaseId", 9004L).putExtra("mDepartmentId", 31L).putExtra("status", 2)).setup().get();
        AppHost.await(() -> AppHost.texts(detail).contains("金额 35.00元"));
        detail.findViewById(R.id.tvPurchaseDetailModifySendDate).performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Choosing the morning of the same original date would move delivery earlier than the
        // origin.
        picker.findViewById(R.id.rb_data_select_am).performClick();
        picker.findViewById(R.id.tx_finish).performClick();
        // The earlier half-day is refused with a toast and no PUT to verify; count covers every
        // test, and no other test in the class changes a delivery time.
        assertEquals("您选择了无效的送货时间！", PurchaseHost.toast());
        assertEquals(0, PurchaseHost.count(backend, "PUT", AP + "verify"));

        // The same dialog is still open, so the afternoon can be picked again without reopening
        // it.
        picker.findViewById(R.id.rb_data_select_pm).performClick();
        picker.findViewById(R.id.tx_finish).performClick();
        JSONObject change = PurchaseHost.body(PurchaseHost.last(backend, "PUT", AP + "verify"));
        assertEquals(9004, change.getIntValue("applyPurchaseId"));
        assertEquals("2026-12-17", change.getString("defaultDeliveryDate"));
        assertEquals(2, change.getIntValue("defaultDeliveryTimeSection"));
        // A time change is sent with isVerifiy false, together with the request's one material.
        assertEquals(Boolean.FALSE, change.getBoolean("isVerifiy"));
        assertEquals(1, change.getJSONArray("materialList").size());
        // A second GET of 9004 shows that the screen reloads after the change.
        AppHost.await(() -> PurchaseHost.count(backend, "GET", AP + "9004") == 2);
    }
}
