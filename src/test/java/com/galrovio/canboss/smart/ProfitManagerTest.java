/*
 * Drives the profit-manager home and the activation check under Robolectric against one backend
 * whose response files stay writable through the static data path. Tests rewrite the activation
 * and check answers before opening their pages, so each one sets up its own case whatever order
 * JUnit runs them in. The cases are: a stage-2 store's levels and first LV1 visit, an inactive
 * store's data check with its defect lists, a headquarters switch to a second store, and a clean
 * check that broadcasts the activation. Assertions read the rendered texts, the backend's request
 * log, the app context and the broadcasts Robolectric recorded.
 */
package com.galrovio.canboss.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.view.smartmanage.view.ProfitActivateDetailActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitExceptionDetailActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitGrossRateExceptionActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitLv1FirstActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitManagerFirstActivity;

import java.nio.file.Path;
import java.util.List;

import backend.StandInBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profit manager home (stage, activation) and activating after the data check. */
@RunWith(RobolectricTestRunner.class)
public class ProfitManagerTest {

    /**
     * Activation state is rewritten per test, since the backend and its files outlive each test.
     */
    private static final String ACTIVATED = "profitactivation/manage/store_activation_d/GET.json";
    /**
     * One-key activation check, also rewritten per test to give a defective or a clean result.
     */
    private static final String CHECK = "profitactivation/manage/onekey_activation/PUT.json";
    private static StandInBackend backend;
    /**
     * Kept so that tests can write new answers after the backend has started.
     */
    private static Path data;

    @BeforeClass
    public static void startBackend() throws Exception {
        data = SmartHost.data("smart-profit-manager");
        // Grade 2 with a rise of 2.5. The LV2 label still reads 3%, while the stage-2 intro quotes
        // the 2.5.
        SmartHost.write(data, "profit/manage/currentgrade/GET.json", "{\"gradeType\":2,\"grossProfitRise\":\"2.5\"}");
        // firstEnter true makes the LV1 entry open the first-time target page with the target
        // 60.5.
        SmartHost.write(data, "profit/manage/grossprofitrate/detail/at/_/GET.json", "{\"firstEnter\":true,\"grossProfitRateTarget\":\"60.5\"}");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Stage 2 opens LV2 ("提升毛利率 3%"), LV3 tells how to open it; the first LV1 visit shows the target page. */
    @Test
    public void stageTwoStoreShowsItsLevelsAndOpensTheFirstLv1Page() throws Exception {
        SmartHost.write(data, ACTIVATED, "{\"actived\":true}");
        SmartHost.login();
        ProfitManagerFirstActivity home = SmartHost.start(ProfitManagerFirstActivity.class, "jumpType", 1);
        SmartHost.awaitText(home, R.id.txt_lv2_gross_info, "提升毛利率 3%");

        assertEquals("人民路店", SmartHost.text(home, R.id.txt_store_name));
        assertEquals("storeId=11", SmartHost.query(SmartHost.request(backend, "GET", "/currentgrade")));
        // Stage 2 has not reached LV3, so its label offers instructions instead of a rise.
        assertEquals("如何开启？", SmartHost.text(home, R.id.txt_lv3_gross_info));
        // the day's first visit shows the intro; skipping it tells that stage 2 was reached
        SmartHost.click(home, R.id.txt_jump);
        SmartHost.awaitText(home, "恭喜您！毛利率已提升2.5%，二阶通天塔已开启！");
        SmartHost.click(home, R.id.txt_lv3_gross_info);
        // Tapping the unreached LV3 label shows the how-to-open text.
        SmartHost.awaitText(home, home.getString(R.string.smart_profit_how_to_open_lv3));

        SmartHost.click(home, R.id.rly_lv1_root);
        ProfitLv1FirstActivity first = AppHost.next(home, ProfitLv1FirstActivity.class);
        assertEquals("/bi/api/manager/profit/manage/grossprofitrate/detail/at/1",
                SmartHost.request(backend, "GET", "/grossprofitrate/detail/at/1").path);
        assertEquals("60.5", SmartHost.text(first, R.id.txt_gross_rate));
        assertEquals("人民路店", SmartHost.text(first, R.id.txt_store_name));
    }

    /** A store not yet activated is checked; missing cost cards and abnormal margins are listed. */
    @Test
    public void activationCheckListsTheMissingData() throws Exception {
        SmartHost.write(data, ACTIVATED, "{\"actived\":false}");
        // Defect type 2 with two dishes lacking cost cards, no price defects and one dish with an
        // abnormal margin of -5.2.
        SmartHost.write(data, CHECK, "{\"dataDefectType\":2,\"grossProfit\":\"\",\"costCardDefectDishList\":[{\"dishName\":\"红烧肉\"},"
                + "{\"dishName\":\"酸辣土豆丝\"}],\"dishPriceDefectList\":[],\"grossProfitAbnormalDishList\":[{\"dishName\":\"红烧肉\","
                + "\"grossProfit\":\"-5.2\"}]}");
        SmartHost.login();
        ProfitManagerFirstActivity home = SmartHost.start(ProfitManagerFirstActivity.class, "jumpType", 1);
        // Waits for the activation request and then idles, so the inactive panel has been applied
        // before it is checked.
        AppHost.await(() -> SmartHost.find(backend, "GET", "/store_activation_d") != null);
        AppHost.idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.lly_no_activate_root).getVisibility());

