package com.galrovio.canboss.widget.dateselect;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * <p>日历的日期工具</p>
 */
public final class SCDateUtils {

    private SCDateUtils() {
    }

    /**
     * Every month from startMonth of startYear through December of endYear, in order. For example
     * (2019, 2019, 1) gives the twelve months of 2019.
     */
    public static List<SCMonth> generateMonths(int startYear, int endYear, int startMonth) {
        List<SCMonth> months = new ArrayList<>();
        for (int year = startYear; year <= endYear; year++) {
            int first = year == startYear ? Math.max(1, startMonth) : 1;
            for (int month = first; month <= 12; month++) {
                months.add(new SCMonth(year, month));
            }
        }
        return months;
    }

    /**
     * Number of days from the first date to the second, both counted, whatever their order: the
     * same day gives 1, two neighbouring days give 2.
     */
    public static int countDays(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        long start = utcMillis(startYear, startMonth, startDay);
        long end = utcMillis(endYear, endMonth, endDay);
        return (int) TimeUnit.MILLISECONDS.toDays(Math.abs(end - start)) + 1;
    }

    private static long utcMillis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
