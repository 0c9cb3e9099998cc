/*
 * Lets the user pick a delivery date and time plus a note of up to 20 characters in a dialog, then
 * reports them through an Action3 callback. The constructor turns the incoming "yyyy-MM-dd HH:mm"
 * text into the display form. onCreate binds and styles the pickers and seeds them through init.
 * The two change listeners snap any choice earlier than now back to the current moment and show a
 * toast. On confirm the picked values are formatted back to "yyyy-MM-dd HH:mm" and passed with the
 * trimmed note and the constructor's position, and then the dialog closes.
 */
package com.galrovio.canboss.view.purchase.view.alert;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.CustomToast;
import com.galrovio.canboss.utils.DatePickerUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action3;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 自定义时间选择点击弹出框
 */

public class PurchaseOrderSendTimeAlert extends Dialog implements android.widget.TimePicker.OnTimeChangedListener, android.widget.DatePicker.OnDateChangedListener {

  /**
   * The caller's index, returned unchanged as the third callback argument.
   */
  private int position;
  private Button btnReceivingTimeCancel;// 取消按钮
  private Button btnReceivingTimeConfirm;// 确定按钮
  private DatePicker receivingDeliveryDatePicker;// 日期控件
  private TimePicker receivingDeliveryTimePicker;// 时间控件
  private Action3<String, String,Integer> mSelectedAction;// 确认按钮点击事件
  private Context mContext;
  private List<NumberPicker> mDatePickers, mTimePickers;
  private EditText mNoteInfoEdt;
  private TextView mNoteTotalNum;
  /**
   * initDateTime holds the start value in "yyyy年MM月dd日 HH:mm" form, and dateTime holds the last
   * confirmed value.
   */
  private String initDateTime,dateTime;

