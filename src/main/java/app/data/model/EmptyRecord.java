/*
 * Empty class in the data model with no fields or methods.
 */
package app.data.model;

public class EmptyRecord {
}
