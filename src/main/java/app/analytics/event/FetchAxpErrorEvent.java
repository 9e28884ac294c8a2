/*
 * Stateless analytics event that always reports the standard name "android_fetch_axp_error"; its
 * fieldless shared INSTANCE can be reused everywhere.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class FetchAxpErrorEvent implements StandardNamed {
    @NotNull
    public static final FetchAxpErrorEvent INSTANCE = new FetchAxpErrorEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_fetch_axp_error";
    }
}
