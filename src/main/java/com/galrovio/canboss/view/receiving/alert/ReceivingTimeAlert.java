/*
 * Shows a dialog with date and 24-hour time pickers for choosing a delivery moment that may not
 * lie before now. The constructor converts the incoming yyyy-MM-dd HH:mm text into the form
 * DatePickerUtils reads. onCreate binds the views and calls init to position the pickers, after
 * which the change listeners push any past selection back to the current moment with a toast.
 * Confirm formats the pickers back to yyyy-MM-dd HH:mm and passes the result to the caller's
 * Action1; cancel closes without calling it.
 */
package com.galrovio.canboss.view.receiving.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.galrovio.canboss.R;
import com.galrovio.canboss.utils.DatePickerUtils;
import com.galrovio.canboss.utils.dpUtils.DensityUtils;
import com.galrovio.canboss.utils.functions.Action1;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReceivingTimeAlert extends Dialog implements TimePicker.OnTimeChangedListener, DatePicker.OnDateChangedListener {

    DatePicker receivingDeliveryDatePicker;
    TimePicker receivingDeliveryTimePicker;
    Button btnReceivingTimeCancle;
    Button btnReceivingTimeConfirm;
    private Context mContext;

    /**
     * Starting value in yyyy年MM月dd日 HH:mm form; stays null when the constructor's text can't be
     * parsed.
     */
    private String initDateTime;
    private String dateTime;
    Action1<String> mSelectedAction;


    public ReceivingTimeAlert(Context context, Action1<String> selectedAction, String dateTime) {
        super(context, R.style.TimeDialog);
        this.mContext = context;
        this.mSelectedAction = selectedAction;
        // A null or badly formatted dateTime throws inside the try and is swallowed, so init falls
        // back to the current time.
        try {
            Date selectDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime);
            initDateTime = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(selectDate);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_receiving_time_alert);
        receivingDeliveryDatePicker = findViewById(R.id.receiving_delivery_date_picker);
        receivingDeliveryTimePicker = findViewById(R.id.receiving_delivery_time_picker);
        btnReceivingTimeCancle = findViewById(R.id.btn_receiving_time_cancle);
        btnReceivingTimeConfirm = findViewById(R.id.btn_receiving_time_confirm);
        // init runs before the time listener is attached below, so positioning the time picker
        // inside it does not trigger the past-time check.
        init(receivingDeliveryDatePicker, receivingDeliveryTimePicker);


        // DatePickerUtils collects the NumberPicker wheels inside each picker so their dividers
        // and sizes can be restyled. Date wheels get a 57dp value and time wheels a 40dp value,
        // each converted to pixels.
        mDatePickers = DatePickerUtils.findNumberPicker(receivingDeliveryDatePicker);
        mTimePickers = DatePickerUtils.findNumberPicker(receivingDeliveryTimePicker);

        DatePickerUtils.setDividerColor(getContext().getResources().getColor(R.color.df302b), mDatePickers);
        DatePickerUtils.setDividerColor(getContext().getResources().getColor(R.color.df302b), mTimePickers);
        DatePickerUtils.resizeTimerPicker(mDatePickers, DensityUtils.dp2px(getContext(),57), -2, 1,0,1,0);
        DatePickerUtils.resizeTimerPicker(mTimePickers, DensityUtils.dp2px(getContext(),40), -2, 1,0,1,0);

        receivingDeliveryTimePicker.setIs24HourView(true);
        receivingDeliveryTimePicker.setOnTimeChangedListener(this);

        btnReceivingTimeCancle.setOnClickListener(view -> dismiss());
        btnReceivingTimeConfirm.setOnClickListener(view -> {
            // Calendar.set leaves the current seconds in place, but the format below drops them,
            // so only the minute reaches the caller.
            Calendar calendar = Calendar.getInstance();
            calendar.set(receivingDeliveryDatePicker.getYear(),
                    receivingDeliveryDatePicker.getMonth(),
                    receivingDeliveryDatePicker.getDayOfMonth(),
                    receivingDeliveryTimePicker.getCurrentHour(),
                    receivingDeliveryTimePicker.getCurrentMinute()
            );
            // This is the same pattern the constructor parses, so reopening the dialog with this
            // text restores the selection.
            dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime());
            mSelectedAction.call(dateTime);
            dismiss();
        });
    }

    /**
     * Takes the calendar parsed from initDateTime when there is one, otherwise the current moment,
     * and positions both pickers. Passing this to datePicker.init routes later date scrolls to
     * onDateChanged.
     */
    public void init(DatePicker datePicker, TimePicker timePicker) {
        Calendar calendar = Calendar.getInstance();
        if (initDateTime != null && !"".equals(initDateTime)) {
            calendar = DatePickerUtils.getCalendarByInintData(initDateTime);
        } else {
            initDateTime = calendar.get(Calendar.YEAR) + "年"
                    + calendar.get(Calendar.MONTH) + "月"
                    + calendar.get(Calendar.DAY_OF_MONTH) + "日 "
                    + calendar.get(Calendar.HOUR_OF_DAY) + ":"
                    + calendar.get(Calendar.MINUTE);
        }
        datePicker.init(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), this);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // A chosen date and time before now snaps the time back to the current hour and minute
        // with a warning: at 14:30 today, scrolling to 14:29 resets to 14:30. Otherwise it calls
        // onDateChanged, which ignores its arguments, to recheck the whole moment.
        if (isTimeBefore()) {
            Calendar calendar = Calendar.getInstance();
            view.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            view.setCurrentMinute(calendar.get(Calendar.MINUTE));
            Toast.makeText(ReceivingTimeAlert.this.getContext(), "" + mContext.getResources().getString(R.string.receiving_delivery_time_before), Toast.LENGTH_SHORT).show();
        } else {
            onDateChanged(null, 0, 0, 0);
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Rechecks the full selection rather than the passed values. A past choice resets the date
        // to today and the time to now, using setHour and setMinute from API 23 and the older
        // setters below it.
        if (isDateBefore()) {
            Calendar calendar = Calendar.getInstance();
            receivingDeliveryDatePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                receivingDeliveryTimePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                receivingDeliveryTimePicker.setMinute(calendar.get(Calendar.MINUTE));
            } else {
                receivingDeliveryTimePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
                receivingDeliveryTimePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
            }
            Toast.makeText(ReceivingTimeAlert.this.getContext(), "" + mContext.getResources().getString(R.string.receiving_delivery_time_before), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a calendar from both pickers and compares it with one taken a moment earlier. Seconds
     * and milliseconds come from the later getInstance call, so choosing the current minute does
     * not count as past, and a reset to now passes the next check.
     */
    private boolean isDateBefore() {
        Calendar today = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            selectedDate.set(receivingDeliveryDatePicker.getYear(), receivingDeliveryDatePicker.getMonth(), receivingDeliveryDatePicker.getDayOfMonth(), receivingDeliveryTimePicker.getHour(), receivingDeliveryTimePicker.getMinute());
        } else {
            selectedDate.set(receivingDeliveryDatePicker.getYear(), receivingDeliveryDatePicker.getMonth(), receivingDeliveryDatePicker.getDayOfMonth(), receivingDeliveryTimePicker.getCurrentHour(), receivingDeliveryTimePicker.getCurrentMinute());
        }
        if (today.after(selectedDate)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Makes the same full date-and-time comparison as isDateBefore.
     */
    private boolean isTimeBefore() {
        Calendar today = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            selectedDate.set(receivingDeliveryDatePicker.getYear(), receivingDeliveryDatePicker.getMonth(), receivingDeliveryDatePicker.getDayOfMonth(), receivingDeliveryTimePicker.getHour(), receivingDeliveryTimePicker.getMinute());
        } else {
            selectedDate.set(receivingDeliveryDatePicker.getYear(), receivingDeliveryDatePicker.getMonth(), receivingDeliveryDatePicker.getDayOfMonth(), receivingDeliveryTimePicker.getCurrentHour(), receivingDeliveryTimePicker.getCurrentMinute());
        }
        if (today.after(selectedDate)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Wheel lists returned by DatePickerUtils.findNumberPicker, filled in onCreate.
     */
    private List<NumberPicker> mDatePickers;
    private List<NumberPicker> mTimePickers;

}
