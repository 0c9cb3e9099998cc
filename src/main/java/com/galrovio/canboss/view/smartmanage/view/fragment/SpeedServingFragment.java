/*
 * Shows a store's average serving time per day over a 7- or 30-day range as a line chart next to a
 * history-average line, and lets the user step through the days. Dagger injection in onCreate
 * supplies the presenter, and setData(long, String) has to store the store id and date before the
 * view is built, because initData sends a request only when the id is positive. The presenter
 * answers through makeTimeResponse or onError, and a non-empty list becomes mListData and is
 * turned into two chart datasets. Tapping a point or the previous/next arrows moves
 * mCurrentXPosition, which indexes mListData and drives the day panel text and the arrow icons.
 */
package com.galrovio.canboss.view.smartmanage.view.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jakewharton.rxbinding.view.RxView;
import com.galrovio.canboss.CanBossAppContext;
import com.galrovio.canboss.R;
import com.galrovio.canboss.model.bean.smart.StoreRangeDateDishMakeBean;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DateUtils;
import com.galrovio.canboss.utils.functions.Action1;
import com.galrovio.canboss.view.BaseFragment;
import com.galrovio.canboss.widget.dateselect.ErrorInfoView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SpeedServingFragment extends BaseFragment implements SpeedServingContract.View, OnChartValueSelectedListener {
  @Inject SpeedServingPresenter mPresenter;

  private LineChart mChart;
  private YAxis mLeftAxis;
  private XAxis mXAxis;
  /**
   * Kept as a field, unlike the history dataset, because the selection and arrow handlers change
   * its circles and highlight after the chart is built.
   */
  private LineDataSet mDayData;
  /**
   * Sent to the presenter as the range type; the radio listener sets "1" for the 7-day button and
   * "2" for any other checked button.
   */
  private String mCurrentSelectRange = "1"; //[1:7天,2:30天]

  /**
   * Filled only by setData(long, String); mStoreId stays 0 until then, which keeps initData from
   * sending a request.
   */
  private String mDate;
  private long mStoreId;
  private int mColor77777;
  private int mColorFa7262;
  private int mColorFfcc66;
  /**
   * Index into mListData of the day shown in the detail panel; a chart tap sets it and the arrows
   * move it by one, and their checks keep it within 0..size-1.
   */
  private int mCurrentXPosition;
  /**
   * Replaced only by a non-empty response; its indexes match the chart entries' x indexes because
   * setData() uses the loop counter as x.
   */
  private List<StoreRangeDateDishMakeBean> mListData;
  private Resources mResources;
  private ImageView mImgReduce;
  private ImageView mImgAdd;
  private TextView mTxtData;
  private TextView mTxtDayMakeTime;
  private TextView mTxtTouchHint;
  private LinearLayout mLlyTouchDayDataRoot;
  private ErrorInfoView mErrorInfoView;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Builds the component from the app-wide component plus a module that wraps this fragment as
    // the view, and that component then fills mPresenter.
    DaggerSpeedServingComponent.builder()
        .appComponent(CanBossAppContext.getAppComponent())
        .speedServingPresenterModule(
            new SpeedServingPresenterModule(this)).build().inject(this);

    mResources = getResources();
    // Colors are read once here because onCreateView, setData() and onValueSelected all reuse
    // them.
    mColor77777 = mResources.getColor(R.color.a77777);
    mColorFa7262 = mResources.getColor(R.color.fa7262);
    mColorFfcc66 = mResources.getColor(R.color.ffcc66);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_speed_serving, container, false);
    mChart = (LineChart) rootView.findViewById(R.id.line_chart);
    TextView txtSpeedDateRange = (TextView) rootView.findViewById(R.id.txt_speed_date_range);
    RadioGroup rgDateSelect = (RadioGroup) rootView.findViewById(R.id.rg_date_select);
    mTxtTouchHint = (TextView) rootView.findViewById(R.id.txt_gesture_hint);
    mLlyTouchDayDataRoot = (LinearLayout) rootView.findViewById(R.id.lly_day_data_root);
    mImgReduce = (ImageView) rootView.findViewById(R.id.img_reduce);
    mImgAdd = (ImageView) rootView.findViewById(R.id.img_add);
    mTxtData = (TextView) rootView.findViewById(R.id.txt_data);
    mTxtDayMakeTime = (TextView) rootView.findViewById(R.id.txt_day_make_time);
    mErrorInfoView = (ErrorInfoView) rootView.findViewById(R.id.eiv_content);

    // Retry from the error view repeats the request with the current range, store id and date.
    mErrorInfoView.setLoadAgain(new Action1<String>() {
      @Override public void call(String s) {
        initData();
      }
    });

    // Changing the range reloads right away, while the stored date and store id stay the same.
    rgDateSelect.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
      if (checkedId == R.id.rb_7_day) {
        mCurrentSelectRange = "1";
        txtSpeedDateRange.setText("7日上菜速度");
      } else {
        mCurrentSelectRange = "2";
        txtSpeedDateRange.setText("30日上菜速度");
      }
      initData();
    });

    // throttleFirst drops any further taps within 200 ms of the first one, so rapid tapping moves
    // only one step at a time.
    RxView.clicks(mImgReduce).throttleFirst(200, TimeUnit.MILLISECONDS)
        .subscribe(v -> {
          // Already at the first day, so there is nothing to move to.
          if (mCurrentXPosition <= 0) {
            return;
          }
          mCurrentXPosition--;

          // The left arrow turns gray on reaching index 0, and the right arrow is always
          // re-enabled because a step back leaves at least one day ahead.
          mImgReduce.setImageResource(mCurrentXPosition == 0 ? R.mipmap.ico_goto_left_gray : R.mipmap.ico_smart_prev);

          mImgAdd.setImageResource(R.mipmap.ico_smart_next);

          StoreRangeDateDishMakeBean storeRangeDateDishMakeBean = mListData.get(mCurrentXPosition);
          if (storeRangeDateDishMakeBean != null) {
            String date = storeRangeDateDishMakeBean.getDate();
            mTxtData.setText(TextUtils.isEmpty(date)
                ? ""
                : DateUtils.getDateToDateAndWeek(date));
            mTxtDayMakeTime.setText(DateUtils.formatData(storeRangeDateDishMakeBean.getOnedayAverageDate()));
          }

          // Arrow navigation hides the chart selection by turning circles off and setting
          // highlight color 0, which is fully transparent, until the next tap turns them back on
          // in onValueSelected.
          if (mDayData != null && mChart != null) {
            mChart.removeAllViews();
            mDayData.setDrawCircles(false);
            mDayData.setHighLightColor(0);
            mChart.notifyDataSetChanged();
          }
        });

    RxView.clicks(mImgAdd).throttleFirst(200, TimeUnit.MILLISECONDS)
        .subscribe(v -> {
          // No response has arrived yet, so there is no list to step through.
          if (mListData == null) {
            return;
          }
          int maxIndex = mListData.size() - 1;
          // Example: 7 days give maxIndex 6, so a tap at index 6 is ignored.
          if (mCurrentXPosition + 1 > maxIndex) {
            return;
          }
          mCurrentXPosition++;

          // The right arrow is grayed out once the last day is reached.
          mImgAdd.setImageResource(
              mCurrentXPosition == maxIndex ? R.mipmap.ico_goto_right_gray_disable : R.mipmap.ico_smart_next);

          mImgReduce.setImageResource(R.mipmap.ico_smart_prev);

          StoreRangeDateDishMakeBean storeRangeDateDishMakeBean = mListData.get(mCurrentXPosition);
          if (storeRangeDateDishMakeBean != null) {
            String date = storeRangeDateDishMakeBean.getDate();
            mTxtData.setText(TextUtils.isEmpty(date)
                ? ""
                : DateUtils.getDateToDateAndWeek(date));
            mTxtDayMakeTime.setText(DateUtils.formatData(storeRangeDateDishMakeBean.getOnedayAverageDate()));
          }

          if (mDayData != null && mChart != null) {
            mChart.removeAllViews();
            mDayData.setDrawCircles(false);
            mDayData.setHighLightColor(0);
            mChart.notifyDataSetChanged();
          }
        });

    // Taps on chart points are routed to onValueSelected below.
    mChart.setOnChartValueSelectedListener(this);
    // no description text
    mChart.setDescription("");
    mChart.setNoDataText("暂时没有数据");

    // enable touch gestures
    mChart.setTouchEnabled(true);

    // enable dragging, disable scaling
    mChart.setDragEnabled(true);
    mChart.setScaleEnabled(false);

    // if disabled, scaling can be done on x- and y-axis separately
    mChart.setPinchZoom(false);

    mChart.setExtraOffsets(0f, 10f, 0f, 0f);

    // get the legend
    Legend legend = mChart.getLegend();
    legend.setForm(Legend.LegendForm.SQUARE);
    legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
    legend.setTextColor(mColor77777);

    mXAxis = mChart.getXAxis();
    mXAxis.setAxisLineColor(mColor77777);
    mXAxis.setTextColor(Color.BLACK);
    mXAxis.setTextSize(11f);
    mXAxis.setAvoidFirstLastClipping(true);
    // Skipping no labels draws every x label; setData() leaves most of them blank, so only three
    // dates appear.
    mXAxis.setLabelsToSkip(0);
    mXAxis.setYOffset(8f);
    mLeftAxis = mChart.getAxisLeft();
    mLeftAxis.setAxisLineColor(mColor77777);
    mLeftAxis.setTextColor(mColor77777);
    mLeftAxis.enableGridDashedLine(5, 5, 0);
    mLeftAxis.removeAllLimitLines();
    mLeftAxis.setSpaceTop(20f);
    mLeftAxis.setSpaceBottom(10f);

    // values are in seconds, labels show whole minutes
    mLeftAxis.setValueFormatter(new YAxisValueFormatter() {
      @Override
      public String getFormattedValue(float value, YAxis yAxis) {
        int intValue = (int) value;
        if (intValue == -50) {
          return "";
        }
        // Integer division rounds down to whole minutes: 200 seconds gives 3分钟 and 59 seconds
        // gives 0分钟.
        return String.format("%s分钟", intValue / 60);
      }
    });

    // Passing true forces exactly four labels spread evenly over the axis range.
    mLeftAxis.setLabelCount(4, true);
    mChart.getAxisRight().setEnabled(false);

    mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
    mChart.getXAxis().setGridColor(0);

    // The first load happens here, so setData(long, String) must be called before the view is
    // created for this load to fetch anything.
    initData();
    return rootView;
  }

  private void initData() {
    // Nothing is sent when injection has not run or no positive store id was given, and the
    // loading indicator is shown only when a request actually goes out.
    if (mPresenter != null) {
      if (mStoreId > 0) {
        showFraLoading();
        mPresenter.getStoreRangeDateDishMakeTime(mStoreId, mDate, mCurrentSelectRange);
      }
    }
  }

  @Override public void makeTimeResponse(List<StoreRangeDateDishMakeBean> data) {
    hideFraLoading();
    // A null or empty list counts as no data and leaves the previous chart and mListData as they
    // were.
    if (data != null && data.size() > 0) {
      // The day detail panel is hidden on every new load until a point is tapped again.
      mLlyTouchDayDataRoot.setVisibility(View.GONE);
      mErrorInfoView.setVisibility(View.GONE);
      mListData = data;
      setData();
    } else {
      mErrorInfoView.setVisibility(View.VISIBLE);
      mErrorInfoView.setStyle(1);
    }
  }

  @Override public void onError(String msg) {
    hideFraLoading();
    mErrorInfoView.setVisibility(View.VISIBLE);
    mErrorInfoView.setStyle(0);
    CustomToast.showToastCenter(CanBossAppContext.getInstance(), msg);
  }

  /**
   * Only stores the values and sends no request itself, so a later change takes effect on the next
   * range switch or retry.
   */
  public void setData(long storeId, String date) {
    mStoreId = storeId;
    mDate = date;
  }

  /**
   * Turns each bean into one entry in each dataset plus one x label, all at the same index i, then
   * replaces the chart data with an animation.
   */
  private void setData() {
    Resources resources = getResources();

    ArrayList<Entry> dayDataYVals = new ArrayList<>();
    ArrayList<Entry> storeDateYVals = new ArrayList<>();

    ArrayList<String> xVals = new ArrayList<>();
    for (int i = 0; i < mListData.size(); i++) {
      StoreRangeDateDishMakeBean storeRangeDateDishMakeBean = mListData.get(i);
      //设置日期平均用时
      String dayDateString = storeRangeDateDishMakeBean.getOnedayAverageDate();
      float dayDatTime = 0f;
      // Times are "minutes:seconds" strings converted to seconds, so "3:20" becomes 3*60+20 = 200,
      // and a string without a colon is plotted as 0.
      if (!TextUtils.isEmpty(dayDateString) && dayDateString.contains(":")) {
        String[] split = dayDateString.split(":");
        float minData = TextUtils.isEmpty(split[0]) ? 0f : Float.parseFloat(split[0]) * 60;
        float sendData = TextUtils.isEmpty(split[1]) ? 0f : Float.parseFloat(split[1]);
        dayDatTime = minData + sendData;
      }
      dayDataYVals.add(new Entry(dayDatTime, i));

      String historyDateString = storeRangeDateDishMakeBean.getHistoryAverageDate();
      float storeDatTime = 0f;
      // The history average goes through the same conversion to seconds.
      if (!TextUtils.isEmpty(historyDateString) && historyDateString.contains(":")) {
        String[] split = historyDateString.split(":");
        float minData = TextUtils.isEmpty(split[0]) ? 0f : Float.parseFloat(split[0]) * 60;
        float sendData = TextUtils.isEmpty(split[1]) ? 0f : Float.parseFloat(split[1]);
        storeDatTime = minData + sendData;
      }
      storeDateYVals.add(new Entry(storeDatTime, i));
      String date = storeRangeDateDishMakeBean.getDate() == null ? "" : storeRangeDateDishMakeBean.getDate();
      // only the first, middle and last x labels are shown
      if (i == 0 || i == (mListData.size() / 2) || i == mListData.size() - 1) {
        // Example: 7 days put labels at indices 0, 3 and 6, and 30 days at 0, 15 and 29; each
        // hyphen in those dates is replaced by a slash.
        if (date.contains("-")) {
          date = date.replace("-", "/");
        }
        xVals.add(date);
      } else {
        xVals.add("");
      }
    }

    // create a dataset and give it a type
    mDayData = new LineDataSet(dayDataYVals, "单日平均时间");
    mDayData.setAxisDependency(YAxis.AxisDependency.LEFT);
    mDayData.setColor(mColorFa7262);
    mDayData.setLineWidth(1f);
    mDayData.setDrawValues(false);
    // Circles start off and are turned on for a single point only after a tap.
    mDayData.setDrawCircles(false);
    mDayData.setDrawCircleHole(false);
    mDayData.setCircleRadius(5f);
    mDayData.setCircleColor(mColorFa7262);
    mDayData.setDrawCubic(true);
    mDayData.setDrawFilled(true);
    mDayData.setFillAlpha(10);
    mDayData.setFillColor(mColorFa7262);
    mDayData.setDrawHighlightIndicators(false);
    mDayData.setDrawHorizontalHighlightIndicator(false);
    mDayData.setHighLightColor(resources.getColor(R.color.b4b4b4));

    // create a dataset and give it a type
    LineDataSet storeDateData = new LineDataSet(storeDateYVals, "历史平均时间");
    storeDateData.setAxisDependency(YAxis.AxisDependency.LEFT);
    storeDateData.setColor(mColorFfcc66);
    storeDateData.setLineWidth(1f);
    storeDateData.setDrawCubic(true);
    storeDateData.setDrawValues(true);
    storeDateData.setValueTextColor(Color.BLACK);
    storeDateData.setValueTextSize(9f);
    storeDateData.setDrawCircles(false);
    storeDateData.setDrawCircleHole(false);
    storeDateData.setCircleColor(Color.TRANSPARENT);
    storeDateData.setDrawFilled(false);
    // only the last entry shows its value
    storeDateData.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
      // Example: a last history value of "12:05" is drawn as 12'05".
      if (entry.getXIndex() == mListData.size() - 1) {
        String historyAverageDate = mListData.get(entry.getXIndex()).getHistoryAverageDate();
        if (!TextUtils.isEmpty(historyAverageDate) && historyAverageDate.contains(":")) {
          String[] split = historyAverageDate.split(":");
          return String.format("%s'%s\"", split[0], split[1]);
        }
      }
      return "";
    });
    storeDateData.setDrawHighlightIndicators(false);

    ArrayList<ILineDataSet> dataSets = new ArrayList<>();

    // The day dataset sits at index 0 and the history dataset at index 1 in the chart data.
    dataSets.add(mDayData); // add the datasets
    dataSets.add(storeDateData);

    // create a data object with the datasets
    LineData data = new LineData(xVals, dataSets);

    // set data
    mChart.removeAllViews();
    mChart.animateXY(1500, 1500);
    mChart.setData(data);
  }

  /**
   * Fires for a tap on either line; only the entry's x index is used, and it also serves as the
   * index into mListData.
   */
  @Override public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
    mTxtTouchHint.setVisibility(View.GONE);
    mLlyTouchDayDataRoot.setVisibility(View.VISIBLE);
    mDayData.setDrawHighlightIndicators(true);
    mDayData.setDrawHorizontalHighlightIndicator(false);
    mCurrentXPosition = e.getXIndex();
    mDayData.setDrawCircles(true);
    mDayData.setHighLightColor(mResources.getColor(R.color.b4b4b4));
    // The arrow icons mirror the position: left is gray at index 0, right is gray at the last
    // index, and with a single day both are gray.
    if (mCurrentXPosition <= 0) {
      mImgReduce.setImageResource(R.mipmap.ico_goto_left_gray);
      if (mListData.size() > 1) {
        mImgAdd.setImageResource(R.mipmap.ico_smart_next);
      } else {
        mImgAdd.setImageResource(R.mipmap.ico_goto_right_gray_disable);
      }
    } else {
      mImgReduce.setImageResource(R.mipmap.ico_smart_prev);
      if (mCurrentXPosition >= mListData.size() - 1) {
        mImgAdd.setImageResource(R.mipmap.ico_goto_right_gray_disable);
      } else {
        mImgAdd.setImageResource(R.mipmap.ico_smart_next);
      }
    }
    StoreRangeDateDishMakeBean storeRangeDateDishMakeBean = mListData.get(mCurrentXPosition);
    if (storeRangeDateDishMakeBean != null) {
      String date = storeRangeDateDishMakeBean.getDate();
      mTxtData.setText(TextUtils.isEmpty(date)
          ? ""
          : DateUtils.getDateToDateAndWeek(date));
      mTxtDayMakeTime.setText(DateUtils.formatData(storeRangeDateDishMakeBean.getOnedayAverageDate()));
    }
    // mColors is rebuilt on every selection so that its length equals the list size and lines up
    // with the day entries.
    if (mColors != null) {
      mColors.clear();
    }

    // only the selected point gets a visible circle
    if (mListData != null && mListData.size() > 0) {
      for (int i = 0; i < mListData.size(); i++) {
        int selectColor;
        // Example: selecting index 2 of 7 gives six transparent zeros and one mColorFa7262 at
        // position 2.
        if (mCurrentXPosition == i) {
          selectColor = mColorFa7262;
        } else {
          selectColor = 0;
        }
        mColors.add(selectColor);
      }
    }

    // notifyDataSetChanged makes the chart redraw with the new circle colors and highlight
    // settings.
    mDayData.setCircleColors(mColors);
    mChart.notifyDataSetChanged();
  }

  /**
   * Per-entry circle colors handed to the day dataset; the list is created once with the fragment
   * and refilled by onValueSelected.
   */
  ArrayList<Integer> mColors = new ArrayList<>();

  /**
   * Deselecting leaves the panel, circles and arrows as they were.
   */
  @Override public void onNothingSelected() {
  }
}
