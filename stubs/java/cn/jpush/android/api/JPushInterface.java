// Stand-in for JPush's JPushInterface: the push service itself is not available, so alias calls
// are only recorded (see getDeletedAliasSequences, for tests). The action and extra names are the
// ones a push receiver matches on.
package cn.jpush.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static final List<Integer> deletedAliasSequences = new ArrayList<>();

    /** Records a request to remove this device's alias; sequence identifies the request. */
    public static synchronized void deleteAlias(Context context, int sequence) {
        deletedAliasSequences.add(sequence);
    }

    /** The sequences passed to deleteAlias so far, oldest first. */
    public static synchronized List<Integer> getDeletedAliasSequences() {
        return new ArrayList<>(deletedAliasSequences);
    }
}
