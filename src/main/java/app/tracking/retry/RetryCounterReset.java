/*
 * An Rx Action that zeroes TrackingRetryWorker's last run time while holding the worker's lock,
 * ordering the write with other code that takes that lock.
 */
package app.tracking.retry;

import com.eldarix.mobile.analytics.tracking.background.TrackingRetryWorker;

import io.reactivex.rxjava3.functions.Action;

public final class RetryCounterReset implements Action {
    @Override
    public final void run() {
        synchronized (TrackingRetryWorker.lock) {
            TrackingRetryWorker.lastRunTime = 0L;
        }
    }
}
