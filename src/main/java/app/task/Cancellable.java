/*
 * Declares an empty marker type with no methods to implement.
 */
package app.task;

public interface Cancellable {


}
