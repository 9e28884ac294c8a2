/*
 * Runnable that hides the given view with View.GONE and then invokes an optional callback; the
 * view must be non-null, while a null callback is skipped.
 */
package app.onboarding.flow;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class HideAndCallbackRunnable implements Runnable {

    public final Function0 callback;

    public final View view;

    public HideAndCallbackRunnable(View view, Function0 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Hiding comes first, so the callback runs with the view already gone.
        this.view.setVisibility(View.GONE);
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
