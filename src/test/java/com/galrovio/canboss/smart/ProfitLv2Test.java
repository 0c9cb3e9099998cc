/*
 * Drives the LV2 target screens under Robolectric against a backend whose JSON answers are written
 * once before the class runs. Most tests open LV2 from the profit-manager home of a stage-2 store
 * and follow one flow: the monthly target, the daily target, the record list and detail, and the
 * price preview and save. Each test checks what the pages render and the query and body each
 * request carried. The two notice tests start from a message dialog instead. They check that the
 * message's store and object id reach the request, and that the optimisation notice broadcasts
 * that its message was handled. All of them share the backend and its request log, and each looks
 * up requests by method and path.
 */
package com.galrovio.canboss.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.galrovio.canboss.AppHost;
import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.view.msg.MsgDialogActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitDishAdjustNoticeActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitDishAdjustPriceActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitGrossRateOptimizeNoticeActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitLv2Activity;
import com.galrovio.canboss.view.smartmanage.view.ProfitLv2HistoryDetailActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitLv2HistoryRecordActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitLv2SmallTargetActivity;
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

/** LV2 (通天塔) monthly and daily targets, the optimisation records, price/feeding changes and the notices. */
@RunWith(RobolectricTestRunner.class)
public class ProfitLv2Test {

