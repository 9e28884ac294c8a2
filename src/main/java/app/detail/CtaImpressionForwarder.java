/*
 * Sends one impression event for a loan CTA banner. When invoked, it looks up the banner's
 * TrackingV3 data and hands the first impression entry, wrapped in AnalyticsEvent2.Impression, to
 * the tracker callback.
 */
package app.detail;

import analytics.constants.AnalyticsEvent2;
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent;
import com.eldarix.loans.network.purchaseManagement.LoanCTABanner;
import com.eldarix.loans.network.purchaseManagement.TrackingV3;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CtaImpressionForwarder implements Function0<Unit> {
    public final LoanCTABanner this_impressionTracking;
    public final Function1<? super AnalyticsEvent2, Unit> $tracker;

    @Override
    public final Unit invoke() {
        // A missing TrackingV3, a missing impression list or an empty list ends the call quietly.
        // The tracker therefore runs at most once per call and only with a non-null entry, and
        // entries after the first are never sent.
        TrackingV3 trackingV3 = this.this_impressionTracking.getTrackingV3();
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

    public CtaImpressionForwarder(LoanCTABanner loanCTABanner, Function1<? super AnalyticsEvent2, Unit> tracker) {
        this.this_impressionTracking = loanCTABanner;
        this.$tracker = tracker;
    }
}
