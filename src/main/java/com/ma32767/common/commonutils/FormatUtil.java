package com.ma32767.common.commonutils;

import java.util.regex.Pattern;

/**
 * 字符串格式校验
 */
public class FormatUtil {
    /**
     * The country code is chosen separately, so the number itself is only checked for being
     * 6 to 15 digits (the E.164 maximum), which a mainland number such as 13800138000 also meets.
     */
    private static final Pattern MOBILE = Pattern.compile("^\\d{6,15}$");
    /**
     * Without UNICODE_CHARACTER_CLASS, \d matches only ASCII 0-9, so full-width digits fail.
     */
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /**
     * Chinese characters only; the middle dot of names such as 阿依古丽·买买提 is allowed between
     * them.
     */
    private static final Pattern CHINESE_NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$");
    /**
     * Spaces or dashes inside the number make it fail.
     */
    private static final Pattern BANK_CARD = Pattern.compile("^\\d{12,19}$");

    /**
     * 判断字符串是否为空
     * <p>
     * Null, "" and text made only of whitespace all count as empty.
     */
    public static boolean stringIsEmpty(String str) {
        // trim strips only characters up to U+0020, so a string holding just a full-width space
        // (U+3000) is not empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 验证手机号
     */
    public static boolean isMobileNO(String mobiles) {
        // Surrounding spaces are trimmed here and in isEmail, but not in isNumeric, checkNameChese
        // or checkBankCard.
        return !stringIsEmpty(mobiles) && MOBILE.matcher(mobiles.trim()).matches();
    }

    /**
     * 判断是否全为数字
     */
    public static boolean isNumeric(String str) {
        return !stringIsEmpty(str) && NUMERIC.matcher(str).matches();
    }

    /**
     * 验证邮箱
     */
    public static boolean isEmail(String email) {
        return !stringIsEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * 验证是否为中文名字
     */
    public static boolean checkNameChese(String name) {
        return !stringIsEmpty(name) && CHINESE_NAME.matcher(name).matches();
    }

    /**
     * 校验银行卡卡号
     * <p>
     * 12 to 19 digits whose last digit is the Luhn check digit of the others, for example
     * 6222600260001072444 passes and 6222600260001072445 does not.
     */
    public static boolean checkBankCard(String cardId) {
        if (stringIsEmpty(cardId) || !BANK_CARD.matcher(cardId).matches()) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = cardId.length() - 1; i >= 0; i--) {
            // BANK_CARD has already ensured every character is an ASCII digit.
            int n = cardId.charAt(i) - '0';
            // Starting from the digit left of the check digit, every second digit is doubled. A
            // result above 9 loses 9, for example 7 gives 14 - 9 = 5.
            if (doubled) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
