/*
 * API exception with code 1009 that also records a limit; the message-only constructor sets the
 * limit to Integer.MAX_VALUE.
 */
package app.exception;

public class LimitExceededException extends BaseApiException {
    private static final long serialVersionUID = 6908339749836826785L;
    public final int limit;

    public LimitExceededException(int limit) {
        super(1009);
        this.limit = limit;
    }

    public LimitExceededException(String message) {
        super(1009, message);
        this.limit = Integer.MAX_VALUE;
    }

    public LimitExceededException(String message, int limit) {
        super(1009, message);
        this.limit = limit;
    }
}
