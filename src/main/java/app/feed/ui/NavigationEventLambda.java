/*
 * Lets one class serve as several no-argument click handlers. The variant chosen at construction
 * fixes which of four singleton events is sent, or whether a stored Function0 runs instead; each
 * call returns Unit.
 */
package app.feed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.pelvofen.transfer.TransferEvent;
import app.income.addincome.NavigationEffect;
import app.loans.events.CardDetailEvent;

import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent;

import events.UiEventHandler;

// Shared click lambda; variants 0-3 send an event to a handler, any other variant calls a plain callback.
public final class NavigationEventLambda implements Function0 {
    public final int variant;
    /**
     * Typed as Object because its real type follows variant: 0 through 3 need a UiEventHandler,
     * and every other value needs a Function0. A mismatch throws ClassCastException on invoke.
     */
    public final Object $onEvent;

    public NavigationEventLambda(Object onEvent, int variant) {
        this.variant = variant;
        this.$onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((UiEventHandler) this.$onEvent).handle(TransferEvent.StartTransferClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((UiEventHandler) this.$onEvent).handle(CardManagementUiEvent.DismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((UiEventHandler) this.$onEvent).handle(NavigationEffect.Close.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((UiEventHandler) this.$onEvent).handle(CardDetailEvent.CloseClicked.INSTANCE);
                return Unit.INSTANCE;
            // Negative values also land here, so variant -1 invokes the callback.
            default:
                ((Function0) this.$onEvent).invoke();
                return Unit.INSTANCE;
        }
    }
}
