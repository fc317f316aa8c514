/*
 * Empty base type, used by ReflectionSupport as its fallback factory.
 */
package app.kotlin.runtime;

public class ReflectionFactory {
}
