/*
 * Helpers for reading and restyling Android date and time pickers. findNumberPicker digs the
 * NumberPicker columns out of a picker's view tree, and the list-taking methods change those
 * pickers' margins, divider colour or size. getCalendarByInintData parses text such as 2015年12月17日
 * 13:23 into a Calendar through repeated calls to spliteString. spliteString cuts a string at the
 * first or last separator and keeps one side.
 */
package com.galrovio.canboss.utils;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePickerUtils
{

    /**
     * 得到DatePicker里面的NumberPicker数据
     */
    public static List<NumberPicker> findNumberPicker(final ViewGroup viewGroup)
    {
        List<NumberPicker> list = new ArrayList<>();
        View child = null;
        if (null != viewGroup)
        {
            for (int i = 0; i < viewGroup.getChildCount(); i++)
            {
                child = viewGroup.getChildAt(i);
                if (child instanceof NumberPicker)
                {
                    list.add((NumberPicker) child);
                }
                else if (child instanceof LinearLayout)
                {
                    List<NumberPicker> numberPickers = findNumberPicker((ViewGroup) child);
                    // Recursion goes only into LinearLayout children. The first such subtree
                    // holding any pickers is returned alone, so pickers already found at this
                    // level and any in later siblings are dropped.
                    if (numberPickers.size() > 0)
                    {
                        return numberPickers;
                    }
                }
            }
        }
        return list;
    }
    
    public static void setPickerMargin(int margin,List<NumberPicker> pickers)
    {
        for (NumberPicker np : pickers)
        {
            // The cast requires each picker to sit in a LinearLayout; otherwise a
            // ClassCastException is thrown.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) np.getLayoutParams();
            params.setMargins(margin, 0, margin, 0);
            // Start and end margins exist from API 17 on; older releases get only left and right.
            if(Build.VERSION.SDK_INT >= 17 ){
                params.setMarginStart(margin);
                params.setMarginEnd(margin);
            }
            np.setLayoutParams(params);
        }
    }
    
    /**
     * @param num 例如：2015年12月17日 13:23
     */
    public static Calendar getCalendarByInintData(String num)
    {
        // The Calendar starts at the current time, so seconds and milliseconds, which are not set
        // below, keep their current values.
        Calendar calendar = Calendar.getInstance();
        String date = spliteString(num, "日", "index", "front");
        // For 2015年12月17日 13:23, date becomes 2015年12月17 and time becomes " 13:23" with a leading
        // space, which trim removes later.
        String time = spliteString(num, "日", "index", "back");
        
        String year = spliteString(date, "年", "index", "front");
        String yearleft = spliteString(date, "年", "index", "back");//例如：12月17
        String month = spliteString(yearleft,"月","index","front");
        String day = spliteString(yearleft,"月","index","back");
        
        String hour = spliteString(time, ":", "index", "front");
        String minute = spliteString(time, ":", "index", "back");

        // The month is zero-based, so 12 becomes 11. A missing separator leaves an empty part, and
        // Integer.valueOf then throws NumberFormatException.
        calendar.set(Integer.valueOf(year.trim()), Integer.valueOf(month.trim()) - 1, Integer.valueOf(day.trim()), Integer.valueOf(hour.trim()),
                Integer.valueOf(minute.trim()));
        return calendar;
    }

    /**
     * isIndex：index 从前向后查找分隔符，其他值从后向前查找
     * backOrFront：front 取分隔符前部分，其他值取分隔符后部分
     */
    public static String spliteString(String str, String splitstr,String isIndex,String backOrFront)
    {
        String s = "";
        int index;
        // Any isIndex value other than index, in any case, searches from the end with lastIndexOf.
        if(isIndex.equalsIgnoreCase("index"))
        {
            index = str.indexOf(splitstr);
        }else
        {
            index = str.lastIndexOf(splitstr);
        }
        // When the separator is absent the result is the empty string for either side.
        if(backOrFront.equalsIgnoreCase("front"))
        {
            if (index != -1)
            {
                s = str.substring(0, index);
            }
        }else
        {
            if (index != -1)
            {
                // Only one character after the match is skipped, so the back part is right only
                // for one-character separators such as 日 or a colon.
                s = str.substring(index + 1, str.length());
            }
        }
        return s;
    }
    
    public static void setDividerColor(int color,List<NumberPicker> pickers)
    {

        for (int i = 0; i < pickers.size(); i++)
        {
            NumberPicker picker = pickers.get(i);

            try
            {
                // Reaches NumberPicker's private mSelectionDivider by reflection. If that field is
                // missing on a platform release, the error is printed and that picker keeps its
                // original divider.
                Field pf = NumberPicker.class.getDeclaredField("mSelectionDivider");
                pf.setAccessible(true);
                pf.set(picker, new ColorDrawable(color));
            }
            catch (NoSuchFieldException e)
            {
                e.printStackTrace();
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }

        }
    
    }
    
    public static void resizeTimerPicker(List<NumberPicker> pickers,int width, int height,int leftMargin, int topMargin, int rightMargin, int bottomMargin)
    {
        int width2 = width;
        int height2 = height;

        for (NumberPicker picker : pickers)
        {
            LinearLayout.LayoutParams params = null;
            // Each picker gets new LayoutParams, replacing any margins set earlier, for example by
            // setPickerMargin.
            params = new LinearLayout.LayoutParams(width2, height2);
            params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);

            picker.setLayoutParams(params);
        }
    }
}
