/*
 * Adapts an optional Kotlin Function0 to OnBackInvokedCallback, invoking it on each back event.
 */
package app.window;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class OnBackInvokedAdapter implements OnBackInvokedCallback {
    public final Function0 action;

    public OnBackInvokedAdapter(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onBackInvoked() {
        // A null action makes back events a no-op instead of throwing.
        Function0 function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
