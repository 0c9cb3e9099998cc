/*
 * Stores a calendar day as three ints and orders, compares and hashes days through one packed
 * integer key. CalendarSelector uses this ordering to sort the ends of a range, and MonthView uses
 * equals to match days.
 */
package com.galrovio.canboss.widget.dateselect;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * <p>日历中的一天</p>
 * <p>
 * Month runs from 1 to 12. Two days are equal when year, month and day are.
 */
public class FullDay implements Parcelable, Comparable<FullDay> {

    private final int year;
    private final int month;
    private final int day;

    public FullDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public int compareTo(FullDay o) {
        return Integer.compare(toKey(), o.toKey());
    }

    private int toKey() {
        // Packs the day as digits: month 3 and day 7 add 307 to year × 10000. The order holds
        // while month and day stay below 100.
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object o) {
        // Matches compareTo and hashCode, since all three use the key; null and other types are
        // never equal.
        return o instanceof FullDay && ((FullDay) o).toKey() == toKey();
    }

    @Override
    public int hashCode() {
        return toKey();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }

    public static final Creator<FullDay> CREATOR = new Creator<FullDay>() {
        @Override
        public FullDay createFromParcel(Parcel source) {
            // Arguments are evaluated left to right, so the reads follow the write order year,
            // month, day.
            return new FullDay(source.readInt(), source.readInt(), source.readInt());
        }

        @Override
        public FullDay[] newArray(int size) {
            return new FullDay[size];
        }
    };
}
