package com.obvilor.pigtreat.utils;

public class Chinese2NumUtil {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * Writes 0 to 99 in Chinese numerals, e.g. 10 gives "十", 21 gives "二十一"; other numbers stay in
     * Arabic digits.
     */
    public static String numberToChinese(int number) {
        if (number < 0 || number > 99) {
            return String.valueOf(number);
        }
        if (number < 10) {
            return DIGITS[number];
        }
        // Numbers from 10 to 19 drop the leading one, so 15 gives 十五, not 一十五.
        String tens = number < 20 ? "十" : DIGITS[number / 10] + "十";
        // A zero unit is left off, so 30 gives 三十.
        return number % 10 == 0 ? tens : tens + DIGITS[number % 10];
    }
}
