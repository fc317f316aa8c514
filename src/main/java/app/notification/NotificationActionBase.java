/*
 * Empty abstract type in this package; it declares no members.
 */
package app.notification;

public abstract class NotificationActionBase {
}
