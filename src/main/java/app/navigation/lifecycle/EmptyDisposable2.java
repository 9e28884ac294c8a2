package app.navigation.lifecycle;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * DisposableEffectResult whose dispose does nothing, for callers that require one.
 */
public final class EmptyDisposable2 implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