    /**
     * Prefix shared by the LV2 endpoints, so every file below sits under the same branch.
     */
    private static final String TWO = "two/profit/";
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        Path data = SmartHost.data("smart-lv2");
        // An activated store, so the home shows its levels instead of the activation panel.
        SmartHost.write(data, "profitactivation/manage/store_activation_d/GET.json", "{\"actived\":true}");
        // Grade type 2 puts the store at stage 2. grossProfitRise 3 appears as the LV2 label
        // awaited in openLv2.
        SmartHost.write(data, "profit/manage/currentgrade/GET.json", "{\"gradeType\":2,\"grossProfitRise\":\"3\"}");
        // monthOptimizationGrossProfit 58 is the suggested month target. It is shown as 58.00% and
        // sent back as 58.00.
        SmartHost.write(data, TWO + "manage/get_store_month_gross_profit/GET.json",
                "{\"lastMonthGrossProfit\":\"55.3\",\"monthOptimizationGrossProfit\":\"58\"}");
        // Result status 1 with three optimised items yields the completed-three-items text and the
        // success toast.
        SmartHost.write(data, TWO + "manage/optimize/monthly/grossprofitrate/PUT.json",
                "{\"optimizationId\":9002,\"optimizedItemCount\":\"3\",\"resultStatus\":1}");
        SmartHost.write(data, TWO + "manage/get_store_day_gross_profit/GET.json",
                "{\"dayOptimizationGrossProfit\":\"56.5\",\"optimizationDate\":\"2026-12-17\"}");
        // Result status 6 is the case the small-target test expects to report a target that is too
        // low.
        SmartHost.write(data, TWO + "manage/optimize/daily/grossprofitrate/PUT.json", "{\"optimizationId\":9003,\"resultStatus\":6}");
        // Two records, a monthly one (type 2, status 4, id 9001) and a daily one (type 1, status
        // 1). The list therefore shows both type labels and a failure.
        SmartHost.write(data, TWO + "optimised/record/store_optimised_record_list/GET.json", "{\"pages\":1,\"items\":["
                + "{\"operateDate\":\"2026-12-16 10:20\",\"type\":2,\"optimizationDate\":\"2026-12\",\"grossProfitRateGoal\":\"62\","
                + "\"resultStatus\":4,\"optimizationId\":9001},{\"operateDate\":\"2026-12-01 09:00\",\"type\":1,"
                + "\"optimizationDate\":\"2026-12-02\",\"grossProfitRateGoal\":\"58\",\"resultStatus\":1,\"optimizationId\":9000}]}");
        // Detail of record 9001, a failed monthly optimisation with a goal of 62, which leads to
        // the price-adjustment offer.
        SmartHost.write(data, TWO + "optimised/record/store_optimised_record_detail/GET.json", "{\"type\":2,\"resultStatus\":4,"
                + "\"storeId\":11,\"storeName\":\"人民路店\",\"operateDate\":\"2026-12-16 10:20\",\"grossProfitGoal\":\"62\","
                + "\"optimizationDate\":\"2026-12\"}");
        // The price list with an estimate of 60.8. Its dish id 601 is a string, and the save body
        // repeats it as one.
        SmartHost.write(data, TWO + "manage/get_store_dish_modifyprice_list/GET.json", "{\"grossProfitEstimate\":\"60.8\","
                + "\"operationType\":1,\"optimizationDate\":\"2026-12-16\",\"storeDishModifypriceDetailListResponseList\":["
                + "{\"dishId\":\"601\",\"dishName\":\"红烧肉\",\"originalPrice\":\"42\",\"currentPrice\":\"45\",\"suggestedPrice\":\"48\"}]}");
        SmartHost.write(data, TWO + "manage/get_store_dish_feeding_list/GET.json", "[{\"dishId\":\"601\",\"dishName\":\"红烧肉\","
                + "\"materialList\":[{\"materialName\":\"猪肉\",\"unitName\":\"kg\",\"originalQuantity\":\"0.35\",\"adjustedQuantity\":\"0.3\"}]}]");
        // Preview answer: the estimated margin 59.2 and the date from which the new prices take
        // effect.
        SmartHost.write(data, TWO + "manage/calculate/estimated/grossprofitrate/POST.json",
                "{\"grossProfitRate\":\"59.2\",\"takeEffectDate\":\"2026-12-18\"}");
        SmartHost.write(data, TWO + "manage/save/adjusteddishprice/PUT.json", "{\"success\":1}");
        // cancelD true makes the notice text end with the cancellation sentence checked in
        // optimisationNoticeFromAMessage.
        SmartHost.write(data, TWO + "manage/get_gross_profit_rate_optimization_notice/GET.json", "{\"storeName\":\"人民路店\","
                + "\"operationDate\":\"2026-12-16\",\"influenceDate\":\"2026-12-17\",\"modifyPricePerson\":\"王老板\",\"cancelD\":true,"
                + "\"modifyPriceOperationDate\":\"2026-12-16\",\"modifyPriceTakeDate\":\"2026-12-18\","
                + "\"grossProfitRateOptimizationNoticeDishsResponseList\":[{\"dishName\":\"红烧肉\"}]}");
        // This notice is served for any store, so it answers the store-12 request of
        // priceChangeNoticeFromAMessage.
        SmartHost.write(data, TWO + "manage/get_dish_modify_price_notice/GET.json", "{\"storeName\":\"滨江店\","
                + "\"modifyPriceOperationDate\":\"2026-12-16\",\"modifyPriceTakeDate\":\"2026-12-18\",\"modifyPricePerson\":\"王老板\","
                + "\"dishModifyPriceNoticeDishsResponseList\":[{\"dishName\":\"酸辣土豆丝\",\"originalPrice\":\"18\","
                + "\"currentPrice\":\"18\",\"adjustedPrice\":\"20\"}]}");
        // Message-count endpoint on the app's own path, written through AppHost rather than
        // SmartHost.
        AppHost.write(data, "pi/api/eapp/message/get_message_number/GET.json", "1");
        backend = AppHost.startBackend(data);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** LV2 as the profit manager opens it for a stage-2 store. */
    private static ProfitLv2Activity openLv2() {
        // Login supplies the store 11 and user 1001 seen in every query below.
        SmartHost.login();
        ProfitManagerFirstActivity home = SmartHost.start(ProfitManagerFirstActivity.class, "jumpType", 1);
        SmartHost.awaitText(home, R.id.txt_lv2_gross_info, "提升毛利率 3%");
        SmartHost.click(home, R.id.rly_lv2_root);
        ProfitLv2Activity lv2 = AppHost.next(home, ProfitLv2Activity.class);
        // The month target 58 is shown with two decimals. Waiting for it makes sure the month
        // response has been applied.
        SmartHost.awaitText(lv2, R.id.tv_gross_rate, "58.00%");
        return lv2;
    }

    /** Last month's margin and this month's target; optimising sends the target and shows the result. */
    @Test
    public void monthTargetIsOptimised() {
        ProfitLv2Activity lv2 = openLv2();
        assertEquals("上月毛利率 55.3%", SmartHost.text(lv2, R.id.tv_last_month_gross_rate));

        SmartHost.click(lv2, R.id.tv_start_optimization);
        // The store, the displayed target and the user go in the query string, in the order
        // asserted.
        StandInBackend.Request put = SmartHost.request(backend, "PUT", "/optimize/monthly/grossprofitrate");
        assertEquals("storeId=11&targetGrossProfitRate=58.00&userId=1001", SmartHost.query(put));
        SmartHost.awaitText(lv2, R.id.tv_result_value_text, "完成3项指标优化！");
        // Advances the main looper three seconds. The result toast is only checked after that
        // wait.
        SmartHost.idleFor(3000);
        assertEquals("优化成功", SmartHost.lastToast());
        // After a success the start button turns into a retry.
        assertEquals("再次优化", SmartHost.text(lv2, R.id.tv_start_optimization));
    }

