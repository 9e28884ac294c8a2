/*
 * Callback with a single, argument-free completion signal.
 */
package app.autofill;

public interface Listener {
    void onDone();
}
