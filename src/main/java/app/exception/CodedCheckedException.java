/*
 * Checked exception holding a final integer code given at construction, with no message or cause.
 */
package app.exception;

public class CodedCheckedException extends Exception {
    private static final long serialVersionUID = 7330519489840500997L;

    public final int code;

    public CodedCheckedException(int code) {
        super();
        this.code = code;
    }

}