        SmartHost.click(home, R.id.btn_activate);
        ProfitActivateDetailActivity check = AppHost.next(home, ProfitActivateDetailActivity.class);
        // The check runs as soon as the page opens, with the store and user in the query.
        assertEquals("storeId=11&userId=1001", SmartHost.query(SmartHost.request(backend, "PUT", "/onekey_activation")));
        // the four rows are revealed one a second
        SmartHost.awaitText(check, "重新激活");
        List<String> texts = AppHost.texts(check);
        // The counts come from the list sizes: 2 missing cost cards and 1 abnormal margin,
        // alongside the discontinuous-business row expected for this response.
        assertTrue(texts.toString(), texts.contains("缺失2") && texts.contains("异常1") && texts.contains("营业数据不连续"));
        assertEquals("请先完善数据再来激活哦，要不然本宝宝也无能为力啦！", SmartHost.text(check, R.id.txt_hint));

        SmartHost.click(check, R.id.pcv_cost_card);
        ProfitExceptionDetailActivity cards = AppHost.next(check, ProfitExceptionDetailActivity.class);
        // The cost-card page's title count is the size of costCardDefectDishList.
        assertEquals("(2)", SmartHost.text(cards, R.id.txt_title_count));
        SmartHost.awaitText(cards, "酸辣土豆丝");
        // Clicks the check page again; it stays available while the cost-card page is open.
        SmartHost.click(check, R.id.pcv_dish_gross_profit);
        ProfitGrossRateExceptionActivity margins = AppHost.next(check, ProfitGrossRateExceptionActivity.class);
        assertEquals("菜品名称(1)", SmartHost.text(margins, R.id.txt_title_count));
        SmartHost.awaitText(margins, "红烧肉");
    }

    /** A headquarters account switches store in the drop-down; the choice is kept for the next visit. */
    @Test
    public void headquartersSwitchesStore() throws Exception {
        SmartHost.write(data, ACTIVATED, "{\"actived\":true}");
        // Only store 12 answers as inactive; store 11 keeps the activated default.
        SmartHost.write(data, "profitactivation/manage/store_activation_d/GET@storeId=12.json", "{\"actived\":false}");
        SmartHost.login();
        ProfitManagerFirstActivity home = SmartHost.start(ProfitManagerFirstActivity.class, "jumpType", 1);
        SmartHost.awaitText(home, R.id.txt_lv2_gross_info, "提升毛利率 3%");

        SmartHost.click(home, R.id.txt_store_name);
        // The store drop-down is the latest popup the application shadow recorded.
        PopupWindow stores = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = stores.getContentView().findViewById(R.id.rcy_inventory_select_type);
        // Waits until both stores are bound before clicking the second, store 12.
        AppHost.await(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();

        // The switch re-asks for activation, now with store id 12.
        AppHost.await(() -> "12".equals(SmartHost.param(SmartHost.request(backend, "GET", "/store_activation_d"), "storeId")));
        assertEquals("滨江店", SmartHost.text(home, R.id.txt_store_name));
        // The chosen store id is kept in the app context, which the next visit reads.
        assertEquals("12", CanBossAppContext.getInstance().getSmartManageCurrentSelectStoreId());
        // Store 12 is inactive, so the home turns to the activation panel.
        AppHost.await(() -> home.findViewById(R.id.lly_no_activate_root).getVisibility() == View.VISIBLE);
    }

    /** All four checks pass: the activation is announced to the screens that wait for it and the margin shown. */
    @Test
    public void cleanDataActivatesAndAnnouncesIt() throws Exception {
        // Defect type 0 with a margin of 58.5: all checks pass.
        SmartHost.write(data, CHECK, "{\"dataDefectType\":0,\"grossProfit\":\"58.5\"}");
        SmartHost.login();
        // Opened directly for store 12, so no activation file is needed.
        ProfitActivateDetailActivity check = SmartHost.start(ProfitActivateDetailActivity.class, "storeId", 12L, "storeName", "滨江店");
        SmartHost.awaitText(check, "赞！数据都准备OK了，点击完成，开始毛利率的进击之旅吧~");

        assertEquals("58.5", SmartHost.text(check, R.id.txt_gross_rate));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last recorded broadcast is the activation-confirm action that other screens listen
        // for.
        assertEquals(ProfitActivateDetailActivity.ACTION_PROFIT_ACTIVATE_CONFIRM, sent.get(sent.size() - 1).getAction());
    }
}
