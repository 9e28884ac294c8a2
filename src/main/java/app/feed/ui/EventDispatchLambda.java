package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.pelvofen.transfer.TransferEvent;
import app.loans.events.CardDetailEvent;

import events.UiEventHandler;

// Shared click lambda; variant selects which event is sent to the handler.
public final class EventDispatchLambda implements Function0 {
    /**
     * Picks the event in invoke; any value other than 0 acts as the default.
     */
    public final int variant;
    public final UiEventHandler onEvent;

    public EventDispatchLambda(UiEventHandler uiEventHandler, int variant) {
        this.variant = variant;
        this.onEvent = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        // Only 0 sends RelinkBankClick; every other value, negatives included, sends BackButtonClicked,
        // so a new variant needs its own case.
        switch (this.variant) {
            case 0:
                this.onEvent.handle(TransferEvent.RelinkBankClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.handle(CardDetailEvent.BackButtonClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
