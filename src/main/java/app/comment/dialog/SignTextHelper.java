/*
 * Appends bean.getDay() and suffix to the passed builder, then shows the builder's full contents
 * in the TextView, including any text already in it.
 */
package app.comment.dialog;

import android.widget.TextView;

import cn.belrotec.score.module.mine.model.bean.UserSignListBean;

/**
 * 签到文字助手
 */
public final class SignTextHelper {

    public static void setSignText(UserSignListBean bean, StringBuilder sb, String suffix, TextView textView) {
        sb.append(bean.getDay());
        sb.append(suffix);
        textView.setText(sb.toString());
    }
}
