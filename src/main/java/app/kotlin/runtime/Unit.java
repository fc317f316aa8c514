/*
 * Empty final class with no fields or methods.
 */
package app.kotlin.runtime;

public final class Unit {
}
