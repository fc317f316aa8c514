/*
 * Checked exception that stores a final integer code, set by every constructor, together with an
 * optional message or cause.
 */
package app.exception;

public class BaseApiException extends Exception {
    private static final long serialVersionUID = 3731842424390998726L;

    public final int code;

    public BaseApiException(int code) {
        super();
        this.code = code;
    }

    public BaseApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public BaseApiException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
