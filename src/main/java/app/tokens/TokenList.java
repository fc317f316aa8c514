package app.tokens;

/**
 * Token 列表
 */
public interface TokenList {

    /**
     * Returns the token value.
     */
    String getValue();

    /**
     * Returns a deep clone of {@code this}.
     */
    TokenList copy();

    /**
     * Returns {@code true} if the given list of tokens contain this TokenList.
     */
    boolean contains(String tokens);

    /**
     * Returns the string representation of the token list.
     */
    @Override
    String toString();
}
