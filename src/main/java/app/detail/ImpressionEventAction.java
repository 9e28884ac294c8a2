/*
 * Reports an impression for a schedule message. invoke follows trackingV3, then its impression
 * list, then that list's first element, and sends that element to the callback wrapped in
 * AnalyticsEvent2.Impression.
 */
package app.detail;

import analytics.constants.AnalyticsEvent2;

import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent;
import com.eldarix.loans.network.purchaseManagement.ScheduleMessageData;
import com.eldarix.loans.network.purchaseManagement.TrackingV3;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImpressionEventAction implements Function0 {
    public final ScheduleMessageData data;
    public final Function1 callback;

    public ImpressionEventAction(ScheduleMessageData scheduleMessageData, Function1 function1) {
        this.data = scheduleMessageData;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List<ImpressionTrackerEvent> impression;
        ImpressionTrackerEvent impressionTrackerEventFirstOrNull;
        TrackingV3 trackingV3 = this.data.getTrackingV3();
        // Each step stops on null, and firstOrNull also yields null for an empty list. A missing
        // tracking block, a null list or an empty list therefore sends nothing, and with three
        // events only the first is sent.
        if (trackingV3 != null && (impression = trackingV3.getImpression()) != null && (impressionTrackerEventFirstOrNull = CollectionsKt.firstOrNull(impression)) != null) {
            this.callback.invoke(new AnalyticsEvent2.Impression(impressionTrackerEventFirstOrNull));
        }
        return Unit.INSTANCE;
    }
}
