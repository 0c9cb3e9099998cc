package com.galrovio.canboss.receiving;

import static com.galrovio.canboss.receiving.Screens.TRANSFER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.deliver.DeliverAlreadyDetailActivity;
import com.galrovio.canboss.view.deliver.DeliverMngrActivity;
import com.galrovio.canboss.view.deliver.DeliverReturnDetailActivity;
import com.galrovio.canboss.view.deliver.DeliverReturnSubmitActivity;
import com.galrovio.canboss.view.deliver.DeliverSubmitActivity;
import com.galrovio.canboss.view.deliver.DeliverWaitingMaterialDetailActivity;
import com.galrovio.canboss.view.main.MainActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 采保 → 发货: ship waiting transfers, view shipped ones, confirm goods returned to the depot. */
@RunWith(RobolectricTestRunner.class)
public class DeliverTest {

    /**
     * Kept in a field because the failure test deletes and rewrites a file in it while the backend
     * is running.
     */
    private static Path dir;
    private static StandInBackend backend;

    @BeforeClass
    public static void start() throws Exception {
        dir = Screens.data();
        // One waiting transfer, 4001 from 厨房 by 李采购, which appears as the row "厨房 : 李采购". One
        // waiting material class, 21 蔬菜 with 30 kg, which appears as "30kg" under 按物料.
        AppHost.write(dir, TRANSFER + "waits/GET.json", "{\"transferDataList\":[{\"transferId\":4001,\"fromDeptName\":\"厨房\","
                + "\"applyMan\":\"李采购\",\"applyDate\":\"2026-12-16 08:30:00\"}],\"materialList\":[{\"materialClassId\":21,"
                + "\"name\":\"蔬菜\",\"num\":30,\"unit\":\"kg\"}]}");
        // Served for class 21 through "_". The same material 501 comes from two departments, 20
        // from 厨房 and 10 from 吧台, and the detail test expects both rows.
        AppHost.write(dir, TRANSFER + "transfer_class/_/GET.json", "[{\"materialId\":501,\"name\":\"土豆\",\"unit\":\"kg\","
                + "\"applyQuantity\":20,\"fromDeptName\":\"厨房\"},{\"materialId\":501,\"name\":\"土豆\",\"unit\":\"kg\","
                + "\"applyQuantity\":10,\"fromDeptName\":\"吧台\"}]");
        // Served for transfer 4001 through "_". State 1 has two lines, 土豆 20 kg and 猪肉 8 kg, and
        // these feed the submit screen and the shipment body.
        AppHost.write(dir, TRANSFER + "transfer/_/GET.json", "{\"state\":1,\"applyDate\":\"2026-12-16 08:30:00\","
                + "\"fromDeptName\":\"厨房\",\"applyMan\":\"李采购\",\"materialList\":[{\"materialId\":501,\"name\":\"土豆\","
                + "\"unit\":\"kg\",\"applyQuantity\":20},{\"materialId\":502,\"name\":\"猪肉\",\"unit\":\"kg\",\"applyQuantity\":8}]}");
        // Transfer 4003 has its own file with state 2. It carries sendQuantity 20 against an
        // applied 24, and this shows as "申请: 24瓶" and "发货: 20瓶".
        AppHost.write(dir, TRANSFER + "transfer/4003/GET.json", "{\"state\":2,\"applyDate\":\"2026-12-16 08:00:00\","
                + "\"sendDate\":\"2026-12-16 11:00:00\",\"fromDeptName\":\"吧台\",\"applyMan\":\"赵调酒\",\"materialList\":"
                + "[{\"materialId\":503,\"name\":\"可乐\",\"unit\":\"瓶\",\"applyQuantity\":24,\"sendQuantity\":20}]}");
        AppHost.write(dir, TRANSFER + "send/POST.json", "{}");
        AppHost.write(dir, TRANSFER + "sends/GET.json", "[{\"transferId\":4003,\"fromDeptName\":\"吧台\","
                + "\"applyMan\":\"赵调酒\",\"sendDate\":\"2026-12-16 11:00:00\"}]");
        // Return 5001 has stateId 1 and return 5002 has stateId 2. The return test expects the
        // first to open DeliverReturnSubmitActivity and the second to open
        // DeliverReturnDetailActivity.
        AppHost.write(dir, TRANSFER + "returns/GET.json", "[{\"returnId\":5001,\"deptName\":\"厨房\",\"materialName\":\"土豆\","
                + "\"num\":3,\"unit\":\"kg\",\"returnDate\":\"2026-12-16 16:00:00\",\"returnMan\":\"李采购\",\"state\":\"待确认\","
                + "\"stateId\":1},{\"returnId\":5002,\"deptName\":\"吧台\",\"materialName\":\"可乐\",\"num\":6,\"unit\":\"瓶\","
                + "\"returnDate\":\"2026-12-17 09:00:00\",\"returnMan\":\"赵调酒\",\"state\":\"已确认\",\"stateId\":2}]");
        AppHost.write(dir, TRANSFER + "return_detail/_/GET.json", "{\"transferId\":4001,\"materialList\":[{\"materialId\":501,"
                + "\"name\":\"土豆\",\"unit\":\"kg\",\"num\":3}]}");
        AppHost.write(dir, TRANSFER + "return_detail/5002/GET.json", "{\"transferId\":4004,\"materialList\":[{\"materialId\":503,"
                + "\"name\":\"可乐\",\"unit\":\"瓶\",\"num\":6}]}");
        AppHost.write(dir, TRANSFER + "return_confirm/POST.json", "{}");
        // Message 302 points to transfer 4001 with the title "31". The message test later expects
        // departmentId=31 in the transfer query, not the 33 used when the transfer is opened from
        // the hub.
        AppHost.write(dir, "pi/api/eapp/message/handle_list/GET.json", "{\"pages\":1,\"result\":[{\"id\":302,"
                + "\"sourceType\":6,\"sourceObjectId\":4001,\"title\":\"31\",\"storeId\":11,\"storeName\":\"人民路店\","
                + "\"createdDate\":\"2026-12-16 08:31:00\",\"status\":0}]}");
        // A single "_" file answers the handled-PUT for any message id; the message test waits for
        // the call on 302.
        AppHost.write(dir, "pi/api/eapp/message/update_status/dealed/_/PUT.json", "{\"success\":1}");
        backend = AppHost.startBackend(dir);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * Waits for the first load, whose row "厨房 : 李采购" appears before any tab change. Only then does
     * it pick the tab by its label and wait for a text that belongs to that tab, so the caller
     * starts on a loaded list.
     */
    private static DeliverMngrActivity open(String tab, String shows) {
        DeliverMngrActivity screen = Screens.openFromStock(R.id.rly_deliver, DeliverMngrActivity.class);
        Screens.awaitText(screen, "厨房 : 李采购");
        Screens.click(screen.findViewById(R.id.tab_deliver_mngr), tab);
        Screens.awaitText(screen, shows);
        return screen;
    }

    @Test
    public void shipsAWaitingTransferWithTheQuantitiesSet() {
        DeliverMngrActivity screen = open("待发货", "2026-12-16 08:30");
        // Store 11 and tenant 8 come from the login that Screens sets up; the waiting list sends
        // no department.
        assertEquals("storeId=11&tenantId=8", Screens.last(backend, "GET", TRANSFER + "waits").query);
        Screens.click(screen, "厨房 : 李采购");
        DeliverSubmitActivity submit = AppHost.next(screen, DeliverSubmitActivity.class);
        Screens.awaitText(submit, "申请: 20kg");
        assertEquals("storeId=11&departmentId=33&tenantId=8", Screens.last(backend, "GET", TRANSFER + "transfer/4001").query);
        Screens.assertShows(submit, "调拨单详情", "厨房 : 李采购", "2026-12-16 08:30", "土豆", "猪肉", "申请: 8kg", "20");

        RecyclerView lines = submit.findViewById(R.id.rcy_deliver_waiting_stall_material);
        ((TextView) lines.getChildAt(0).findViewById(R.id.edt_add_subtract_number)).setText("18");
        submit.findViewById(R.id.btn_deliver_submit).performClick();
        // The submit screen closes itself after a successful send, so finishing marks that the
        // POST has been answered.
        AppHost.await(submit::isFinishing);
        assertEquals("发货成功", Screens.toast());
        assertEquals("{\"materialList\":[{\"materialId\":501,\"num\":18.0},{\"materialId\":502,\"num\":8.0}],\"transferId\":4001}",
                Screens.last(backend, "POST", TRANSFER + "send").body);
    }

    @Test
    public void aFailedShipmentShowsTheServersMessageAndStays() throws Exception {
        // Without this file the backend answers with an error message that names the path, and the
        // app shows it as a toast. The finally block writes the file back so that the later tests
        // can still ship.
        Files.delete(dir.resolve(TRANSFER + "send/POST.json"));
        try {
            DeliverMngrActivity screen = open("待发货", "2026-12-16 08:30");
            Screens.click(screen, "厨房 : 李采购");
            DeliverSubmitActivity submit = AppHost.next(screen, DeliverSubmitActivity.class);
            Screens.awaitText(submit, "申请: 20kg");
            submit.findViewById(R.id.btn_deliver_submit).performClick();
            AppHost.await(() -> Screens.toast() != null && Screens.toast().startsWith("接口不存在"));
            assertEquals("接口不存在: /" + TRANSFER + "send", Screens.toast());
            // On failure the submit screen stays open, so the user can try again.
            assertFalse(submit.isFinishing());
        } finally {
            AppHost.write(dir, TRANSFER + "send/POST.json", "{}");
        }
    }

    @Test
    public void showsWhatAMaterialClassWaitsFor() {
        DeliverMngrActivity screen = open("待发货", "厨房 : 李采购");
        // Switches to the per-class view; "30kg" is the class's num followed by its unit.
        Screens.click(screen, "按物料");
        Screens.awaitText(screen, "30kg");
        Screens.click(screen, "蔬菜");
        DeliverWaitingMaterialDetailActivity detail = AppHost.next(screen, DeliverWaitingMaterialDetailActivity.class);
        Screens.awaitText(detail, "吧台");
        // The class id 21 goes into the path. Unlike the transfer query, this query sends no
        // department.
        assertEquals("storeId=11&tenantId=8", Screens.last(backend, "GET", TRANSFER + "transfer_class/21").query);
        Screens.assertShows(detail, "土豆", "厨房", "20kg", "10kg");
    }

    @Test
    public void showsAShippedTransfer() {
        DeliverMngrActivity screen = open("已发货", "吧台 : 赵调酒");
        Screens.assertShows(screen, "2026-12-16 11:00");
        Screens.click(screen, "吧台 : 赵调酒");
        DeliverAlreadyDetailActivity detail = AppHost.next(screen, DeliverAlreadyDetailActivity.class);
        Screens.awaitText(detail, "可乐");
        assertEquals("storeId=11&departmentId=33&tenantId=8", Screens.last(backend, "GET", TRANSFER + "transfer/4003").query);
        // The detail shows the applied and shipped quantities side by side, with the unit taken
        // from the line.
        Screens.assertShows(detail, "2026-12-16", "吧台 : 赵调酒", "申请: 24瓶", "发货: 20瓶");
    }

    @Test
    public void confirmsAPendingReturnAndShowsAConfirmedOne() {
        DeliverMngrActivity screen = open("退货", "待确认");
        // The returns request sends departmentId=33 as well as the store and the tenant.
        assertEquals("storeId=11&departmentId=33&tenantId=8", Screens.last(backend, "GET", TRANSFER + "returns").query);
        Screens.assertShows(screen, "厨房 : 李采购", "土豆", "3kg", "2026-12-16 16:00", "已确认");

        Screens.click(screen, "土豆");
        DeliverReturnSubmitActivity submit = AppHost.next(screen, DeliverReturnSubmitActivity.class);
        Screens.awaitText(submit, "退货: 3kg");
        submit.findViewById(R.id.btn_submit_return).performClick();
        AppHost.await(submit::isFinishing);
        assertEquals("退货接收成功", Screens.toast());
        // The detail request uses the return id 5001 in its path.
        assertEquals("storeId=11&tenantId=8", Screens.last(backend, "GET", TRANSFER + "return_detail/5001").query);
        // The confirm body sends the return id 5001 as transferId, and not the 4001 found in the
        // detail answer. The quantity 3 is sent as 3.0.
        assertEquals("{\"materialList\":[{\"materialId\":501,\"num\":3.0}],\"transferId\":5001}",
                Screens.last(backend, "POST", TRANSFER + "return_confirm").body);

        // Back on the list after the submit screen has finished; the confirmed return opens a
        // read-only detail screen instead.
        Screens.click(screen, "可乐");
        DeliverReturnDetailActivity detail = AppHost.next(screen, DeliverReturnDetailActivity.class);
        Screens.awaitText(detail, "退货: 6瓶");
        assertTrue(AppHost.texts(detail).contains("可乐"));
    }

    @Test
    public void aTransferMessageOpensTheShipmentAndShippingMarksItHandled() {
        // Starts from the main screen after login, not from the stock hub, and goes through the 消息
        // tab.
        MainActivity main = Screens.login();
        Screens.click(main, "消息");
        Screens.awaitText(main, "人民路店-调拨单待确认");
        Screens.click(main, "人民路店-调拨单待确认");
        DeliverSubmitActivity submit = AppHost.next(main, DeliverSubmitActivity.class);
        Screens.awaitText(submit, "申请: 20kg");
        // The message title carries the requesting department.
        assertEquals("storeId=11&departmentId=31&tenantId=8", Screens.last(backend, "GET", TRANSFER + "transfer/4001").query);
        submit.findViewById(R.id.btn_deliver_submit).performClick();
        AppHost.await(submit::isFinishing);
        // Shipping from a message also marks that message handled, with a PUT that carries the
        // message id 302.
        Screens.awaitRequest(backend, "PUT", "pi/api/eapp/message/update_status/dealed/302", 1);
    }
}
