/*
 * Drives the real login screen against a backend started on an empty folder, so the login request
 * gets the backend's error answer. The test checks that the server's message appears in the app's
 * own toast view and that no other screen is started.
 */
package com.galrovio.canboss.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.LoginActivity;

import java.nio.file.Files;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A refused login (the server answers with an error) shows the server's message and stays on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginErrorTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Nothing is written into this folder, so the login answer is the backend's error naming
        // the missing path.
        backend = AppHost.startBackend(Files.createTempDirectory("no-login"));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void refusedLoginShowsTheServerMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.app_edit_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.app_edit_pwd)).setText("wrong1");
        login.findViewById(R.id.app_btn_commit).performClick();
        AppHost.await(() -> ShadowToast.getLatestToast() != null);

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_my_info);
        assertEquals("接口不存在: /merchant/boss/user/login", toast.getText().toString());
        // Null means the failed login started no activity, so the user stays on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
