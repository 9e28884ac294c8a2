/*
 * Compose body for the onboarding intro: unless composition is skipped, it renders
 * CardTabOnboardingScreen with the view model, the container's card tab page view provider, the
 * container itself and two feature flags read from the container's experimentation source.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui;

import app.onboarding.compose.CardTabOnboardingKt;

import app.renrevel.CardUseStrideBankGate;

import app.featureflags2.FeatureFlagChecksKt;

import app.features.MileZaUpsellFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class OnboardingIntroContentFunction implements Function2 {
    public final OnboardingIntroPageContainer pageContainer;
    public final OnboardingIntroViewModel viewModel;

    public OnboardingIntroContentFunction(OnboardingIntroViewModel viewModel, OnboardingIntroPageContainer onboardingIntroPageContainer) {
        this.viewModel = viewModel;
        this.pageContainer = onboardingIntroPageContainer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed since the last composition
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both flags are evaluated on every non-skipped pass, so a changed flag is picked up
            // at the next recomposition. The first goes through FeatureFlagChecksKt.isFeatureOn,
            // while the second calls isEnabled directly with true as its extra argument.
            CardTabOnboardingKt.CardTabOnboardingScreen(
                this.viewModel,
                this.pageContainer.getCardTabVcnPageViewProvider(),
                this.pageContainer,
                FeatureFlagChecksKt.isFeatureOn(
                    this.pageContainer.getExperimentation(),
                    CardUseStrideBankGate.INSTANCE
                ),
                this.pageContainer.getExperimentation().isEnabled(MileZaUpsellFeature.INSTANCE, true),
                composer,
                0
            );
        }
        return Unit.INSTANCE;
    }
}
