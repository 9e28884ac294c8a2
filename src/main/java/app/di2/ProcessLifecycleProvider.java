/*
 * Builds a LifecycleForegroundMonitor over the Lifecycle of ProcessLifecycleOwner, after forcing
 * LogConfig initialization.
 */
package app.di2;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.core.LifecycleForegroundMonitor;
import dagger.internal.Provider;

public final class ProcessLifecycleProvider implements Provider {
    @Override
    public final Object get() {
        // reading the field makes sure LogConfig is initialized first
        int level = LogConfig.DEFAULT_LEVEL;
        // ProcessLifecycleOwner.get() returns androidx's process-wide owner, so every monitor
        // built here observes that same lifecycle, even though each call makes a new monitor.
        LifecycleForegroundMonitor provided = new LifecycleForegroundMonitor(ProcessLifecycleOwner.get().getLifecycle());
        return provided;
    }

    public static final class Holder {
        public static final ProcessLifecycleProvider INSTANCE = new ProcessLifecycleProvider();
    }
}
