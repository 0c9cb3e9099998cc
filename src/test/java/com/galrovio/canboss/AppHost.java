package com.galrovio.canboss;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galrovio.canboss.view.main.LoginActivity;
import com.galrovio.canboss.view.main.MainActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import backend.StandInBackend;

import org.robolectric.Robolectric;

/** The host's part for tests and the launcher: the stand-in backend, waiting, starting and reading screens. */
public final class AppHost {

    private static StandInBackend backend;

    private AppHost() {
    }

    /** Starts the stand-in backend on the given data folders and points the app (started after this) at it. */
    public static StandInBackend startBackend(Path... dataDirs) throws Exception {
        backend = StandInBackend.start(Arrays.asList(dataDirs), 0);
        System.setProperty("canboss.server", backend.url());
        System.setProperty("canboss.log.host", "127.0.0.1");
        return backend;
    }

    public static void write(Path dataDir, String path, String json) throws Exception {
        Path file = dataDir.resolve(path);
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until done holds (background calls post their results to it), at most 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out waiting");
    }

    /** Starts the activity that from started last, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in through LoginActivity, as a person would after the splash, and returns the MainActivity it opens. */
    public static MainActivity login(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.app_edit_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.app_edit_pwd)).setText(password);
        login.findViewById(R.id.app_btn_commit).performClick();
        MainActivity main = next(login, MainActivity.class);
        idle();
        return main;
    }

    /**
     * Lets the calls in flight (and the ones they start) finish and post their results: runs the main looper
     * until no new request has reached the backend for 300 ms (5 s at most).
     */
    public static void idle() {
        long now = System.currentTimeMillis();
        long end = now + 300;
        long cap = now + 5_000;
        int seen = backend == null ? 0 : backend.requests().size();
        while (System.currentTimeMillis() < Math.min(end, cap)) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            int count = backend == null ? 0 : backend.requests().size();
            if (count != seen) {
                seen = count;
                end = System.currentTimeMillis() + 300;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView()).stream()
                .filter(s -> !s.trim().isEmpty()).collect(Collectors.toList());
    }

    public static List<String> texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return List.of();
        if (view instanceof TextView) return List.of(((TextView) view).getText().toString());
        if (!(view instanceof ViewGroup)) return List.of();
        ViewGroup group = (ViewGroup) view;
        return java.util.stream.IntStream.range(0, group.getChildCount())
                .mapToObj(i -> texts(group.getChildAt(i))).flatMap(List::stream).collect(Collectors.toList());
    }
}
