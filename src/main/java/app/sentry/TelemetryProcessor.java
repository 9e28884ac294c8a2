package app.sentry;

import io.sentry.C_2;
import io.sentry.R1_2;
import io.sentry.g_2;
import io.sentry.protocol.y_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Inputs and hints are non-null, but any method may return null, which callers must handle.
 */
public abstract interface TelemetryProcessor {
    
    @Nullable
    public abstract y_2 processTransaction(@NotNull
    y_2 event, @NotNull
    C_2 hint);
    
    @Nullable
    public abstract R1_2 processEvent(@NotNull
    R1_2 event, @NotNull
    C_2 hint);
    
    @Nullable
    public abstract g_2 processItem(@NotNull
    g_2 item, @NotNull
    C_2 hint);
}
