package com.ma32767.common.commonutils;

import com.ma32767.common.R;
import com.ma32767.common.baseapp.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 * <p>
 * The server (PHP) sends times in seconds; the date pickers and System give milliseconds. Use
 * formatData for the first and formatDataForJava for the second.
 */
public class TimeUtil {
    public static final String dateFormatYM = "yyyy-MM";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatYMofChinese = "yyyy年MM月";
    public static final String dateFormatYMDHMofChinese = "yyyy年MM月dd日 HH:mm";
    private static final String dateFormatHM = "HH:mm";

    /**
     * These durations are in seconds, to compare with server times.
     */
    private static final long ONE_MINUTE = 60L;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = 24 * ONE_HOUR;

    /**
     * 当前时间戳(毫秒)
     */
    public static long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * 当前时间戳(秒),与服务端(PHP)一致
     */
    public static long getCurrentTimestampForPhp() {
        // Integer division drops the milliseconds, for example 1500000000999 gives 1500000000.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 格式化服务端时间
     *
     * @param format  格式,如 {@link #dateFormatYMD}
     * @param seconds 秒,例如 1500000000 按 yyyy-MM-dd 为 "2017-07-14"
     */
    public static String formatData(String format, long seconds) {
        return formatDataForJava(format, seconds * 1000);
    }

    /**
     * 格式化本地时间
     *
     * @param format       格式,如 {@link #dateFormatYM}
     * @param milliseconds 毫秒
     */
    public static String formatDataForJava(String format, long milliseconds) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // output uses the device time zone; 1500000000 gives "2017-07-14" in UTC+8.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * 把服务端时间(秒)转成描述:刚刚、N分钟前、N小时前、昨天 HH:mm(取自字符串资源),更早的按 format 显示
     * <p>
     * A time in the future (device clock behind the server) also reads 刚刚. "N小时前" is used
     * only for times of today, so 23:50 yesterday seen at 00:10 reads 昨天 23:50.
     */
    public static String formatDateStr2Desc(long seconds, String format) {
        long now = getCurrentTimestampForPhp();
        long diff = now - seconds;
        if (diff < ONE_MINUTE) {
            return BaseApplication.getAppContext().getString(R.string.time_just_now);
        }
        if (diff < ONE_HOUR) {
            // The division truncates, so a difference of 119 seconds reads as 1 minute.
            return BaseApplication.getAppContext().getString(R.string.time_minutes_ago, diff / ONE_MINUTE);
        }
        // Calendar.getInstance uses the device time zone, so "today" is the local calendar day.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long todayStart = today.getTimeInMillis() / 1000;
        if (seconds >= todayStart) {
            // diff is at least one hour here and is truncated, so 1 hour 59 minutes reads as 1
            // hour.
            return BaseApplication.getAppContext().getString(R.string.time_hours_ago, diff / ONE_HOUR);
        }
        // This covers times from yesterday 00:00 up to today 00:00.
        if (seconds >= todayStart - ONE_DAY) {
            return BaseApplication.getAppContext().getString(R.string.time_yesterday, formatData(dateFormatHM, seconds));
        }
        return formatData(format, seconds);
    }
}
