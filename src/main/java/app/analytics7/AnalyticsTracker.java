/*
 * Declares the three calls an analytics sink takes (page views, element interactions and named
 * events). AnalyticsTrackerDefaults holds static helpers that fill in omitted arguments and
 * forward to the tracker they are given. Each helper makes exactly one call and keeps no state.
 */
package app.analytics7;

import app.analytics.LogLevel;

import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement;
import com.eldarix.mobile.analytics.events.chrono.page.Page;
import com.eldarix.network.models.TrackerV3;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnalyticsTracker {

    void trackPage(@NotNull Page page, @Nullable TrackerV3.EventData data, @Nullable TrackerV3.EventMetadata metadata, @Nullable String something, @Nullable Integer anotherThing);

    void trackInteraction(@NotNull Page page, @Nullable TrackerV3.EventData interactionData, @Nullable TrackerV3.EventMetadata interactionMetadata, @Nullable String interaction, @Nullable Integer position, @NotNull UserInteractsElement.InteractionType type);

    void trackEvent(@NotNull String event, @Nullable Map<String, ?> extra, @NotNull LogLevel level);

    public static final class AnalyticsTrackerDefaults {
        /**
         * Passes null for the last two trackPage arguments, something and anotherThing.
         */
        public static void trackPageDefault(AnalyticsTracker tracker, Page page, TrackerV3.EventData data, TrackerV3.EventMetadata metadata) {
            tracker.trackPage(page, data, metadata, null, null);
        }

        /**
         * Bit 8 of flags clears elementId and bit 16 clears pos; other bits are ignored. For
         * example, flags 24 sends null for both, and flags 8 keeps pos.
         */
        public static void trackInteractionDefault(AnalyticsTracker obj, Page p, TrackerV3.EventData data, TrackerV3.EventMetadata metadata, String elementId, Integer pos, int flags) {
            String resolvedElementId;
            if((flags & 8) != 0) {
                resolvedElementId = null;
            } else {
                resolvedElementId = elementId;
            }

            Integer resolvedPosition;
            if((flags & 16) != 0) {
                resolvedPosition = null;
            } else {
                resolvedPosition = pos;
            }

            // The interaction type is always CLICK here, so any other type needs a direct
            // trackInteraction call.
            obj.trackInteraction(p, data, metadata, resolvedElementId, resolvedPosition, UserInteractsElement.InteractionType.CLICK);
        }

        /**
         * Events sent through this helper always use LogLevel.DEBUG.
         */
        public static void trackEventDefault(AnalyticsTracker tracker, String event, Map extra) {
            tracker.trackEvent(event, extra, LogLevel.DEBUG);
        }

    }
}
