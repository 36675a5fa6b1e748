package com.ixnovio.chiefuser.utils.data;

/**
 * description：字符串工具
 */
public class StringUtils {

    /**
     * null 或空串
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 按分隔符(正则)拆分
     */
    public static String[] strings(String str, String regex) {
        return str.split(regex);
    }

    /**
     * 截取 [start, end) 之间的部分
     */
    public static String stringHeadTail(String str, int start, int end) {
        return str.substring(start, end);
    }
}
