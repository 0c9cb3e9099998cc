package com.galrovio.canboss.smart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.MainActivity;

import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import backend.StandInBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The smart-management tests' shared steps: their own data folder, the boss login, starting and reading screens. */
final class SmartHost {

    static final String BI = "bi/api/manager/";

    private SmartHost() {
    }

    /** A new data folder holding only the boss login (role 1 = headquarters, stores 11 and 12). */
    static Path data(String name) throws Exception {
        Path dir = Files.createTempDirectory(name);
        AppHost.write(dir, "merchant/boss/user/login/POST.json", "{\"sessionId\":\"s-smart\",\"userId\":\"1001\","
                + "\"userName\":\"王老板\",\"mobile\":\"13800000000\",\"roleId\":\"1\",\"storeId\":\"11\",\"tenantId\":8,"
                + "\"operatingAuthority\":[1,2,3],\"piAuthority\":[],\"piStoreList\":[{\"storeId\":11,\"storeName\":\"人民路店\"},"
                + "{\"storeId\":12,\"storeName\":\"滨江店\"}]}");
        return dir;
    }

    static void write(Path dir, String biPath, String json) throws Exception {
        AppHost.write(dir, BI + biPath, json);
    }

    static MainActivity login() {
        MainActivity main = AppHost.login("13800000000", "123456");
        ShadowToast.reset();
        return main;
    }

    /** Starts a screen with the extras its opener puts (name, value pairs). */
    static <T extends Activity> T start(Class<T> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            String key = (String) extras[i];
            if (value instanceof Long) intent.putExtra(key, (Long) value);
            else if (value instanceof Integer) intent.putExtra(key, (Integer) value);
            else if (value instanceof String) intent.putExtra(key, (String) value);
            else intent.putExtra(key, (Serializable) value);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the screen shows the text (in any visible text view). */
    static void awaitText(Activity activity, String text) {
        try {
            AppHost.await(() -> AppHost.texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; the screen shows " + AppHost.texts(activity));
        }
    }

    /** Waits until the view with the id shows exactly the text. */
    static void awaitText(Activity activity, int id, String text) {
        try {
            AppHost.await(() -> text.equals(text(activity, id)));
        } catch (AssertionError e) {
            throw new AssertionError("expected \"" + text + "\" but shows \"" + text(activity, id) + "\"; screen: " + AppHost.texts(activity));
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Runs the main looper with its clock moved on (delayed posts, animations). */
    static void idleFor(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    static String lastToast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_my_info)).getText().toString();
    }

    static void awaitToast(String text) {
        AppHost.await(() -> text.equals(lastToast()));
    }

    /** The last request whose path ends with the suffix, waiting for it up to 10 s. */
    static StandInBackend.Request request(StandInBackend backend, String method, String pathSuffix) {
        AppHost.await(() -> find(backend, method, pathSuffix) != null);
        return find(backend, method, pathSuffix);
    }

    /** The request's own query, less the tenantId every request gets. */
    static String query(StandInBackend.Request request) {
        return request.query.replaceAll("&?tenantId=[^&]*", "").replaceAll("^&", "");
    }

    /** A query parameter of the request, decoded (the app adds its global parameters too). */
    static String param(StandInBackend.Request request, String name) {
        for (String pair : request.query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The latest such request of the running test: each test logs in first, so the search stops at the login. */
    static StandInBackend.Request find(StandInBackend backend, String method, String pathSuffix) {
        List<StandInBackend.Request> all = backend.requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            StandInBackend.Request r = all.get(i);
            if (r.path.endsWith("/merchant/boss/user/login")) return null;
            if (r.method.equals(method) && r.path.endsWith(pathSuffix)) return r;
        }
        return null;
    }
}
