/*
 * Shows a store's dish price-adjustment list with the estimated gross profit rate and drives a
 * two-step one-key save. onCreate injects the presenter and StoreHolder. onCreateView wires the
 * views, the throttled one-key button and a keyboard listener, then loads data. Each load result
 * sets mData and mOperationType, which decide what the adapter renders and whether the one-key
 * button and the bottom person/date bar are visible. Tapping one-key sends mData for a temporary
 * save, and the response opens ProfitAdjustPriceOneKeyAlert. Confirming the alert calls oneKeyWork
 * for the final save, whose response reloads the list.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.common.StoreHolder;
import com.galrovio.canboss.model.bean.CommonResult;
import com.galrovio.canboss.model.bean.smart.ProfitDishPriceAdjustBean;
import com.galrovio.canboss.model.bean.smart.ProfitLv2OneKeyTemporarySaveBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.smartmanage.adapter.ProfitPriceAdjustAdapter;
import com.galrovio.canboss.view.smartmanage.widget.ProfitAdjustPriceOneKeyAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class ProfitPriceAdjustFragment extends BaseFragment implements ProfitPriceAdjustContract.View {

    /**
     * Field injection needs this field to be non-private.
     */
    @Inject
    ProfitPriceAdjustPresenter mPresenter;

    /**
     * Set only by setData. A value of -1 here or in mOptimizationId blocks loading; without
     * setData both ids stay at 0.
     */
    private long mStoreId;

    private long mOptimizationId;

    /**
     * Supplies the user id that oneKeyWork sends with the final save.
     */
    @Inject
    StoreHolder mStoreHolder;

    private TextView mTvGrossRateEstimate;

    private TextView mTvOneKeyEffect;

    /**
     * 底部调价人和生效日期
     */
    private RelativeLayout mLlyBottomRoot;
    private TextView mTvPeople;
    private TextView mTvDate;
    private ErrorInfoView mErrorInfoView;
    ProfitPriceAdjustAdapter mAdapter;
    private RecyclerView mRcyContent;
    // 1：显示一键生效，隐藏底部信息
    // 2：显示一键生效和底部调价人、生效日期
    // 3：隐藏一键生效和底部信息
    // 4：仅显示底部调价人、生效日期
    private int mOperationType;
    /**
     * Receives the optimization date string after each non-null load result.
     */
    private Action1<String> mAction1;
    /**
     * Kept so onDestroyView can remove the keyboard listener registered in onCreateView. Without
     * this, the listener would stay registered after the view is gone.
     */
    private Unregistrar mKeyboardUnregistrar;
    /**
     * The same list reference is handed to the adapter and sent in both save requests. It is
     * replaced on every non-null load result and is null until the first one.
     */
    private List<ProfitDishPriceAdjustBean.StoreDishModifypriceDetailListResponseListBean> mData;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onCreateView, so the presenter and StoreHolder exist when
        // onCreateView makes the first load and wires the click handler.
        DaggerProfitPriceAdjustComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .profitPriceAdjustPresenterModule(
                        new ProfitPriceAdjustPresenterModule(this))
                .build()
                .inject(this);

    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profit_price_adjust, container, false);

        mTvGrossRateEstimate = (TextView) view.findViewById(R.id.tv_gross_rate_estimate);
        mTvOneKeyEffect = (TextView) view.findViewById(R.id.tv_one_key_effect);
        mLlyBottomRoot = (RelativeLayout) view.findViewById(R.id.lly_bottom_root);
        mTvPeople = (TextView) view.findViewById(R.id.tv_adjust_price_people);
        mTvDate = (TextView) view.findViewById(R.id.tv_adjust_price_date);

        mErrorInfoView = (ErrorInfoView) view.findViewById(R.id.eiv_content);
        // The retry action on the error view re-runs the full load, including the loading
        // indicator.
        mErrorInfoView.setLoadAgain(s -> initDishPriceAdjustData());
        mRcyContent = (RecyclerView) view.findViewById(com.galrovio.canboss.e.R.id.rcy_content);
        mRcyContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 关闭 item 变化动画
        ((SimpleItemAnimator) mRcyContent.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new ProfitPriceAdjustAdapter(getActivity());
        mRcyContent.setAdapter(mAdapter);
        // Dividers are inset 15dp on the left and 0 on the right, and one more divider is drawn
        // after the last row.
        mRcyContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .margin(DensityUtils.dp2px(getActivity(), 15), 0)
                .color(getResources().getColor(R.color.e5e5e5))
                .size(1)
                .showLastDivider()
                .build());

        // throttleFirst passes the first tap and drops any others in the next second. For example,
        // three taps within 0.8 s start one temporary save, not three.
        RxView.clicks(mTvOneKeyEffect).throttleFirst(1, TimeUnit.SECONDS).subscribe(
                aVoid -> {
                    if (mPresenter != null) {
                        showFraLoading();
                        mPresenter.oneKeyTemporarySave(mData, mStoreId, mOptimizationId);
                    }
                }
        );

        // Reacts only while mOperationType is 2, the mode where the bottom bar sits below the
        // list. Opening the keyboard hides the bar at once, and closing it brings the bar back
        // after a 90 ms post. In the other modes the keyboard leaves the bar untouched.
        mKeyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
                getActivity(),
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if (mOperationType == 2) {
                            if (isOpen) {
                                mLlyBottomRoot.setVisibility(View.GONE);
                            } else {
                                mLlyBottomRoot.postDelayed(() -> mLlyBottomRoot.setVisibility(View.VISIBLE), 90);
                            }
                        }
                    }
                });


        initDishPriceAdjustData();
        return view;
    }

    @Override public void onDestroyView() {
        // Unregistering and nulling the field makes a second onDestroyView a no-op. It also keeps
        // a single listener per created view, since onCreateView registers a new one each time.
        if (mKeyboardUnregistrar != null) {
            mKeyboardUnregistrar.unregister();
            mKeyboardUnregistrar = null;
        }
        super.onDestroyView();
    }


    /**
     * Shows the loading indicator only when the request is actually sent. Each response callback
     * in this class hides it again.
     */
    private void initDishPriceAdjustData() {
        if (mPresenter != null && mStoreId != -1 && mOptimizationId != -1) {
            showFraLoading();
            mPresenter.getStoreDishPriceAdjustList(mStoreId, mOptimizationId);
        }
    }

    public void setData(long storeId, long optimizationId, Action1<String> action1) {
        mStoreId = storeId;
        mOptimizationId = optimizationId;
        mAction1 = action1;
    }

    /**
     * Runs when the user confirms ProfitAdjustPriceOneKeyAlert. It sends the current mData
     * together with the user id from StoreHolder.
     */
    private void oneKeyWork() {
        if (mPresenter != null)
            mPresenter
                    .oneKeySavePriceAdjust(mData, mStoreId, mOptimizationId, mStoreHolder.getUserId());
    }

    /**
     * A null result shows the error view in style 1 and leaves the rate, rows, mData and
     * mOperationType as they were.
     */
    @Override public void getStoreDishPriceAdjustList(ProfitDishPriceAdjustBean dishPriceAdjust) {
        hideFraLoading();
        if (dishPriceAdjust != null) {
            mErrorInfoView.setVisibility(View.GONE);
            if (mAction1 != null) {
                mAction1.call(dishPriceAdjust.getOptimizationDate());
            }
            String grossRateEstimate = dishPriceAdjust.getGrossProfitEstimate();
            // For a non-empty rate, a percent sign is appended, and a character range is passed to
            // StringUtils.changeTextViewCharSize along with the 12sp size in pixels. For "35.5"
            // the text is "35.5%" and the range is 2 to 5, which covers ".5%". For "35" the text
            // is "35%" and the range is 2 to 3, which covers only "%".
            if (TextUtils.isEmpty(grossRateEstimate)) {
                mTvGrossRateEstimate.setText("--");
            } else {
                if (grossRateEstimate.contains(".")) {
                    String rate = grossRateEstimate + "%";
                    mTvGrossRateEstimate.setText(StringUtils.changeTextViewCharSize(rate, DensityUtils.sp2px(getActivity(), 12), rate.indexOf("."), rate.length()));
                } else {
                    String rate = grossRateEstimate + "%";
                    mTvGrossRateEstimate.setText(StringUtils.changeTextViewCharSize(rate, DensityUtils.sp2px(getActivity(), 12), rate.length() - 1, rate.length()));
                }

            }

            String modifyPricePerson = dishPriceAdjust.getModifyPricePerson();
            String takeEffectDate = dishPriceAdjust.getTakeEffectDate();
            // mOperationType is stored here so the keyboard listener and the adapter see the same
            // mode as the visibility switch below.
            mData = dishPriceAdjust.getStoreDishModifypriceDetailListResponseList();
            mOperationType = dishPriceAdjust.getOperationType();
            mAdapter.setData(mOperationType, mData);

            // Values 1 to 4 set the one-key button and the bottom bar as described by the comment
            // on mOperationType; the person and date texts are filled only in modes 2 and 4. Any
            // other value leaves both views as they were before.
            if (mOperationType == 1) {
                mTvOneKeyEffect.setVisibility(View.VISIBLE);
                mLlyBottomRoot.setVisibility(View.GONE);
            } else if (mOperationType == 2) {
                mTvOneKeyEffect.setVisibility(View.VISIBLE);
                mLlyBottomRoot.setVisibility(View.VISIBLE);
                mTvPeople.setText(StringUtils.isEmpty(modifyPricePerson));
                mTvDate.setText(StringUtils.isEmpty(takeEffectDate));
            } else if (mOperationType == 3) {
                mTvOneKeyEffect.setVisibility(View.GONE);
                mLlyBottomRoot.setVisibility(View.GONE);
            } else if (mOperationType == 4) {
                mTvOneKeyEffect.setVisibility(View.GONE);
                mLlyBottomRoot.setVisibility(View.VISIBLE);
                mTvPeople.setText(StringUtils.isEmpty(modifyPricePerson));
                mTvDate.setText(StringUtils.isEmpty(takeEffectDate));
            }

        } else {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(1);
        }
    }

    /**
     * Index 1 also shows the error view in style 0. Every index hides the loading indicator and
     * shows the message as a centered toast.
     */
    @Override public void onError(int position, String error) {
        hideFraLoading();
        if (position == 1) {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(0);
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), error);
    }

    @Override
    public void oneKeyTemporarySaveResponse(
            ProfitLv2OneKeyTemporarySaveBean profitLv2OneKeyTemporarySaveBean) {
        hideFraLoading();
        // A null response only hides the loading indicator, so no alert opens and the final save
        // cannot start.
        if (profitLv2OneKeyTemporarySaveBean != null) {
            String grossProfitRate = profitLv2OneKeyTemporarySaveBean.getGrossProfitRate();
            String takeEffectDate = profitLv2OneKeyTemporarySaveBean.getTakeEffectDate();
            // Expects at least three dash-separated parts and rewrites them with 年, 月 and 日
            // suffixes, so A-B-C becomes A年B月C日; parts after the third are dropped. A value
            // without a dash passes through unchanged.
            if (!TextUtils.isEmpty(takeEffectDate) && takeEffectDate.contains("-")) {
                String[] split = takeEffectDate.split("-");
                takeEffectDate = split[0] + "年" + split[1] + "月" + split[2] + "日";
            }
            new ProfitAdjustPriceOneKeyAlert(getActivity(), grossProfitRate, takeEffectDate,
                    () -> oneKeyWork()).show();
        }
    }

    /**
     * The CommonResult is not inspected. Any response reloads the list, which shows the loading
     * indicator again and refreshes the mode, rows and rate.
     */
    @Override public void oneKeySavePriceAdjustResponse(CommonResult commonResult) {
        hideFraLoading();
        initDishPriceAdjustData();
    }

}
