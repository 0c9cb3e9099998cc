/*
 * Static logging facade that forwards each call to the Logger library only while the Debug flag is
 * true. When the flag is false, every method except init does nothing, and init returns null.
 * Callers never touch Logger directly, so turning the flag off silences all output routed through
 * here.
 */
package com.galrovio.canboss.utils.log;

import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Settings;

public class L {
    /**
     * Static and non-final with package access, so code in the same package can switch logging off
     * at runtime; it starts as true.
     */
    static boolean Debug = true;

    public static void clear() {
    }

    /**
     * Returns null when Debug is false, so a caller that chains Settings calls on the result must
     * check for null first.
     */
    public static Settings init(String tag) {
        if (Debug) {
            return Logger.init(tag);
        }
        return null;
    }

    public static void d(String message, Object... args) {
        if (Debug) {
            Logger.d(message, args);
        }
    }

    public static void e(String message, Object... args) {
        if (Debug) {
            Logger.e(message, args);
        }
    }

    /**
     * Passes the throwable to Logger.e along with the message, unlike the two-argument e.
     */
    public static void e(Throwable throwable, String message, Object... args) {
        if (Debug) {
            Logger.e(throwable, message, args);
        }
    }

    public static void i(String message, Object... args) {
        if (Debug) {
            Logger.i(message, args);
        }
    }

    public static void v(String message, Object... args) {
        if (Debug) {
            Logger.v(message, args);
        }
    }

    public static void w(String message, Object... args) {
        if (Debug) {
            Logger.w(message, args);
        }
    }

    public static void wtf(String message, Object... args) {
        if (Debug) {
            Logger.wtf(message, args);
        }
    }


    public static void json(String json) {
        if (Debug) {
            Logger.json(json);
        }
    }


    public static void xml(String xml) {
        if (Debug) {
            Logger.xml(xml);
        }
    }
}
