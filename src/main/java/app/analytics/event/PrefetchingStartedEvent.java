/*
 * Stateless analytics event that always reports the standard name "android_prefetching_started";
 * with no fields, its shared INSTANCE can be reused everywhere.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class PrefetchingStartedEvent implements StandardNamed {
    @NotNull
    public static final PrefetchingStartedEvent INSTANCE = new PrefetchingStartedEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_prefetching_started";
    }
}
