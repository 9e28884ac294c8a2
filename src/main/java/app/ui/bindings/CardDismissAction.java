/*
 * Function0 callback that, on each invoke, emits ShowEditLoanPlanDialog into the held CardPage's
 * event queue and returns Unit.
 */
package app.ui.bindings;

import app.card.HomeEvent;

import com.eldarix.pelvofen.implementation.card.ui.CardPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardDismissAction implements Function0 {
    public final CardPage target;

    public CardDismissAction(CardPage page) {
        this.target = page;
    }

    @Override
    public final Object invoke() {
        target.getEventQueue().emit(HomeEvent.ShowEditLoanPlanDialog.INSTANCE);
        return Unit.INSTANCE;
    }
}
