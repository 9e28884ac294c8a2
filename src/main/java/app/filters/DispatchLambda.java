/*
 * Zero-argument callback with two actions chosen by caseIndex, each expecting a different target
 * type.
 */
package app.filters;

import valviro.ValviRoAction2;

import app.card.CardTabPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class DispatchLambda implements Function0 {
    public final int caseIndex;
    public final Object target;

    public DispatchLambda(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 needs a UiEventHandler and sends OpenZeroState. Every other index casts the
        // target to CardTabPresenter and calls dismissWithDefaults$default with true and 4. Both
        // branches return Unit.
        switch (this.caseIndex) {
            case 0:
                ((UiEventHandler) this.target).onEvent(ValviRoAction2.OpenZeroState.INSTANCE);
                return Unit.INSTANCE;
            default:
                CardTabPresenter.dismissWithDefaults$default((CardTabPresenter) this.target, true, 4);
                return Unit.INSTANCE;
        }
    }
}
