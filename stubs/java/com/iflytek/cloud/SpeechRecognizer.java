// Stand-in for the iFlytek speech SDK's SpeechRecognizer. The real one records the microphone and
// sends the audio to the vendor's cloud service, which is not available here. This stand-in keeps
// the session flow only: startListening() posts onBeginOfSpeech and then ends the session, with
// onEndOfSpeech followed by onError (code 10118, "no speech") - unless a result was queued with
// the static setNextResult(json) hook (for tests), which is then delivered as
// onResult(json, false) followed by a closing onResult("{\"ls\":true,\"ws\":[]}", true).
// stopListening() ends a running session the same way at once. Callbacks run on the main looper.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static final int SUCCESS = 0;
    private static final int ERROR_NOT_INITIALIZED = 21001;
    private static final int ERROR_NO_SPEECH = 10118;
    private static final int ERROR_BUSY = 20017;
    private static final String LAST_RESULT = "{\"ls\":true,\"ws\":[]}";

    private static String nextResult;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private boolean listening;
    private int session;

    private SpeechRecognizer() {
    }

    /** Test hook: the next session that ends reports this JSON text as its recognised speech. */
    public static synchronized void setNextResult(String json) {
        nextResult = json;
    }

    private static synchronized String takeNextResult() {
        String result = nextResult;
        nextResult = null;
        return result;
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            final int code = SpeechUtility.isCreated() ? SUCCESS : ERROR_NOT_INITIALIZED;
            recognizer.handler.post(() -> initListener.onInit(code));
        }
        return recognizer;
    }

    /** Sets one parameter; the key "params" with a null value clears them all. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startListening(RecognizerListener listener) {
        if (listening) {
            return ERROR_BUSY;
        }
        this.listener = listener;
        listening = true;
        final int current = ++session;
        handler.post(() -> {
            if (current == session && listening) listener.onBeginOfSpeech();
        });
        handler.post(() -> finish(current));
        return SUCCESS;
    }

    /** Ends the running session; its outcome is reported as described at the top. */
    public void stopListening() {
        if (!listening) return;
        final int current = session;
        handler.post(() -> finish(current));
    }

    private void finish(int current) {
        if (current != session || !listening) return;
        listening = false;
        RecognizerListener l = listener;
        l.onEndOfSpeech();
        String json = takeNextResult();
        if (json == null) {
            l.onError(new SpeechError(ERROR_NO_SPEECH, "您好像没有说话哦."));
        } else {
            l.onResult(new RecognizerResult(json), false);
            l.onResult(new RecognizerResult(LAST_RESULT), true);
        }
    }
}
