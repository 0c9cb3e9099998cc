/*
 * Shows one material's loss details for a store and date. The name, loss quantity, rate, amount
 * and unit come straight from the material bean passed by the summary screen, so they appear
 * without waiting for a request. onCreate then asks the presenter for the standard and actual
 * quantities and the per-row list. getStoreMaterialLossResponse and onError take the result, and
 * the error view's retry repeats the request.
 */
package com.galrovio.canboss.view.cost.view.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.cost.CostStoreMaterialProfitLossBean;
import com.galrovio.canboss.model.bean.cost.CostStoreProfitLossBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.view.cost.view.adapter.CostStoreSingleMaterialLossAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

public class CostMaterialLossDetailActivity extends BaseTitleActivity implements CostMaterialLossDetailContract.View{

    /**
     * Injected in onCreate; initData sends nothing while it is null.
     */
    @Inject
    CostMaterialLossDetailPresenter mPresenter;
    /**
     * Created in initViews, before initData sends the request.
     */
    CostStoreSingleMaterialLossAdapter mAdaper;

    /**
     * 请求日期
     */
    private String mRequestDate;
    /**
     * 展示日期
     */
    private String mShowDate;
    /**
     * 集团
     */
    private int mGroup;
    /**
     * 门店id
     */
    private long mStoreId;
    /**
     * 原料
     */
    private CostStoreProfitLossBean.StoreProfitLostDetailListResponseListBean mMaterialBean ;
    /**
     * 标准数量
     */
    private TextView mTvStandardCount;
    /**
     * 单位
     */
    private String mUnit;
    /**
     * 实际数量
     */
    private TextView mTvActualCount;
    /**
     * 损耗数量
     */
    private TextView tvLossCount;
    /**
     * 损耗率
     */
    private TextView tvLossRate;
    /**
     * 损耗金额
     */
    private TextView tvAmount;

