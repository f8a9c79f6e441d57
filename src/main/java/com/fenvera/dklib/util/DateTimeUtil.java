/*
 * Converts between date strings, millisecond timestamps and display text for the UI. Most of the
 * fromToday methods parse a millisecond string, divide it and the current time down to seconds,
 * take the difference, and choose a label by comparing it with the second-based constants.
 * getTimeFormat does all the formatting. getYear (start of the current year) and getToday (last
 * second of today) supply the reference points that some methods parse back through getTime. Every
 * formatter is a new SimpleDateFormat using the device's default time zone and locale.
 */
package com.fenvera.dklib.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间日期转换
 */
public class DateTimeUtil {
    /**
     * All the constants are in seconds, because every difference they are compared with has
     * already been divided by 1000.
     */
    private static final long ONE_MINUTE = 60;

    private static final long ONE_HOUR = 3600;

    public static final long ONE_DAY = 24 * 3600;

    /**
     * 12 * 3600 + 50 * 60 = 46200 seconds, that is 12 hours 50 minutes.
     */
    public static final long ONE_DAY_12 = 12 * 3600 + 50 * 60;

    /**
     * 8 * 86400 = 691200 seconds, so the "days ago" branches cover up to eight days.
     */
    private static final long ONE_DAY_7 = 8 * ONE_DAY;

    /**
     * 12 * 30 days = 360 days = 31104000 seconds.
     */
    private static final long ONE_YEAR = 12 * 30 * ONE_DAY;

