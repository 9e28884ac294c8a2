/*
 * Holds one object reference, set once at construction and never changed.
 */
package app.notificationcenter;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object o) {
        value = o;
    }
}
