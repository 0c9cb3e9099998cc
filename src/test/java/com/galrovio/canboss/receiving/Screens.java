package com.galrovio.canboss.receiving;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.view.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.StandInBackend;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the receiving, returns and deliver tests share: the 采保 account, its data folder, finding and tapping views. */
final class Screens {

    static final String RECEIPT = "pi/api/eapp/receipt/";
    static final String RETURN = "pi/api/eapp/return/";
    static final String TRANSFER = "pi/api/eapp/inventory_transfer/";

    private Screens() {
    }

    /** A fresh data folder holding the login of the 采保 account (store 11, department 33). */
    static Path data() throws Exception {
        Path dir = Files.createTempDirectory("receiving");
        AppHost.write(dir, "merchant/boss/user/login/POST.json", "{\"sessionId\":\"s-2\",\"userId\":\"1002\","
                + "\"userName\":\"李采购\",\"mobile\":\"13900000000\",\"storeId\":\"11\",\"tenantId\":8,"
                + "\"departmentId\":33,\"departmentType\":2,\"operatingAuthority\":[],"
                + "\"piAuthority\":[1,2,3,4,5,6,7,8,9,10],\"piStoreList\":[{\"storeId\":11,\"storeName\":\"人民路店\","
                + "\"receiptMethod\":1}],\"roleResponseList\":[{\"name\":\"采购员\"}],\"areaList\":[]}");
        return dir;
    }

    /** Logs in with the 采保 account; its first tab is 采保 (StockFragment). */
    static MainActivity login() {
        return AppHost.login("13900000000", "123456");
    }

    /** Logs in, taps a button of the 采保 tab and starts the screen it opens. */
    static <T extends Activity> T openFromStock(int buttonId, Class<T> type) {
        MainActivity main = login();
        main.findViewById(buttonId).performClick();
        return AppHost.next(main, type);
    }

    static void awaitText(Activity activity, String text) {
        try {
            AppHost.await(() -> AppHost.texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + AppHost.texts(activity));
        }
    }

    /** Fails, listing what the screen shows, unless it shows each of the texts. */
    static void assertShows(Activity activity, String... expected) {
        List<String> shown = AppHost.texts(activity);
        for (String text : expected) {
            if (!shown.contains(text)) {
                throw new AssertionError("no \"" + text + "\" in " + shown);
            }
        }
    }

    /** The visible view showing exactly this text (searched from the window's root). */
    static View find(View root, String text) {
        View found = findIn(root, text);
        if (found == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        return found;
    }

    static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View findIn(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = findIn(group.getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the view showing the text, or the nearest clickable parent (a list row). */
    static void click(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle();
    }

    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** The text of the last toast, plain (Toast.makeText) or with the app's own view (CustomToast). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            return texts(toast.getView()).stream().collect(Collectors.joining());
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static List<String> texts(View view) {
        if (view instanceof TextView) return List.of(((TextView) view).getText().toString());
        if (!(view instanceof ViewGroup)) return List.of();
        ViewGroup group = (ViewGroup) view;
        return java.util.stream.IntStream.range(0, group.getChildCount())
                .mapToObj(i -> texts(group.getChildAt(i))).flatMap(List::stream).collect(Collectors.toList());
    }

    /** The requests the app sent to a path (path without the leading slash), in order. */
    static List<StandInBackend.Request> sent(StandInBackend backend, String method, String path) {
        return backend.requests().stream().filter(r -> r.method.equals(method) && r.path.equals("/" + path))
                .collect(Collectors.toList());
    }

    static StandInBackend.Request last(StandInBackend backend, String method, String path) {
        List<StandInBackend.Request> list = sent(backend, method, path);
        if (list.isEmpty()) {
            throw new AssertionError("no " + method + " " + path + " in " + backend.requests());
        }
        return list.get(list.size() - 1);
    }

    static void awaitRequest(StandInBackend backend, String method, String path, int count) {
        AppHost.await(() -> sent(backend, method, path).size() >= count);
    }

    /**
     * Readies the camera as on a device: storage mounted, camera and storage granted. The app and the
     * support FileProvider fix the storage folder in statics the first time they use it, and each
     * Robolectric test has storage of its own, so they are set afresh, as a new process would.
     */
    static void readyCamera() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Answers the camera the screen started last with a photo written where it asked (core_file_paths.xml). */
    static File takePhoto(Activity screen) throws Exception {
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity();
        if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction())) {
            throw new AssertionError("not the camera: " + camera.intent);
        }
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(Environment.getExternalStorageDirectory(), output.getPath().replace("/external_files/", ""));
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        return photo;
    }

    /** Waits for the dialog holding the view with this id to be shown, and returns it. */
    static Dialog awaitDialog(int viewId) {
        AppHost.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    static void awaitToast(String text) {
        try {
            AppHost.await(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + text + "\", last: " + toast());
        }
    }

    /** The intent of the activity that activity started last, without starting it. */
    static Intent started(Activity activity) {
        AppHost.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
