/*
 * Defers building a presenter until invoke is called, holding only the page container it was
 * created with.
 */
package app.cashflow.intro;

import com.eldarix.cashflow.implementation.cashflow.ui.intro.IntroToCashFlowUnderwritingPageContainer;

import kotlin.jvm.functions.Function0;

public final class IntroPageContentLambda implements Function0<Object> {
    public final IntroToCashFlowUnderwritingPageContainer page;

    public IntroPageContentLambda(IntroToCashFlowUnderwritingPageContainer introToCashFlowUnderwritingPageContainer) {
        this.page = introToCashFlowUnderwritingPageContainer;
    }

    @Override
    public final Object invoke() {
        IntroToCashFlowUnderwritingPageContainer introToCashFlowUnderwritingPageContainer = this.page;
        // The factory and the UI events are both read from the container at call time, so each
        // invoke goes through the container again. Nothing is cached in this object.
        return introToCashFlowUnderwritingPageContainer.getPresenterFactory().create(introToCashFlowUnderwritingPageContainer.getUiEvents());
    }
}