  public PurchaseOrderSendTimeAlert(Context context, Action3<String, String,Integer> selectedAction, String dateTime , int position) {
    super(context,R.style.TimeDialog);
    this.mContext = context;
    this.mSelectedAction = selectedAction;
    this.position = position;
    // A null or unparsable dateTime is logged and leaves initDateTime null, so init falls back to
    // the current time.
    try {
      @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      Date date = sdf.parse(dateTime);
      @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
      initDateTime = sdf2.format(date);
    } catch (Exception e) {
      Logger.e(e.toString());
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.view_purchase_time_alert);
    receivingDeliveryDatePicker = (DatePicker) findViewById(R.id.receiving_delivery_date_picker);
    receivingDeliveryTimePicker = (TimePicker) findViewById(R.id.receiving_delivery_time_picker);
    // Blocks focus on the pickers' inner fields, so values change by scrolling rather than typing.
    receivingDeliveryDatePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    receivingDeliveryTimePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    btnReceivingTimeCancel = (Button) findViewById(R.id.btn_receiving_time_cancle);
    btnReceivingTimeConfirm = (Button) findViewById(R.id.btn_receiving_time_confirm);
    mNoteInfoEdt = (EditText) findViewById(R.id.edt_purchase_note_info);
    mNoteTotalNum = (TextView) findViewById(R.id.tv_purchase_tex_num);
    // init runs before the time listener is attached, so seeding the time picker does not trigger
    // the past-time check; init itself registers this dialog as the date picker's listener.
    init(receivingDeliveryDatePicker, receivingDeliveryTimePicker);
    mDatePickers = DatePickerUtils.findNumberPicker(receivingDeliveryDatePicker);
    mTimePickers = DatePickerUtils.findNumberPicker(receivingDeliveryTimePicker);
    DatePickerUtils.setDividerColor(getContext().getResources().getColor(R.color.df302b), mDatePickers);
    DatePickerUtils.setDividerColor(getContext().getResources().getColor(R.color.df302b), mTimePickers);
    DatePickerUtils.resizeTimerPicker(this.mDatePickers, DensityUtils.dp2px(getContext(), 57), -2, 1, 0, 1, 0);
    DatePickerUtils.resizeTimerPicker(this.mTimePickers, DensityUtils.dp2px(getContext(), 40), -2, 1, 0, 1, 0);
    receivingDeliveryTimePicker.setIs24HourView(true);
    receivingDeliveryTimePicker.setOnTimeChangedListener(this);

    btnReceivingTimeCancel.setOnClickListener(v -> dismiss());
    btnReceivingTimeConfirm.setOnClickListener(v -> {
        Calendar cal = Calendar.getInstance();
        // Only these five fields are set, so seconds and milliseconds keep the current clock's
        // values; the format below drops them anyway.
        cal.set(receivingDeliveryDatePicker.getYear(),
            receivingDeliveryDatePicker.getMonth(),
            receivingDeliveryDatePicker.getDayOfMonth(),
            receivingDeliveryTimePicker.getCurrentHour(),
            receivingDeliveryTimePicker.getCurrentMinute());
      @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        dateTime = sdf.format(cal.getTime());
        // An empty or blank note arrives as ""; otherwise the trimmed note is sent.
        mSelectedAction.call(dateTime,TextUtils.isEmpty(mNoteInfoEdt.getText().toString().trim()) ? "" : mNoteInfoEdt.getText().toString().trim(),position);
        dismiss();
    });
    mNoteInfoEdt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Moves the cursor to the end whenever the note has non-blank text, for example after
        // setNoteInfo. The counter shows the untrimmed length, so "ab " reads "3/20".
        if(!TextUtils.isEmpty(mNoteInfoEdt.getText().toString().trim())){
          mNoteInfoEdt.setSelection(mNoteInfoEdt.getText().length());//將光標移至文字末尾
        }
        mNoteTotalNum.setText(String.valueOf(editable.length() + "/20"));
      }
    });
  }

  /**
   * Call only after the dialog is created: mNoteInfoEdt is checked for null but mNoteTotalNum is
   * not, and both are bound in onCreate. When the edit text exists, setText also fires the
   * watcher, which writes the same count.
   */
  public void setNoteInfo(String note){
    if(mNoteInfoEdt != null){
      mNoteInfoEdt.setText(note);
    }
    if(!TextUtils.isEmpty(note)){
      mNoteTotalNum.setText(String.valueOf(note.length()+"/20"));
    }else{
      mNoteTotalNum.setText(String.valueOf("0/20"));
    }
  }

  /**
   * Seeds both pickers from initDateTime, parsed by DatePickerUtils, when it is set, and otherwise
   * from the current time; the pickers take their values from cal, not from the stored string.
   */
  public void init(DatePicker datePicker, TimePicker timePick) {
    Calendar cal = Calendar.getInstance();
    if(initDateTime == null || "".equals(initDateTime)){
      cal = Calendar.getInstance();
      initDateTime = cal.get(Calendar.YEAR) + "年"  + cal.get(Calendar.MONTH) + "月" + cal.get(Calendar.DAY_OF_MONTH) + "日 " +
          cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE);
    }else {
      cal = DatePickerUtils.getCalendarByInintData(initDateTime);
    }
    datePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), this);
    timePick.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
    timePick.setCurrentMinute(cal.get(Calendar.MINUTE));
  }

  @Override
  public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
    // A time before now puts the time picker back at the current hour and minute with a toast.
    // Otherwise onDateChanged runs with dummy arguments to recheck the choice, which it reads from
    // the pickers rather than from its parameters.
    if (isTimeBefore()) {
      Calendar cal = Calendar.getInstance();
      view.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
      view.setCurrentMinute(cal.get(Calendar.MINUTE));
      CustomToast.showToastBottom(getContext(), mContext.getResources().getString(R.string.receiving_delivery_time_before));
    } else {
      onDateChanged(null, 0, 0, 0);
    }
  }

  @Override
  public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // Logs the raw arguments, so a call from onTimeChanged logs "0-0-0".
    Logger.d( year + "-" + monthOfYear + "-" + dayOfMonth);
    // Resets both pickers to now when the picked moment is past; setHour and setMinute exist from
    // API 23, and older versions use the deprecated setters.
    if (isDateBefore()) {
      Calendar cal = Calendar.getInstance();
      receivingDeliveryDatePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), this);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        receivingDeliveryTimePicker.setHour(cal.get(Calendar.HOUR_OF_DAY));
        receivingDeliveryTimePicker.setMinute(cal.get(Calendar.MINUTE));
      } else {
        receivingDeliveryTimePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
        receivingDeliveryTimePicker.setCurrentMinute(cal.get(Calendar.MINUTE));
      }
      CustomToast.showToastBottom(getContext(),
          mContext.getResources().getString(R.string.receiving_delivery_time_before));
    }
  }

  /**
   * Compares the picked date and time against a Calendar created just before, with seconds taken
   * from the current clock, so the current minute does not count as past. At 10:30:15, choosing
   * 10:30 gives 10:30:15 at the same or a later millisecond, which is not before now.
   */
  private boolean isDateBefore() {
    Calendar calNow = Calendar.getInstance(), calSet = Calendar.getInstance();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      calSet.set(receivingDeliveryDatePicker.getYear(), receivingDeliveryDatePicker.getMonth(),
          receivingDeliveryDatePicker.getDayOfMonth(), receivingDeliveryTimePicker.getHour(),
          receivingDeliveryTimePicker.getMinute());
    } else {
      calSet.set(receivingDeliveryDatePicker.getYear(), receivingDeliveryDatePicker.getMonth(),
          receivingDeliveryDatePicker.getDayOfMonth(), receivingDeliveryTimePicker.getCurrentHour(),
          receivingDeliveryTimePicker.getCurrentMinute());
    }
    return calNow.after(calSet);
  }

  /**
   * Same comparison as isDateBefore: it combines the date and time pickers rather than checking
   * the time alone.
   */
  private boolean isTimeBefore() {
    Calendar calNow = Calendar.getInstance(), calSet = Calendar.getInstance();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      calSet.set(receivingDeliveryDatePicker.getYear(), receivingDeliveryDatePicker.getMonth(),
          receivingDeliveryDatePicker.getDayOfMonth(), receivingDeliveryTimePicker.getHour(),
          receivingDeliveryTimePicker.getMinute());
    } else {
      calSet.set(receivingDeliveryDatePicker.getYear(), receivingDeliveryDatePicker.getMonth(),
          receivingDeliveryDatePicker.getDayOfMonth(), receivingDeliveryTimePicker.getCurrentHour(),
          receivingDeliveryTimePicker.getCurrentMinute());
    }
    return calNow.after(calSet);
  }
}
