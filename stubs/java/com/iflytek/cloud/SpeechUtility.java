// Stand-in for the iFlytek speech SDK's SpeechUtility: records that the app set up the speech
// service (with its "appid=..." parameters); recognizers report an init error until then.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static volatile SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility(params);
        }
        return utility;
    }

    static boolean isCreated() {
        return utility != null;
    }
}
