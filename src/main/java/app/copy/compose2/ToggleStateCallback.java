/*
 * Click callback that flips the hide-card-number state and then reports ShowCardNumberClicked to
 * the event handler.
 */
package app.copy.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.compose.HideCardNumberState;
import app.loans.events.CardDetailEvent;
import events.UiEventHandler;

public final class ToggleStateCallback implements Function0 {
    public final HideCardNumberState hideCardNumberState;
    public final UiEventHandler eventHandler;

    public ToggleStateCallback(HideCardNumberState hideCardNumberState, UiEventHandler eventHandler) {
        this.hideCardNumberState = hideCardNumberState;
        this.eventHandler = eventHandler;
    }

    @Override
    public final Object invoke() {
        HideCardNumberState hideCardNumberState = this.hideCardNumberState;
        // Inverts the current value: if isHidden() returns true, hideState is set to false, and
        // the other way round.
        Boolean hidden = !hideCardNumberState.isHidden();
        hideCardNumberState.hideState.setValue(hidden);
        // Called only after the state write above.
        this.eventHandler.handle(CardDetailEvent.ShowCardNumberClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
