/*
 * Tests the reference-value settings screens and the custom time-range picker. Both screens are
 * built directly after a boss login, and only the login responses are served. The first test taps
 * each settings row and checks which screen opens and how it is set up. One screen class serves
 * both the return and the loss values, told apart by title and a hidden section. The second test
 * seeds the app's shared start and end times, then checks that a range running backwards is
 * refused. It also checks that an equal-day range is stored and closes the picker.
 */
package com.galrovio.canboss.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.more.view.MoreDiscountValueSetActivity;
import com.galrovio.canboss.view.more.view.MoreOtherValueSetActivity;
import com.galrovio.canboss.view.more.view.MoreReferenceValueSettingActivity;
import com.galrovio.canboss.view.more.view.MoreSelectTimeActivity;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The reference value screens and the custom time range. */
@RunWith(RobolectricTestRunner.class)
public class MoreReferenceValueTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // No extra responses are written; these screens need only the login.
        backend = AppHost.startBackend(MoreHost.data("more-reference"));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void eachRowOpensItsReferenceValueScreen() {
        AppHost.login(MoreHost.BOSS, "123456");
        // Built without an intent, so the screen must work without extras.
        MoreReferenceValueSettingActivity settings =
                Robolectric.buildActivity(MoreReferenceValueSettingActivity.class).setup().get();

        settings.findViewById(R.id.lyt_more_return_value_setting).performClick();
        // The return and loss rows open the same activity class. The return variant is the one
        // that shows the return-dish count section.
        MoreOtherValueSetActivity returnDish = AppHost.next(settings, MoreOtherValueSetActivity.class);
        assertTrue(AppHost.texts(returnDish).contains("退菜率参考值"));
        assertEquals(View.VISIBLE, returnDish.findViewById(R.id.lyt_return_dish_count).getVisibility());

        settings.findViewById(R.id.lyt_more_loss_value_setting).performClick();
        MoreOtherValueSetActivity loss = AppHost.next(settings, MoreOtherValueSetActivity.class);
        assertTrue(AppHost.texts(loss).contains("损益率参考值"));
        assertEquals("日损益率预警线（单位%）",
                ((TextView) loss.findViewById(R.id.tv_common_name)).getText().toString());
        assertEquals(View.GONE, loss.findViewById(R.id.lyt_return_dish_count).getVisibility());

        settings.findViewById(R.id.lyt_more_discount_value_setting).performClick();
        MoreDiscountValueSetActivity discount = AppHost.next(settings, MoreDiscountValueSetActivity.class);
        RecyclerView rates = discount.findViewById(R.id.rcy_discount_value_setting);
        // Nine discount rates are read from the adapter directly, so no layout pass is needed.
        assertEquals(9, rates.getAdapter().getItemCount());
    }

    @Test
    public void aTimeRangeIsKeptOnlyWhenItDoesNotRunBackwards() {
        AppHost.login(MoreHost.BOSS, "123456");
        CanBossAppContext app = CanBossAppContext.getInstance();
        // The picker reads its initial dates from the app context, so they are set before the
        // screen is built.
        app.setStartTime("2026-12-16");
        app.setEndTime("2026-12-16");
        MoreSelectTimeActivity select = Robolectric.buildActivity(MoreSelectTimeActivity.class).setup().get();
        TextView start = select.findViewById(R.id.txt_more_select_start_time);
        TextView end = select.findViewById(R.id.txt_more_select_end_time);
        assertEquals("2026-12-16", start.getText().toString());

        // Setting the start to a day after the end must be refused with a toast. The screen stays
        // open and the selected-time flag stays false.
        start.setText("2026-12-17");
        select.findViewById(R.id.btn_more_select_time_submit).performClick();
        assertEquals("报告老板,您输入的开始时间大于结束时间", ShadowToast.getTextOfLatestToast());
        assertFalse(select.isFinishing());
        assertFalse(app.ismMoreIsSelectTime());

        // An equal start and end is accepted: the screen finishes, the flag is set and both times
        // are stored.
        end.setText("2026-12-17");
        select.findViewById(R.id.btn_more_select_time_submit).performClick();
        assertTrue(select.isFinishing());
        assertTrue(app.ismMoreIsSelectTime());
        assertEquals("2026-12-17", app.getStartTime());
        assertEquals("2026-12-17", app.getEndTime());
    }
}
