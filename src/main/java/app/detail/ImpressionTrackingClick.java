/*
 * On click, looks up the first impression event in a banner's tracking data and reports it through
 * the given callback, wrapped as an AnalyticsEvent2.Impression. A null tracking object, a null
 * impression list, an empty list or a null first element each end the call without invoking the
 * callback.
 */
package app.detail;

import com.eldarix.loans.network.purchaseManagement.BannerModuleData;
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent;
import com.eldarix.loans.network.purchaseManagement.TrackingV3;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import analytics.constants.AnalyticsEvent2;

public final class ImpressionTrackingClick implements Function0 {
    public final BannerModuleData $bannerData;
    public final Function1 $onEvent;

    public ImpressionTrackingClick(BannerModuleData bannerModuleData, Function1 function1) {
        $bannerData = bannerModuleData;
        $onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The banner data itself must be non-null, since getTrackingV3 is called on it without a
        // check.
        TrackingV3 trackingV3 = $bannerData.getTrackingV3();
        if (trackingV3 != null) {
            List<ImpressionTrackerEvent> impression = trackingV3.getImpression();
            if (impression != null) {
                // Only the first event is reported; any later entries in the list are not used.
                ImpressionTrackerEvent impressionTrackerEvent = (ImpressionTrackerEvent) CollectionsKt.firstOrNull(impression);
                if (impressionTrackerEvent != null) {
                    $onEvent.invoke(new AnalyticsEvent2.Impression(impressionTrackerEvent));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
