/*
 * Tests sending feedback from the More tab. It covers a successful send, a blank entry that is
 * refused on the device, and a send that the backend fails. One backend serves all three tests, so
 * the tests compare request counts and restore any response they remove.
 */
package com.galrovio.canboss.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.main.MainActivity;
import com.galrovio.canboss.view.more.view.MoreFeedbackActivity;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Send feedback from More → 意见反馈. */
@RunWith(RobolectricTestRunner.class)
public class MoreFeedbackTest {

    private static final String FEEDBACK = "merchant/boss/user/feedback";
    private static StandInBackend backend;
    /**
     * Held statically so a test can delete and rewrite a response file while the backend keeps
     * running.
     */
    private static Path data;

    @BeforeClass
    public static void startBackend() throws Exception {
        data = MoreHost.data("more-feedback");
        // Answers the unread-count request the More tab makes, so opening the tab does not fail.
        AppHost.write(data, "pi/api/eapp/message/get_message_number/GET.json", "0");
        AppHost.write(data, FEEDBACK + "/POST.json", "{}");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Logs in as the boss, taps the feedback entry on the More tab and returns the screen that
     * entry starts.
     */
    private static MoreFeedbackActivity open() {
        MainActivity main = AppHost.login(MoreHost.BOSS, "123456");
        MoreHost.tab(main, "更多").findViewById(R.id.fl_more_feedback).performClick();
        return AppHost.next(main, MoreFeedbackActivity.class);
    }

    @Test
    public void sendsTheTrimmedTextAndThanks() throws Exception {
        MoreFeedbackActivity feedback = open();
        assertTrue(AppHost.texts(feedback).contains("意见反馈"));
        ((EditText) feedback.findViewById(R.id.more_txt_feedback_opinion)).setText("  酸辣土豆丝太咸了  ");
        feedback.findViewById(R.id.more_txt_feedback_present).performClick();

        // The screen closes on success, so the test waits for it to finish before checking the
        // toast and the request.
        AppHost.await(feedback::isFinishing);
        assertEquals("反馈成功，谢谢您的意见！", ShadowToast.getTextOfLatestToast());
        List<StandInBackend.Request> sent = MoreHost.requests(backend, FEEDBACK);
        assertEquals("POST", sent.get(sent.size() - 1).method);
        assertTrue(URLDecoder.decode(sent.get(sent.size() - 1).query, StandardCharsets.UTF_8)
                .startsWith("text=酸辣土豆丝太咸了&"));
    }

    @Test
    public void blankTextIsNotSent() {
        MoreFeedbackActivity feedback = open();
        // The backend is shared across tests, so the count before the tap is compared rather than
        // expecting zero.
        int before = MoreHost.requests(backend, FEEDBACK).size();
        ((EditText) feedback.findViewById(R.id.more_txt_feedback_opinion)).setText("   ");
        feedback.findViewById(R.id.more_txt_feedback_present).performClick();
        AppHost.idle();

        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertEquals(before, MoreHost.requests(backend, FEEDBACK).size());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aFailedSendKeepsTheScreenOpen() throws Exception {
        MoreFeedbackActivity feedback = open();
        // Removing the POST response makes the send fail.
        Files.delete(data.resolve(FEEDBACK + "/POST.json"));
        try {
            ((EditText) feedback.findViewById(R.id.more_txt_feedback_opinion)).setText("上菜太慢");
            feedback.findViewById(R.id.more_txt_feedback_present).performClick();
            AppHost.await(() -> "网络繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(feedback.isFinishing());
        } finally {
            // The finally block rewrites the response so tests that run later still get a
            // successful send.
            AppHost.write(data, FEEDBACK + "/POST.json", "{}");
        }
    }
}
