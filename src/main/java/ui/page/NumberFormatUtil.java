/*
 * Joins a number and a suffix, so concat(5, "%") gives "5%".
 */
package ui.page;

public final class NumberFormatUtil {


    public static String concat(int num, String rate) {
        return num + rate;
    }







}
