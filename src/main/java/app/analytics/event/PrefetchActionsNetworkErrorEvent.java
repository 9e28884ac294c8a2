/*
 * Stateless analytics event whose getStandardName always returns
 * "android_prefetch_actions_network_error"; with no fields, its shared INSTANCE can be reused
 * everywhere.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class PrefetchActionsNetworkErrorEvent implements StandardNamed {
    @NotNull
    public static final PrefetchActionsNetworkErrorEvent INSTANCE = new PrefetchActionsNetworkErrorEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_prefetch_actions_network_error";
    }
}
