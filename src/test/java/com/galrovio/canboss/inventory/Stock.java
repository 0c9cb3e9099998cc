package com.galrovio.canboss.inventory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.MainActivity;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import backend.StandInBackend;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The 采保 account's way in: log in, open the 采保 tab, tap one of its buttons. */
final class Stock {

    static final String ACCOUNT = "{\"sessionId\":\"s-pi\",\"userId\":\"1002\",\"userName\":\"李采购\",\"mobile\":\"13900000000\","
            + "\"roleId\":\"2\",\"storeId\":\"11\",\"tenantId\":8,\"departmentId\":33,\"departmentType\":2,\"haveAccount\":false,"
            + "\"operatingAuthority\":[],\"piAuthority\":[1,2,3,4,5,6,7,8,9,10],"
            + "\"piStoreList\":[{\"storeId\":11,\"storeName\":\"人民路店\",\"receiptMethod\":1}],"
            + "\"roleResponseList\":[{\"name\":\"采购员\"}],\"areaList\":[]}";

    private Stock() {
    }

    /** Writes the 采保 account's login answer into a test's data folder. */
    static void account(Path data) throws Exception {
        AppHost.write(data, "merchant/boss/user/login/POST.json", ACCOUNT);
        AppHost.write(data, "pi/api/eapp/message/get_message_number/GET.json", "0");
    }

    /** Logs in as 采保, taps the 采保 tab if it is not shown, then the button and returns the screen it opens. */
    static <T extends Activity> T open(int buttonId, Class<T> type) {
        MainActivity main = AppHost.login("13900000000", "123456");
        View button = main.findViewById(buttonId);
        if (button == null || !button.isShown()) {
            tab(main.findViewById(R.id.ctl_main_tabs), "采保").performClick();
            AppHost.idle();
            button = main.findViewById(buttonId);
        }
        button.performClick();
        AppHost.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened = screen;
        return screen.get();
    }

    private static ActivityController<?> opened;

    /** Leaves the screen Stock.open opened, as the back button does: it is paused, stopped and destroyed. */
    static void leave() {
        if (opened != null) opened.pause().stop().destroy();
        opened = null;
        AppHost.idle();
    }

    private static View tab(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = tab(group.getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the latest toast, plain or the app's own toast view (CustomToast). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View own = toast == null || toast.getView() == null ? null : toast.getView().findViewById(R.id.txt_toast_my_info);
        return own != null ? ((TextView) own).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The first view under root showing exactly this text. */
    static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View find(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text);
    }

    /** The row (child of a RecyclerView) that shows this text. */
    static View row(Activity screen, String text) {
        return row(screen.getWindow().getDecorView(), text);
    }

    static View row(View root, String text) {
        View view = find(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types into a field as a person does: focus first, then the text. */
    static void type(View field, String text) {
        field.setFocusableInTouchMode(true);
        field.requestFocus();
        ((TextView) field).setText(text);
        AppHost.idle();
    }

    /** Hands the result child set back to parent, as the system does when child finishes. */
    static void back(Activity parent, Activity child) {
        if (!child.isFinishing()) throw new AssertionError(child + " did not finish");
        ShadowActivity result = shadowOf(child);
        shadowOf(parent).receiveResult(child.getIntent(), result.getResultCode(), result.getResultIntent());
        AppHost.idle();
    }

    /** The backend requests whose path ends with this suffix. */
    static List<StandInBackend.Request> sent(StandInBackend backend, String method, String pathEnd) {
        return backend.requests().stream().filter(r -> r.method.equals(method) && r.path.endsWith(pathEnd))
                .collect(Collectors.toList());
    }
}
