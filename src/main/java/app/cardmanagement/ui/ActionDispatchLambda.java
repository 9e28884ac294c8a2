/*
 * Click callback that sends one of two fixed singleton events to a UiEventHandler, chosen by the
 * kind set at construction.
 */
package app.cardmanagement.ui;

import events.UiEventHandler;
import app.loans.events.CardDetailEvent;

import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatchLambda implements Function0 {
    /**
     * Kind 0 sends CardManagementUiEvent.AddCardToWalletClicked; every other value, including
     * negatives, falls to the default branch and sends CardDetailEvent.RequestPlanButtonClicked.
     */
    public final int kind;
    public final UiEventHandler onAction;

    public ActionDispatchLambda(UiEventHandler onAction, int kind) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CardManagementUiEvent.AddCardToWalletClicked event =
                        CardManagementUiEvent.AddCardToWalletClicked.INSTANCE;
                onAction.onEvent(event);
                return Unit.INSTANCE;
            }
            default: {
                CardDetailEvent.RequestPlanButtonClicked event =
                        CardDetailEvent.RequestPlanButtonClicked.INSTANCE;
                onAction.onEvent(event);
                return Unit.INSTANCE;
            }
        }
    }
}
