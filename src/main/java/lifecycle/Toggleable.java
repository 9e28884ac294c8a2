/*
 * Anything that reports whether it is enabled.
 */
package lifecycle;

public interface Toggleable {
    boolean isEnabled();
}
