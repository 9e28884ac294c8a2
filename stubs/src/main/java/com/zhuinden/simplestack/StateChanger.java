/* Stand-in for simple-stack's StateChanger (see Backstack): shows a state change, then calls back. */
package com.zhuinden.simplestack;

public interface StateChanger {
    void handleStateChange(StateChange stateChange, Callback completionCallback);

    interface Callback {
        void stateChangeComplete();
    }
}
