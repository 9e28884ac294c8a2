/*
 * Two-argument callback for a ManagePage that casts its first argument to InteractionTrackerEvent
 * and its second to Action. It reports the interaction to the page's presenter first, then passes
 * the action to onLoanAction. A null action is passed on unchanged, since nothing here checks it.
 */
package app.loans.handlers;

import com.eldarix.loans.implementation.hometab.ManagePage;
import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ManagePageEventActionHandler implements Function2 {
    public final ManagePage managePage;

    public ManagePageEventActionHandler(ManagePage managePage) {
        this.managePage = managePage;
    }

    @Override
    public final Object invoke(Object event, Object actionArg) {
        InteractionTrackerEvent interactionTrackerEvent = (InteractionTrackerEvent) event;
        Action action = (Action) actionArg;
        ManagePage managePage = this.managePage;
        managePage.getPresenter$central().onInteraction(interactionTrackerEvent);
        managePage.getPresenter$central().onLoanAction(action);
        return Unit.INSTANCE;
    }
}
