package app.util;

/**
 * 简单文本长度统计工具：{@code 文本长度 % divisor} 写入 {@link StringBuilder}。
 */
public final class TextLengthUtil {

    /**
     * divisor 0 throws ArithmeticException; a null text throws NullPointerException. Example:
     * length 17, divisor 5 appends "2".
     */
    public static void appendLengthRemainder(String text, int divisor, StringBuilder out) {
        out.append(text.length() % divisor);
    }
}