    public static String getNowTime(String type) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(type);
        Date date = new Date(System.currentTimeMillis());        return dateFormat.format(date);
    }

    /**
     * @return 毫秒值 》》 String
     */
    public static String getTime(String formart, String time) {
        // Parses time with the caller's pattern and returns the epoch milliseconds as a decimal
        // string. If parsing fails it returns null.
        SimpleDateFormat timeFormate = new SimpleDateFormat(formart);
        Date date = null;
        String value = null;
        try {
            date = timeFormate.parse(time);
            value = String.valueOf(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();        }
        return value;
    }

    public static CharSequence getTimeFormat(String formart, Long timestamp) {
        // A timestamp of 0 is treated like a missing one and gives an empty string, as do a null
        // or empty pattern and a null timestamp.
        if (formart == null || formart.equals("") || timestamp == null || timestamp == 0) {
            return "";
        }
        return new SimpleDateFormat(formart).format(new Date(timestamp));
    }

    public static CharSequence getTimeFormat(String formart, String timestamp) {
        // A null or non-numeric string makes Long.parseLong throw, and the catch turns that into
        // "".
        try {
            return getTimeFormat(formart, Long.parseLong(timestamp));
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * 转换成用户友好显示的时间
     *
     * @param time 单位为毫秒(1/1000秒)
     */
    public static CharSequence fromTodayHome(String time) {
        // An empty string gives "", but a non-numeric one throws from Long.parseLong. A future
        // time gives "". Anything older than 360 days includes the year; for example, a difference
        // of 400 days uses "yyyy-MM-dd HH:mm".
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        long deltaTime;
        long timestamp = Long.parseLong(time);
        long now = new Date().getTime();
        // 转换成秒
        timestamp /= 1000;
        now /= 1000;
        deltaTime = now - timestamp;
        if (deltaTime < 0) {
            return "";
        } else if (deltaTime > ONE_YEAR) {
            return getTimeFormat("yyyy-MM-dd HH:mm", Long.parseLong(time));
        } else {
            return getTimeFormat("MM-dd HH:mm", Long.parseLong(time));
        }
    }

    /**
     * Same future and 360-day rules as fromTodayHome, but only the date is printed.
     */
    public static CharSequence fromTodayHome2(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        long deltaTime;
        long timestamp = Long.parseLong(time);
        long now = new Date().getTime();
        // 转换成秒
        timestamp /= 1000;
        now /= 1000;
        deltaTime = now - timestamp;
        if (deltaTime < 0) {
            return "";
        } else if (deltaTime > ONE_YEAR) {
            return getTimeFormat("yyyy-MM-dd", Long.parseLong(time));
        } else {
            return getTimeFormat("MM-dd", Long.parseLong(time));
        }
    }

    /**
     * 转换成用户友好显示的时间
     *
     * @param time 单位为毫秒(1/1000秒)
     */
    public static CharSequence fromTodayHome3(String time) {
        // Same rules as fromTodayHome2, with dots as separators.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        long deltaTime;
        long timestamp = Long.parseLong(time);
        long now = new Date().getTime();
        // 转换成秒
        timestamp /= 1000;
        now /= 1000;
        deltaTime = now - timestamp;
        if (deltaTime < 0) {
            return "";
        } else if (deltaTime > ONE_YEAR) {
            return getTimeFormat("yyyy.MM.dd", Long.parseLong(time));
        } else {
            return getTimeFormat("MM.dd", Long.parseLong(time));
        }
    }


    /**
     * 转换成用户友好显示的时间
     *
     * @param times 单位为毫秒(1/1000秒)
     */
    public static CharSequence fromToday(String times) {
        // Uses a ladder of inclusive limits. For example, 60 s gives "60秒前", 90 s gives 90 / 60 =
        // 1 minute, 5 hours gives 5 hours, and 3 days gives "3天前". Up to eight days shows a day
        // count, up to 360 days shows "MM-dd", and older times show the full date.
        long deltaTime;
        CharSequence returnTime = "";
        long time = Long.parseLong(times);
        long publishTime = time / 1000;
        long now = new Date().getTime() / 1000;
        // 转换成秒
        deltaTime = now - publishTime;
        if (deltaTime < 0) {
            return "";
        } else if (deltaTime <= ONE_MINUTE) {
            returnTime = deltaTime + "秒前";
        } else if (deltaTime <= ONE_HOUR) {
            returnTime = deltaTime / ONE_MINUTE + "分钟前";
        } else if (deltaTime <= ONE_DAY) {
            returnTime = deltaTime / ONE_HOUR + "小时前";
        } else if (deltaTime <= ONE_DAY_7) {
            returnTime = deltaTime / ONE_DAY + "天前";
        } else if (deltaTime <= ONE_YEAR) {
            returnTime = getTimeFormat("MM-dd", time);
        } else if (deltaTime >= ONE_YEAR) {
            returnTime = getTimeFormat("yyyy-MM-dd", time);
        }
        return returnTime;
    }

    public static CharSequence fromTodayToy(String times) {
        long deltaTime;
        long time = Long.parseLong(times);
        long timeStamp = time / 1000;
        long now = new Date().getTime() / 1000;
        // 转换成秒
        deltaTime = timeStamp - now;
        if (deltaTime < 0) {
            return "";
        } else if (deltaTime <= ONE_DAY) {
            return getTimeFormat("HH:mm:ss", time);
        } else {
            return (deltaTime / ONE_DAY) + " Days";
        }
    }

    public static CharSequence fromTodayToy2(String times) {
        CharSequence returnTime = "";
        // A non-numeric times throws here, before the try, so the empty catch below only swallows
        // the date parsing.
        long time = Long.parseLong(times);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // Formatting to "yyyy-MM-dd HH:mm" and parsing back drops the seconds, which gives a
            // Date whose calendar fields are compared with today's.
            Date date = sdf.parse("" + getTimeFormat("yyyy-MM-dd HH:mm", time));

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int _year = calendar.get(Calendar.YEAR);
            int _month = calendar.get(Calendar.MONTH) + 1;
            int _day = calendar.get(Calendar.DAY_OF_MONTH);

            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());

            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DAY_OF_MONTH);

            // Same day shows "HH:mm", same month and year shows "MM.dd HH:mm", and anything else
            // shows the full date with the year.
            if (_year == year && _month == month && _day == day) {
                returnTime = getTimeFormat("HH:mm", time);
            } else if (_year == year && _month == month) {
                returnTime = getTimeFormat("MM.dd HH:mm", time);
            } else {
                returnTime = getTimeFormat("yyyy.MM.dd HH:mm", time);
            }

        } catch (Exception e) {
        }
        return returnTime;
    }

    /**
     * 转换成用户友好显示的时间
     *
     * @param times 单位为毫秒(1/1000秒)
     */
    public static CharSequence fromTodayMinute(String times) {
        // Uses the same ladder as fromToday, except that anything beyond eight days shows the full
        // date and time, with two spaces between them.
        long deltaTime;
        CharSequence returnTime = "";
        long time = Long.parseLong(times);
        long publishTime = time / 1000;
        long now = new Date().getTime() / 1000;
        // 转换成秒
        deltaTime = now - publishTime;
        if (deltaTime < 0) {
            return "";
        } else if (deltaTime <= ONE_MINUTE) {
            returnTime = deltaTime + "秒前";
        } else if (deltaTime <= ONE_HOUR) {
            returnTime = deltaTime / ONE_MINUTE + "分钟前";
        } else if (deltaTime <= ONE_DAY) {
            returnTime = deltaTime / ONE_HOUR + "小时前";
        } else if (deltaTime <= ONE_DAY_7) {
            returnTime = deltaTime / ONE_DAY + "天前";
        } else if (deltaTime <= ONE_YEAR) {
            returnTime = getTimeFormat("yyyy-MM-dd  HH:mm:ss", time);
        } else if (deltaTime >= ONE_YEAR) {
            returnTime = getTimeFormat("yyyy-MM-dd  HH:mm:ss", time);
        }

        return returnTime;
    }

    /**
     * 计数秒--》时间
     *
     * @param times 单位为s
     */
    public static CharSequence fromTodaySecend(String times) {
        long deltaTime;
        long time = Long.parseLong(times);
        // The input is already a count of seconds, not a timestamp. For example, 7200 is at most
        // 86400, so it gives 7200 / 3600 = 2 hours. Limits are inclusive, so 60 gives "60秒".
        deltaTime = time;


        if (deltaTime < 0) {
            return "";
        } else if (deltaTime <= ONE_MINUTE) {
            return deltaTime + "秒";
        } else if (deltaTime <= ONE_HOUR) {
            return deltaTime / ONE_MINUTE + "分钟";
        } else if (deltaTime <= ONE_DAY) {
            return deltaTime / ONE_HOUR + "小时";
        } else {
            return deltaTime / ONE_DAY + "天";
        }
    }

    /**
     * 转换成用户友好显示的时间
     *
     * @param times 单位为毫秒(1/1000秒)
     */
    public static CharSequence fromToday2(String times) {
        long deltaTime;
        CharSequence showTime = "";
        long time = Long.parseLong(times);
        long timestamp = time / 1000;
        long now = new Date().getTime() / 1000;
        // 转换成秒
        deltaTime = now - timestamp;
        // There is no check for the future. A negative difference takes the minutes branch; for
        // example, -30 s gives -30 / 60 = 0 minutes.
        if (deltaTime <= ONE_HOUR) {
            showTime = deltaTime / ONE_MINUTE + "分钟前";
        } else if (deltaTime <= ONE_DAY) {
            showTime = deltaTime / ONE_HOUR + "小时前";
        } else if (deltaTime <= ONE_DAY_7) {
            showTime = deltaTime / ONE_DAY + "天前";
        } else if (deltaTime <= ONE_YEAR) {
            showTime = getTimeFormat("MM-dd", time);
        }
        // Any time before the start of the current year overrides the ladder result with
        // "yyyy-MM-dd". If a difference over 360 days still falls inside this year, the result
        // stays "".
        long nowTime = Long.parseLong(getTime(
                "yyyy-MM-dd HH:mm", getYear()));
        if (time < nowTime) {
            showTime = getTimeFormat("yyyy-MM-dd",
                    time);
        }
        return showTime;
    }

    public static CharSequence fromToday3(String times) {
        long deltaTime;
        CharSequence showTime = "";
        long time = Long.parseLong(times);
        long timestamp = time / 1000;
        long now = new Date().getTime() / 1000;
        // 转换成秒
        deltaTime = now - timestamp;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long yearStart;
        try {
            // The year start is divided by 1000 so it can be compared with timestamp, which is in
            // seconds.
            yearStart = sdf.parse(getYear()).getTime() / 1000;
            // These are fixed labels. Anything up to 1800 s reads "30分钟前", and anything up to an
            // hour reads "1小时前", whatever the exact minutes are.
            if (deltaTime <= 1800)
                showTime = "30分钟前";
            else if (deltaTime <= ONE_HOUR) {
                showTime = "1小时前";
            } else if (deltaTime <= ONE_DAY) {
                showTime = getTimeFormat("HH:mm", time);
            } else if (deltaTime <= 2 * ONE_DAY) {
                showTime = "昨天";
            } else if (timestamp >= yearStart) {  //今年
                showTime = getTimeFormat("MM-dd", time);
            } else if (timestamp <= yearStart) {
                showTime = getTimeFormat("yyyy-MM-dd",
                        time);
            }

        } catch (ParseException e) {
            // A ParseException from the getYear string leaves the result as "".
            e.printStackTrace();
        }
        return showTime;
    }

    public static CharSequence fromToday4(String times) {
        long deltaTime;
        String showTime = "";
        long time = Long.parseLong(times);
        long timestamp = time / 1000;
        // 取当天的最后一秒来计算
        long now = Long.parseLong(getTime("yyyy-MM-dd HH:mm:ss",
                getToday())) / 1000;
        // 转换成秒
        deltaTime = now - timestamp;
        if (deltaTime <= ONE_DAY) {
            showTime = "今天";
        } else if (deltaTime <= 2 * ONE_DAY) {
            showTime = "昨天";
        } else {
            // Integer division rounds down, so 3.5 days gives "3天前".
            showTime = deltaTime / ONE_DAY + "天前";
        }
        return showTime;
    }

    /**
     * 距今天结束还有的天数
     *
     * @param times 单位为毫秒(1/1000秒)
     */
    public static int fromToday7(String times) {
        int days = 1;
        if (TextUtils.isEmpty(times)) {
            // An empty input returns 1 straight away, without the increment applied at the end.
            return days;
        }
        long deltaTime;
        long time = Long.parseLong(times);
        long timestamp = time / 1000;
        // 取当天的最后一秒来计算
        long now = Long.parseLong(getTime("yyyy-MM-dd HH:mm:ss",
                getToday())) / 1000;
        // 转换成秒
        deltaTime = timestamp - now;
        if (deltaTime <= ONE_DAY) {
            days = 1;
        } else {
            days = (int) (deltaTime / ONE_DAY);
        }
        return ++days;
    }

    /**
     * 转换成用户友好显示的时间
     *
     * @param times 单位为毫秒(1/1000秒)
     */
    public static CharSequence fromToday5(String times) {
        CharSequence showTime = "";
        String time = times;
        String timestamp = times;
        // Milliseconds at 00:00 on the first day of the current year. The input is compared as raw
        // milliseconds, with no division. Only times strictly after that moment drop the year.
        String yearAgoBegin = getTime("yyyy-MM-dd", getNowTime("yyyy") + "-01-01");
        if (Long.parseLong(timestamp) > Long.parseLong(yearAgoBegin)) {
            showTime = getTimeFormat("MM-dd HH:mm",
                    Long.parseLong(time));
        } else {
            showTime = getTimeFormat("yyyy-MM-dd HH:mm",
                    Long.parseLong(time));
        }

        return showTime;

    }

    public static CharSequence fromToday6(String times) {
        long deltaTime;
        CharSequence showTime = "";
        long time = Long.parseLong(times);
        long timestamp = time / 1000;
        long now = Long.parseLong(getTime("yyyy-MM-dd HH:mm:ss",
                getToday())) / 1000;
        // 转换成秒
        deltaTime = now - timestamp;
        // Also measured from the end of today: today's times show "HH:mm", the day before shows
        // "昨天", and older times show "MM-dd".
        if (deltaTime <= ONE_DAY) {
            showTime = getTimeFormat("HH:mm", time);
        } else if (deltaTime <= 2 * ONE_DAY) {
            showTime = "昨天";
        } else {
            showTime = getTimeFormat("MM-dd", time);
        }
        return showTime;
    }

    /**
     * @return 今年第一天, format=yyyy-MM-dd HH:mm
     */
    private static String getYear() {
        // Builds "yyyy-01-01 00:00" for the current year, in the pattern that fromToday2 and
        // fromToday3 parse.
        String time = null;
        long longtime = System.currentTimeMillis();
        time = (String) getTimeFormat("yyyy", longtime);
        return time + "-01-01 00:00";
    }

    private static String getToday() {
        // Last second of today as "yyyy-MM-dd HH:mm:ss", used as the reference point by
        // fromToday4, fromToday6 and fromToday7.
        return getNowTime("yyyy-MM-dd") + " " + "23:59:59";
    }

    /**
     * 注意 传入的时间格式须为 yyyy年MM月dd日 HH:mm
     */
    public static long getlongTime(String time) {
        long millis = 0;
        // Returns 0 when the text is empty or does not parse, so 0 means "no time".
        if (!time.equals("") && time != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            Date date = null;
            try {
                date = formatter.parse(time);
                millis = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();            }

        }

        return millis;
    }

    /**
     *
     * @param date1
     *            例如：格式为：“20120513”
     * @param date2
     *            例如：格式为：“20120513”
     * @return 比较结果, 解析失败时为0
     */
    public static int compareDate(String date1, String date2) {
        // Returns the sign of Date.compareTo: negative if date1 is earlier, zero if equal,
        // positive if later.
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        try {
            Date d1 = df.parse(date1);
            Date d2 = df.parse(date2);
            return d1.compareTo(d2);
        } catch (Exception e) {
            e.printStackTrace();        }
        return 0;
    }

    public static String getStartTime(String type) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // A switch on a String throws on null, so type must be non-null. Values "1", "2" and "3"
        // step back 1, 3 and 6 months from now. Any other value is read as a yyyyMMdd date and
        // reformatted, or gives "" if it cannot be parsed.
        switch (type){
            case "1":
                calendar.add(Calendar.MONTH, -1);//一个月前
                break;
            case "2":
                calendar.add(Calendar.MONTH, -3);//N个月前
                break;
            case "3":
                calendar.add(Calendar.MONTH, -6);//N个月前
                break;
            default:
                try {
                    return StringToDate(type);
                } catch (ParseException e) {
                    return "";
                }
        }
        return format.format(calendar.getTime());
    }

    public static String getNowDate() {
        return getNowTime("yyyy-MM-dd");
    }



    /**
     * Parsing is lenient by default, so an out-of-range field such as month 13 rolls over into the
     * next year instead of failing.
     */
    public static String StringToDate(String str) throws ParseException {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        date = sdf.parse(str);
        SimpleDateFormat tosdf = new SimpleDateFormat("yyyy-MM-dd");
        return tosdf.format(date);
    }

    //将时间转换为时间戳
    public static String dateToStamp(String s) {
        String res;
        // Expects "yyyy-MM-dd HH:mm:ss" and returns epoch milliseconds as a decimal string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();        }
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    //时间戳转日期（年-月-日）
    public static String stampToDateYMD(Integer num) {
        // Widens the value to Long so both overloads share the same formatting.
        return stampToDateYMD(Long.valueOf(num));
    }
    //时间戳转日期（年-月-日）
    public static String stampToDateYMD(Long time) {
        // A null timestamp gives the fixed placeholder "0000-00-00" instead of a formatted date.
        if (null == time) {
            return "0000-00-00";
        }
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(time);
        res = simpleDateFormat.format(date);
        return res;
    }


}
