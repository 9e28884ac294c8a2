/*
 * Bridges a Kotlin lambda to the platform back-invocation API: createCallback wraps the listener
 * in an OnBackInvokedAdapter, and registerCallback and unregisterCallback attach or detach that
 * object on the dispatcher found from a view. Unregistering needs the same callback instance that
 * was registered.
 */
package app.window;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackCallbackHelper {
    /**
     * A null listener is accepted and yields a callback whose back event does nothing.
     */
    @JvmStatic
    @NotNull
    public static final OnBackInvokedCallback createCallback(@Nullable Function0<Unit> listener) {
        return new OnBackInvokedAdapter(listener);
    }

    /**
     * Does nothing when callback is not an OnBackInvokedCallback or the view has no dispatcher;
     * otherwise registers it at PRIORITY_OVERLAY.
     */
    @JvmStatic
    public static final void registerCallback(@NotNull View view, @Nullable Object callback) {
        OnBackInvokedDispatcher dispatchers;
        if (callback instanceof OnBackInvokedCallback) {
            dispatchers = view.findOnBackInvokedDispatcher();
            if (dispatchers != null) {
                dispatchers.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callback);
            }
        }
    }

    /**
     * Skips the same cases as registerCallback without any error.
     */
    @JvmStatic
    public static final void unregisterCallback(@NotNull View view, @Nullable Object callback) {
        OnBackInvokedDispatcher dispatchers;
        if (callback instanceof OnBackInvokedCallback) {
            dispatchers = view.findOnBackInvokedDispatcher();
            if (dispatchers != null) {
                dispatchers.unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
            }
        }
    }
}
