/*
 * A callback that receives the previous value and the new value of a state of type SM.
 */
package app.loading;

public interface StateChangeListener<SM> {
    void onStateChanged(SM oldState, SM newState);
}
