package com.eldarix.cashflow.implementation.cashflow.ui.intro;

import Oa.AffirmThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Applies AffirmTheme around IntroPageContent. Each run builds a new content object for the same
 * container.
 */
public final class IntroPageWrapper implements Function2 {
    public final IntroToCashFlowUnderwritingPageContainer container;

    public IntroPageWrapper(IntroToCashFlowUnderwritingPageContainer container) {
        this.container = container;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AffirmThemeKt.AffirmTheme(ComposableLambdaKt.c(2100104290, new IntroPageContent(container), composer), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
