package app.api2;

/**
 * Marker interface without members.
 */
public interface ApiMarker {
}
