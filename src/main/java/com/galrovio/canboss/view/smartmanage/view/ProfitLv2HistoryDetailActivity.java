/*
 * Shows the result of one past profit optimization. onCreate injects the presenter, reads the
 * optimization and message IDs from the intent, binds the views, asks the presenter for the record
 * and, when a message ID was passed, broadcasts it. The presenter answers through
 * getHistoryRecordDetailResponse, which fills in the store, the dates and the gross-rate goal and
 * switches the layout by record type 1, 2 or 3. showResultText then picks the message, color and
 * dial thumb by result status. mStoreId is shared state: the response sets it and the
 * price-adjustment click handler reads it.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitLv2HistoryRecordDetailBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.circularscale.CircularScaleBar;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ProfitLv2HistoryDetailActivity extends BaseTitleActivity implements
        ProfitLv2HistoryDetailContract.View {
    @Inject
    ProfitLv2HistoryDetailPresenter mPresenter;
    /**
     * -1 when the intent carries no ID; initData then sends no request.
     */
    private long mOptimizationId;
    private TextView mTvStoreName;
    private TextView mTvOperationDate;
    private TextView mTvGrossRate;
    private TextView mTvMonthValue;
    private Resources mResources;
    private TextView mTvResultValueText;
    private TextView mTvTargetDate;
    private CircularScaleBar mCircularScaleBar;
    private LinearLayout mLlyTitleRoot;
    private ImageView mIvTitlePeople;
    private TextView mTvTitleText;
    private TextView mTvDishProposal;
    /**
     * Zero until a detail response arrives; it is passed to the price-adjustment screen on click.
     */
    private long mStoreId;
    // 消息中心消息 id
    private long mMsgId = -1;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_lv2_history_detail);
        // Injection must come before initData, which skips the request while mPresenter is null;
        // the module is given this activity as its view.
        DaggerProfitLv2HistoryDetailComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .profitLv2HistoryDetailPresenterModule(
                        new ProfitLv2HistoryDetailPresenterModule(this))
                .build()
                .inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Both IDs default to -1, which the later steps treat as absent.
            mOptimizationId = intent.getLongExtra("optimizationId", -1L);
            mMsgId = intent.getLongExtra("msgId",-1);
        }
        // initViews must run before any response arrives, because it binds the views and caches
        // the mResources that the response callbacks write to.
        initViews();
        initData();
        sendAlreadyProcesedBroadcast();
    }

    private void initData() {
        if (mPresenter != null) {
            // With no presenter or no ID, no loading indicator is shown and the screen stays
            // unfilled.
            if (mOptimizationId != -1) {
                showLoading();
                mPresenter.getHistoryRecordDetail(mOptimizationId);
            }
        }
    }

    private void sendAlreadyProcesedBroadcast() {
        // Sent only when the screen was opened with a message ID, which is carried on under the
        // same "msgId" key it arrived with.
        if (mMsgId != -1) {
            sendBroadcast(new Intent("ACTION_PUT_MSG_ALREADY_PROCESSED").putExtra("msgId",mMsgId));
        }
    }

    private void initViews() {
        setTitle("优化结果详情");
        mResources = getResources();
        mTvStoreName = (TextView) findViewById(R.id.txt_store_name);
        mTvOperationDate = (TextView) findViewById(R.id.txt_date);
        mLlyTitleRoot = (LinearLayout) findViewById(R.id.lly_title_root);
        mIvTitlePeople = (ImageView) findViewById(R.id.iv_title_people);
        mTvTitleText = (TextView) findViewById(R.id.tv_title_text);
        mTvTargetDate = (TextView) findViewById(R.id.tv_optimization_target_date);
        mCircularScaleBar = (CircularScaleBar) findViewById(R.id.csb_progress);
        mTvGrossRate = (TextView) findViewById(R.id.tv_gross_rate);
        mTvMonthValue = (TextView) findViewById(R.id.tv_month_value);
        mTvResultValueText = (TextView) findViewById(R.id.tv_result_value_text);
        mTvDishProposal = (TextView) findViewById(R.id.tv_dish_price_adjustment);

        // 调价建议
        RxView.clicks(mTvDishProposal)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        aVoid -> {
                            // throttleFirst passes only the first click in each one-second window,
                            // so a quick double tap opens one screen. The store ID comes from the
                            // last response, and the store name is whatever text the name view
                            // currently shows.
                            Intent intent = new Intent(ProfitLv2HistoryDetailActivity.this,
                                    ProfitDishAdjustPriceActivity.class);
                            intent.putExtra("optimizationId", mOptimizationId);
                            intent.putExtra("storeId", mStoreId);
                            intent.putExtra("storeName", mTvStoreName.getText());
                            startActivity(intent);
                        }

                );
    }

    @Override public void getHistoryRecordDetailResponse(ProfitLv2HistoryRecordDetailBean data) {
        // Loading is hidden before the null check so that it clears on both paths; a null bean
        // shows the error view.
        hideLoading();
        if (data != null) {
            int type = data.getType();
            mStoreId = data.getStoreId();
            String storeName = data.getStoreName();
            String operateDate = data.getOperateDate();
            mTvStoreName.setText(StringUtils.isEmpty(storeName));
            mTvOperationDate.setText(String.valueOf("优化时间 "+StringUtils.isEmpty(operateDate)));

            String grossProfitGoal = data.getGrossProfitGoal();
            // TextUtils.isEmpty also covers null, so a missing goal shows "--".
            if (TextUtils.isEmpty(grossProfitGoal)) {
                mTvGrossRate.setText("--");
            } else {
                // With a decimal point, the span from the point to the end shrinks to 14sp: "32.5"
                // becomes "32.5%" and indices 2 to 5 (".5%") shrink. Without a point only the
                // percent sign shrinks: "32" becomes "32%", span 2 to 3.
                if (grossProfitGoal.contains(".")) {
                    grossProfitGoal = grossProfitGoal + "%";
                    mTvGrossRate.setText(StringUtils.changeTextViewCharSize(grossProfitGoal,
                            DensityUtils.sp2px(this, 14f), grossProfitGoal.indexOf("."),
                            grossProfitGoal.length()));
                } else {
                    grossProfitGoal = grossProfitGoal + "%";
                    mTvGrossRate.setText(StringUtils.changeTextViewCharSize(grossProfitGoal,
                            DensityUtils.sp2px(this, 14f), grossProfitGoal.length() - 1,
                            grossProfitGoal.length()));
                }
            }
            String profitGoal = getResources().getString(R.string.smart_gross_rate_target);
            String optimizationDate = data.getOptimizationDate();
            // Type 1 hides the cost banner and shows the target date, and the month line shows
            // only the goal label.
            if (type == 1) {
                mLlyTitleRoot.setVisibility(android.view.View.GONE);
                mTvTargetDate.setVisibility(android.view.View.VISIBLE);
                // The prefix "优化日期 " is five characters long, so coloring from index 5 to the end
                // tints only the date part.
                optimizationDate ="优化日期 "+ StringUtils.isEmpty(optimizationDate);
                mTvTargetDate.setText(
                        StringUtils.changeTextViewColor(optimizationDate, 5,
                                optimizationDate.length(),
                                mResources.getColor(R.color.a000000)));
                mTvMonthValue.setText(profitGoal);
            } else if (type == 2) {
                mLlyTitleRoot.setVisibility(android.view.View.GONE);
                // INVISIBLE keeps the date row's space in the layout, unlike the GONE used for
                // type 3.
                mTvTargetDate.setVisibility(android.view.View.INVISIBLE);
                // The date and goal label are joined on one line; an empty or null date clears the
                // line instead.
                if (!TextUtils.isEmpty(optimizationDate)) {
                    mTvMonthValue.setText(
                            String.valueOf(optimizationDate + profitGoal));
                } else {
                    mTvMonthValue.setText("");
                }
            } else if (type == 3) {// 物料调价
                // Type 3 shows the banner with a face image and a message. A type other than 1, 2
                // or 3 changes none of these views here.
                mLlyTitleRoot.setVisibility(android.view.View.VISIBLE);
                mTvTargetDate.setVisibility(android.view.View.GONE);
                //1-成本上涨.-1-成本下降
                int costChangeType = data.getCostChangeType();
                // The colored span starts after the 14-character prefix and covers all of
                // costFloatingRate. If the rate part comes back as "5", the span is "上升了5%",
                // indices 14 to 19. A change type other than 1 or -1 sets no banner image or text
                // here.
                if (costChangeType == 1) {
                    mIvTitlePeople.setImageResource(R.mipmap.ico_smart_cry);
                    String costFloatingRate ="上升了"+ StringUtils.isEmptyToGG(data.getCostFloatingRate())+"%";
                    String text = "发现了新的物料定价，物料成本"+costFloatingRate+"，物价飞涨，地主家也没有余粮啊！";

                    mTvTitleText.setText(
                            StringUtils.changeTextViewColor(text,
                                    "发现了新的物料定价，物料成本".length(),
                                    "发现了新的物料定价，物料成本".length() + costFloatingRate.length(),
                                    getResources().getColor(R.color.d4342f)));
                }
                // Same span rule as the rising case, in green.
                if (costChangeType == -1) {
                    mIvTitlePeople.setImageResource(R.mipmap.ico_smart_person_amazing);
                    String costFloatingRate ="下降了"+ StringUtils.isEmptyToGG(data.getCostFloatingRate())+"%";
                    String text = "发现了新的物料定价，物料成本"+costFloatingRate+"，干得漂亮！";

                    mTvTitleText.setText(
                            StringUtils.changeTextViewColor(text,
                                    "发现了新的物料定价，物料成本".length(),
                                    "发现了新的物料定价，物料成本".length() + costFloatingRate.length(),
                                    getResources().getColor(R.color.smart_05b14a)));
                }
                // Same date-plus-label rule as type 2.
                if (!TextUtils.isEmpty(optimizationDate)) {
                    mTvMonthValue.setText(
                            String.valueOf(optimizationDate + profitGoal));
                } else {
                    mTvMonthValue.setText("");
                }
            }

            // Runs for every non-null bean, whatever its type.
            showResultText(data);
        } else {
            showErrorView(true);
        }
    }

    /**
     * 展示结果文字
     */
    @SuppressLint("StringFormatMatches")
    private void showResultText(ProfitLv2HistoryRecordDetailBean data) {

        int resultStatus = data.getResultStatus();

        int type = data.getType();
        String grossProfitGoal = data.getGrossProfitGoal();
        // The raw goal string also sets the dial position: "32.5" gives progress 32.5f, and an
        // empty goal gives 0. The "%" added earlier only changed a local copy, but
        // Float.parseFloat throws on text that is not a number, so this relies on the goal being
        // numeric.
        float progress = 0f;
        if (TextUtils.isEmpty(grossProfitGoal)) {
            progress = 0f;
        } else {
            progress = Float.parseFloat(grossProfitGoal);
        }
        // The price-adjustment link starts hidden here and is shown again only for status 4 with
        // type 2 or 3 and for status 5 with type 3.
        mTvDishProposal.setVisibility(android.view.View.GONE);
        // Each status sets a message, a text color, and a dial color with its own thumb icon.
        // Status 1 uses green and statuses 4 to 6 use red. A status outside 1 to 6 leaves the
        // text, color and dial as they were.
        if (resultStatus == 1) {
            if (type == 3) {
                mTvResultValueText.setText(
                        String.format("根据新的物料定价完成%s项指标优化！",
                                data.getOptimizedItemCount()));
            } else {
                mTvResultValueText.setText(
                        String.format(getString(R.string.smart_result_state_1),
                                data.getOptimizedItemCount()));
            }
            int color = mResources.getColor(R.color.smart_05b14a);
            mTvResultValueText.setTextColor(color);
            mCircularScaleBar.setProgressColorAndThumbIco(progress, color,
                    BitmapFactory.decodeResource(mResources, R.mipmap.ico_thumb_green));
        } else if (resultStatus == 2) {
            if (type == 3) {
                mTvResultValueText.setText(
                        String.format("根据新的物料定价完成%s项指标优化！可能影响顾客体验~",
                                data.getOptimizedItemCount()));
            } else {
                mTvResultValueText.setText(
                        String.format(getString(R.string.smart_result_state_2),
                                data.getOptimizedItemCount()));
            }
            int color = mResources.getColor(R.color.smart_ffb03e);
            mTvResultValueText.setTextColor(color);
            mCircularScaleBar.setProgressColorAndThumbIco(progress, color,
                    BitmapFactory.decodeResource(mResources, R.mipmap.icon_thumb_ffb03e));
        } else if (resultStatus == 3) {
            if (type == 3) {
                mTvResultValueText.setText(
                        String.format("根据新的物料定价完成%s项指标优化！已影响部分顾客体验~",
                                data.getOptimizedItemCount()));
            } else {
                // For a type other than 3, status 3 reuses the status-2 string.
                mTvResultValueText.setText(
                        String.format(getString(R.string.smart_result_state_2),
                                data.getOptimizedItemCount()));
            }
            int color = mResources.getColor(R.color.smart_ff6b3e);
            mTvResultValueText.setTextColor(color);
            mCircularScaleBar.setProgressColorAndThumbIco(progress, color,
                    BitmapFactory.decodeResource(mResources, R.mipmap.icon_thumb_ff6b3e));
        } else if (resultStatus == 4) {
            // In statuses 4 and 5, a type other than 1, 2 or 3 sets no message but still updates
            // the color and the dial.
            if (type == 1) {
                mTvResultValueText.setText(
                        R.string.smart_gross_rate_too_high);
            } else if (type == 2) {
                mTvResultValueText.setText("毛利率目标已超出天际！臣妾做不到啊！要不我们也涨价吧~");
                mTvDishProposal.setVisibility(android.view.View.VISIBLE);
            } else if (type == 3) {
                mTvResultValueText.setText("根据新的物料定价优化，毛利率目标已超出天际！！很难达标，要不我们也涨价吧~");
                mTvDishProposal.setVisibility(android.view.View.VISIBLE);
            }
            int color = mResources.getColor(R.color.d4342f);
            mTvResultValueText.setTextColor(color);
            mCircularScaleBar.setProgressColorAndThumbIco(progress, color,
                    BitmapFactory.decodeResource(mResources, R.mipmap.ico_thumb_red));
        } else if (resultStatus == 5) {
            if (type == 1) {
                mTvResultValueText.setText(
                        R.string.smart_gross_rate_too_high);
            } else if (type == 2) {
                mTvResultValueText.setText(
                        R.string.smart_gross_rate_too_high);
            } else if (type == 3) {
                mTvResultValueText.setText("根据新的物料定价优化，毛利率目标已超出天际！！很难达标，本宝宝表示很忧伤！");
                mTvDishProposal.setVisibility(android.view.View.VISIBLE);
            }
            int color = mResources.getColor(R.color.d4342f);
            mTvResultValueText.setTextColor(color);
            mCircularScaleBar.setProgressColorAndThumbIco(progress, color,
                    BitmapFactory.decodeResource(mResources, R.mipmap.ico_thumb_red));
        } else if (resultStatus == 6) {
            mTvResultValueText.setText(R.string.smart_gross_rate_too_low);
            int color = mResources.getColor(R.color.d4342f);
            mTvResultValueText.setTextColor(color);
            mCircularScaleBar.setProgressColorAndThumbIco(progress, color,
                    BitmapFactory.decodeResource(mResources, R.mipmap.ico_thumb_red));
        }
    }

    @Override public void onError(String message) {
        // The toast uses the application context, and the error view gets false here while the
        // null-response path passes true.
        hideLoading();
        CustomToast.showToastCenter(CanBossAppContext.getInstance(),
                message);
        showErrorView(false);
    }

    @Override public void errorLoadAgain() {
        // A retry reissues the request through the same guards, so with no optimization ID it does
        // nothing.
        initData();
    }
}
