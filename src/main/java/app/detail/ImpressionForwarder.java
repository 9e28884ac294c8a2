/*
 * Sends one impression for loan management details data. When invoked, it takes the first
 * impression entry from the data's TrackingV3 and passes it, wrapped in
 * AnalyticsEvent2.Impression, to the tracker. The logic matches CtaImpressionForwarder; only the
 * source type and the tracker's narrower parameter type differ.
 */
package app.detail;

import analytics.constants.AnalyticsEvent2;
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent;
import com.eldarix.loans.network.purchaseManagement.LoanManagementDetailsData;
import com.eldarix.loans.network.purchaseManagement.TrackingV3;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImpressionForwarder implements Function0<Unit> {
    public final LoanManagementDetailsData this_insightsImpressionTracking;
    public final Function1<? super AnalyticsEvent2.Impression, Unit> $tracker;

    @Override
    public final Unit invoke() {
        // A missing TrackingV3, a missing impression list or an empty list ends the call without
        // invoking the tracker, and only the first entry is ever sent.
        TrackingV3 trackingV3 = this.this_insightsImpressionTracking.getTrackingV3();
        if (trackingV3 != null) {
            List<ImpressionTrackerEvent> impression = trackingV3.getImpression();
            if (impression != null) {
                ImpressionTrackerEvent impressionTrackerEvent = CollectionsKt.firstOrNull(impression);
                if (impressionTrackerEvent != null) {
                    this.$tracker.invoke(new AnalyticsEvent2.Impression(impressionTrackerEvent));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ImpressionForwarder(LoanManagementDetailsData loanManagementDetailsData, Function1<? super AnalyticsEvent2.Impression, Unit> tracker) {
        this.this_insightsImpressionTracking = loanManagementDetailsData;
        this.$tracker = tracker;
    }
}
