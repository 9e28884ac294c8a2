package com.eldarix.cashflow.implementation.cashflow.ui.intro;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Draws the intro screen from the container's uiEvents and the presenter's current loading and
 * enabled flags.
 */
public final class IntroPageContent implements Function2 {
    public final IntroToCashFlowUnderwritingPageContainer container;

    public IntroPageContent(IntroToCashFlowUnderwritingPageContainer container) {
        this.container = container;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IntroToCashFlowUnderwritingPageContainer container = this.container;
            // presenterOf is called twice, and each call reads the state held at that moment.
            IntroKt.IntroWithLoading(container.uiEvents, IntroToCashFlowUnderwritingPageContainer.presenterOf(container).getState().isLoading,
                    IntroToCashFlowUnderwritingPageContainer.presenterOf(container).getState().isEnabled, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
