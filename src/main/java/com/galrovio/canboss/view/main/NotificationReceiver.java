/*
 * Handles the tap on a notification posted by PushReceiver, whose pending intent carries the push
 * text as the "message" extra. If a process named after the package is running and
 * PermissionsHolder.isForeground is set, the text opens MsgDialogActivity. If the process is
 * running but that flag is not set, SplashActivity starts with the text and formNotification set
 * to true. If no such process is found, the package's launch intent starts with the same two
 * extras.
 */
package com.galrovio.canboss.view.main;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.view.msg.MsgDialogActivity;

import java.util.List;

/**
 * notification接收器
 */
public class NotificationReceiver extends BroadcastReceiver {
    public static final String EXTRA_BUNDLE = "launchBundle";

    public NotificationReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("message");
        if (isAppAlive(context, context.getPackageName())) {
            if (PermissionsHolder.isForeground) {
                //app在前台,弹出对话框
                Intent intent1 = new Intent(context, MsgDialogActivity.class);
                // A receiver's context is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("message", message);
                context.startActivity(intent1);
            } else {
                //app在后台,拉起app
                Intent intentMain = new Intent(context, SplashActivity.class);
                intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentMain.putExtra("message", intent.getStringExtra("message"));
                intentMain.putExtra("formNotification", true);
                context.startActivity(intentMain);
            }

        } else {
            //app已关闭,拉起app
            Intent launchIntentForPackage = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            // NEW_TASK is required from a receiver context, and RESET_TASK_IF_NEEDED lets Android
            // reset the task when it brings that task to the front.
            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntentForPackage.putExtra("message", intent.getStringExtra("message"));
            launchIntentForPackage.putExtra("formNotification", true);
            context.startActivity(launchIntentForPackage);
        }

    }

    /**
     * Scans the running processes for one whose name equals packageName and returns on the first
     * match; an empty list gives false. Only the presence of the process is checked, not whether
     * it is visible.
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

    /**
     * Stricter than isAppAlive: true only when the package's process has IMPORTANCE_FOREGROUND; a
     * null context gives false.
     */
    private boolean isForeground(Context context) {
        if (context != null) {
            android.app.ActivityManager am = (android.app.ActivityManager)
                    context.getSystemService(Context.ACTIVITY_SERVICE);
            List<android.app.ActivityManager.RunningAppProcessInfo> processInfos =
                    am.getRunningAppProcesses();

            for (android.app.ActivityManager.RunningAppProcessInfo appProcess :
                    processInfos) {
                if (appProcess.processName.equals(context.getPackageName()) &&
                        appProcess.importance == ActivityManager.RunningAppProcessInfo
                        .IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

}
