/*
 * Checked API exception for bad parameters, always built with code 1002 and a message.
 */
package app.exception;

public class InvalidParamException extends BaseApiException {
    private static final long serialVersionUID = -9016496369828887591L;

    public InvalidParamException(String message) {
        super(1002, message);
    }
}
