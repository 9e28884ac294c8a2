/*
 * Stateless analytics event that always reports the standard name
 * "android_application_init_stale"; its fieldless shared INSTANCE can be reused everywhere.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class ApplicationInitStaleEvent implements StandardNamed {
    @NotNull
    public static final ApplicationInitStaleEvent INSTANCE = new ApplicationInitStaleEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_application_init_stale";
    }
}
