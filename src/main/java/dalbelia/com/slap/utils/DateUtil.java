/*
 * Converts between date-time strings in the "yyyy-MM-dd HH:mm:ss" layout, Date objects and
 * millisecond counts, and turns past times into short Chinese relative labels. Most parsing and
 * formatting goes through the single shared formatter1, while some methods build their own
 * SimpleDateFormat on each call. timeFormat parses a string and hands the Date to format, which
 * measures the gap to the current clock and picks a label through the toMinutes/toHours/toDays
 * chain. Parse failures are printed and mapped to a fallback value ("", null or 0) and are not
 * thrown.
 */
package dalbelia.com.slap.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    private static final long ONE_MINUTE = 60000L;
    private static final long ONE_HOUR = 3600000L;
    private static final long ONE_DAY = 86400000L;
    private static final long ONE_WEEK = 604800000L;

    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final long day = 24 * 60 * 60 * 1000;// 一天的毫秒数
    private static final long hour = 60 * 60 * 1000;// 一小时的毫秒数
    private static final long minute = 60 * 1000;// 一分钟的毫秒数

    /**
     * Shared by getDate, getYmd, timeFormat, formatDateTime and msgFormat. Parsing with it needs
     * strings that start in the yyyy-MM-dd HH:mm:ss layout.
     */
    public static final  DateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    /**
     * Uses the device's default time zone and the same layout as formatter1, so the result can be
     * compared character by character with stored times, as msgFormat does.
     */
    public static String getCurentTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(calendar.getTime());
    }
    /**
     * Any exception, such as one from a string that does not match formatter1, is printed and
     * leaves the result null, so callers must check for null.
     */
    public static Date getDate(String time) {
       Date date =  null;
        try {
            date = formatter1.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;

    }
    /**
     * Returns "" both for empty input and when parsing fails, e.g. "10:00" gives "".
     */
    public static String getYmd(String time) {
        String tempTime = "";
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            java.util.Date temp = formatter1.parse(time);
            SimpleDateFormat ymdFormatter = new SimpleDateFormat("yyyy-MM-dd");

            tempTime = ymdFormatter.format(temp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return tempTime;
    }

    /**
     * After a ParseException the result stays 0, which cannot be told apart from a time exactly at
     * the epoch.
     */
    public static long strToL(String format, String date){
        long timestamp = 0;
        try {
            SimpleDateFormat myFmt = new SimpleDateFormat(format);
            Date tempDate = myFmt.parse(date);
            timestamp = tempDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timestamp;
    }

    public static String formatDateTime(java.util.Date time) {
        return	formatter1.format(time);
    }


    /**
     * Keeps only the text before the first "T", so "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd". A
     * string without "T" is returned unchanged.
     */
    public static String splitDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        if (date.contains("T")) {
            return date.substring(0,date.indexOf("T"));
        }else {
            return date;
        }

    }

    private static String getTime(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    /**
     * Returns null when the string does not parse, so callers must handle null as well as a label.
     */
    public static String timeFormat(String date){
        Date parsed = null;
        try {
            parsed = formatter1.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (parsed == null) {
            return null;
        }

        return format(parsed);
    }

    /**
     * Labels the gap t between now and date. Under 45 minutes it shows minutes, e.g. 30 minutes
     * gives "30分钟前". From 45 minutes up to a day it shows whole hours, so 50 minutes truncates to
     * 0 hours and shows as "1小时前". From 1 to 2 days it shows "昨天", 2 or 3 whole days show "2天前" or
     * "3天前", and anything older shows the date.
     */
    public static String format(Date date) {

        long t  = new Date().getTime() -  date.getTime();

        if (t < (ONE_MINUTE * 45)) {
            long minutes = toMinutes(t);
            // A date in the future makes t negative, and a gap under a minute makes minutes 0.
            // Both cases are shown as 1 minute.
            return (	(minutes <= 0) ? 1 : minutes) + ONE_MINUTE_AGO;
        }

        if (t < (ONE_DAY)) {
            long hours = toHours(t);
            return (	(hours <= 0) ? 1 : hours) + ONE_HOUR_AGO;
        }

        if (t < (2 * ONE_DAY)) {
            return "昨天";
        }
        if (t < (30 * ONE_DAY)) {
            long days = toDays(t);
            if (days <= 0) {
                return "1天前";
            }
            if (days <= 3) {
                return days + "天前";
            }
            // Gaps of 4 to 29 days show the plain date, the first 10 characters (yyyy-MM-dd) of
            // formatter1's output.
            return formatDateTime(date).substring(0, 10);
        }


        return formatDateTime(date).substring(0, 10);
    }

    /**
     * The to* helpers truncate at each step, so 119000 ms becomes 119 seconds and then 1 minute.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 365L;
    }
    /**
     * Splits a millisecond count into days, hours, minutes and seconds and returns them as
     * consecutive fields with no separators.
     */
    public static String getTime(long t) {
        long days = t / (day);
        long hours = (t - (days * 24 * hour)) / hour;
        // the remainder still contains the days; minutes are reduced below
        long rest = t - (hours * hour);
        long minutes = rest / minute;
        long seconds = (rest - (minutes * minute)) / 1000;
        if (seconds >= 60) {
            seconds = seconds % 60;
            minutes += seconds / 60;
        }
        if (minutes >= 60) {
            minutes = minutes % 60;
            hours += minutes / 60;
        }
        // Each field is padded with a zero to at least two digits, e.g. 93784000 ms (1 day 2 h 3
        // min 4 s) gives "01020304". A day count of 100 or more adds extra digits at the front.
        StringBuffer sb = new StringBuffer();
        if (days < 10) {
            sb.append("0").append(days);
        } else {
            sb.append(days);
        }
        if (hours < 10) {
            sb.append("0").append(String.valueOf(hours));
        } else {
            sb.append(String.valueOf(hours));
        }
        if (minutes < 10) {
            sb.append("0").append(String.valueOf(minutes));
        } else {
            sb.append(String.valueOf(minutes));
        }
        if (seconds < 10) {
            sb.append("0").append(String.valueOf(seconds));
        } else {
            sb.append(String.valueOf(seconds));
        }
        return sb.toString();
    }

    /**
     * Compares the yyyy-MM-dd prefix of msgTime with today's and yesterday's dates. Today shows
     * only HH:mm, yesterday shows "昨天" followed by HH:mm, and any other day shows yyyy-MM-dd
     * HH:mm. msgTime must follow formatter1's layout and be at least 16 characters long, or
     * substring throws.
     */
    public static String msgFormat(String msgTime){
        if(TextUtils.isEmpty(msgTime)){
            return "";
        }
        String curTime = getCurentTime();
        // Yesterday is taken as exactly 24 hours before now. It is formatted with formatter1 so
        // that its first 10 characters line up with those of msgTime.
        Date date = new Date(System.currentTimeMillis()-ONE_DAY);
        String yday = formatter1.format(date);

        if(msgTime.substring(0,10).equals(curTime.substring(0,10))){
            return msgTime.substring(11,16);
        }else if(msgTime.substring(0,10).equals(yday.substring(0,10))){
            return "昨天"+msgTime.substring(11,16);
        }else{
            return msgTime.substring(0,16);
        }
    }




}
