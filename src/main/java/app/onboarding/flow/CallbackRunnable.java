/*
 * Adapts an optional Kotlin Function0 to Runnable: run() invokes the stored callback when present
 * and does nothing when it is null.
 */
package app.onboarding.flow;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {

    public final Function0 callback;

    public CallbackRunnable(Function0 callback) {
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
