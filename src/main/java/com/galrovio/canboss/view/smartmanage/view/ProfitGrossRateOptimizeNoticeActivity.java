/*
 * Shows the detail of one notice, fetched by store id and optimization id. onCreate injects the
 * presenter, reads the store, optimization and message ids from the launching Intent, builds the
 * views, asks the presenter for the detail and broadcasts that the message was handled. The
 * presenter answers on the main thread through getNoticeDetail or onError, which either fill the
 * text views and dish list or show the error view. errorLoadAgain repeats the request with the
 * same ids.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitNoticeBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.adapter.ProfitNoticeDishAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class ProfitGrossRateOptimizeNoticeActivity extends BaseTitleActivity implements ProfitGrossRateOptimizeNoticeContract
        .View {

    /**
     * Set by the Dagger injector during onCreate, so it is null before that. It is left
     * package-private because the generated injector in this package assigns it directly.
     */
    @Inject ProfitGrossRateOptimizeNoticePresenter mPresenter;
    private LinearLayout                           mLlyRoot;
    private TextView                               mTvStoreName;
    private TextView                               mTvNoticeContent;
    private TextView                               mTvInfluenceDate;
    private TextView                               mTvPeople;
    private LinearLayout                           mLlyDishListRoot;
    /**
     * mStoreId and mOptimizationId hold -1 when the Intent lacks them, and initData sends no
     * request unless both differ from -1.
     */
    private long                                   mStoreId;
    private long                                   mOptimizationId;
    ProfitNoticeDishAdapter                        mAdapter;
    /**
     * -1 means no message id was supplied, and the handled broadcast is then skipped. The initial
     * value also covers a null Intent.
     */
    private long                                   mMsgId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_gross_rate_optimiae_notice);
        // Injection must run before initData, which reads mPresenter. The module receives this
        // activity as the contract View, so the presenter calls back into it.
        DaggerProfitGrossRateOptimizeNoticeComponent.builder().appComponent(CanBossAppContext
                .getAppComponent())
                .profitGrossRateOptimizeNoticePresenterModule(new
                        ProfitGrossRateOptimizeNoticePresenterModule
                        (this)).build().inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            mStoreId = intent.getLongExtra("storeId", -1);
            mOptimizationId = intent.getLongExtra("optimizationId", -1);
            mMsgId = intent.getLongExtra("msgId", -1);
        }
        // The views and mAdapter must exist before initData, since the response callback writes
        // into them.
        initViews();
        initData();
        // Sent right after the request starts, whether or not the load later succeeds.
        sendAlreadyProcesedBroadcast();
    }

    private void sendAlreadyProcesedBroadcast() {
        if (mMsgId != -1) {
            sendBroadcast(new Intent("ACTION_PUT_MSG_ALREADY_PROCESSED").putExtra("msgId", mMsgId));
        }
    }

    private void initData() {
        // With a missing id, no loading indicator is shown and the screen stays as the layout
        // leaves it.
        if (mPresenter != null && mStoreId != -1 && mOptimizationId != -1) {
            showLoading();
            mPresenter.getNoticeDetail(mStoreId, mOptimizationId);
        }
    }

    private void initViews() {
        setTitle("毛利率目标优化通知");
        mTvStoreName = (TextView) findViewById(R.id.tv_store_name);
        mTvNoticeContent = (TextView) findViewById(R.id.tv_notice_content);
        RecyclerView rcyContent = (RecyclerView) findViewById(com.galrovio.canboss.e.R.id.rcy_content);
        mTvInfluenceDate = (TextView) findViewById(R.id.tv_influence_date);
        mTvPeople = (TextView) findViewById(R.id.tv_people);
        mLlyDishListRoot = (LinearLayout) findViewById(R.id.lly_dish_list_root);
        mLlyRoot = (LinearLayout) findViewById(R.id.lly_root);
        rcyContent.setLayoutManager(new LinearLayoutManager(this));
        // Draws one-pixel dividers after every row, the last row included.
        rcyContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R
                .color.dbdbdb).size
                (1).showLastDivider().build());
        rcyContent.setAdapter(mAdapter = new ProfitNoticeDishAdapter());
    }

    /**
     * A null bean only hides the loading state and changes nothing else.
     */
    @Override
    public void getNoticeDetail(ProfitNoticeBean bean) {
        hideLoading();
        if (bean != null) {
            mLlyRoot.setVisibility(View.VISIBLE);
            mTvStoreName.setText(String.format(getResources().getString(R.string
                    .smart_deal_store_staff), bean.getStoreName()));
            String operationDate = bean.getOperationDate();
            // Stays empty when there are no dishes, so the formatted sentence gets an empty second
            // argument.
            String text = "";
            List<ProfitNoticeBean.GrossProfitRateOptimizationNoticeDishsResponseListBean>
                    itemList = bean.getGrossProfitRateOptimizationNoticeDishsResponseList();
            if (itemList != null && !itemList.isEmpty()) {
                mAdapter.setData(itemList);
                mLlyDishListRoot.setVisibility(View.VISIBLE);
                text = "以下菜品我们在销售份数上做了深度优化调整，需要特别注意。";
            } else {
                // INVISIBLE, not GONE, so the list area keeps its space. If a later load returns
                // no dishes, the adapter keeps its previous rows and only the container is hidden.
                mLlyDishListRoot.setVisibility(View.INVISIBLE);
            }
            text = String.format(getResources().getString(R.string
                    .smart_optimize_notice_content_1), operationDate, text);
            if (bean.isCancelD()) {
                // Only the appended cancellation part is highlighted
                int start = text.length();
                text += String.format(getResources().getString(R.string
                        .smart_optimize_notice_content_2), bean
                        .getModifyPriceOperationDate(), bean.getModifyPriceTakeDate());
                // start was taken before the append, so the coloured span is exactly the added
                // text. For example, a 40-character base with 30 characters appended colours
                // positions 40 to 70.
                mTvNoticeContent.setText(StringUtils
                        .changeTextViewColor(text, start, text.length(),
                                getResources().getColor(R.color.d4342f)));
            } else {
                mTvNoticeContent.setText(text);
            }
            mTvInfluenceDate.setText(String.format(getResources().getString(R.string
                    .smart_influence_date), bean.getInfluenceDate
                    ()));
            mTvPeople.setText(StringUtils.isEmpty(bean.getModifyPricePerson()));
        }
    }

    @Override
    public void onError(String error) {
        // Hides loading, shows the error view and toasts the message the presenter already mapped,
        // using the application context.
        hideLoading();
        showErrorView(false);
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }

    @Override
    public void errorLoadAgain() {
        // Re-checks the ids and the presenter before requesting again, so a retry with missing ids
        // does nothing.
        initData();
    }
}
