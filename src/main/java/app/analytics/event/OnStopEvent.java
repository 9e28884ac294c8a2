/*
 * Stateless analytics event that always reports the unprefixed standard name "on_stop"; its
 * fieldless shared INSTANCE is reusable.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class OnStopEvent implements StandardNamed {
    @NotNull
    public static final OnStopEvent INSTANCE = new OnStopEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "on_stop";
    }
}
