/*
 * Counts started activities and copies whether that count is above zero into the shared
 * PermissionsHolder.isForeground flag.
 */
package com.galrovio.canboss.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galrovio.canboss.common.PermissionsHolder;

/**
 * 记录应用是否在前台：有界面处于 started 状态时 PermissionsHolder.isForeground 为 true。
 * 推送到达时据此决定直接弹出消息还是发通知。
 */
public class SimpleActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Counts activities between onActivityStarted and onActivityStopped. The next screen starts
     * before the previous one stops, so moving between screens does not drop it to zero.
     */
    private int mStartedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
        PermissionsHolder.isForeground = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at 0 so that a stop without a matching start cannot make the count negative.
        mStartedCount = Math.max(0, mStartedCount - 1);
        PermissionsHolder.isForeground = mStartedCount > 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
