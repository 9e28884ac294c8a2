package app.instrument;

import analytics.CombinedAnalyticsTracker;
import analytics.TrackingListener;

import analytics.events5.AnalyticsEvent2;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Something that shows an autopay toggle: it gives the tracker and merchant identifier for
 * analytics, and it takes the chosen state.
 */
public interface AutopayToggleTarget {
    @NotNull
    CombinedAnalyticsTracker getTrackingGateway();

    /**
     * May return null. The value goes into the analytics map unchanged, so the event can carry a
     * null merchant_ari.
     */
    @Nullable
    String getMerchantAri();

    void setAutopayEnabled(boolean enabled);

    final class AutopayToggleTracking {
        // Logs which default state the autopay toggle was shown in, then applies that state.
        public static void trackAutopayToggle(@NotNull AutopayToggleTarget target, boolean enabled) {
            // The two branches differ only in the default_state value. The keys, the null argument
            // and the trailing 4 are the same, so a change to one call must be made to the other
            // too.
            if (enabled) {
                TrackingListener.Defaults.logEventDefaults(target.getTrackingGateway(),
                        AnalyticsEvent2.AUTOPAY_TOGGLE_SHOWN,
                        MapsKt.mapOf(TuplesKt.to("default_state", "default_enabled"),
                                TuplesKt.to("merchant_ari", target.getMerchantAri())),
                        null,
                        4);
            } else {
                TrackingListener.Defaults.logEventDefaults(target.getTrackingGateway(),
                        AnalyticsEvent2.AUTOPAY_TOGGLE_SHOWN,
                        MapsKt.mapOf(TuplesKt.to("default_state", "default_disabled"),
                                TuplesKt.to("merchant_ari", target.getMerchantAri())),
                        null,
                        4);
            }
            // The state is applied after logging, so the event is sent even if this setter throws.
            target.setAutopayEnabled(enabled);
        }
    }
}
