/*
 * Static helpers used across the app, each standing alone apart from two pairs: getCacheSize sums
 * directories through getFolderSize, and formatChineseDate spells digits through digitToChinese.
 * The list helpers deep-copy, split, join, deduplicate and sort lists. The file helpers measure
 * and delete directory trees. The formatters produce display text, HTML and color resource ids
 * from numbers and result strings. hasSpecialChars also shows a toast whenever it rejects input.
 * imageUri is a mutable static shared by whoever sets and reads it.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.ybsm.yqds.R;

public class AppUtils {

    /** The camera's output of the head-image capture, read back when the camera returns. */
    public static Uri imageUri;

    /**
     * 深克隆列表
     *
     * @param src
     * @param <T>
     * @return 克隆后的列表，失败时为null
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {//深克隆
        // Round-trips the list through Java serialization into a byte array and back, so the copy
        // shares no objects with src. The list and every element must be Serializable; otherwise
        // writeObject throws NotSerializableException, an IOException, and the method returns
        // null.
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            // The unchecked cast is the only type check; the result is whatever list class src
            // was.
            return (List<T>) in.readObject();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取缓存文件大小
     *
     * @param context
     * @return
     * @throws Exception
     */
    public static String getCacheSize(Context context) throws Exception {
        /* 获取缓存目录大小 */
        long cacheSize = getFolderSize(context.getCacheDir());
        // The external cache is added only when storage is mounted. If getExternalCacheDir still
        // returns null, getFolderSize catches the exception inside its try and adds 0.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            /* 获取外部存储上的缓存目录大小 */
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }

        // 按1024逐级换算为KB、MB、GB、TB
        double cacheSizeInKb = cacheSize / 1024.0;
        // Each step divides by 1024, and the first unit in which the next division falls below 1
        // is used; anything under 1024 bytes reports "0K".
        if (cacheSizeInKb < 1)
            return "0K";

        double cacheSizeInMb = cacheSizeInKb / 1024;
        if (cacheSizeInMb < 1) {
            // Example: 1536 bytes gives 1.5 KB and 0.0015 MB, which is below 1, so this returns
            // "1.50KB"; going through Double.toString keeps the double's short decimal form before
            // half-up rounding to two places.
            BigDecimal bg = new BigDecimal(Double.toString(cacheSizeInKb));
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double cacheSizeInGb = cacheSizeInMb / 1024;
        if (cacheSizeInGb < 1) {
            BigDecimal bg = new BigDecimal(Double.toString(cacheSizeInMb));
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double cacheSizeInTb = cacheSizeInGb / 1024;
        if (cacheSizeInTb < 1) {
            BigDecimal bg = new BigDecimal(Double.toString(cacheSizeInGb));
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // At 1024 GB and above the value is shown in TB, with the BigDecimal built from the double
        // directly.
        BigDecimal bg = new BigDecimal(cacheSizeInTb);
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * 获取文件夹大小
     * File:文件夹
     */
    public static long getFolderSize(File file) throws Exception {
        // Sums file lengths, recursing into subdirectories; directory entries themselves add
        // nothing.
        long size = 0;
        try {
            // listFiles returns null for a non-directory or an unreadable directory, which leaves
            // size at 0; a null file throws inside the try and is caught the same way.
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    /* 如果下面还有文件 */
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i]);
                    } else {
                        size = size + fileList[i].length();
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the loop at this level and returns the bytes counted so far, so
            // the total can be partial.
            e.printStackTrace();
        }

        return size;
    }

    /**
     * 逗号分割列表
     *
     * @param commaSeparated
     * @return
     */
    public static List<String> splitCommaList(String commaSeparated) {
        List<String> list = new ArrayList<>();
        // null or "" gives an empty, modifiable ArrayList.
        if (TextUtils.isEmpty(commaSeparated))
            return list;
        // String.split keeps inner empty pieces, drops trailing ones and trims nothing: "a,,b"
        // gives [a, "", b], and "a,b," gives [a, b].
        String[] contents = commaSeparated.split(",");

        list.addAll(Arrays.asList(contents));
        return list;
    }

    /**
     * 列表转换逗号分割
     *
     * @param list
     * @return
     */
    public static String joinCommaList(List<String> list) {
        // Requires a non-null list; null elements are appended as "null".
        int size = list.size();
        if (size == 0)
            return "";

        String result = "";
        for (int i = 0; i < list.size(); i++) {
            // Example: [a, b, c] becomes "a,b,c", with no comma after the last element. Splitting
            // the result with splitCommaList restores the list unless it ended in empty strings.
            result += list.get(i);
            if (i < list.size() - 1)
                result += ",";
        }

        return result;
    }

    /**
     * Negates a numeric string and prints it with at most two decimals, using DecimalFormat's
     * default rounding; for example "3.456" gives "-3.46" and "-2.5" gives "2.5".
     */
    public static String formatNegated(String outline) {
        // null, "" and "0" are returned unchanged without parsing.
        if (TextUtils.isEmpty(outline) || outline.equals("0")) {
            return outline;
        } else {
            try {
                Float aFloat = Float.parseFloat(outline) * -1;
                DecimalFormat df = new DecimalFormat("#.##");
                outline = df.format(aFloat);
                // A value that rounds to zero, such as "0.001" or "0.0", formats as "-0" after
                // negation, so it is normalised to "0".
                if (outline.equals("-0")) {
                    outline = "0";
                }
            } catch (Throwable ignored) {

            }
            // When parsing fails, the input string is returned untouched.
            return outline;
        }
    }

    /**
     * 检查密码是否有特殊符号
     *
     * @return
     */
    public static boolean hasSpecialChars(String oldPwd) {
        // Returns true, meaning reject, for empty input as well; each rejection shows its own
        // toast. false means the string contains none of the listed characters.
        if(TextUtils.isEmpty(oldPwd)){
            ToastUtil.showShort("密码为空");
            return true;
        }
        // Character class of ASCII and full-width punctuation, where a single match anywhere fails
        // the check; letters, digits, spaces, '-' and '_' are not in it.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher m = pattern.matcher(oldPwd);
        boolean hasSpecialChars = m.find();
        if (hasSpecialChars) {
            ToastUtil.showShort("不允许输入特殊符号!");
            return true;
        } else {
            return false;
        }
    }

    /**
     * 删除文件夹
     *
     * @param file
     */
    public static boolean deleteRecursive(File file) {
        // Deletes children depth-first before the directory itself, since File.delete only removes
        // an empty directory. The first child that fails aborts the walk and returns false,
        // leaving the remaining entries in place.
        boolean flag = true;
        if (file != null && file.isDirectory()) {
            String list[] = file.list();
            if (list != null) {
                int l = list.length;
                for (int i = 0; i < l; i++) {
                    flag = deleteRecursive(new File(file, list[i]));
                    if (!flag) {
                        return false;
                    }
                }
            }
        }
        // null returns true; a plain file or an emptied directory returns the result of its own
        // delete.
        if (file == null) {
            return flag;
        } else {
            return file.delete();
        }
    }

    /**
     * 按胜平负结果逐字分色
     *
     * @param compensateResult 胜平负结果字符串
     * @return 带颜色的html
     */
    public static String colorizeResult(String compensateResult) {
        // Wraps each char in its own font tag: "胜平" becomes two tags colored #E65353 and #007AFF,
        // and any other char gets #000000; null or empty input gives "".
        if (TextUtils.isEmpty(compensateResult)) return "";
        StringBuffer sb = new StringBuffer();
        String color;
        for (int i = 0, size = compensateResult.length(); i < size; i++) {
            String result = compensateResult.substring(i, i + 1);
            switch (result) {
                case "平":
                    color = "#007AFF";
                    break;
                case "胜":
                    color = "#E65353";
                    break;
                case "负":
                    color = "#6FC382";
                    break;
                default:
                    color = "#000000";
            }
            sb.append(String.format("<font color=\"%s\">%s</font>", color, result));
        }

        return sb.toString();
    }

    /**
     * Sorts match groups in place by title, ascending.
     */
    public static void sortList(List list) {
        // The raw list is treated as OddsGroup, so elements of another type throw
        // ClassCastException inside the comparator. String.valueOf turns a null title into "null",
        // which then sorts as that word. Order follows String.compareTo, and Collections.sort is
        // stable.
        List<app.bean.OddsGroup> groups = list;
        Collections.sort(groups, (a, b) -> String.valueOf(a.title).compareTo(String.valueOf(b.title)));
    }

    /**
     * 移除list中重复的东西，并且保持原排序
     */
    public static <T> List removeDuplicates(List<T> li) {  //list 自定义实体类
        // Uses equals through contains, keeping the first occurrence of each value; this takes
        // O(n²) time.
        ArrayList newList = new ArrayList();
        for (int i = 0; i < li.size(); i++) {
            if (!newList.contains(li.get(i))) {
                newList.add(li.get(i));
            }
        }

        // The result is written back into li, so li must be modifiable, and the returned list is
        // li itself.
        li.clear();
        li.addAll(newList);

        return li;

    }

    /**
     * 比较两个数字字符串大小并返回对应颜色
     */
    public static int compareColor(String s1, String s2) {
        // Returns a color resource id, not a color value. The win color is used when s1 > s2, the
        // lose color when s1 < s2, and the common color when they are equal or either is empty;
        // for example "2.5" vs "1" gives the win color. Non-numeric text throws
        // NumberFormatException, and NaN matches no comparison, so it keeps the common color.
        int value = R.color.common_text_color1;
        if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)) {
            if (Float.parseFloat(s1) > Float.parseFloat(s2)) {
                value = R.color.live_zq_team_win_text_color;
            } else if (Float.parseFloat(s1) == Float.parseFloat(s2)) {
                value = R.color.common_text_color1;
            } else if (Float.parseFloat(s1) < Float.parseFloat(s2)) {
                value = R.color.live_zq_team_lose_text_color;
            }
        }
        return value;
    }

    /**
     * 格式化中文日期
     *
     * @param oldData
     */
    public static String formatChineseDate(String oldData) {
        // Expects "yyyy-M-d" style text with the year in the first four chars and two '-'
        // separators. The month's width, one or two digits, decides whether the day chars start at
        // index 7 or index 8; other widths yield only the year.
        StringBuffer sb = new StringBuffer();

        int positionYear = oldData.indexOf("-");
        int positionMonth = oldData.lastIndexOf("-");

        /**
         * 以下格式化中文时间
         */
        // 格式化年
        for (int i = 0; i < 4; i++) {
            // Year digits are converted one by one without place words: "2023" becomes 二零二三.
            sb.append(AppUtils.digitToChinese(oldData.charAt(i)));
        }
        sb.append('年');

        // 格式化月
        if (oldData.substring(positionYear + 1, positionMonth).length() == 1) {
            // One-digit month at index 5, with the day from index 7. For example, "2023-5-20"
            // takes the tens branch and gives 二十日, and "2023-5-08" takes the leading-zero branch
            // and gives 八日.
            sb.append(AppUtils.digitToChinese(oldData.charAt(5)) + "月");
            // 格式化日
            if (oldData.charAt(7) == '0'){
                sb.append(AppUtils.digitToChinese(oldData.charAt(8))+"日");
            } else {
                if (oldData.substring(positionMonth + 1).length() == 1) {
                    sb.append(AppUtils.digitToChinese(oldData.charAt(7))+"日");
                }

                if (oldData.substring(positionMonth + 1).length() == 2) {

                    // In a two-digit day, a tens digit of 1 drops the leading 一 (十五), and a units
                    // digit of 0 drops the unit (二十).
                    if (oldData.charAt(7) != '1'&&oldData.charAt(8)!='0'){
                        sb.append(AppUtils.digitToChinese(oldData.charAt(7)) + "十" + AppUtils.digitToChinese(oldData.charAt(8))+"日");
                    } else if (oldData.charAt(7) != '1'&&oldData.charAt(8)=='0'){
                        sb.append(AppUtils.digitToChinese(oldData.charAt(7)) + "十"+"日");
                    } else if (oldData.charAt(7) == '1'&&oldData.charAt(8)!='0'){
                        sb.append("十" + AppUtils.digitToChinese(oldData.charAt(8))+"日");
                    } else {
                        sb.append("十" +"日");
                    }
                }
            }
        }

        // Two-digit month at indices 5-6, with the day at 8-9.
        if (oldData.substring(positionYear + 1, positionMonth).length() == 2) {
            // Months containing a zero digit: "10" becomes 十月, and "05" reaches the inner else and
            // becomes 五月.
            if (oldData.charAt(5) == '0' || oldData.charAt(6) == '0') {
                if (oldData.charAt(5) != '0'&&oldData.charAt(6)=='0'){
                    sb.append("十" + "月");
                    // 格式化日
                    if (oldData.substring(positionMonth + 1).length() == 1){
                        sb.append(AppUtils.digitToChinese(oldData.charAt(8))+"日");
                    }

                    if (oldData.substring(positionMonth + 1).length() == 2) {
                        if (oldData.charAt(8) != '0'){
                            if (oldData.charAt(8) != '1'&&oldData.charAt(9)!='0'){
                                sb.append(AppUtils.digitToChinese(oldData.charAt(8)) + "十" + AppUtils.digitToChinese(oldData.charAt(9))+"日");
                            } else if (oldData.charAt(8) != '1'&&oldData.charAt(9)=='0'){
                                sb.append(AppUtils.digitToChinese(oldData.charAt(8)) + "十" +"日");
                            } else if (oldData.charAt(8) == '1'&&oldData.charAt(9)!='0'){
                                sb.append("十" + AppUtils.digitToChinese(oldData.charAt(9))+"日");
                            } else {
                                sb.append("十" +"日");
                            }
                        } else {
                            // A day with a leading zero, such as "08", reads only index 9 and
                            // gives 八日.
                            sb.append(AppUtils.digitToChinese(oldData.charAt(9))+"日");
                        }
                    }

                } else {
                    // Leading-zero month: only index 6 is read.
                    sb.append(AppUtils.digitToChinese(oldData.charAt(6)) + "月");
                    // 格式化日
                    if (oldData.substring(positionMonth + 1).length() == 1){
                        sb.append(AppUtils.digitToChinese(oldData.charAt(8))+"日");
                    }

                    if (oldData.substring(positionMonth + 1).length() == 2) {
                        if (oldData.charAt(8) != '0'){
                            if (oldData.charAt(8) != '1'&&oldData.charAt(9)!='0'){
                                sb.append(AppUtils.digitToChinese(oldData.charAt(8)) + "十" + AppUtils.digitToChinese(oldData.charAt(9))+"日");
                            } else if (oldData.charAt(8) != '1'&&oldData.charAt(9)=='0'){
                                sb.append(AppUtils.digitToChinese(oldData.charAt(8)) + "十" +"日");
                            } else if (oldData.charAt(8) == '1'&&oldData.charAt(9)!='0'){
                                sb.append("十" + AppUtils.digitToChinese(oldData.charAt(9))+"日");
                            } else {
                                sb.append("十" +"日");
                            }
                        } else {
                            sb.append(AppUtils.digitToChinese(oldData.charAt(9))+"日");
                        }
                    }
                }

            } else {
                // Months 11 and 12 contain no zero digit and become 十一月 and 十二月; "2023-12-01" ends
                // as 二零二三年十二月一日.
                sb.append("十" + AppUtils.digitToChinese(oldData.charAt(6)) + "月");
                // 格式化日
                if (oldData.substring(positionMonth + 1).length() == 1){
                    sb.append(AppUtils.digitToChinese(oldData.charAt(8))+"日");
                }

                if (oldData.substring(positionMonth + 1).length() == 2) {
                    if (oldData.charAt(8) != '0'){
                        if (oldData.charAt(8) != '1'&&oldData.charAt(9)!='0'){
                            sb.append(AppUtils.digitToChinese(oldData.charAt(8)) + "十" + AppUtils.digitToChinese(oldData.charAt(9))+"日");
                        } else if (oldData.charAt(8) != '1'&&oldData.charAt(9)=='0'){
                            sb.append(AppUtils.digitToChinese(oldData.charAt(8)) + "十" +"日");
                        } else if (oldData.charAt(8) == '1'&&oldData.charAt(9)!='0'){
                            sb.append("十" + AppUtils.digitToChinese(oldData.charAt(9))+"日");
                        } else {
                            sb.append("十" +"日");
                        }
                    } else {
                        sb.append(AppUtils.digitToChinese(oldData.charAt(9))+"日");
                    }
                }
            }
        }

        return sb.toString();
    }

    /**
     * 将数字0-9转化为汉字零-九
     */
    public static char digitToChinese(char digit) {

        // Non-digit chars come back unchanged.
        char chinese = digit;

        if (digit == '0')
            chinese = '零';
        if (digit == '1')
            chinese = '一';
        if (digit == '2')
            chinese = '二';
        if (digit == '3')
            chinese = '三';
        if (digit == '4')
            chinese = '四';
        if (digit == '5')
            chinese = '五';
        if (digit == '6')
            chinese = '六';
        if (digit == '7')
            chinese = '七';
        if (digit == '8')
            chinese = '八';
        if (digit == '9')
            chinese = '九';


        return chinese;
    }
}
