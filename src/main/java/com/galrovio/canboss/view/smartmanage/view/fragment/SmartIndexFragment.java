/*
 * Shows the smart-management home screen for one store. onCreate injects the presenter and picks
 * the store id, onCreateView binds the widgets and starts the first load, and the presenter
 * answers through getSmartStoreProfitResponse or onError. A level above zero switches to the
 * activated layout with level badge, income total, days used and click targets; otherwise the
 * not-yet-activated hint is shown. Pull-to-refresh and the error view's retry both call initData
 * again. showDayFirstDialog uses the amounts kept from the last activated response and shows the
 * income dialog at most once per calendar day, recording the date in shared preferences.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.SpringView.MyRefreshHeader;
import com.galrovio.canboss.SpringView.SpringView;
import com.galrovio.canboss.common.PermissionsHolder;
import com.galrovio.canboss.model.bean.LoginBean;
import com.galrovio.canboss.model.bean.smart.SmartStoreProfitBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.StringUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.view.smartmanage.view.ProfitIncreaseIncomeDetailActivity;
import com.galrovio.canboss.view.smartmanage.view.ProfitManagerFirstActivity;
import com.galrovio.canboss.view.smartmanage.view.SpeedActivateActivity;
import com.galrovio.canboss.view.smartmanage.widget.IncreaseIncomeAlert;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Description: 智能首页
 */
public class SmartIndexFragment extends BaseFragment implements SmartIndexContract.View {

    /**
     * Set in onCreate and used only to convert the 17sp amount size to pixels.
     */
    private CanBossAppContext mInstance;

    /**
     * Filled by the component in onCreate; initData checks it for null before starting a request.
     */
    @Inject
    SmartIndexPresenter mPresenter;

    private SpringView mSpringView;
    private ErrorInfoView mErrorInfoView;

    private ImageView mImgPeople;
    private TextView mTxtHint;
    private LinearLayout mLlyHintBottom;
    private LinearLayout mLlyActiveInfo;
    private ImageView mImgLogoLv;
    private TextView mTxtLv;
    private TextView mTxtIncreaseIncome;
    //已激活智能管理的天数
    private TextView mTxtDay;
    /**
     * Level boxes: level n checks the first n boxes, and any level outside 1 to 3 checks only the
     * first.
     */
    private CheckBox mCbOne, mCbTwo, mCbThree;
    private FrameLayout mFlyProfitRoot;
    private CheckBox mCbProfitState;
    private ImageView mImgProfit;
    private FrameLayout mFlySpeedRoot;
    private CheckBox mCbSpeedState;
    private ImageView mImgSpeed;

    //门店id
    private long mStoreId;


    //为您增收总金额
    private String mTotalPrice;
    //毛利
    private String mMargin;
    /**
     * Like mTotalPrice, mMargin, mProfit and mDate keep the raw strings of the last activated
     * response. They stay null until such a response arrives, and a later inactive response does
     * not clear them.
     */
    private String mProfit;
    private String mDate;

