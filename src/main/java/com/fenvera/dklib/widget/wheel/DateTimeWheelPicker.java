/*
 * Builds the year, month, day, hour and minute tree that this three-wheel picker shows for
 * choosing a date and time. parseData walks years and months downward from the upper bound to the
 * lower bound and asks Calendar for each month's length. Under each day it hangs one of three
 * shared hour lists: a trimmed list for the upper-bound day, a late-starting list for the
 * lower-bound day, and a full list for every other day. Hour and minute nodes are built only when
 * the builder's pattern contains "HH" and "mm". The bounds come from the int arrays set on
 * DateTimeBuilder.
 */
package com.fenvera.dklib.widget.wheel;

import com.fenvera.dklib.widget.wheel.bean.Data;
import com.fenvera.dklib.widget.wheel.dialog.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期时间滚轮选择器
 * Use {@link #instance()} to create builder instance.
 *
 */
public class DateTimeWheelPicker extends TripleWheelPicker {
    private Calendar calendar;
    private DateTimeBuilder dateBuilder;

    protected DateTimeWheelPicker(DateTimeBuilder builder) {
        super(builder);
        builder.dataRelated = true;
        // The builder is kept so parseData can read the limits and the pattern.
        dateBuilder = builder;
    }

    public DateTimeWheelPicker() {
    }

    public static DateTimeBuilder instance() {
        return new DateTimeBuilder(DateTimeWheelPicker.class);
    }

    @Override
    protected List<Data> parseData() {
        List<Data> result = new ArrayList<>();
        // A new Calendar is taken on each call; it is reused below to compute month lengths.
        calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the + 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        int[] limit = dateBuilder.limit;
        int[] lowerLimit = dateBuilder.lowerLimit;
        int maxYear = year;
        int maxMonth = month;
        int maxDay = day;
        // Hour 24 and minute 60 mean no cap: parseDateMaxHours lowers 24 to 23, and 60 keeps every
        // minute of the last hour.
        int maxHour = 24;
        int maxMinute = 60;
        // Without limits the range runs from 1 January 100 years ago to today.
        int minYear = year - 100;
        int minMonth = 1;
        int minDay = 1;
        int minHour = 0;
        int minMinute = 0;
        // limit is read as year, month, day, hour, minute. Missing trailing entries keep the
        // defaults, and the later fields are clamped, so limit(y, 15) gives maxMonth 12.
        if (limit != null) {
            if (limit.length > 0) {
                maxYear = limit[0];
            }
            if (limit.length > 1) {
                maxMonth = Math.max(1, Math.min(limit[1], 12));
            }
            if (limit.length > 2) {
                maxDay = Math.max(1, Math.min(limit[2], 31));
            }
            if (limit.length > 3) {
                maxHour = Math.max(1, Math.min(limit[3], 24));
            }
            if (limit.length > 4) {
                maxMinute = Math.max(1, Math.min(limit[4], 60));
            }
        }
        // An empty lowerLimit array sets minYear to 0, while null keeps the 100-year default. The
        // lower hour and minute clamp to at least 1, so lowerLimit(y, m, d, 0) starts at hour 1.
        if (lowerLimit != null) {
            if (lowerLimit.length > 0) {
                minYear = lowerLimit[0];
            } else {
                minYear = 0;
            }
            if (lowerLimit.length > 1) {
                minMonth = Math.max(1, Math.min(lowerLimit[1], 12));
            }
            if (lowerLimit.length > 2) {
                minDay = Math.max(1, Math.min(lowerLimit[2], 31));
            }
            if (lowerLimit.length > 3) {
                minHour = Math.max(1, Math.min(lowerLimit[3], 24));
            }
            if (lowerLimit.length > 4) {
                minMinute = Math.max(1, Math.min(lowerLimit[4], 60));
            }
        }

        // start from the later of the two bounds
        int startYear = maxYear < minYear ? minYear : maxYear;

        // The three hour lists are built once and shared by reference among day nodes.
        List<Data> maxHours = parseDateMaxHours(maxHour, maxMinute);
        List<Data> minHours = parseDateHours(minHour, minMinute);
        List<Data> normalHours = parseDateHours(0, 0);

        // Years, months and days are added in descending order, latest first.
        for (int i = startYear; i >= minYear; i--) {
            Data yearData = new Data();
            yearData.data = i + "";
            yearData.id = i;

            List<Data> months = new ArrayList<>();
            // Only the boundary years trim their month range; every other year gets months 12 down
            // to 1.
            int mMaxMonth = i == maxYear ? maxMonth : 12;
            int mMinMonth = i == minYear ? minMonth : 1;
            for (int j = mMaxMonth; j >= mMinMonth; j--) {
                Data monthData = new Data();
                monthData.data = (j < 10 ? "0" : "") + j;
                monthData.id = j;

                List<Data> days = new ArrayList<>();
                // day 0 of the following month is the last day of month j
                calendar.set(i, j, 0);
                // For j = 2 this gives 28 or 29, depending on year i.
                int daysInMonth = calendar.get(Calendar.DATE);
                int mMinDay = 1;
                // Because this is else-if, when both bounds fall in the same year and month, only
                // the upper day cap applies and days still start at 1.
                if (i == maxYear && j == maxMonth) {
                    daysInMonth = Math.min(daysInMonth, maxDay);
                } else if (i == minYear && j == minMonth) {
                    // min keeps the first day inside short months: minDay 31 in a 30-day month
                    // starts at day 30.
                    mMinDay = Math.min(daysInMonth, minDay);
                }
                for (int k = daysInMonth; k >= mMinDay; k--) {
                    Data dayData = new Data();
                    dayData.data = (k < 10 ? "0" : "") + k;
                    dayData.id = k;
                    // A day that matches both bounds gets maxHours. If minDay is beyond the
                    // month's length, no day equals it, so no node gets minHours.
                    if (i == maxYear && j == maxMonth && k == maxDay) {
                        dayData.items = maxHours;
                    } else if (i == minYear && j == minMonth && k == minDay) {
                        dayData.items = minHours;
                    } else {
                        dayData.items = normalHours;
                    }
                    days.add(dayData);
                }
                monthData.items = days;
                months.add(monthData);
            }
            yearData.items = months;
            result.add(yearData);
        }
        return result;
    }

    /**
     * Hours run from 0 to maxHour, with 24 capped to 23. Only the last hour has its minutes trimmed.
     * For maxHour 18 and maxMinute 30, hour 18 offers 00 to 29.
     */
    private List<Data> parseDateMaxHours(int maxHour, int maxMinute) {
        List<Data> hours = new ArrayList<>();
        // Without "HH" the days get empty hour lists, and the tree ends at the day level.
        if (!dateBuilder.pattern.contains("HH")) {
            return hours;
        }
        if (maxHour >= 24) {
            maxHour = 23;
        }
        for (int i = 0; i <= maxHour; i++) {
            Data hourData = new Data();
            hourData.id = i;
            hourData.data = (i < 10 ? "0" : "") + i;
            hourData.items = parseDateMaxMinutes(i == maxHour, maxMinute);
            hours.add(hourData);
        }
        return hours;
    }

    private List<Data> parseDateMaxMinutes(boolean lastHour, int maxMinute) {
        List<Data> mins = new ArrayList<>();
        if (!dateBuilder.pattern.contains("mm")) {
            return mins;
        }
        // Earlier hours get all 60 minutes. The last hour stops before maxMinute, so maxMinute 60
        // leaves it full.
        if (!lastHour) {
            maxMinute = 60;
        }
        for (int i = 0; i < maxMinute; i++) {
            Data minData = new Data();
            minData.id = i;
            minData.data = (i < 10 ? "0" : "") + i;
            mins.add(minData);
        }
        return mins;
    }

    /**
     * Hours run from minHour to 23, and only the first hour starts at minMinute. For 8 and 15, hour 08
     * offers 15 to 59.
     */
    private List<Data> parseDateHours(int minHour, int minMinute) {
        List<Data> hours = new ArrayList<>();
        if (!dateBuilder.pattern.contains("HH")) {
            return hours;
        }
        // A minHour of 24 yields an empty list.
        for (int i = minHour; i < 24; i++) {
            Data hourData = new Data();
            hourData.id = i;
            hourData.data = (i < 10 ? "0" : "") + i;
            hourData.items = parseDateMin(i == minHour, minMinute);
            hours.add(hourData);
        }
        return hours;
    }

    private List<Data> parseDateMin(boolean firstHour, int minMinute) {
        List<Data> mins = new ArrayList<>();
        if (!dateBuilder.pattern.contains("mm")) {
            return mins;
        }
        // Hours after the first always start at minute 00.
        if (!firstHour) {
            minMinute = 0;
        }
        for (int i = minMinute; i < 60; i++) {
            Data minData = new Data();
            minData.id = i;
            minData.data = (i < 10 ? "0" : "") + i;
            mins.add(minData);
        }
        return mins;
    }

    public static class DateTimeBuilder extends WheelPicker.Builder {

        /**
         * Both arrays hold year, month, day, hour and minute in that order; null keeps the
         * defaults in parseData.
         */
        public int[] limit, lowerLimit;

        public DateTimeBuilder(Class clazz) {
            super(clazz);
        }

        /**
         * Set upper limit.
         */
        public DateTimeBuilder limit(int... data) {
            this.limit = data;
            return this;
        }

        /**
         * Set lower limit.
         */
        public DateTimeBuilder lowerLimit(int... data) {
            this.lowerLimit = data;
            return this;
        }

        @Override
        public WheelPicker build() {
            return new DateTimeWheelPicker(this);
        }
    }
}
