/*
 * Declares hooks that each receive a Sentry transaction, event or breadcrumb with its Hint and
 * return a possibly changed item or null. TrackerFactory obtains one from TrackerEndpointProvider
 * and passes it to SentryInitializer.
 */
package app.sentry;

import io.sentry.Breadcrumb;
import io.sentry.Hint;
import io.sentry.SentryEvent;
import io.sentry.protocol.SentryTransaction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface TelemetryProcessor {
    
    @Nullable
    public abstract SentryTransaction processTransaction(@NotNull
    SentryTransaction event, @NotNull
    Hint hint);
    
    @Nullable
    public abstract SentryEvent processEvent(@NotNull
    SentryEvent event, @NotNull
    Hint hint);
    
    @Nullable
    public abstract Breadcrumb processItem(@NotNull
    Breadcrumb item, @NotNull
    Hint hint);
}
