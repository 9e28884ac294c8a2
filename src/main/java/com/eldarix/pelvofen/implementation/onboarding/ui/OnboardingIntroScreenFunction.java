/*
 * Outer Compose body for the onboarding intro: unless composition is skipped, it wraps a new
 * OnboardingIntroContentFunction built from the held view model and container in composableLambda
 * and renders it inside AppTheme.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui;

import theme.AppThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class OnboardingIntroScreenFunction implements Function2 {
    public final OnboardingIntroPageContainer pageContainer;
    public final OnboardingIntroViewModel viewModel;

    /**
     * Takes the view model before the container and passes them in that same order to
     * OnboardingIntroContentFunction, whose constructor uses the same order.
     */
    public OnboardingIntroScreenFunction(OnboardingIntroViewModel viewModel, OnboardingIntroPageContainer onboardingIntroPageContainer) {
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
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, -1172658973, true, new OnboardingIntroContentFunction(this.viewModel, this.pageContainer)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
