/*
 * Shows a dish price adjustment notice. It reads store, optimization and message ids from the
 * launching intent, injects its presenter through ProfitDishAdjustNoticeComponent and requests the
 * notice detail. The result arrives in getDishAdjustPriceNoticeDetail, which fills the store name,
 * notice text, adjuster name and dish list, or in onError. In onCreate, injection must come before
 * initData because initData needs mPresenter. initViews must also come before any response,
 * because the response handler writes to those views and to the adapter.
 */
package com.galrovio.canboss.view.smartmanage.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.ProfitDishAdjustPriceNoticeBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.smartmanage.adapter.ProfitDishPriceAdjustNoticeAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class ProfitDishAdjustNoticeActivity extends BaseTitleActivity implements
        ProfitDishAdjustNoticeContract.View {

    @Inject
    ProfitDishAdjustNoticePresenter mPresenter;
    private long mStoreId;
    private long mOptimizationId;
    /**
     * Stays -1 when no message id is supplied, and in that case no processed broadcast is sent.
     */
    private long mMsgId = -1;
    private ProfitDishPriceAdjustNoticeAdapter mAdapter;
    private TextView mTvNoticeContent;
    private TextView mTvStoreName;
    private TextView mTvPeople;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dish_price_adjust_notuce);
        DaggerProfitDishAdjustNoticeComponent.builder().appComponent(CanBossAppContext
                .getAppComponent()).profitDishAdjustNoticePresenterModule
                (new ProfitDishAdjustNoticePresenterModule(this)).build().inject(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to -1, which initData treats as absent.
            mStoreId = intent.getLongExtra("storeId", -1);
            mOptimizationId = intent.getLongExtra("optimizationId", -1);
            mMsgId = intent.getLongExtra("msgId", -1);
        }
        initViews();
        initData();
        sendAlreadyProcesedBroadcast();
    }

    private void initData() {
        // The request is sent only when a presenter is present and both ids are set. For example,
        // storeId 12 with no optimizationId leaves that id at -1, so nothing loads and no loading
        // indicator appears.
        if (mPresenter != null && mStoreId != -1 && mOptimizationId != -1) {
            showLoading();
            mPresenter.getDishAdjustPriceNoticeDetail(mStoreId, mOptimizationId);
        }
    }

    private void sendAlreadyProcesedBroadcast() {
        // Broadcasts ACTION_PUT_MSG_ALREADY_PROCESSED carrying mMsgId. onCreate calls this every
        // time, so a recreated activity sends it again.
        if (mMsgId != -1) {
            sendBroadcast(new Intent("ACTION_PUT_MSG_ALREADY_PROCESSED").putExtra("msgId",
                    mMsgId));
        }
    }

    private void initViews() {
        setTitle("菜品调价通知");
        mTvStoreName = (TextView) findViewById(R.id.tv_store_name);
        mTvNoticeContent = (TextView) findViewById(R.id.tv_notice_content);
        RecyclerView rcyContent = (RecyclerView) findViewById(R.id.rcy_content);
        mTvPeople = (TextView) findViewById(R.id.tv_people);
        rcyContent.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider of size 1 in the dbdbdb color resource between rows, and after the last
        // row as well.
        rcyContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId
                (R.color.dbdbdb).size(1).showLastDivider().build());
        mAdapter = new ProfitDishPriceAdjustNoticeAdapter();
        rcyContent.setAdapter(mAdapter);
    }

    @Override
    public void getDishAdjustPriceNoticeDetail(ProfitDishAdjustPriceNoticeBean response) {
        hideLoading();
        // A null bean shows the error view with true, whereas onError passes false.
        if (response != null) {
            hideErrorView();
            // Each format string takes bean fields as arguments: the store name for the first,
            // then the operation date followed by the take-effect date for the second.
            mTvStoreName.setText(String.format(getResources().getString(R.string
                    .smart_deal_store_staff), response.getStoreName()));
            mTvNoticeContent.setText(String.format(getResources().getString(R.string
                    .smart_optimize_notice_content_3), response.getModifyPriceOperationDate(),
                    response.getModifyPriceTakeDate()));
            mTvPeople.setText("调价人：" + response.getModifyPricePerson());
            List<ProfitDishAdjustPriceNoticeBean.DishModifyPriceNoticeDishsResponseListBean>
                    responseList = response.getDishModifyPriceNoticeDishsResponseList();
            // Replaces the adapter's rows with the dish list from this response.
            mAdapter.setData(responseList);
        } else {
            showErrorView(true);
        }
    }

    @Override
    public void onError(String errorMessage) {
        hideLoading();
        showErrorView(false);
        // The toast uses the application context and shows the text produced by the presenter's
        // error mapping.
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), errorMessage);
    }

    @Override
    public void errorLoadAgain() {
        // A retry goes through initData, so the same id checks apply, and a retry with missing ids
        // does nothing.
        initData();
    }
}
