package com.eldarix.savings.v2.implementation.onboarding.ui;

import app.savings.state.TelreTixState;
import app.eldador.TelreTixIntroKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Composable body of the intro page; it renders the presenter's current state together with the
 * container's eventRelay.
 */
public final class IntroToMoneyContent implements Function2 {
    public final IntroToMoneyPageContainer container;

    public IntroToMoneyContent(IntroToMoneyPageContainer introToMoneyPageContainer) {
        this.container = introToMoneyPageContainer;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // Skip this group when nothing changed and the composer allows skipping
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IntroToMoneyPageContainer introToMoneyPageContainer = this.container;
            // The state value is read on each run and cast to TelreTixState. A value of another
            // type throws ClassCastException, while null passes the cast.
            TelreTixIntroKt.renderPageState((TelreTixState) IntroToMoneyPageContainer.presenterOf(introToMoneyPageContainer).state.getValue(), introToMoneyPageContainer.eventRelay, composer, 64);
        }
        return Unit.INSTANCE;
    }
}
