package com.galrovio.canboss;

import android.app.Activity;
import android.widget.EditText;

import com.galrovio.canboss.view.main.LoginActivity;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.main.SplashActivity;

import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's launcher (not part of the test run): the host launches SplashActivity, goes on to
 * LoginActivity, logs in with the sample account and lands on MainActivity, printing each screen.
 * The start script runs the stand-in backend as a process and passes its address in CANBOSS_SERVER.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void pointAtBackend() throws Exception {
        String server = System.getenv("CANBOSS_SERVER");
        if (server == null) {
            AppHost.startBackend(Paths.get("stubs/backend/data"));
        } else {
            System.setProperty("canboss.server", server);
            System.setProperty("canboss.log.host", "127.0.0.1");
        }
    }

    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        splash.findViewById(R.id.btn_splash_jump).performClick();

        LoginActivity login = AppHost.next(splash, LoginActivity.class);
        ((EditText) login.findViewById(R.id.app_edit_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.app_edit_pwd)).setText("123456");
        print(login);
        login.findViewById(R.id.app_btn_commit).performClick();

        MainActivity main = AppHost.next(login, MainActivity.class);
        AppHost.idle();
        print(main);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " shows: " + AppHost.texts(activity));
    }
}
