package app.window;

import runtime.Disposable2;

/**
 * Used where nothing needs releasing. dispose can run any number of times.
 */
public final class NoOpDisposable implements Disposable2 {
    @Override
    public final void dispose() {
    }
}
