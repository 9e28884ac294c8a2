/*
 * Click callback that sends UnlockCardClicked to the handler only when its flag is set; otherwise
 * invoking it does nothing and returns Unit.
 */
package app.cardmanagement.ui;

import events.UiEventHandler;

import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementUiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalDispatch implements Function0 {
    public final boolean enabled;
    public final UiEventHandler onAction;

    public ConditionalDispatch(UiEventHandler onAction, boolean isLoading) {
        // The constructor parameter isLoading is stored as enabled, so a true isLoading is what
        // lets the event through.
        this.enabled = isLoading;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        if (enabled) {
            CardManagementUiEvent.UnlockCardClicked event = CardManagementUiEvent.UnlockCardClicked.INSTANCE;
            onAction.onEvent(event);
        }
        return Unit.INSTANCE;
    }
}
