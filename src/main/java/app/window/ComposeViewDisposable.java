/*
 * Tears down an OnboardingDataCacheLoader view when a Compose DisposableEffect leaves: dispose()
 * disposes its composed content, clears its view-tree lifecycle owner, then removes it from its
 * window manager synchronously, in that order.
 */
package app.window;

import androidx.compose.runtime.DisposableEffectResult;

public final class ComposeViewDisposable implements DisposableEffectResult {
    public final OnboardingDataCacheLoader composeView;

    public ComposeViewDisposable(OnboardingDataCacheLoader onboardingDataCacheLoader) {
        this.composeView = onboardingDataCacheLoader;
    }

    @Override
    public final void dispose() {
        OnboardingDataCacheLoader onboardingDataCacheLoader = this.composeView;
        onboardingDataCacheLoader.disposeContent();
        androidx.lifecycle.ViewTreeLifecycleOwner.set(onboardingDataCacheLoader, null);
        onboardingDataCacheLoader.windowManager.removeViewImmediate(onboardingDataCacheLoader);
    }
}
