package com.galrovio.canboss.widget.dateselect;

/**
 * <p>
 * <p>日历区间选择的回调</p>
 * <p>
 * The intercept methods may veto a tap by returning true; by default nothing is vetoed.
 */
public abstract class SegmentSelectListener {

    /**
     * A range of two different days was picked, start before end.
     */
    public abstract void onSegmentSelect(FullDay startDay, FullDay endDay);

    /**
     * Asked before a tap starts a new range at day.
     */
    public boolean onInterceptSelect(FullDay day) {
        return false;
    }

    /**
     * Asked before a tap completes the range from startDay to endDay.
     */
    public boolean onInterceptSelect(FullDay startDay, FullDay endDay) {
        return false;
    }

    /**
     * The range was closed on the day it started.
     */
    public void selectedSameDay(FullDay day) {
    }
}
