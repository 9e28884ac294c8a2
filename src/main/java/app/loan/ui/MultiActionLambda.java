/*
 * Runs one of four unrelated actions on a single captured target, chosen by category, so that one
 * class can serve as several parameterless callbacks.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.eldarix.auth.implementation.identity.AdditionalInformationPage;
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPage;

import savings.home.SavingsHomePresenter;
import events.UiEventHandler;

public final class MultiActionLambda implements Function0 {
    public final int category;
    /**
     * The runtime type of target must match category: Function0 for 0, UiEventHandler for 1,
     * AdditionalInformationPage for 2, and PersonalizationQuizQuestionPage otherwise. Any mismatch
     * throws ClassCastException.
     */
    public final Object target;

    public MultiActionLambda(Object target, int category) {
        this.category = category;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.category) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                ((UiEventHandler) this.target).handle(SavingsHomePresenter.HomeEvent.ViewAllClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((AdditionalInformationPage) this.target).getPresenter().getAddressSuggestionsDropDownViewModel().setFlag(false);
                return Unit.INSTANCE;
            default:
                // Unlike the other cases, this one returns the quiz question instead of Unit.
                return ((PersonalizationQuizQuestionPage) this.target).getQuizQuestion();
        }
    }
}
