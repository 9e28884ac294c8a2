/*
 * Two-argument callback that casts its arguments to InteractionTrackerEvent and Action for its
 * ManagePage. It calls the presenter's onInteraction and then onLoanAction, in that order, and
 * returns Unit. A null action is forwarded unchanged, and the body matches
 * ManagePageEventActionHandler.
 */
package app.loans.handlers;

import com.eldarix.loans.implementation.hometab.ManagePage;
import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ManagePageInteractionHandler2 implements Function2 {
    public final ManagePage managePage;

    public ManagePageInteractionHandler2(ManagePage managePage) {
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