    /**
     * Same pattern as the summary screen, e.g. 80 becomes "80.00".
     */
    private final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_loss_detail);


        DaggerCostMaterialLossDetailComponent.builder().appComponent(CanBossAppContext.getAppComponent())
                .costMaterialLossDetailPresenterModule(new CostMaterialLossDetailPresenterModule(this))
                .build().inject(this);

        Intent intent = getIntent();
        if (intent != null) {
            mRequestDate = intent.getStringExtra("requestDate");
            mShowDate = intent.getStringExtra("showDate");
            // Defaults: group 1, and store id -1 when the "storeId" extra is missing.
            mGroup = intent.getIntExtra("group",1);
            mStoreId = intent.getLongExtra("storeId",-1);
            // Put as a Parcelable by the summary screen's row click; initData reads its material
            // id.
            mMaterialBean = intent.getParcelableExtra("materialBean");
        }

        // initViews must run before initData, since it creates the labels and adapter that the
        // response fills.
        initViews();

        initData();
    }

    private void initData() {

        if (mPresenter != null){
            showLoading();
            // The material id comes from the passed bean, so the request depends on which summary
            // row was tapped.
            mPresenter.getStoreMaterialLoss(mStoreId,mRequestDate,mGroup,mMaterialBean.getMaterialId());
        }
    }

    private void initViews() {

        setTitle(R.string.cost_profit_details);

        /** 原料名称 */
        TextView mStoreNameTx =(TextView)findViewById(R.id.tv_material_name);
        /** 当前日期 */
        TextView mDate = (TextView) findViewById(R.id.tv_date);
        mDate.setText(StringUtils.isEmpty(mShowDate));
        /** 损耗数量 */
        tvLossCount = (TextView) findViewById(R.id.tv_loss_count);
        /** 损耗率 */
        tvLossRate = (TextView) findViewById(R.id.tv_loss_rate);
        /** 损耗金额 */
        tvAmount = (TextView) findViewById(R.id.tv_loss_amount);

        Resources resources = getResources();

        // With no bean, the name and three loss labels are left untouched and mUnit stays unset.
        if (mMaterialBean != null){
            mStoreNameTx.setText(StringUtils.isEmpty(mMaterialBean.getMaterialName()));
            //损耗数量
            String lossCountStr = mMaterialBean.getProfitLostQuantity();
            //损耗率
            String lossRateStr = mMaterialBean.getProfitLostRate();
            //损耗金额
            String amountStr = mMaterialBean.getProfitLostAmount();
            //单位
            mUnit = mMaterialBean.getMaterialUnit();
            if (TextUtils.isEmpty(lossCountStr)){
                tvLossCount.setText("--");
            }else {
                // Example: quantity "3.5" with unit "kg" gives "3.5 kg"; the span starts at length
                // minus the unit's length, so only the unit is styled.
                lossCountStr += " "+mUnit;
                tvLossCount.setText(StringUtils.changeTextViewColorAndSize(
                        lossCountStr,
                        lossCountStr.length()-mUnit.length(),
                        lossCountStr.length(),
                        resources.getColor(R.color.a777777),
                        DensityUtils.sp2px(this,12)));
            }

            if (TextUtils.isEmpty(lossRateStr)){
                tvLossRate.setText("--");
            }else {
                // The rate is shown as received, without rounding, and only the % sign is styled.
                lossRateStr += " %";
                tvLossRate.setText(StringUtils.changeTextViewColorAndSize(
                        lossRateStr,
                        lossRateStr.length()-1,
                        lossRateStr.length(),
                        resources.getColor(R.color.a777777),
                        DensityUtils.sp2px(this,12)));
            }

            if (TextUtils.isEmpty(amountStr)){
                tvAmount.setText("--");
            }else {
                // Formatted like the summary amount, e.g. "80" becomes "80.00 元", with only 元
                // styled.
                amountStr = mDecimalFormat.format(Double.parseDouble(amountStr))+" 元";
                tvAmount.setText(StringUtils.changeTextViewColorAndSize(
                        amountStr,
                        amountStr.length()-1,
                        amountStr.length(),
                        resources.getColor(R.color.a777777),
                        DensityUtils.sp2px(this,12)));
            }

        }

        TextView tvStandardLoss = (TextView) findViewById(R.id.tv_standard_loss);
        // The first four characters 标准耗用 keep their size; from index 4 to the end, the bracketed
        // unit, is passed to be drawn at 10sp.
        String text = "标准耗用("+mUnit+")";
        tvStandardLoss.setText(StringUtils.changeTextViewCharSize(text, DensityUtils.sp2px(this,10), 4, text.length()));
        TextView tvStandardUnit = (TextView) findViewById(R.id.tv_standard_unit);
        TextView tvActualUnit = (TextView) findViewById(R.id.tv_actual_unit);
        // Both column units use the material's unit from the bean.
        tvStandardUnit.setText(StringUtils.isEmpty(mUnit));
        tvActualUnit.setText(StringUtils.isEmpty(mUnit));
        //标准数量
        mTvStandardCount = (TextView) findViewById(R.id.tv_standard_count);
        mTvActualCount = (TextView) findViewById(R.id.tv_actual_count);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.rcy_content);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(DensityUtils.dp2px(this, 15), 0)
                .color(getResources().getColor(R.color.e5e5e5)).size(1).showLastDivider().build());
        mAdaper = new CostStoreSingleMaterialLossAdapter();
        mRecyclerView.setAdapter(mAdaper);

    }

    @Override
    public void getStoreMaterialLossResponse(CostStoreMaterialProfitLossBean bean) {

        // Only loading is ended here; this screen has no pull-to-refresh to stop.
        hideLoading();

        if (bean != null){
            hideErrorView();
            String standard = bean.getStandardQuantity();
            String actual = bean.getActualQuantity();
            //标准数量
            mTvStandardCount.setText(StringUtils.isEmptyToGG(standard));
            mTvActualCount.setText(StringUtils.isEmptyToGG(actual));
            List<CostStoreMaterialProfitLossBean.StoreMaterialProfitLostDetailListResponseListBean> list = bean.getStoreMaterialProfitLostDetailListResponseList();
            // The list is handed over as returned; no empty check is made, so an empty list does
            // not bring up the error view.
            mAdaper.setData(list);
        }else {
            showErrorView(true);
        }
    }

    @Override
    public void onError(String e) {
        // 隐藏自定义的加载等待
        hideLoading();
        CustomToast.showToastCenter(CanBossAppContext.getInstance(),e);
        showErrorView(false);
    }

    @Override
    public void errorLoadAgain() {
        // The base class's retry handling runs before the request is sent again.
        super.errorLoadAgain();
        initData();
    }
}
