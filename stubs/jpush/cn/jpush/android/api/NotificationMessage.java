// Stand-in for the JPush SDK (cn.jpush.android), written from this app's callers.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The notification's extras as JSON. */
    public String notificationExtras;
}
