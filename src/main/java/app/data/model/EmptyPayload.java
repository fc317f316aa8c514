package app.data.model;

import java.io.Serializable;

/**
 * Serializable with no fields, so any instance serializes to the same content.
 */
public class EmptyPayload implements Serializable {
}