    /**
     * The pattern groups thousands and always keeps two decimals, using the default locale's
     * separators. For example, 12345.6 becomes 12,345.60 and 0.5 becomes 0.50. The same formatter
     * is passed to the dialog.
     */
    final DecimalFormat mDecimalFormat = new DecimalFormat(",##0.00");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before onCreateView, because initData there skips the load while
        // mPresenter is null.
        DaggerSmartIndexComponent.builder()
                .appComponent(CanBossAppContext.getAppComponent())
                .smartIndexPresenterModule(new SmartIndexPresenterModule(this))
                .build()
                .inject(this);
        mInstance = CanBossAppContext.getInstance();
        //获取当前默认的门店id
        if (PermissionsHolder.isHeadquarters()) {
            //智能入口是总店的门店id默认传0
            mStoreId = 0;
        } else {
            // A store that is not headquarters takes the first entry of the permission store list.
            // If that entry is null, mStoreId keeps its default 0, the same value headquarters
            // sends.
            LoginBean.PiStoreListBean piStoreListBean = PermissionsHolder.piStoreList.get(0);
            if (piStoreListBean != null) {
                mStoreId = piStoreListBean.getStoreId();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smart_index, container, false);

        mImgPeople = (ImageView) view.findViewById(R.id.img_people);
        mTxtHint = (TextView) view.findViewById(R.id.txt_hint);
        mLlyHintBottom = (LinearLayout) view.findViewById(R.id.lly_hint_data_bottom);

        mLlyActiveInfo = (LinearLayout) view.findViewById(R.id.lly_active_info);
        mImgLogoLv = (ImageView) view.findViewById(R.id.img_lv);
        mTxtLv = (TextView) view.findViewById(R.id.txt_lv_info);
        mTxtIncreaseIncome = (TextView) view.findViewById(R.id.txt_increase_income);
        mTxtDay = (TextView) view.findViewById(R.id.txt_day);
        mCbOne = (CheckBox) view.findViewById(R.id.cb_one);
        mCbTwo = (CheckBox) view.findViewById(R.id.cb_two);
        mCbThree = (CheckBox) view.findViewById(R.id.cb_three);

        mFlyProfitRoot = (FrameLayout) view.findViewById(R.id.fly_profit_root);
        mCbProfitState = (CheckBox) view.findViewById(R.id.cb_profit_manager);
        mImgProfit = (ImageView) view.findViewById(R.id.img_profit);

        mFlySpeedRoot = (FrameLayout) view.findViewById(R.id.fly_speed_root);
        mCbSpeedState = (CheckBox) view.findViewById(R.id.cb_speed_manager);
        mImgSpeed = (ImageView) view.findViewById(R.id.img_speed);

        mSpringView = (SpringView) view.findViewById(R.id.sv_loading);
        // Only pull-down refresh has an effect: onRefresh reloads the data and onLoadMore is
        // empty.
        mSpringView.setHeader(new MyRefreshHeader(getActivity()));
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        mErrorInfoView = (ErrorInfoView) view.findViewById(R.id.eiv_content);
        // Retry from the error view runs the same load as pull-to-refresh.
        mErrorInfoView.setLoadAgain(v -> initData());
        // The first load starts only after every widget field above is bound, since the response
        // handler writes to them.
        initData();
        return view;
    }

    private void initData() {
        // Without an injected presenter nothing is requested and no loading indicator is shown, so
        // none is left spinning.
        if (mPresenter != null) {
            showFraLoading();
            mPresenter.getSmartStoreProfitData(mStoreId);
        }
    }

