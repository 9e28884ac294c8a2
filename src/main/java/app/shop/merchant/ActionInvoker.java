/*
 * Zero-argument callback whose invoke dispatches on the kind fixed at construction and always
 * returns Unit.
 */
package app.shop.merchant;

import app.loans.events.CardDetailEvent;
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Several click callbacks share this class; kind picks which one runs.
public final class ActionInvoker implements Function0 {
    public final int kind;
    /**
     * Receiver of the chosen action. Its runtime type must match kind, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public ActionInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 runs target as a Function0, and kind 1 sends CloseButtonClicked to a
        // DigitalWalletViewModel. Any other value, such as 2 or -1, sends EditButtonClicked to a
        // UiEventHandler.
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((DigitalWalletViewModel) this.target).sendEvent(DigitalWalletViewModel.DigitalWalletEvent.CloseButtonClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((UiEventHandler) this.target).handleEvent(CardDetailEvent.EditButtonClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
