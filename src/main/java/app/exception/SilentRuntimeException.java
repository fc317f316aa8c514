/*
 * Unchecked exception that adds no fields or constructors of its own.
 */
package app.exception;

public class SilentRuntimeException extends RuntimeException {
    private static final long serialVersionUID = -785314021592982715L;

}
