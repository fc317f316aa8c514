package app.expert2;

/**
 * Appends the formatted text and returns the builder's whole content, not just the new part.
 */
public final class FormatAppender {

    /**
     * 追加格式化字符串到 StringBuilder
     *
     * @param format 格式化字符串
     * @param args 格式化参数
     * @param builder 字符串构建器
     * @return 追加后的字符串
     */
    public static String appendFormatted(String format, Object[] args, StringBuilder builder) {
        builder.append(String.format(format, args));
        return builder.toString();
    }
}
