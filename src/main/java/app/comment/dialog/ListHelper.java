/*
 * Appends DateUtils.getYearMonthBefore(startMonthOffset) to a list and returns accumulatedSum plus
 * value, e.g. 10 and 5 give 15.
 */
package app.comment.dialog;

import app.util.DateUtils;

import java.util.List;

/**
 * 通用列表助手
 */
public final class ListHelper {

    public static int addAndSum(int startMonthOffset, List targetList, int accumulatedSum, int value) {
        targetList.add(DateUtils.getYearMonthBefore(startMonthOffset));
        return accumulatedSum + value;
    }
}
