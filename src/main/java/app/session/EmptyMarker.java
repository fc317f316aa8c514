/*
 * Empty class in the session package with no fields or methods.
 */
package app.session;

public class EmptyMarker {
}
