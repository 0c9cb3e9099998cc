package com.galrovio.canboss.more;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.MainActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import backend.StandInBackend;

import org.robolectric.RuntimeEnvironment;

/** Shared setup of the more/msg tests: both accounts' logins, tabs, lists and started intents. */
final class MoreHost {

    static final String BOSS = "13800000000";
    static final String PI = "13900000000";
    private static final String LOGIN = "merchant/boss/user/login/";

    private MoreHost() {
    }

    /** A data folder with the boss login (two roles, report permissions) and the 采保 login. */
    static Path data(String name) throws Exception {
        Path data = Files.createTempDirectory(name);
        AppHost.write(data, LOGIN + "POST.json", "{\"sessionId\":\"s-1\",\"userId\":\"1001\",\"userName\":\"王老板\","
                + "\"mobile\":\"13800000000\",\"roleId\":\"1\",\"storeId\":\"11\",\"tenantId\":8,"
                + "\"operatingAuthority\":[1,2,3],\"piAuthority\":[],"
                + "\"piStoreList\":[{\"storeId\":11,\"storeName\":\"人民路店\"},{\"storeId\":12,\"storeName\":\"滨江店\"}],"
                + "\"roleResponseList\":[{\"name\":\"老板\"},{\"name\":\"店长\"}]}");
        AppHost.write(data, LOGIN + "POST@username=" + PI + ".json", "{\"sessionId\":\"s-2\",\"userId\":\"1002\","
                + "\"userName\":\"李采购\",\"mobile\":\"13900000000\",\"roleId\":\"2\",\"storeId\":\"11\",\"tenantId\":8,"
                + "\"operatingAuthority\":[],\"piAuthority\":[1,2,3,4,5,6,7,8,9,10],"
                + "\"piStoreList\":[{\"storeId\":11,\"storeName\":\"人民路店\"}],\"roleResponseList\":[{\"name\":\"采购员\"}]}");
        return data;
    }

    /** Taps the main tab with this title and returns the view of the fragment it shows. */
    static View tab(MainActivity main, String title) {
        View tabs = main.findViewById(R.id.ctl_main_tabs);
        TextView label = find(tabs, title);
        ((View) label.getParent()).performClick();
        AppHost.idle();
        return main.getSupportFragmentManager().findFragmentByTag(title).getView();
    }

    static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays a list out at phone size so its rows exist as views. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The intent the activity started last, taken off its queue. */
    static Intent started(Activity activity) {
        AppHost.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The intent started last through the application context (receivers start screens that way). */
    static Intent startedByApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static List<StandInBackend.Request> requests(StandInBackend backend, String path) {
        return backend.requests().stream().filter(r -> r.path.equals("/" + path)).collect(Collectors.toList());
    }
}
