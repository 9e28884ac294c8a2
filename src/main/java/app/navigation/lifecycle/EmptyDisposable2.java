package app.navigation.lifecycle;

import compose.Disposable2;

/**
 * Disposable2 whose dispose does nothing, for callers that require one.
 */
public final class EmptyDisposable2 implements Disposable2 {
    @Override
    public final void dispose() {
    }
}
