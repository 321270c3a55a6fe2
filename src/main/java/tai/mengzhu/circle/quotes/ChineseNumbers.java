/*
 * Spells the numbers 0 to 99 as Chinese numerals.
 */
package tai.mengzhu.circle.quotes;

public class ChineseNumbers {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** 1→一, 10→十, 11→十一, 21→二十一 (0 to 99) */
    public static String toChinese(int number) {
        if (number < 10) {
            return DIGITS[number];
        }
        // A tens digit of 1 is dropped: 10→十, 35→三十五, 40→四十. Negative values or values above 99
        // index past DIGITS and throw.
        int tens = number / 10;
        int ones = number % 10;
        return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
    }
}
