/*
 * Lets the user pick a single date or a date range on a vertically scrolling list of month
 * calendars, then returns the choice to the caller. onCreate sets up the list and calls
 * segmentMode. segmentMode creates or reuses a CalendarSelector, preselects today, registers the
 * listener and attaches CalendarAdapter. The adapter's bind step connects each month view to that
 * one shared selector. When a selection completes, the listener puts startDate and endDate strings
 * into the result intent and closes the activity; the selector is saved and restored across
 * recreation under the key "selector".
 */
package com.galrovio.canboss.view.purchase.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrovio.canboss.R;
import com.galrovio.canboss.view.BaseTitleActivity;
import com.galrovio.canboss.widget.dateselect.CalendarSelector;
import com.galrovio.canboss.widget.dateselect.FullDay;
import com.galrovio.canboss.widget.dateselect.MonthView;
import com.galrovio.canboss.widget.dateselect.SCDateUtils;
import com.galrovio.canboss.widget.dateselect.SCMonth;
import com.galrovio.canboss.widget.dateselect.SegmentSelectListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PurchaseSelectDateActivity extends BaseTitleActivity {

    RecyclerView mDateRcy;
    List<SCMonth> data;//月份数据源
    CalendarSelector selector;//日历对象封装
    /**
     * Passed to setResult as the result code, so the caller receives this value with the startDate
     * and endDate extras.
     */
    public static final int PURCHASE_SELECT_DATE_REQ_CODE = 14;//状态码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_select_date);
        if (null != savedInstanceState){
            // A restored selector keeps the user's earlier range; segmentMode sees it is non-null
            // and skips both creating a new one and preselecting today.
            selector = savedInstanceState.getParcelable("selector");
        }
        setTitle("日期");
        mDateRcy = $(R.id.purchase_date_select_rcy);
        mDateRcy.setLayoutManager(new LinearLayoutManager(this));//线性布局
        //防止在recyclerView中item刷新时头部出现闪白现象
        ((SimpleItemAnimator)mDateRcy.getItemAnimator()).setSupportsChangeAnimations(false);//recyclerView启动动画开启关闭
        data = getData();
        //选着模式
        segmentMode();
    }
    //选着模式
    private void segmentMode() {
        //获取年月日
        data = getData();
        // Without this check a recreated activity would replace the saved selector and reset the
        // choice to today.
        boolean restored = null != selector;
        if (!restored) {
            // Built over the same month list the adapter shows, so the positions later passed to
            // bind index into that list.
            selector = new CalendarSelector(data,1);
        }
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);//年
        // Calendar.MONTH is zero-based, so one is added to get a month from 1 to 12.
        int month = calendar.get(Calendar.MONTH) + 1;//月
        int day = calendar.get(Calendar.DATE);//日

        //设置默认今天选择
        if (!restored) {
            // Start and end are the same day, so the default selection is just today.
            selector.addSelectedSegment(new FullDay(year,month,day),new FullDay(year,month,day));
        }
        selector.setSegmentSelectListener(new SegmentSelectListener() {
            //点击确定时
            @Override
            public void onSegmentSelect(FullDay fullDay, FullDay fullDay1) {
                //返回到TV
                Intent intent = new Intent();
                // Year, month and day are joined with hyphens and not zero-padded, so month 3 is
                // written as 3, not 03.
                intent.putExtra("startDate",fullDay.getYear()+"-"+fullDay.getMonth()+"-"+fullDay.getDay());
                intent.putExtra("endDate",fullDay1.getYear()+"-"+fullDay1.getMonth()+"-"+fullDay1.getDay());
                setResult(PURCHASE_SELECT_DATE_REQ_CODE,intent);
                finish();
            }

            @Override
            public boolean onInterceptSelect(FullDay fullDay) {
                return super.onInterceptSelect(fullDay);
            }

            @Override
            public boolean onInterceptSelect(FullDay fullDay, FullDay fullDay1) {
                SCDateUtils.countDays(
                        fullDay.getYear(),
                        fullDay.getMonth(),
                        fullDay.getDay(),
                        fullDay1.getYear(),
                        fullDay1.getMonth(),
                        fullDay1.getDay());
                return super.onInterceptSelect(fullDay, fullDay1);
            }
            //点击的是同一天，点击的开始日期和结束日期是同一天
            @Override
            public void selectedSameDay(FullDay day) {
                // Picking the same start and end day returns a one-day range, with both extras set
                // to the same string.
                super.selectedSameDay(day);//同一天
                //返回到TV
                Intent intent = new Intent();
                intent.putExtra("startDate",day.getYear()+"-"+day.getMonth()+"-"+day.getDay());
                intent.putExtra("endDate",day.getYear()+"-"+day.getMonth()+"-"+day.getDay());
                setResult(PURCHASE_SELECT_DATE_REQ_CODE,intent);
                finish();
            }
        });
        mDateRcy.setAdapter(new CalendarAdapter(data));//适配器
        //设置进来定位到当前月
        Calendar calendar3 = Calendar.getInstance();
        Date date1 = new Date(System.currentTimeMillis());
        calendar3.setTime(date1);
        // Going back one year leaves the month field unchanged, so the MM format below yields the
        // current month as two digits.
        calendar3.add(Calendar.YEAR,-1);
        Date date2 = calendar3.getTime();
        SimpleDateFormat month2 = new SimpleDateFormat("MM");
        String format = month2.format(date2);
        int i = Integer.parseInt(format);
        // The position is that month minus one; in March, for example, the list scrolls to index
        // 2.
        mDateRcy.scrollToPosition(i-1);
    }
    //获取年月日
    public List<SCMonth> getData(){
        Calendar calendar1 = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        calendar1.setTime(date);
        Date date1 = calendar1.getTime();
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        String format = year.format(date1);
        //年
        int i = Integer.parseInt(format);
        // Start and end year are both the current year, read through the yyyy pattern.
        int startYear = i;//开始年份
        int endYear = i;//今年的年份
        int endMonth = 1;
        return SCDateUtils.generateMonths(startYear,endYear,endMonth);
    }
    //保存实例
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //保存数据源
        outState.putParcelable("selector",selector);
        // The selector is written under the key "selector" before the superclass saves its state;
        // onCreate reads that same key back.
        super.onSaveInstanceState(outState);
    }

    /**
     * Adapter over the month list; each row shows a year-month title and a MonthView tied to the
     * shared selector.
     */
    class CalendarAdapter extends RecyclerView.Adapter<CalendarViewHolder>{
        List<SCMonth> months;
        public CalendarAdapter(List<SCMonth> months){
            this.months = months;
        }
        @Override
        public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CalendarViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_calendar_selector,
                            parent,
                            false));
        }
        @Override
        public void onBindViewHolder(CalendarViewHolder holder, int position) {
            SCMonth month = months.get(position);
            // The title is year and month without padding, so month 3 shows as the year followed
            // by -3.
            holder.tvMonthTitle.setText(String.format("%d-%d",month.getYear(),month.getMonth()));
            holder.monthView.setSCMonth(month);
            // Binding on every call reattaches a recycled MonthView to the selector for its new
            // position, so the selection drawn matches the month shown.
            selector.bind(mDateRcy,holder.monthView,position);
        }
        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    /**
     * Holds the title view and the month view, looked up once for each inflated row.
     */
    class CalendarViewHolder extends RecyclerView.ViewHolder{
        TextView tvMonthTitle;
        MonthView monthView;
        public CalendarViewHolder(View itemView) {
            super(itemView);
            tvMonthTitle = itemView.findViewById(R.id.tv_month_title);
            monthView = itemView.findViewById(R.id.view_moth_v);
        }
    }

}
