/*
 * Sends JPush's message-received broadcast into the app and checks what the app does with it. In
 * the foreground it starts MsgDialogActivity carrying the raw JSON, and that dialog's OK button
 * opens either the message's task or the message list, depending on the unread count the backend
 * returns. When PermissionsHolder.isForeground is false, or the shadowed process list holds only
 * the push process, the app posts a notification instead, and tapping it starts SplashActivity
 * with formNotification and the message. The count file is rewritten during one test and restored
 * in finally, because the backend and its data are shared by the class.
 */
package com.galrovio.canboss.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.view.inventory.MonitorActivity;
import com.galrovio.canboss.view.main.SplashActivity;
import com.galrovio.canboss.view.msg.MsgDialogActivity;
import com.galrovio.canboss.view.msg.MsgOutletActivity;
import com.galrovio.canboss.view.purchase.view.PurchaseMsgToExamineActivity;

import java.nio.file.Path;
import java.util.Collections;

import backend.StandInBackend;

import cn.jpush.android.api.JPushInterface;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A pushed message reaches PushReceiver; in the foreground it opens the dialog, else a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * The full file path of the unread count. "1" makes the dialog open the task, and "3" makes it
     * open the list.
     */
    private static final String COUNT = "pi/api/eapp/message/get_message_number/GET.json";
    /**
     * A type-3 message, expected to open PurchaseMsgToExamineActivity with msgId 9003. Tests
     * compare it with the extra as an exact string, so the JSON must reach the dialog unchanged.
     */
    private static final String PURCHASE = "{\"id\":9003,\"sourceType\":3,\"sourceObjectId\":2201,\"title\":\"申购单\",\"storeId\":11}";
    private static StandInBackend backend;
    private static Path data;

    @BeforeClass
    public static void startBackend() throws Exception {
        data = MoreHost.data("more-push");
        AppHost.write(data, COUNT, "1");
        // Count sheet 5101 answers statusId 2, so a type-4 message for it opens MonitorActivity.
        AppHost.write(data, "pi/api/eapp/inventory/untreated_documents_detail/5101/GET.json", "{\"statusId\":2}");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** JPush hands a custom message to the app as this broadcast. */
    private static void push(String json) {
        Context app = CanBossAppContext.getInstance();
        // The broadcast is limited to the app's own package. Idling then runs the receiver, and
        // whatever it starts, before the caller asserts.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, json));
        AppHost.idle();
    }

    private static MsgDialogActivity dialog(Intent intent) {
        assertEquals(MsgDialogActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the dialog through create, start and resume with the pushed intent, so its
        // button is ready to click.
        return Robolectric.buildActivity(MsgDialogActivity.class, intent).setup().get();
    }

    /** Taps the notification PushReceiver posted and returns the screen it starts. */
    private static Intent tapNotification(String expectedText) throws Exception {
        NotificationManager manager = (NotificationManager) CanBossAppContext.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is read by id 2.
        Notification notification = shadowOf(manager).getNotification(2);
        assertEquals(expectedText, shadowOf(notification).getContentText().toString());
        // Firing the content intent and idling makes the activity it targets the one the app last
        // started.
        notification.contentIntent.send();
        AppHost.idle();
        return MoreHost.startedByApp();
    }

    @Test
    public void inTheForegroundTheDialogOpensTheMessagesTask() {
        // Login comes first, so the session and store 11 exist when the message is handled.
        AppHost.login(MoreHost.PI, "123456");
        push(PURCHASE);

        Intent intent = MoreHost.startedByApp();
        assertEquals(PURCHASE, intent.getStringExtra("message"));
        MsgDialogActivity dialog = dialog(intent);
        assertTrue(AppHost.texts(dialog).contains("消息提醒"));
        dialog.findViewById(R.id.btn_msg_alert_ok).performClick();

        // one unread message: straight to its task
        Intent task = MoreHost.started(dialog);
        assertEquals(PurchaseMsgToExamineActivity.class.getName(), task.getComponent().getClassName());
        assertEquals(9003L, task.getLongExtra("msgId", 0));
        // The dialog closes itself after handing off to the task.
        assertTrue(dialog.isFinishing());
        // The count request sends storeId 11, messageStatus 2 and messageType 1. Only this prefix
        // of the query is checked.
        assertTrue(MoreHost.requests(backend, "pi/api/eapp/message/get_message_number").stream()
                .anyMatch(r -> r.query.startsWith("storeId=11&messageStatus=2&messageType=1&")));
    }

    @Test
    public void aCountSheetMessageOpensTheSupervisorCheck() {
        AppHost.login(MoreHost.PI, "123456");
        // The dialog is built directly with a type-4 message, so no broadcast is needed here.
        MsgDialogActivity dialog = dialog(new Intent(CanBossAppContext.getInstance(), MsgDialogActivity.class)
                .putExtra("message", "{\"id\":9004,\"sourceType\":4,\"sourceObjectId\":5101,\"title\":\"盘点\"}"));
        dialog.findViewById(R.id.btn_msg_alert_ok).performClick();

        Intent monitor = MoreHost.started(dialog);
        assertEquals(MonitorActivity.class.getName(), monitor.getComponent().getClassName());
        assertEquals(5101L, monitor.getLongExtra("countId", 0));
        assertEquals(9004L, monitor.getLongExtra("msgId", 0));
    }

    @Test
    public void withSeveralUnreadTheDialogOpensTheList() throws Exception {
        AppHost.login(MoreHost.PI, "123456");
        // With three unread, the OK button opens MsgOutletActivity, not the task.
        AppHost.write(data, COUNT, "3");
        try {
            MsgDialogActivity dialog = dialog(new Intent(CanBossAppContext.getInstance(), MsgDialogActivity.class)
                    .putExtra("message", PURCHASE));
            dialog.findViewById(R.id.btn_msg_alert_ok).performClick();
            assertEquals(MsgOutletActivity.class.getName(), MoreHost.started(dialog).getComponent().getClassName());
        } finally {
            // Reset to "1" so tests that run later, in any order, see one unread message.
            AppHost.write(data, COUNT, "1");
        }
    }

    @Test
    public void inTheBackgroundTheNotificationBringsTheAppBack() throws Exception {
        AppHost.login(MoreHost.PI, "123456");
        // the app's screens have all stopped (what SimpleActivityLifecycle records)
        PermissionsHolder.isForeground = false;
        // A sourceType 82 message. Its title is expected as the notification text.
        push("{\"id\":9102,\"sourceType\":82,\"sourceObjectId\":7002,\"title\":\"新的物料定价优化详情\"}");

        Intent splash = tapNotification("新的物料定价优化详情");
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra("formNotification", false));
        assertTrue(splash.getStringExtra("message").contains("\"id\":9102"));
    }

    @Test
    public void whenTheAppIsClosedTheNotificationStartsTheLauncher() throws Exception {
        ActivityManager am = (ActivityManager) CanBossAppContext.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // only JPush's own service process is left
        ActivityManager.RunningAppProcessInfo push = new ActivityManager.RunningAppProcessInfo();
        // Only a process with the ":pushcore" suffix is listed, and the app's main process is
        // absent.
        push.processName = CanBossAppContext.getInstance().getPackageName() + ":pushcore";
        shadowOf(am).setProcesses(Collections.singletonList(push));
        push(PURCHASE);

        // In this case the notification shows a fixed prompt, not the message title.
        Intent launcher = tapNotification("您有新的消息需要处理！");
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(launcher.getBooleanExtra("formNotification", false));
        // The message JSON reaches the launcher intact, so the app can act on it after starting.
        assertEquals(PURCHASE, launcher.getStringExtra("message"));
    }
}
