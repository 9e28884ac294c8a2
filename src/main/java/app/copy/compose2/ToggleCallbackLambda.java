/*
 * Click action for the Google Pay card control. When invoked, it sends one of two CardDetailEvent
 * singletons to the stored handler, chosen by a flag fixed at construction.
 */
package app.copy.compose2;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.loans.events.CardDetailEvent;

public final class ToggleCallbackLambda implements Function0 {
    public final UiEventHandler callback;
    public final boolean enabled;

    public ToggleCallbackLambda(UiEventHandler uiEventHandler, boolean enabled) {
        this.callback = uiEventHandler;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        sendEvent();
        return Unit.INSTANCE;
    }

    public final void sendEvent() {
        Object event;
        UiEventHandler uiEventHandler = this.callback;
        // true sends GPayAddedClicked and false sends GPayAddClicked. Because the flag is final, a
        // new instance is needed when the state changes.
        if (this.enabled) {
            event = CardDetailEvent.GPayAddedClicked.INSTANCE;
        } else {
            event = CardDetailEvent.GPayAddClicked.INSTANCE;
        }
        // The handler field must be non-null here, otherwise this call throws.
        uiEventHandler.onEvent(event);
    }
}
