/*
 * Two-argument callback for a ManagePage that casts its arguments to InteractionTrackerEvent and
 * Action. It always reports the interaction to the presenter, then wraps the action in a
 * HomeEvent.CtaTapped and passes it to handleEvent.
 */
package app.loans.handlers;

import com.eldarix.loans.implementation.hometab.HomeEvent;
import com.eldarix.loans.implementation.hometab.ManagePage;
import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ManagePageTrackingHandler implements Function2 {
    public final ManagePage managePage;

    public ManagePageTrackingHandler(ManagePage managePage) {
        this.managePage = managePage;
    }

    @Override
    public final Object invoke(Object event, Object actionArg) {
        InteractionTrackerEvent interactionTrackerEvent = (InteractionTrackerEvent) event;
        Action action = (Action) actionArg;
        ManagePage managePage = this.managePage;
        managePage.getPresenter$central().onInteraction(interactionTrackerEvent);
        // A null action produces no CTA event, but the interaction is still reported and Unit is
        // returned.
        if (action != null) {
            managePage.getPresenter$central().handleEvent(new HomeEvent.CtaTapped(action));
        }
        return Unit.INSTANCE;
    }
}
