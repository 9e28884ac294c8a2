/*
 * Two-argument handler that checks its arguments by casting them to InteractionTrackerEvent and
 * Action, then returns Unit. A wrong type throws ClassCastException, and null passes the casts.
 */
package app.loans.ui2;

import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpInteractionHandler implements Function2 {
    
    @Override
    public final Object invoke(Object event, Object action) {
        InteractionTrackerEvent checkedEvent = (InteractionTrackerEvent)event;
        Action checkedAction = (Action)action;
        return Unit.INSTANCE;
    }
    
    public NoOpInteractionHandler() {
    }
}
