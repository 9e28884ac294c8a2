/*
 * Two-argument callback that casts its arguments to InteractionTrackerEvent and Action and returns
 * Unit; an argument of another type throws ClassCastException, while null passes the cast.
 */
package app.detail;

import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InteractionNoOpCallback implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        InteractionTrackerEvent interactionTrackerEvent = (InteractionTrackerEvent) obj;
        Action action = (Action) obj2;
        return Unit.INSTANCE;
    }
}
