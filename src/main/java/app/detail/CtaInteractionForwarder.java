/*
 * Reports a tap on a loan CTA banner by passing the first interaction tracking entry and the
 * banner's Action to a two-argument callback.
 */
package app.detail;

import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent;
import com.eldarix.loans.network.purchaseManagement.LoanCTABanner;
import com.eldarix.loans.network.purchaseManagement.TrackingV3;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CtaInteractionForwarder implements Function0<Unit> {
    public final Function2<? super InteractionTrackerEvent, ? super Action, Unit> $callback;
    public final LoanCTABanner this_interactionTracking;

    @Override
    public final Unit invoke() {
        TrackingV3 trackingV3;
        List<InteractionTrackerEvent> interaction;
        LoanCTABanner loanCTABanner = this.this_interactionTracking;
        // Starts as null and stays null when TrackingV3, its interaction list or the list's first
        // element is absent.
        InteractionTrackerEvent interactionTrackerEvent = null;
        if ((trackingV3 = loanCTABanner.getTrackingV3()) != null && (interaction = trackingV3.getInteraction()) != null) {
            interactionTrackerEvent = CollectionsKt.firstOrNull(interaction);
        }
        // Unlike the impression forwarders, this calls the callback every time, even with a null
        // event, so the callback must accept null as its first argument.
        this.$callback.invoke(interactionTrackerEvent, loanCTABanner.getAction());
        return Unit.INSTANCE;
    }

    public CtaInteractionForwarder(Function2<? super InteractionTrackerEvent, ? super Action, Unit> callback, LoanCTABanner loanCTABanner) {
        this.$callback = callback;
        this.this_interactionTracking = loanCTABanner;
    }
}
