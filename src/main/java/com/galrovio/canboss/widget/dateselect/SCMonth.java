/*
 * A calendar month, given as a year and a month from 1 to 12, that can be passed in a Parcel as
 * two ints. Its day count and the weekday column of its 1st are both worked out from a Calendar
 * set to the 1st of the month.
 */
package com.galrovio.canboss.widget.dateselect;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

/**
 * <p>
 * <p>日历中的一个月</p>
 * <p>
 * Month runs from 1 to 12.
 */
public class SCMonth implements Parcelable {

    private final int year;
    private final int month;

    public SCMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    int getDayCount() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months start at 0, hence month - 1; for example (2020, 2) gives February 2020,
        // and getActualMaximum then returns 29.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Column of the 1st in a week that starts on Sunday: 0 for Sunday to 6 for Saturday.
     */
    int getFirstDayColumn() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
    }

    public static final Creator<SCMonth> CREATOR = new Creator<SCMonth>() {
        @Override
        public SCMonth createFromParcel(Parcel source) {
            // Java evaluates arguments from left to right, so year is read before month, matching
            // the order writeToParcel writes them.
            return new SCMonth(source.readInt(), source.readInt());
        }

        @Override
        public SCMonth[] newArray(int size) {
            return new SCMonth[size];
        }
    };
}
