package util.common;

/**
 * Single abstract method, so it can be the target of a lambda.
 */
public interface Consumer<T> {

    /**
     * Performs this operation on the given argument.
     *
     * @param t
     *            the input argument
     */
    void accept(T t);
}
