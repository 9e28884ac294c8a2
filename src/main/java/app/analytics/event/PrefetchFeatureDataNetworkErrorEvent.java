/*
 * Stateless analytics event whose getStandardName always returns
 * "android_prefetch_feature_data_network_error"; with no fields, its shared INSTANCE can be reused
 * everywhere.
 */
package app.analytics.event;

import analytics.events5.StandardNamed;

import org.jetbrains.annotations.NotNull;

public final class PrefetchFeatureDataNetworkErrorEvent implements StandardNamed {
    @NotNull
    public static final PrefetchFeatureDataNetworkErrorEvent INSTANCE = new PrefetchFeatureDataNetworkErrorEvent();

    @Override // analytics.events5.StandardNamed
    @NotNull
    public String getStandardName() {
        return "android_prefetch_feature_data_network_error";
    }
}
