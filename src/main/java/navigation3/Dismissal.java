/*
 * Declares one no-argument callback, onDismissed, with no result.
 */
package navigation3;

public interface Dismissal {
    void onDismissed();
}
