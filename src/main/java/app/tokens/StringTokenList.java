/*
 * Wraps one non-null string as a token list and tests it for membership in a comma-separated token
 * string. Equality, hashing and the string form all derive from that stored value alone.
 */
package app.tokens;

import java.util.regex.Pattern;

/**
 * Token 列表
 */
public class StringTokenList implements TokenList {
    public static final Pattern SPACE_PATTERN = Pattern.compile(" ");   // 空格的正则表达式
    public static final Pattern COMMA_PATTERN = Pattern.compile(",");   // 逗号的正则表达式

    public final String value;

    public StringTokenList(String value) {
        // Rejecting null here lets equals, hashCode and contains use the value without null
        // checks.
        if (value == null) {
            throw new IllegalArgumentException();
        }
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public TokenList copy() {
        return new StringTokenList(value);
    }

    /**
     * Returns {@code true} if the given list of tokens contains this {@link StringTokenList}.
     */
    @Override
    public boolean contains(String tokens) {
        // 如果本列表为空，直接返回true
        if ("".equals(value)) {
            // An empty value matches any input, including an empty string.
            return true;
        }

        // 1. 去除字符串 tokens 中的空格
        // 2. 通过逗号，把字符串 tokens 转换成数组
        // 3. 如果该数组中包含本列表的值，则返回true。
        String withoutSpaces = SPACE_PATTERN.matcher(tokens).replaceAll("");
        // For value "b" and tokens " a, b ,c", removing spaces gives "a,b,c", which splits into a,
        // b and c, so the result is true. A value that contains a space can never match, since the
        // pieces have none.
        for (String item : COMMA_PATTERN.split(withoutSpaces)) {
            if (value.equals(item)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (StringTokenList.class == obj.getClass()) {
            final StringTokenList other = (StringTokenList) obj;
            return value.equals(other.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
