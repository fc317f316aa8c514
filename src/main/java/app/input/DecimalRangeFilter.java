/*
 * Checks each edit to a numeric field: filter returns null to keep the edit or an empty string to
 * drop it. A key typed after an existing fractional digit is dropped; otherwise the text as it
 * would read after the edit must parse and fall inside the range.
 */
package app.input;

import app.util.ToastUtil;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalRangeFilter implements InputFilter {
    public float minValue;//最小值
    public float maxValue;//最大值

    public String overLimitMessage;


    /**
     * Float.valueOf throws here on a non-numeric bound, not later in filter.
     */
    public DecimalRangeFilter(String min, String max) {
        minValue = Float.valueOf(min);
        maxValue = Float.valueOf(max);
        overLimitMessage = "超过了最大可兑换数量";
    }

    public DecimalRangeFilter(String min, String max, String tip) {
        minValue = Float.valueOf(min);
        maxValue = Float.valueOf(max);
        overLimitMessage = tip;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            //如果当前输入为空(即删除字符时)
            if ("".equals(source.toString())) {
                return null;
            }
            //限制小数位1位小数
            String[] split = dest.toString().split("\\.");
            if (split.length > 1) {
                int length = split[1].length() + 1 - 1;
                //如果已有小数位，把输入的字符过滤掉
                if (length > 0 && dstart > dest.toString().indexOf('.')) {
                    // For dest "1.5" and a "3" typed after the dot, length is 1 and
                    // subSequence(start, end - 1) is empty, so the key is dropped; a key typed
                    // before the dot goes on to the range check.
                    return source.subSequence(start, end - length);
                }
            }

            // 拼凑成dest所表示的字符串
            StringBuffer buffer = new StringBuffer(dest);
            buffer.replace(dstart, dend, source.subSequence(start, end).toString());
            // This is the text as it would read after the edit. A value that can't be parsed,
            // such as a lone ".", lands in the catch and is rejected.
            float input = Float.valueOf(buffer.toString());

            //在范围内 允许输入
            if ((maxValue > minValue) ? (input >= minValue && input <= maxValue) : (input >= maxValue && input <= minValue)) {
                return null;
            }

            // Only a value above maxValue shows the toast; every other reject is silent.
            if (maxValue < input) {
                ToastUtil.showShort(overLimitMessage);
            }
        } catch (Exception nfe) {
            return "";
        }
        return "";
    }

}
