/*
 * Start and stop callbacks, with no arguments and no return values.
 */
package app.dialogs;

public interface LifecycleListener {
    void onStart();

    void onStop();
}
