/*
 * Declares an empty class with no fields or methods.
 */
package app.mall;

public class MallPlaceholder {
}
