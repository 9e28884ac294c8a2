/*
 * On each click, sends RequestNewPlanButtonClicked through the captured handler, but only when the
 * captured ActionState has a non-null action.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import home.HomeEvent;
import app.pelvofen.state.ActionState;
import events.UiEventHandler;

public final class ConditionalCallbackLambda implements Function0 {
    public final ActionState descriptor;
    public final UiEventHandler write;

    public ConditionalCallbackLambda(ActionState actionState, UiEventHandler uiEventHandler) {
        this.descriptor = actionState;
        this.write = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        // descriptor must be an ActionStateData, or the cast throws ClassCastException; when
        // action is null, nothing is sent and Unit is still returned.
        if (((ActionState.ActionStateData) this.descriptor).action != null) {
            this.write.handle(HomeEvent.RequestNewPlanButtonClicked.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
