/* Stand-in for simple-stack's StateChange (see Backstack): one move from one history to another. */
package com.zhuinden.simplestack;

import java.util.List;

public final class StateChange {
    public static final int REPLACE = 0;
    public static final int BACKWARD = -1;
    public static final int FORWARD = 1;

    private final Backstack backstack;
    private final History<Object> previousKeys;
    private final History<Object> newKeys;
    private final int direction;

    StateChange(Backstack backstack, List<?> previousKeys, List<?> newKeys, int direction) {
        this.backstack = backstack;
        this.previousKeys = History.from(previousKeys);
        this.newKeys = History.from(newKeys);
        this.direction = direction;
    }

    public Backstack getBackstack() {
        return backstack;
    }

    @SuppressWarnings("unchecked")
    public <T> History<T> getPreviousKeys() {
        return (History<T>) previousKeys;
    }

    @SuppressWarnings("unchecked")
    public <T> History<T> getNewKeys() {
        return (History<T>) newKeys;
    }

    /** FORWARD, BACKWARD or REPLACE. */
    public int getDirection() {
        return direction;
    }

    /** The key on top of the previous history, or null when it was empty. */
    public <T> T topPreviousKey() {
        return previousKeys.isEmpty() ? null : this.<T>getPreviousKeys().top();
    }

    /** The key on top of the new history. */
    public <T> T topNewKey() {
        return this.<T>getNewKeys().top();
    }
}
