/*
 * Stateless analytics event that always reports the standard name
 * "android_determine_deep_link_timeout"; with no fields, its shared INSTANCE can be reused
 * everywhere.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class DetermineDeepLinkTimeoutEvent implements StandardNamed {
    @NotNull
    public static final DetermineDeepLinkTimeoutEvent INSTANCE = new DetermineDeepLinkTimeoutEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_determine_deep_link_timeout";
    }
}
