package app.notifications.api;

/**
 * Single-method contract that reports a count as a plain int.
 */
public interface UnreadCountSource {
    int getCount();
}
