/*
 * Zero-argument callback with two behaviors chosen by actionId; both return Unit. Id 0 treats
 * source as a home page and callback as a visible animation state, and sends a BodyData built from
 * that state's incentive to the page's event handler. Any other id treats source as schedule
 * message data and callback as a one-argument function, and hands that function an ImpressionEvent
 * wrapping the message's first impression tracker event.
 */
package app.home;

import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent;
import com.eldarix.loans.network.purchaseManagement.ScheduleMessageData;
import com.eldarix.loans.network.purchaseManagement.TrackingV3;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;

import activation.AnimationState;
import impression.TrackerEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImpressionTrackerRunner implements Function0 {
    public final int actionId;
    public final Object source;
    public final Object callback;

    public ImpressionTrackerRunner(int i, Object obj, Object obj2) {
        this.actionId = i;
        this.source = obj;
        this.callback = obj2;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                IAHomeV2Page iAHomeV2Page = (IAHomeV2Page) source;
                iAHomeV2Page.getEvents().handle(new BodyData(((AnimationState.Visible) callback).getIncentive()));
                return Unit.INSTANCE;
            default:
                // Reports only the first impression event, if the message has any.
                TrackingV3 trackingV3 = ((ScheduleMessageData) source).getTrackingV3();
                // A null TrackingV3, a null impression list or an empty list each end the branch
                // without calling the callback; firstOrNull yields null for an empty list, which
                // the next check catches.
                if (trackingV3 != null) {
                    List<ImpressionTrackerEvent> impression = trackingV3.getImpression();
                    if (impression != null) {
                        ImpressionTrackerEvent event = CollectionsKt.firstOrNull(impression);
                        if (event != null) {
                            TrackerEvent.ImpressionEvent impressionEvent = new TrackerEvent.ImpressionEvent(event);
                            ((Function1) callback).invoke(impressionEvent);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
