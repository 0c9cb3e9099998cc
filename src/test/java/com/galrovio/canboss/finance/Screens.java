/*
 * Helpers the finance tests use to read and operate screens as a user would. texts and tap first
 * lay the window out at a fixed phone size, and awaitText polls through AppHost until a text
 * appears, reporting the screen and the last toast when it does not. last and day build the
 * expectations that are compared against the backend's request log and the app's date queries.
 */
package com.galrovio.canboss.finance;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.StandInBackend;

/** Reading and tapping screens the way a person would, for the finance tests. */
final class Screens {

    /**
     * No instances; every helper is static.
     */
    private Screens() {
    }

    /** Lays the screen out on a phone-sized window, so list rows exist. */
    static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Exact 1080 by 1920 specs give every view a definite size, and together with the layout
        // pass below they make list rows exist, so their texts can be found.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    static List<String> texts(Activity activity) {
        layout(activity);
        return AppHost.texts(activity);
    }

    /** Waits until the screen shows the text. */
    static void awaitText(Activity activity, String text) {
        try {
            // AppHost.await signals a timeout with an AssertionError; it is caught here only to
            // add what the screen did show and any toast.
            AppHost.await(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(activity) + " (toast: "
                    + toast() + ")");
        }
    }

    /** The text of the last toast, plain or the app's centred one. */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Null when no toast has been shown.
        if (toast == null) return null;
        // The app's own toast holds its text in txt_toast_my_info inside a custom view, so the
        // text is read from that view; otherwise the shadow's recorded text is used.
        if (toast.getView() != null && toast.getView().findViewById(R.id.txt_toast_my_info) != null) {
            return ((TextView) toast.getView().findViewById(R.id.txt_toast_my_info)).getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Taps the first shown text that reacts to taps (itself or a view around it). */
    static void tap(Activity activity, String text) {
        layout(activity);
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, found);
        for (View view : found) {
            // Climbs from the matching TextView through its parents, so a label inside a clickable
            // row taps the row; the climb ends when a parent is not a View.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    return;
                }
            }
        }
        // Reached when no visible matching text has itself or an ancestor with a click listener.
        throw new AssertionError("nothing to tap at \"" + text + "\" in " + AppHost.texts(activity));
    }

    private static void find(View view, String text, List<View> found) {
        // A view that is not visible is skipped together with all its children, so text inside a
        // hidden branch is never found or tapped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) found.add(view);
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), text, found);
    }

    /** Selects the main screen's bottom tab with this title. */
    static void tab(MainActivity main, String title) {
        // The tab strip's first child holds one group per tab, and each group's first child is the
        // title TextView.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.ctl_main_tabs)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) tabs.getChildAt(i);
            if (title.equals(((TextView) tab.getChildAt(0)).getText().toString())) {
                tab.performClick();
                // Lets the tab switch run before returning.
                AppHost.idle();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    static String day(int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so -1 on the first of a month gives the
        // last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, daysFromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /** The last request the app sent to the path. */
    static StandInBackend.Request last(StandInBackend backend, String path) {
        List<StandInBackend.Request> all = backend.requests();
        // Scans from the end so the most recent request wins; the match is exact on "/" plus path,
        // so a path ending in sales does not match sales/anything.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals("/" + path)) return all.get(i);
        }
        throw new AssertionError("no request to " + path);
    }
}
