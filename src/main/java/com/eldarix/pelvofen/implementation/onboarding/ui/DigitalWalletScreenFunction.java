/*
 * Outer Compose body for the digital wallet page: on each non-skipped pass it builds a
 * DigitalWalletContentFunction from the same container, view model and copy, wraps it with
 * composableLambda and renders it inside AppTheme. It follows the same wrapper-then-content
 * pattern as the loan and onboarding intro screen functions.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui;

import theme.AppThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DigitalWalletScreenFunction implements Function2 {
    public final DigitalWalletPageContainer pageContainer;
    public final DigitalWalletViewModel viewModel;
    public final DigitalWalletViewModel.DigitalWalletCopy copy;

    public DigitalWalletScreenFunction(DigitalWalletPageContainer pageContainer, DigitalWalletViewModel viewModel, DigitalWalletViewModel.DigitalWalletCopy copy) {
        this.pageContainer = pageContainer;
        this.viewModel = viewModel;
        this.copy = copy;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed since the last composition
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Built fresh on each non-skipped pass, so the content lambda carries the current
            // field values.
            DigitalWalletContentFunction digitalWalletContentFunction = new DigitalWalletContentFunction(this.pageContainer, this.viewModel, this.copy);
            AppThemeKt.AppTheme(
                (Function2) ComposableLambdaKt.composableLambda(composer, -1497304413, true, digitalWalletContentFunction),
                composer,
                6
            );
        }
        return Unit.INSTANCE;
    }
}
