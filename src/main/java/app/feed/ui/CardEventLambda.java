package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.pelvofen.transfer.TransferEvent;

import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent;

import events.UiEventHandler;

// Shared click lambda; variant selects which event is sent to the handler.
public final class CardEventLambda implements Function0 {
    /**
     * Picks the event in invoke; any value other than 0 acts as the default.
     */
    public final int variant;
    public final UiEventHandler onEvent;

    public CardEventLambda(UiEventHandler uiEventHandler, int variant) {
        this.variant = variant;
        this.onEvent = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        // Only 0 sends TransferEvent.NavigateBack; every other value sends
        // CardManagementUiEvent.BackButtonClicked, so a new variant needs its own case.
        switch (this.variant) {
            case 0:
                this.onEvent.handle(TransferEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.handle(CardManagementUiEvent.BackButtonClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
