/*
 * API exception for a failed request, with code 1002, the same code InvalidParamException uses,
 * with or without a message.
 */
package app.exception;

public class RequestFailedException extends BaseApiException {
    private static final long serialVersionUID = -1426533877490484964L;

    public RequestFailedException() {
        super(1002);
    }

    public RequestFailedException(String message) {
        super(1002, message);
    }
}
