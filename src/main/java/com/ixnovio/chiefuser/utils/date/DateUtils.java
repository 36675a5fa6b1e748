package com.ixnovio.chiefuser.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * description：日期时间工具
 */
public class DateUtils {

    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * 今天起第 days 天的日期 yyyy-MM-dd
     */
    public static String getFetureDate(int days) {
        return dayAfter(days, "yyyy-MM-dd");
    }

    /**
     * 今天起第 days 天的月日 MM-dd (0 今天, 1 明天, 2 后天)
     */
    public static String todayTomorrow(int days) {
        return dayAfter(days, "MM-dd");
    }

    /**
     * 今天起第 days 天的日期 yyyy-MM-dd
     */
    public static String todayTomorrow2(int days) {
        return dayAfter(days, "yyyy-MM-dd");
    }

    /**
     * 两个日期(按 format 解析)相差的天数 end - start; 解析不了时为 0
     */
    public static long dateDiff(String start, String end, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            return (sdf.parse(end).getTime() - sdf.parse(start).getTime()) / DAY_MILLIS;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 从 time (格式 yyyy-MM-dd :HH:mm:ss) 到现在过了多少秒; 解析不了时为 0
     */
    public static long diffSecond(String time) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd :HH:mm:ss").parse(time);
            return (new Date().getTime() - date.getTime()) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 从 start 到 end 的毫秒数
     */
    public static long second(Date start, Date end) {
        return end.getTime() - start.getTime();
    }

    /**
     * 从 now 到 end 还剩的整分钟, 如 "15分钟"
     */
    public static String differenceDate(Date end, Date now) {
        long minutes = Math.max(0, end.getTime() - now.getTime()) / (60 * 1000);
        return minutes + "分钟";
    }

    /**
     * 时间串 yyyy-MM-dd HH:mm:ss 的日期部分 yyyy-MM-dd; 解析不了时原样返回
     */
    public static String turnString(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.format(sdf.parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * 时刻 HH:mm 转为毫秒, 用于同一天内比较
     */
    public static long getLong(String time) throws ParseException {
        return new SimpleDateFormat("HH:mm").parse(time).getTime();
    }

    /**
     * 现在的时刻 HH:mm, 与 getLong 同一基准
     */
    public static long getCurrentTime() throws ParseException {
        return getLong(new SimpleDateFormat("HH:mm").format(new Date()));
    }

    /**
     * now 是否在 [start, end] 之间
     */
    public static boolean isInZone(long start, long end, long now) {
        return now >= start && now <= end;
    }

    private static String dayAfter(int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }
}
