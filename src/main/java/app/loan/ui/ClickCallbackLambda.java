/*
 * Turns a click into one of two UiEventHandler events, chosen by the id fixed at construction.
 */
package app.loan.ui;

import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.loans.events.CardDetailEvent;
import events.UiEventHandler;

public final class ClickCallbackLambda implements Function0 {
    public final UiEventHandler callback;
    public final int id;

    public ClickCallbackLambda(UiEventHandler uiEventHandler, int id) {
        this.id = id;
        this.callback = uiEventHandler;
    }

    @Override
    public final Object invoke() {
        // id 0 sends CopyCardNumberClicked and tolerates a null handler; any other id, such as 1
        // or -1, sends PresenterEvent.CloseButtonClicked.
        switch (this.id) {
            case 0:
                UiEventHandler uiEventHandler = this.callback;
                if (uiEventHandler != null) {
                    uiEventHandler.handle(CardDetailEvent.CopyCardNumberClicked.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // This branch has no null check, so a null callback throws NullPointerException
                // here.
                this.callback.handle(PaymentMethodPresenter.PresenterEvent.CloseButtonClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
