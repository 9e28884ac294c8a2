/*
 * Holds one public static instance of itself, null until something assigns it.
 */
package shared;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
