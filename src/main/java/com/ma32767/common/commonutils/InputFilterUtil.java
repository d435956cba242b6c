package com.ma32767.common.commonutils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入框过滤器
 */
public class InputFilterUtil {
    /**
     * Whole yuan are capped at 8 digits (99999999).
     */
    private static final int MAX_INTEGER_DIGITS = 8;

    /**
     * 金额输入:最多两位小数,例如 "12.34";"0" 后只能接小数点,"." 开头会补成 "0."
     */
    public static InputFilter[] getMoneyFilter0() {
        return new InputFilter[]{new MoneyFilter(2)};
    }

    /**
     * 整数金额输入(优币数量、主播价格,服务端为 int):只能输入数字,除 "0" 外不能以 0 开头
     */
    public static InputFilter[] getMoneyFilter1() {
        return new InputFilter[]{new MoneyFilter(0)};
    }

    /**
     * Checks the text as it would be after the edit and rejects the edit when that text is not
     * a valid amount, so pasted text is checked the same way as typed text.
     */
    private static class MoneyFilter implements InputFilter {
        private final int decimalDigits;

        /**
         * A decimalDigits of 0 allows whole numbers only, with no decimal point.
         */
        MoneyFilter(int decimalDigits) {
            this.decimalDigits = decimalDigits;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Deletions always go through; returning "" could not undo them anyway.
            if (start == end) {
                return null;
            }
            String insert = source.subSequence(start, end).toString();
            // result is the whole field as it would read after the edit. For example, dest "12.3"
            // with "4" inserted at 4 gives "12.34".
            String result = dest.subSequence(0, dstart) + insert + dest.subSequence(dend, dest.length());
            // A leading "." becomes "0.", for example typing "." into an empty field gives "0.".
            if (decimalDigits > 0 && result.startsWith(".") && dstart == 0 && insert.startsWith(".")) {
                // If "0" plus the result is still invalid, the edit is rejected as a whole.
                return isValid("0" + result) ? "0" + insert : dest.subSequence(dstart, dend);
            }
            // A rejected edit keeps whatever it would have replaced.
            return isValid(result) ? null : dest.subSequence(dstart, dend);
        }

        private boolean isValid(String text) {
            String regex;
            if (decimalDigits > 0) {
                // "0", "0.", "0.5", "12.34"; not "01", "1.234" or "1..2".
                regex = "^(0|[1-9]\\d{0," + (MAX_INTEGER_DIGITS - 1) + "})(\\.\\d{0," + decimalDigits + "})?$";
            } else {
                // "0" alone (free) or a number without leading zeros.
                regex = "^(0|[1-9]\\d{0," + (MAX_INTEGER_DIGITS - 1) + "})$";
            }
            return text.matches(regex);
        }
    }
}
