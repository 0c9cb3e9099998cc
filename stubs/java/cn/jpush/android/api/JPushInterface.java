// Stand-in for JPush's JPushInterface: the push service itself is not available, so alias calls
// only record the alias this device would be registered under (see currentAlias, for tests). The
// action and extra names are the ones a push receiver matches on.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static String alias;

    /** Records the alias pushes would be addressed to; sequence identifies the request. */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    /** Records that this device has no alias any more; sequence identifies the request. */
    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** The alias last set and not deleted since, or null. */
    public static synchronized String currentAlias() {
        return alias;
    }
}
