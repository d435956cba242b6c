/*
 * Converts strings to numbers or percent text without throwing. Input that fails to parse gives 0,
 * 0.0, false or "0%" after the stack trace is printed.
 */
package com.ma32767.common.commonutils;

import android.util.Log;

import java.text.NumberFormat;

/**
 * 数字格式化
 *
 */
public class NumberConvertUtils {
    public static int String2Int(String str) {
        int d;
        try {
            // A null argument also throws NumberFormatException here and gives 0.
            d = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            d = 0;
        }
        return d;
    }

    public static double String2Double(String str) {
        double d;
        try {
            d = Double.parseDouble(str);
        } catch (Exception e) {
            e.printStackTrace();
            d = 0;
        }
        return d;
    }

    /**
     * True for any text Double.parseDouble accepts, for example "1e3" or " 2.5 ".
     */
    public static boolean String2DoubleVerify(String str) {
        double d;
        try {
            d = Double.parseDouble(str);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static int String2Double2Int(String str) {
        double d;
        try {
            d = Double.parseDouble(str);
        } catch (Exception e) {
            e.printStackTrace();
            d = 0;
        }
        // The cast truncates toward zero: "3.9" gives 3 and "-3.9" gives -3.
        return (int) d;
    }

    public static long String2Long(String s) {
        long d;
        try {
            d = Long.parseLong(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            d = 0;
            Log.i("===", "======e.getMessage()" + e.getMessage());
        }
        return d;
    }

    /**
     * The value is read as a fraction and multiplied by 100, using the default locale's symbols.
     * For example, "0.12345" gives "12.35%", and bad input gives "0%".
     */
    public static String String2Percent(String value) {
        NumberFormat nt = NumberFormat.getPercentInstance();
        nt.setMaximumFractionDigits(2);
        String s = "0%";
        try {
            s = nt.format(NumberConvertUtils.String2Double(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public static double String2Double2Long(String value) {
        long s;
        try {
            double d = Double.parseDouble(value);
            // Keeps only the whole part, returned as a double: "2.7" gives 2.0.
            s = new Double(d).longValue();
        } catch (Exception e) {
            e.printStackTrace();
            s = 0;
        }
        return s;
    }

    public static int String2Long2Double(String value) {
        long s;
        try {
            s = Long.parseLong(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            s = 0;
        }
        // Values outside the int range keep only their low 32 bits: 4294967297 gives 1.
        return (int) s;
    }

    public static int String2Long2Int(String value) {
        long s;
        try {
            s = Long.parseLong(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            s = 0;
        }
        // As above, a long outside the int range wraps when cast.
        return (int) s;
    }
}
