/*
 * Holds one start and one end day shared by every month view of a calendar list. Each MonthView
 * asks isStart, isEnd, isInside and isRange while drawing, and passes taps to onDayClick.
 * onDayClick lets the listener intercept, updates the days and redraws the list through refresh. A
 * change redraws nothing until bind has stored the RecyclerView.
 */
package com.galrovio.canboss.widget.dateselect;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <p>日历的选择状态，多个月份视图共用</p>
 * <p>
 * In segment mode (1) the first tap starts a range and the second closes it: the same day again
 * reports selectedSameDay, another day reports onSegmentSelect with the earlier day first. The
 * next tap starts a new range. In single mode (0) every tap picks one day and reports it through
 * onSegmentSelect with the same day twice. The state, not the listener, survives parcelling.
 */
public class CalendarSelector implements Parcelable {

    private static final int MODE_SEGMENT = 1;

    private final List<SCMonth> mMonths;
    private final int mMode;
    private FullDay mStartDay;
    private FullDay mEndDay;
    private SegmentSelectListener mSegmentSelectListener;
    /**
     * Weak, so the selector does not keep the list alive; each bind replaces it with the list
     * passed most recently.
     */
    private WeakReference<RecyclerView> mRecyclerView;

    public CalendarSelector(List<SCMonth> months, int mode) {
        this.mMonths = months;
        this.mMode = mode;
    }

    public void setSegmentSelectListener(SegmentSelectListener listener) {
        this.mSegmentSelectListener = listener;
    }

    /**
     * Shows the range from startDay to endDay as picked.
     */
    public void addSelectedSegment(FullDay startDay, FullDay endDay) {
        // The earlier day becomes start whichever order the caller passes. Both days must be
        // non-null, because compareTo reads the other day's fields.
        if (startDay.compareTo(endDay) <= 0) {
            mStartDay = startDay;
            mEndDay = endDay;
        } else {
            mStartDay = endDay;
            mEndDay = startDay;
        }
        refresh();
    }

    /**
     * Lets the month view at position in recyclerView show and change this selection.
     */
    public void bind(RecyclerView recyclerView, MonthView monthView, int position) {
        mRecyclerView = new WeakReference<>(recyclerView);
        // A missing list or an out-of-range position leaves the view's month as it was, but the
        // selector is still attached.
        if (mMonths != null && position >= 0 && position < mMonths.size()) {
            monthView.setSCMonth(mMonths.get(position));
        }
        monthView.setSelector(this);
    }

    void onDayClick(FullDay day) {
        SegmentSelectListener listener = mSegmentSelectListener;
        // Any mode other than 1 is single mode: the listener may veto the tap before anything
        // changes; otherwise start and end become the same day.
        if (mMode != MODE_SEGMENT) {
            if (listener != null && listener.onInterceptSelect(day)) {
                return;
            }
            mStartDay = day;
            mEndDay = day;
            refresh();
            if (listener != null) {
                listener.onSegmentSelect(day, day);
            }
            return;
        }
        // An end day is awaited only after a first tap has set start and left end null. With both
        // set, or neither, the tap starts a new range.
        boolean choosingEnd = mStartDay != null && mEndDay == null;
        if (!choosingEnd) {
            if (listener != null && listener.onInterceptSelect(day)) {
                return;
            }
            mStartDay = day;
            mEndDay = null;
            refresh();
            return;
        }
        // A second tap on the start day closes a one-day range without asking onInterceptSelect.
        if (day.equals(mStartDay)) {
            mEndDay = day;
            refresh();
            if (listener != null) {
                listener.selectedSameDay(day);
            }
            return;
        }
        // Orders the two days: start on day 10 and then a tap on day 4 give first day 4 and last
        // day 10.
        FullDay first = day.compareTo(mStartDay) < 0 ? day : mStartDay;
        FullDay last = day.compareTo(mStartDay) < 0 ? mStartDay : day;
        // If the listener intercepts, start stays set and end stays null, so the next tap is again
        // taken as an end day.
        if (listener != null && listener.onInterceptSelect(first, last)) {
            return;
        }
        mStartDay = first;
        mEndDay = last;
        refresh();
        if (listener != null) {
            listener.onSegmentSelect(first, last);
        }
    }

    /**
     * With no start, equals gets null and returns false, so nothing is marked before a first tap.
     */
    boolean isStart(FullDay day) {
        return day.equals(mStartDay);
    }

    boolean isEnd(FullDay day) {
        return mEndDay != null && day.equals(mEndDay);
    }

    /**
     * Only days strictly between the ends count; the end days are drawn through isStart and isEnd.
     */
    boolean isInside(FullDay day) {
        return mStartDay != null && mEndDay != null
                && day.compareTo(mStartDay) > 0 && day.compareTo(mEndDay) < 0;
    }

    /**
     * True when the range spans more than one day.
     */
    boolean isRange() {
        return mStartDay != null && mEndDay != null && !mStartDay.equals(mEndDay);
    }

    private void refresh() {
        RecyclerView recyclerView = mRecyclerView == null ? null : mRecyclerView.get();
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            // Every month is redrawn, because a range can span several of them.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads the fields back in this order. The listener and the list
        // reference are not written, so they must be set again after a restore.
        dest.writeTypedList(mMonths);
        dest.writeInt(mMode);
        dest.writeParcelable(mStartDay, flags);
        dest.writeParcelable(mEndDay, flags);
    }

    private CalendarSelector(Parcel source) {
        mMonths = new ArrayList<>();
        source.readTypedList(mMonths, SCMonth.CREATOR);
        mMode = source.readInt();
        mStartDay = source.readParcelable(FullDay.class.getClassLoader());
        mEndDay = source.readParcelable(FullDay.class.getClassLoader());
    }

    public static final Creator<CalendarSelector> CREATOR = new Creator<CalendarSelector>() {
        @Override
        public CalendarSelector createFromParcel(Parcel source) {
            return new CalendarSelector(source);
        }

        @Override
        public CalendarSelector[] newArray(int size) {
            return new CalendarSelector[size];
        }
    };
}
