/*
 * A Runnable that, when run, hands its one stored work item back to the tracker's executor for
 * scheduling.
 */
package app.delayedwork;

import logging.Logger;

import work.db.CheckoutComposablesKt;

public final class DelayedWorkRunnable implements Runnable {
    public final DelayedWorkTracker tracker;
    public final CheckoutComposablesKt work;

    public DelayedWorkRunnable(DelayedWorkTracker delayedWorkTracker, CheckoutComposablesKt workItem) {
        this.tracker = delayedWorkTracker;
        this.work = workItem;
    }

    @Override
    public final void run() {
        Logger logger = Logger.get();
        int tag = DelayedWorkTracker.TAG;
        logger.getClass();
        // The item is wrapped in a one-element array because schedule takes an array. The executor
        // is read from the tracker at run time, not when the runnable is built.
        this.tracker.executor.schedule(new CheckoutComposablesKt[]{this.work});
    }
}
