package com.ixnovio.chiefuser.utils.data;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * description：精确的十进制运算 (金额以分为单位, 乘 0.01 显示为元)
 */
public class BigDecimalUtils {

    // 除法保留的小数位
    private static final int DIV_SCALE = 2;

    /**
     * 加法
     */
    public static BigDecimal add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2));
    }

    /**
     * 减法, 结果为去掉末尾 0 的字符串
     */
    public static String subtract(String v1, String v2) {
        return plain(new BigDecimal(v1).subtract(new BigDecimal(v2)));
    }

    /**
     * 乘法, 结果为去掉末尾 0 的字符串: 1250 × 0.01 = "12.5"
     */
    public static String multiply(String v1, String v2) {
        return plain(new BigDecimal(v1).multiply(new BigDecimal(v2)));
    }

    public static String multiply(double v1, String v2) {
        return plain(BigDecimal.valueOf(v1).multiply(new BigDecimal(v2)));
    }

    /**
     * 除法, 四舍五入保留 DIV_SCALE 位小数
     */
    public static BigDecimal divide(String v1, String v2) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), DIV_SCALE, RoundingMode.HALF_UP);
    }

    private static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
