/*
 * Tests the document-modification summary screen opened from a message, and the detail screen it
 * leads to, against a backend that serves JSON written into a temp data folder. The class setup
 * writes the summary and detail responses before starting the backend, and the class teardown
 * stops it. Each test logs in as the boss before building the screen from an intent. The first
 * test checks the amounts, record counts and hidden sections. It then taps the return-document row
 * and follows it into that kind's detail rows. The second test uses a message id that has no
 * response, so the backend's error text should show as a toast.
 */
package com.galrovio.canboss.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.smartmanage.view.ModifyNotificationActivity;
import com.galrovio.canboss.view.smartmanage.view.ModifySummaryActivity;

import java.nio.file.Path;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A type-83 message's modification summary and one document kind's changes. */
@RunWith(RobolectricTestRunner.class)
public class ModifySummaryTest {

    private static final String MSG = "pi/api/eapp/message/";
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        Path data = MoreHost.data("more-modify");
        // The summary lists only two kinds: typeId 1 with 356.00 over 2 records and typeId 2 with
        // -48.50 over 1 record. No entry exists for the price or supplement kinds, which is why
        // those sections are expected to stay GONE.
        AppHost.write(data, MSG + "documents_modify_logs_byType/9103/GET.json", "["
                + "{\"id\":7201,\"typeId\":1,\"amount\":\"356.00\",\"number\":2},"
                + "{\"id\":7202,\"typeId\":2,\"amount\":\"-48.50\",\"number\":1}]");
        // Detail for id 7202, the typeId 2 entry above. Only the returnObj part is checked; its
        // single row goes from quantity 10 to 29.
        AppHost.write(data, MSG + "documents_modify_detail/7202/GET.json", "{\"receipObj\":{\"amount\":\"9.90\",\"detailList\":[]},"
                + "\"returnObj\":{\"amount\":\"-48.50\",\"detailList\":[{\"documentsDate\":\"2026-12-16\",\"materialName\":\"可乐\","
                + "\"supplierName\":\"海鲜批发\",\"unitName\":\"瓶\",\"oldPrice\":\"2.50\",\"newPrice\":\"2.50\",\"oldQuantity\":\"10\","
                + "\"newQuantity\":\"29\",\"oldAmount\":\"25.00\",\"newAmount\":\"72.50\",\"operatorName\":\"王老板\"}]}}");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void summaryShowsEachChangedKindAndOpensItsRecords() {
        AppHost.login(MoreHost.BOSS, "123456");
        // as the message list opens a type-83 message
        Intent intent = new Intent(CanBossAppContext.getInstance(), ModifySummaryActivity.class)
                .putExtra("title", "单据修改汇总").putExtra("msgId", 9103L);
        ModifySummaryActivity summary = Robolectric.buildActivity(ModifySummaryActivity.class, intent).setup().get();
        // The summary loads asynchronously, so the test waits until the return section is visible
        // before reading any text.
        AppHost.await(() -> summary.findViewById(R.id.lyt_return).getVisibility() == View.VISIBLE);

        assertEquals("单据修改汇总", text(summary, R.id.txt_title));
        assertEquals("356.00元", text(summary, R.id.txt_recv_price));
        // The server sends -48.50 but the screen shows 48.50元. The direction is carried by the
        // "累计金额下降" label checked in the detail screen.
        assertEquals("48.50元", text(summary, R.id.txt_return_price));
        assertEquals("修改记录  2条", text(summary, R.id.txt_recv_count));
        assertEquals("修改记录  1条", text(summary, R.id.txt_return_count));
        assertEquals(View.GONE, summary.findViewById(R.id.lyt_price).getVisibility());
        assertEquals(View.GONE, summary.findViewById(R.id.lyt_supplement).getVisibility());

        summary.findViewById(R.id.lyt_return).performClick();
        ModifyNotificationActivity returns = AppHost.next(summary, ModifyNotificationActivity.class);
        AppHost.await(() -> "48.50元".equals(text(returns, R.id.txt_price)));

        // The detail request must carry the tapped kind's typeId=2. The trailing "&" allows
        // further parameters after it.
        assertTrue(MoreHost.requests(backend, MSG + "documents_modify_detail/7202").get(0).query.startsWith("typeId=2&"));
        assertTrue(AppHost.texts(returns).contains("退货单修改明细"));
        assertEquals("累计金额下降", text(returns, R.id.txt_label));
        RecyclerView rows = returns.findViewById(R.id.rcy_detail);
        MoreHost.layout(rows);
        assertEquals(1, rows.getChildCount());
        assertEquals("可乐", text(rows.getChildAt(0), R.id.txt_material_name));
        assertEquals("29瓶", text(rows.getChildAt(0), R.id.txt_new_quantity));
        // The response row has no reason field, so the row shows "--".
        assertEquals("--", text(rows.getChildAt(0), R.id.txt_reason));
    }

    @Test
    public void aFailedSummaryShowsTheServersMessage() {
        AppHost.login(MoreHost.BOSS, "123456");
        Intent intent = new Intent(CanBossAppContext.getInstance(), ModifySummaryActivity.class)
                .putExtra("title", "单据修改汇总").putExtra("msgId", 9999L);
        ModifySummaryActivity summary = Robolectric.buildActivity(ModifySummaryActivity.class, intent).setup().get();

        // msgId 9999 has no summary response, so the backend answers with its "接口不存在" message, and
        // the screen must toast it unchanged.
        AppHost.await(() -> ("接口不存在: /" + MSG + "documents_modify_logs_byType/9999")
                .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // After the failed load, the receipt section stays hidden.
        assertEquals(View.GONE, summary.findViewById(R.id.lyt_recv).getVisibility());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