    /** Tomorrow's small target: the optimisation date and rate; a too-low target is reported. */
    @Test
    public void dailySmallTargetIsOptimisedForTomorrow() {
        ProfitLv2Activity lv2 = openLv2();
        SmartHost.click(lv2, R.id.tv_small_target);
        ProfitLv2SmallTargetActivity small = AppHost.next(lv2, ProfitLv2SmallTargetActivity.class);
        // The day target 56.5 is shown as 56.50%.
        SmartHost.awaitText(small, R.id.tv_gross_rate, "56.50%");
        // optimizationDate from the response, written with Chinese year, month and day.
        assertEquals("优化日期 2026年12月17日", SmartHost.text(small, R.id.tv_optimization_target_date));

        SmartHost.click(small, R.id.tv_start_optimization);
        StandInBackend.Request put = SmartHost.request(backend, "PUT", "/optimize/daily/grossprofitrate");
        // The date sent is computed at run time by DateUtils as tomorrow, not copied from the
        // response's optimizationDate.
        assertEquals("storeId=11&date=" + DateUtils.getTomorrowString() + "&targetGrossProfitRate=56.50&userId=1001",
                SmartHost.query(put));
        // Result status 6 shows the too-low string instead of an item count.
        SmartHost.awaitText(small, R.id.tv_result_value_text, small.getString(R.string.smart_gross_rate_too_low));
        SmartHost.idleFor(3000);
        assertEquals("优化失败", SmartHost.lastToast());
    }

    /** The records list (page 0 of 20); a failed month optimisation explains itself and offers price advice. */
    @Test
    public void historyRecordOpensTheResultDetail() {
        ProfitLv2Activity lv2 = openLv2();
        SmartHost.click(lv2, R.id.tv_history_record);
        ProfitLv2HistoryRecordActivity records = AppHost.next(lv2, ProfitLv2HistoryRecordActivity.class);
        SmartHost.awaitText(records, "月毛利率目标优化");
        // The list asks for the first page, page 0, with 20 records per page.
        assertEquals("storeId=11&page=0&pageSize=20",
                SmartHost.query(SmartHost.request(backend, "GET", "/store_optimised_record_list")));
        List<String> texts = AppHost.texts(records);
        // The joined texts serve as the failure message, so a missing label shows what was
        // rendered instead.
        assertTrue(texts.toString(), texts.contains("优化失败") && texts.contains("62%") && texts.contains("日毛利率目标优化"));

        ((RecyclerView) records.findViewById(R.id.rcy_content)).getChildAt(0).performClick();
        ProfitLv2HistoryDetailActivity detail = AppHost.next(records, ProfitLv2HistoryDetailActivity.class);
        SmartHost.awaitText(detail, "毛利率目标已超出天际！臣妾做不到啊！要不我们也涨价吧~");
        // The detail is fetched by the id of the clicked record.
        assertEquals("optimizationId=9001", SmartHost.query(SmartHost.request(backend, "GET", "/store_optimised_record_detail")));
        // The month from optimizationDate followed by the target label.
        assertEquals("2026-12毛利率目标", SmartHost.text(detail, R.id.tv_month_value));
        assertEquals("优化时间 2026-12-16 10:20", SmartHost.text(detail, R.id.txt_date));
        // A failed monthly record shows the price-adjustment button that the next test uses.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_dish_price_adjustment).getVisibility());
    }

