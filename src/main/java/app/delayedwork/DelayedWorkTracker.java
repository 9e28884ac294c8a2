/*
 * Holds the state for delayed work: the executor callback that DelayedWorkRunnable schedules
 * through, a clock, a store and a map of pending entries.
 */
package app.delayedwork;

import com.google.crypto.tink.shaded.protobuf.i0_2;

import java.util.HashMap;

import logging.Logger;

import datetime.Clock;

public final class DelayedWorkTracker {
    public static final int TAG;
    public final AriCallback executor;
    public final Clock clock;
    public final i0_2 store;
    public final HashMap pending;

    static {
        TAG = 0;
        Logger.tag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(AriCallback callback, Clock workClock, i0_2 workStore) {
        this.executor = callback;
        this.clock = workClock;
        this.store = workStore;
        // Each tracker starts with its own empty pending map, and HashMap is not synchronized.
        this.pending = new HashMap<>();
    }
}
