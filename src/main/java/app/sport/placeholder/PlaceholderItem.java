/*
 * An empty class with no fields or methods.
 */
package app.sport.placeholder;

public class PlaceholderItem {
}
