/*
 * Uses kind to choose how target is used. Kind 0 sends HomeEvent.MileZaDeclinedToggleTitleClicked
 * and kind 1 sends CashflowIntroPresenter.UiEvent.DismissErrorDialog, both to target as a
 * UiEventHandler; any other value runs target as a Function0. Every branch returns Unit.
 */
package app.loan.ui;

import app.card.HomeEvent;
import com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends the event chosen by {@code kind} to the handler, or runs a callback.
 */
public final class IntroEventLambda implements Function0 {
    public final int kind;
    /**
     * Cast only inside invoke, so a Function0 paired with kind 0 or 1 fails with
     * ClassCastException only when invoked.
     */
    public final Object target;

    public IntroEventLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HomeEvent.MileZaDeclinedToggleTitleClicked mileZaDeclinedToggleTitleClicked = HomeEvent.MileZaDeclinedToggleTitleClicked.INSTANCE;
                ((UiEventHandler) this.target).handle(mileZaDeclinedToggleTitleClicked);
                return Unit.INSTANCE;
            case 1:
                CashflowIntroPresenter.UiEvent.DismissErrorDialog dismissErrorDialog = CashflowIntroPresenter.UiEvent.DismissErrorDialog.INSTANCE;
                ((UiEventHandler) this.target).handle(dismissErrorDialog);
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
