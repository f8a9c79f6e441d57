/*
 * Lead times before an event's start, in minutes; the longer ones are products, so ONE_WEEK is 24
 * * 60 * 7 = 10080.
 */
package com.fenvera.dklib.util.calendar;

/**
 * 提前时间单位的时间
 *
 */
class AdvanceTime {
    // 相对于开始事件的提前时间（分钟）
    public static final int FIVE_MINUTES = 5; // 提前5分钟
    public static final int FIFTH_MINUTES = 15; // 提前15分钟
    public static final int THIRTY_MINUTES = 30; // 提前30分钟
    public static final int ONE_HOUR = 60; // 提前1小时
    public static final int TWO_HOUR = 120; // 提前二个小时
    /**
     * ONE_DAY is 1440 minutes and TWO_DAY is 2880.
     */
    public static final int ONE_DAY = 24 * 60; // 提前1天
    public static final int TWO_DAY = 48 * 60; // 提前2天
    public static final int ONE_WEEK = 24 * 60 * 7;  // 提前1周

}
