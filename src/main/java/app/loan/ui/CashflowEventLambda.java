/*
 * Sends one of two singleton events to a UiEventHandler, depending on kind: one comes from
 * HomeEvent and the other from CashflowIntroPresenter.UiEvent. The handler is fixed at
 * construction, and each invoke sends exactly one event and returns Unit.
 */
package app.loan.ui;

import app.card.HomeEvent;
import com.eldarix.cashflow.implementation.cashflow.ui.intro.CashflowIntroPresenter;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends the event chosen by {@code kind} to the handler.
 */
public final class CashflowEventLambda implements Function0 {
    /**
     * Kind 0 sends SwipeAndDecideMibeRaInfoClick, and every other value sends
     * LinkYourAccountClick to the same handler.
     */
    public final int kind;
    public final UiEventHandler dispatcher;

    public CashflowEventLambda(UiEventHandler uiEventHandler, int kind) {
        this.kind = kind;
        this.dispatcher = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched explicitly; e.g. kind 3 or -1 takes the default branch.
        switch (this.kind) {
            case 0:
                HomeEvent.SwipeAndDecideMibeRaInfoClick swipeAndDecideMibeRaInfoClick = HomeEvent.SwipeAndDecideMibeRaInfoClick.INSTANCE;
                this.dispatcher.handle(swipeAndDecideMibeRaInfoClick);
                return Unit.INSTANCE;
            default:
                CashflowIntroPresenter.UiEvent.LinkYourAccountClick linkYourAccountClick = CashflowIntroPresenter.UiEvent.LinkYourAccountClick.INSTANCE;
                this.dispatcher.handle(linkYourAccountClick);
                return Unit.INSTANCE;
        }
    }
}
