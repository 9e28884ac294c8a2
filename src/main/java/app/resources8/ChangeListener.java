/*
 * Single-method callback passing an int index and an on/off flag.
 */
package app.resources8;

public interface ChangeListener {
    void onChanged(int stateOneIndex, boolean isTurningOn);
}
