/*
 * Merges three no-argument callbacks into one Function0, chosen by kind. Kind 0 sends the add bank
 * account event to a UI handler. Kind 1 turns off the loading flag on an additional information
 * page. Any other kind returns an adapter built for a quiz question page.
 */
package app.cashflow.selection;

import com.eldarix.auth.implementation.identity.AdditionalInformationPage;
import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionPresenter;
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPage;

import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeeplinkPageAction implements Function0 {
    // Selects which of the merged callbacks runs.
    public final int kind;
    public final Object target;

    public DeeplinkPageAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The event is a shared singleton, so every click sends the same object.
                    AccountSelectionPresenter.Event.AddBankAccountClicked event = AccountSelectionPresenter.Event.AddBankAccountClicked.instance;
                    ((UiEventHandler) this.target).onEvent(event);
                    return Unit.INSTANCE;
                }
            case 1:
                // Only the loading flag is cleared; the rest of the page state is left untouched.
                AdditionalInformationPage.getDelegate((AdditionalInformationPage) this.target).getState().setLoading(false);
                return Unit.INSTANCE;
            default:
                return PersonalizationQuizQuestionPage.createAdapter((PersonalizationQuizQuestionPage) this.target);
        }
    }
}
