package app.expert2;

import android.text.Html;
import android.widget.TextView;

/**
 * Formats the text first, then parses the result as HTML.
 */
public final class HtmlTextSetter {

    /**
     * 设置 HTML 格式的内容到 TextView
     *
     * @param format 格式化字符串
     * @param args 格式化参数
     * @param textView 目标 TextView
     */
    public static void setHtmlFormatted(String format, Object[] args, TextView textView) {
        // Placeholders fill in before HTML parsing, so markup inside the args is parsed too.
        String formatted = String.format(format, args);
        textView.setText(Html.fromHtml(formatted));
    }
}
