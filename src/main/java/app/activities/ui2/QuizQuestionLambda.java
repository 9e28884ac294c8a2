/*
 * Zero-argument callback with three branches chosen by variant. Variant 0 sends the savings home
 * view-all event to an event handler, and variant 1 sends the account selection proceed event. Any
 * other value returns the presenter created for a personalization quiz question page. Both event
 * branches return Unit.
 */
package app.activities.ui2;

import com.eldarix.cashflow.implementation.cashflow.ui.accountselection.AccountSelectionPresenter;
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPage;
import savings.home.SavingsHomePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

public final class QuizQuestionLambda implements Function0 {
    public final int variant;
    public final Object target;

    public QuizQuestionLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        // Nonzero is tested first and then 1, so only variant 0 reaches the outer else. Target
        // must be an event handler for variants 0 and 1, and the quiz page otherwise.
        if (i != 0) {
            if (i == 1) {
                AccountSelectionPresenter.Event.Proceed proceed = AccountSelectionPresenter.Event.Proceed.INSTANCE;
                ((UiEventHandler) obj).handle(proceed);
            } else {
                return PersonalizationQuizQuestionPage.createPresenter((PersonalizationQuizQuestionPage) obj);
            }
        } else {
            SavingsHomePresenter.HomeEvent.ViewAllClicked viewAllClicked = SavingsHomePresenter.HomeEvent.ViewAllClicked.INSTANCE;
            ((UiEventHandler) obj).handle(viewAllClicked);
        }
        return Unit.INSTANCE;
    }
}
