/*
 * Zero-argument callback whose effect is chosen by kind: 0 runs target as a Function0, and any
 * other kind sends EditCancelButtonClicked to target as a UiEventHandler.
 */
package app.onboarding.compose;

import app.loans.events.CardDetailEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class ActionWrapper implements Function0 {
    public final int kind;
    public final Object target;

    public ActionWrapper(Object o, int id) {
        this.kind = id;
        this.target = o;
    }

    @Override
    public Object invoke() {
        // Target must match the cast its kind uses; for example, kind 1 with a target that is not
        // a UiEventHandler throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;

            default:
                CardDetailEvent.EditCancelButtonClicked event = CardDetailEvent.EditCancelButtonClicked.INSTANCE;
                ((UiEventHandler) this.target).handleEvent(event);
                return Unit.INSTANCE;
        }
    }
}