    /** Edited prices are previewed (estimated margin) and, once confirmed, saved for the optimisation. */
    @Test
    public void adjustedPricesArePreviewedAndSaved() {
        SmartHost.login();
        // as ProfitLv2HistoryDetailActivity opens it (message type 82 leads there too)
        ProfitLv2HistoryDetailActivity detail = SmartHost.start(ProfitLv2HistoryDetailActivity.class, "optimizationId", 9001L);
        SmartHost.awaitText(detail, R.id.txt_store_name, "人民路店");
        SmartHost.click(detail, R.id.tv_dish_price_adjustment);
        ProfitDishAdjustPriceActivity adjust = AppHost.next(detail, ProfitDishAdjustPriceActivity.class);
        SmartHost.awaitText(adjust, R.id.tv_gross_rate_estimate, "60.8%");
        assertEquals("优化日期 2026-12-16", SmartHost.text(adjust, R.id.tv_date));
        // Opening the adjustment page also loads the feeding list for the same store and record.
        assertEquals("storeId=11&optimizationId=9001", SmartHost.query(SmartHost.request(backend, "GET", "/get_store_dish_feeding_list")));

        ((EditText) adjust.findViewById(R.id.edt_adjusted_price)).setText("46");
        SmartHost.click(adjust, R.id.tv_one_key_effect);
        StandInBackend.Request preview = SmartHost.request(backend, "POST", "/calculate/estimated/grossprofitrate");
        assertEquals("storeId=11&optimizationId=9001", SmartHost.query(preview));
        // The preview body carries the typed price as the string 46 inside adjustedPrices.
        assertEquals("46", JSON.parseObject(preview.body).getJSONArray("adjustedPrices").getJSONObject(0).getString("adjustedPrice"));
        // The confirmation dialog formats takeEffectDate from the preview answer in Chinese date
        // form.
        SmartHost.awaitText(adjust, "您调整过的菜品价格将于2026年12月18日应用到餐厅目前使用的菜单。\n您确定要执行新的菜品价格吗？");
        assertTrue(AppHost.texts(adjust).contains("根据菜品调价，本月毛利率预估为59.2%"));

        // Confirming saves the prices and adds the user to the same store and record query.
        SmartHost.click(adjust, R.id.btn_common_error_ok);
        StandInBackend.Request save = SmartHost.request(backend, "PUT", "/save/adjusteddishprice");
        assertEquals("storeId=11&optimizationId=9001&userId=1001", SmartHost.query(save));
        assertEquals("601", JSON.parseObject(save.body).getJSONArray("adjustedPrices").getJSONObject(0).getString("dishId"));
    }

    /** A type-80 message opens the optimisation notice, which shows it and marks the message handled. */
    @Test
    public void optimisationNoticeFromAMessage() {
        SmartHost.login();
        // Source type 80 and object 9001 for store 11. The notice request is built from these ids,
        // not from the login.
        MsgDialogActivity dialog = SmartHost.start(MsgDialogActivity.class, "message",
                "{\"id\":77,\"sourceType\":80,\"sourceObjectId\":9001,\"storeId\":11,\"title\":\"毛利率优化\"}");
        SmartHost.click(dialog, R.id.btn_msg_alert_ok);
        ProfitGrossRateOptimizeNoticeActivity notice = AppHost.next(dialog, ProfitGrossRateOptimizeNoticeActivity.class);
        SmartHost.awaitText(notice, R.id.tv_influence_date, "影响日期：2026-12-17");

        assertEquals("storeId=11&optimizationId=9001",
                SmartHost.query(SmartHost.request(backend, "GET", "/get_gross_profit_rate_optimization_notice")));
        assertEquals("亲爱的人民路店全体员工：", SmartHost.text(notice, R.id.tv_store_name));
        assertEquals("2026-12-16，智能管家根据您的毛利率目标完成了优化。以下菜品我们在销售份数上做了深度优化调整，需要特别注意。"
                + "2026-12-16菜品售价已调整，调整后的价格于2026-12-18生效，本次优化已取消。", SmartHost.text(notice, R.id.tv_notice_content));
        SmartHost.awaitText(notice, "红烧肉");
        // The last broadcast sent by the app must be the handled-message action carrying message
        // id 77.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent handled = sent.get(sent.size() - 1);
        assertEquals("ACTION_PUT_MSG_ALREADY_PROCESSED", handled.getAction());
        assertEquals(77L, handled.getLongExtra("msgId", -1));
    }

    /** A type-81 message opens the dish price notice: who changed which prices and from when. */
    @Test
    public void priceChangeNoticeFromAMessage() {
        SmartHost.login();
        // Source type 81 for store 12 and object 9004. Both reach the price-notice query
        // unchanged.
        MsgDialogActivity dialog = SmartHost.start(MsgDialogActivity.class, "message",
                "{\"id\":78,\"sourceType\":81,\"sourceObjectId\":9004,\"storeId\":12,\"title\":\"菜品调价\"}");
        SmartHost.click(dialog, R.id.btn_msg_alert_ok);
        ProfitDishAdjustNoticeActivity notice = AppHost.next(dialog, ProfitDishAdjustNoticeActivity.class);
        // The person line is built from modifyPricePerson after its label.
        SmartHost.awaitText(notice, R.id.tv_people, "调价人：王老板");

        assertEquals("storeId=12&optimizationId=9004", SmartHost.query(SmartHost.request(backend, "GET", "/get_dish_modify_price_notice")));
        // The content joins the operation date and the take-effect date from the response.
        assertEquals("2026-12-16进行了菜品调价，新的菜品价格将于2026-12-18生效，请及时更新菜单。", SmartHost.text(notice, R.id.tv_notice_content));
        SmartHost.awaitText(notice, "酸辣土豆丝");
    }
}
