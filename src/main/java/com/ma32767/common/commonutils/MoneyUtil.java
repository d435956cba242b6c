package com.ma32767.common.commonutils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额格式化
 */
public class MoneyUtil {

    /**
     * 保留两位小数(四舍五入),例如 12 为 "12.00",0.005 为 "0.01",0.001 为 "0.00"
     * <p>
     * Always uses "." as the decimal point, whatever the locale, so the result parses back with
     * Double.parseDouble and can be sent to the server.
     */
    public static String MoneyFomatWithTwoPoint(double money) {
        // BigDecimal.valueOf goes through Double.toString, so 0.005 is exactly 0.005 and rounds up
        // to 0.01. NaN or infinity throws NumberFormatException.
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
