/*
 * On click, flips a shared Boolean state and then reports the first interaction event from the
 * tracking data through the callback as an AnalyticsEvent2.Interaction. The flip always happens
 * first. Reporting is skipped when tracking is null, its interaction list is null or empty, or the
 * first element is null.
 */
package app.detail;

import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent;
import com.eldarix.loans.network.purchaseManagement.TrackingV3;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import analytics.constants.AnalyticsEvent2;
import androidx.compose.runtime.MutableState;

public final class ToggleTrackingClick implements Function0 {
    public final TrackingV3 $tracking;
    public final MutableState $expandedState;
    public final Function1 $onToggle;

    public ToggleTrackingClick(TrackingV3 trackingV3, MutableState mutableState2, Function1 function1) {
        $expandedState = mutableState2;
        $tracking = trackingV3;
        $onToggle = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState2 = $expandedState;
        // A state holding true becomes false and false becomes true; a null or non-Boolean value
        // throws here, before any tracking runs.
        mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
        TrackingV3 trackingV3 = $tracking;
        // A null tracking object is allowed and leaves the toggle as the click's only effect.
        if (trackingV3 != null) {
            List<InteractionTrackerEvent> interaction = trackingV3.getInteraction();
            if (interaction != null) {
                // Only the first interaction event is sent, even when the list holds several.
                InteractionTrackerEvent interactionTrackerEvent = (InteractionTrackerEvent) CollectionsKt.firstOrNull(interaction);
                if (interactionTrackerEvent != null) {
                    $onToggle.invoke(new AnalyticsEvent2.Interaction(interactionTrackerEvent));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
