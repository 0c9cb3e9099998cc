/*
 * Receives JPush broadcasts and acts only on custom messages; the registration action is just
 * logged, and the notification received and opened actions do nothing. In the foreground the
 * message text goes straight to MsgDialogActivity. Otherwise the text is parsed as JSON into a
 * MsgPageResponseBean.ResultBean and posted as a notification. Tapping it broadcasts the raw text
 * to NotificationReceiver, which decides what to open. The background and closed branches build
 * the same notification.
 */
package com.galrovio.canboss.view.main;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.MsgPageResponseBean;
import com.galrovio.canboss.view.msg.MsgDialogActivity;

import java.util.List;

/**
 * jpush接收器
 */
public class PushReceiver extends BroadcastReceiver {
    Notification msgNotify;
    NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {

            Log.d(getClass().getSimpleName(), "ACTION_REGISTRATION_ID");

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {

            if (isAppAlive(context, context.getPackageName())) {
                // The dialog needs both a live process and the isForeground flag; a live process
                // without the flag falls through to a notification.
                if (PermissionsHolder.isForeground) {
                    //app在前台
                    Intent intent1 = new Intent(context, MsgDialogActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtra("message", intent.getExtras().getString(JPushInterface.EXTRA_MESSAGE));
                    context.startActivity(intent1);
                } else {
                    //app在后台
                    String message = intent.getExtras().getString(JPushInterface.EXTRA_MESSAGE);
                    Intent intent1 = new Intent(context, NotificationReceiver.class);
                    intent1.putExtra("message", message);
                    // The payload is expected to be JSON matching ResultBean; only its sourceType
                    // and title are used.
                    MsgPageResponseBean.ResultBean resultBean = new Gson().fromJson(message, MsgPageResponseBean.ResultBean.class);
                    int sourceType = resultBean.getSourceType();
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and swaps
                    // in the newest message, so the notification always opens the latest text.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                    // The message title is shown only when sourceType is 82; any other source
                    // shows the generic prompt.
                    builder.setContentTitle("您有新的消息！").setContentText((sourceType == 82) ? resultBean.getTitle() : "您有新的消息需要处理！")
                            .setAutoCancel(true)
                            .setContentIntent(broadcast)
                            .setSmallIcon(R.mipmap.logo);


                    //绑定Notification，发送通知请求
                    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // The fixed id 2 makes each new message replace the previous notification
                    // instead of adding another one.
                    manager.notify(2, builder.build());

                }
            } else {
                //app已关闭,弹出通知栏消息
                String message = intent.getExtras().getString(JPushInterface.EXTRA_MESSAGE);
                // Same notification as the background branch; the tap routes through
                // NotificationReceiver, which then starts the app.
                MsgPageResponseBean.ResultBean resultBean = new Gson().fromJson(message, MsgPageResponseBean.ResultBean.class);
                int sourceType = resultBean.getSourceType();
                Intent intent1 = new Intent(context, NotificationReceiver.class);
                intent1.putExtra("message", message);
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                builder.setContentTitle("您有新的消息！").setContentText((sourceType == 82) ? resultBean.getTitle() : "您有新的消息需要处理！")
                        .setAutoCancel(true)
                        .setContentIntent(broadcast)
                        .setSmallIcon(R.mipmap.logo);


                //绑定Notification，发送通知请求
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.notify(2, builder.build());
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            //收到推送消息通知后
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {

        }
    }


    /**
     * Same process-name scan as NotificationReceiver.isAppAlive: true as soon as any running
     * process is named packageName.
     */
    public boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos
                = activityManager.getRunningAppProcesses();
        for (int i = 0; i < processInfos.size(); i++) {
            if (processInfos.get(i).processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
