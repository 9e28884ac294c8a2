/*
 * Compose body for the digital wallet page: unless composition is skipped, it delegates to the
 * page container's Content with the held view model and copy.
 */
package com.eldarix.pelvofen.implementation.onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DigitalWalletContentFunction implements Function2 {
    public final DigitalWalletPageContainer pageContainer;
    public final DigitalWalletViewModel viewModel;
    public final DigitalWalletViewModel.DigitalWalletCopy copy;

    public DigitalWalletContentFunction(DigitalWalletPageContainer pageContainer, DigitalWalletViewModel viewModel, DigitalWalletViewModel.DigitalWalletCopy copy) {
        this.pageContainer = pageContainer;
        this.viewModel = viewModel;
        this.copy = copy;
    }

    /**
     * All rendering work lives in DigitalWalletPageContainer.Content; this method only carries the
     * three values into it and returns Unit.INSTANCE because Function2 must return an Object.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed since the last composition
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.pageContainer.Content(this.viewModel, this.copy, composer, 3456);
        }
        return Unit.INSTANCE;
    }
}
