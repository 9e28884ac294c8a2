/*
 * Handles an income submit by reading the typed amount and updating the shared error visibility;
 * only for a valid amount does it convert the amount to a minor-unit integer and dispatch a
 * SubmitClicked event.
 */
package app.income.ui;

import app.funding.ui.ProvideIncomePageState;
import app.money.MoneyFormattingKt;
import com.eldarix.guarantee.implementation.compose.pages.IncomeComposeStore;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitAction implements Function0<Unit> {
    public final IncomeState inputState;
    public final VisibilityState visibleState;
    public final UiEventHandler<IncomeComposeStore.IncomeComposeEvent> onSubmit;
    public final ProvideIncomePageState config;

    public SubmitAction(IncomeState incomeState, VisibilityState visibilityState, UiEventHandler<IncomeComposeStore.IncomeComposeEvent> uiEventHandler, ProvideIncomePageState provideIncomePageState) {
        this.inputState = incomeState;
        this.visibleState = visibilityState;
        this.onSubmit = uiEventHandler;
        this.config = provideIncomePageState;
    }

    @Override
    public final Unit invoke() {
        // The text is read once, so the visibility update and the submit check judge the same
        // string.
        String amount = (String) this.inputState.getIncomeState().getValue();
        // Show the error while the entered amount is invalid
        this.visibleState.visible.setValue(IncomeComposables.isValidIncomeAmount(amount) ^ true);
        // An invalid amount sets visible to true and sends nothing; a later valid amount sets it
        // back to false before dispatching.
        if (IncomeComposables.isValidIncomeAmount(amount)) {
            // The amount is parsed with the page's currency unit, and the event carries its
            // minor-unit int rather than the typed text.
            int parseMoney = MoneyFormattingKt.parseMoney(amount, this.config.getCurrencyUnit()).getAmountMinorInt();
            this.onSubmit.dispatch(new IncomeComposeStore.IncomeComposeEvent.SubmitClicked(parseMoney));
        }
        return Unit.INSTANCE;
    }
}