    @Override
    public void getSmartStoreProfitResponse(SmartStoreProfitBean result) {
        // Loading and the refresh animation end before any branch, so they stop both for data and
        // for a null result.
        hideFraLoading();
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
        // A null result only shows the error view in style 0 and leaves the rest of the screen as
        // it was.
        if (result != null) {
            if (mErrorInfoView != null) {
                mErrorInfoView.setVisibility(View.GONE);
            }
            mSpringView.setVisibility(View.VISIBLE);
            int level = result.getLevel();
            // A level above zero means activated: happy icon, active info panel, and both feature
            // boxes checked with their images. A level of 0 or below takes the else branch.
            if (level > 0) {
                mTxtHint.setText(R.string.smart_welcome_meal_time_manager);
                mImgPeople.setImageResource(R.mipmap.ico_smart_person_happy);
                mLlyHintBottom.setVisibility(View.GONE);
                mLlyActiveInfo.setVisibility(View.VISIBLE);

                mCbProfitState.setChecked(true);
                mImgProfit.setVisibility(View.VISIBLE);
                mCbSpeedState.setChecked(true);
                mImgSpeed.setVisibility(View.VISIBLE);

                String levelString;
                // 根据服务计划等级：1,2,3→菜鸟;达人;大神 显示不同的图标
                switch (level) {
                    case 1:
                        mCbOne.setChecked(true);
                        mCbTwo.setChecked(false);
                        mCbThree.setChecked(false);
                        mImgLogoLv.setImageResource(R.mipmap.ico_smart_head_lv1);
                        levelString = "菜鸟";
                        break;
                    case 2:
                        mCbOne.setChecked(true);
                        mCbTwo.setChecked(true);
                        mCbThree.setChecked(false);
                        mImgLogoLv.setImageResource(R.mipmap.ico_smart_head_lv2);
                        levelString = "达人";
                        break;
                    case 3:
                        mCbOne.setChecked(true);
                        mCbTwo.setChecked(true);
                        mCbThree.setChecked(true);
                        mImgLogoLv.setImageResource(R.mipmap.ico_smart_head_lv3);
                        levelString = "大神";
                        break;
                    // Any other level, such as 4, is drawn like level 1, yet the text below still
                    // shows the real number, giving Lv4 with the level-1 name.
                    default:
                        mCbOne.setChecked(true);
                        mCbTwo.setChecked(false);
                        mCbThree.setChecked(false);
                        mImgLogoLv.setImageResource(R.mipmap.ico_smart_head_lv1);
                        levelString = "菜鸟";
                        break;
                }
                // The level fills %s and the name follows a space. Level 2 gives "Lv2 " plus a
                // two-character name, length 6, so the colored span runs from 4 to 6 and covers
                // only the name.
                String lvText = String.format("Lv%s " + levelString, level);
                int startIndex = lvText.length() - levelString.length();
                int endIndex = lvText.length();
                mTxtLv.setText(StringUtils.changeTextViewColor(lvText, startIndex, endIndex, getResources().getColor(R.color.a000000)));
                //获取智能管理创造的总额数据
                mTotalPrice = result.getTotalPrice();
                String totalPrice;
                // An empty or null total shows "--". Otherwise the string is parsed and formatted,
                // so "1234.5" becomes 1,234.50. A string that is not a number makes parseDouble
                // throw NumberFormatException.
                if (TextUtils.isEmpty(mTotalPrice)) {
                    totalPrice = "--";
                } else {
                    totalPrice = mDecimalFormat.format(Double.parseDouble(mTotalPrice));
                }
                String increaseIncome = String.format("为您增收%s元", totalPrice);
                // Index 4 is where %s sits, after the four leading characters of the sentence, so
                // the span covers exactly the amount; "--" spans 4 to 6. Changing the prefix text
                // requires changing this index.
                int totalPriceStartIndex = 4;
                int totalPriceEndIndex = totalPriceStartIndex + totalPrice.length();

                mTxtIncreaseIncome.setText(StringUtils.changeTextViewColorAndSize(increaseIncome,
                        totalPriceStartIndex, totalPriceEndIndex,
                        getResources().getColor(R.color.d4342f),
                        DensityUtils.sp2px(mInstance, 17)));

                int useDay = result.getUseDay();
                // Zero days hides the line entirely; any other value, negative included, is shown
                // in the sentence.
                if (useDay == 0) {
                    mTxtDay.setText("");
                    mTxtDay.setVisibility(View.GONE);
                } else {
                    mTxtDay.setVisibility(View.VISIBLE);
                    String day = String.format("您已经激活智能管理%s天了", useDay);
                    mTxtDay.setText(day);
                }

                //首页弹框用的数据
                mMargin = result.getMargin();
                mProfit = result.getProfit();
                mDate = result.getDate();

                //增收明细界面
                RxView.clicks(mLlyActiveInfo)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            // throttleFirst lets the first tap through and drops further taps for
                            // one second, so a double tap opens a single screen.
                            startActivity(new Intent(getActivity(), ProfitIncreaseIncomeDetailActivity.class));
                        });

                //跳转盈利管理
                RxView.clicks(mFlyProfitRoot)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            Intent intent = new Intent(getActivity(), ProfitManagerFirstActivity.class);
                            // The extra jumpType with value 1 is the only data handed to the
                            // profit management screen.
                            intent.putExtra("jumpType", 1);
                            startActivity(intent);
                        });

                //跳转提速界面
                RxView.clicks(mFlySpeedRoot)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            startActivity(new Intent(getActivity(), SpeedActivateActivity.class));
                        });
            } else {
                // The inactive state hides the panel and the feature images, unchecks both feature
                // boxes and shows the studying hint. The level boxes, level text and stored
                // amounts keep their earlier values.
                hideFraLoading();
                mLlyActiveInfo.setVisibility(View.GONE);
                mCbProfitState.setChecked(false);
                mCbSpeedState.setChecked(false);
                mTxtHint.setText(R.string.smart_baby_studying);
                mLlyHintBottom.setVisibility(View.VISIBLE);
                mImgProfit.setVisibility(View.GONE);
                mImgSpeed.setVisibility(View.GONE);
                mImgPeople.setImageResource(R.mipmap.ico_smart_normal);
            }
        } else {
            // Style 0 is the same style onError uses, so a null result and a failed request look
            // alike.
            if (mErrorInfoView != null) {
                mErrorInfoView.setVisibility(View.VISIBLE);
                mErrorInfoView.setStyle(0);
            }
        }
    }

    /**
     * 判断当前是否是当天的第一次进入，如果是，就弹框；如果不是，就不弹框
     * 判断条件： 上次弹窗保存的日期与当前日期不是同一天，且三个金额中至少有一个大于0，就显示弹窗
     */
    public void showDayFirstDialog() {
        //保存时间 为判断是否是当天第一次进入使用，
        SharedPreferences sharedPreferences = CanBossAppContext.getInstance().getSharedPreferences("smart_manager_config", Context.MODE_PRIVATE);
        String saveShowDate = sharedPreferences.getString("smart_index_first_show_date", "");
        // Both dates use the yyyy-MM-dd pattern in the device's time zone, so string equality
        // means the same calendar day. A date that was never saved reads as empty and counts as a
        // new day.
        String currentShowDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());

        //比较时间是否是同一天，如果不是，就是当天第一次弹框，可以弹框
        if (TextUtils.isEmpty(saveShowDate) || (!saveShowDate.equals(currentShowDate))) {
            //比较三个金额的值的大小，有一个大于0就可以弹框
            if ((!TextUtils.isEmpty(mTotalPrice) && new BigDecimal(mTotalPrice).doubleValue() > 0)
                    || (!TextUtils.isEmpty(mMargin) && new BigDecimal(mMargin).doubleValue() > 0)
                    || (!TextUtils.isEmpty(mProfit) && new BigDecimal(mProfit).doubleValue() > 0)) {
                //弹框，标记最后显示的时间
                IncreaseIncomeAlert dialog = new IncreaseIncomeAlert(getActivity(), mDate, mTotalPrice, mMargin, mProfit, mDecimalFormat);
                // Each non-empty amount was parsed with BigDecimal in the check above. A
                // non-numeric amount throws NumberFormatException before the dialog is built.
                dialog.show();
                // The date is saved only after the dialog is shown, so a day whose amounts are all
                // zero, empty or not yet loaded does not use up that day's dialog.
                sharedPreferences.edit().putString("smart_index_first_show_date", currentShowDate).apply();
            }
        }
    }


    @Override
    public void onError(String msg) {
        // Ends loading and refresh and shows the error view like a null result, then adds a
        // centered toast with the message.
        hideFraLoading();
        if (mSpringView != null) {
            mSpringView.onFinishFreshAndLoad();
        }
        if (mErrorInfoView != null) {
            mErrorInfoView.setVisibility(View.VISIBLE);
            mErrorInfoView.setStyle(0);
        }
        CustomToast.showToastCenter(CanBossAppContext.getInstance(), msg);
    }
}
