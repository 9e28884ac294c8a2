/*
 * Click callback that sends one of two fixed singleton events to a UiEventHandler, selected by the
 * kind set at construction.
 */
package app.cardmanagement.ui;

import events.UiEventHandler;
import app.loans.events.CardDetailEvent;

import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OtherActionDispatch implements Function0 {
    /**
     * Kind 0 sends CardManagementUiEvent.ManageAccountClicked; any other value sends
     * CardDetailEvent.BackButtonClicked, so every unexpected kind dispatches the back event.
     */
    public final int kind;
    public final UiEventHandler onAction;

    public OtherActionDispatch(UiEventHandler onAction, int kind) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CardManagementUiEvent.ManageAccountClicked event =
                        CardManagementUiEvent.ManageAccountClicked.INSTANCE;
                onAction.onEvent(event);
                return Unit.INSTANCE;
            }
            default: {
                CardDetailEvent.BackButtonClicked event =
                        CardDetailEvent.BackButtonClicked.INSTANCE;
                onAction.onEvent(event);
                return Unit.INSTANCE;
            }
        }
    }
}
