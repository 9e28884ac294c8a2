package app.capture;

import android.content.Context;

/**
 * Gives a new ContextHolder over the context its provider yields (the splash page's activity) on
 * each get call.
 */
public final class CaptureFactory implements dagger.internal.Factory<ContextHolder> {
    private final javax.inject.Provider<? extends Context> contextProvider;

    public CaptureFactory(javax.inject.Provider<? extends Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ContextHolder get() {
        return new ContextHolder(contextProvider.get());
    }
}
