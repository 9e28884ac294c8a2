package com.eldarix.pelvofen.implementation.onboarding.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Renders the container's Content with the view model and copy held in final fields. A different
 * view model needs a new instance.
 */
public final class DigitalWalletContentFunction implements Function2 {
    public final DigitalWalletPageContainer pageContainer;
    public final DigitalWalletViewModel state;
    public final DigitalWalletViewModel.DigitalWalletCopy actions;

    public DigitalWalletContentFunction(DigitalWalletPageContainer pageContainer, DigitalWalletViewModel state, DigitalWalletViewModel.DigitalWalletCopy actions) {
        this.pageContainer = pageContainer;
        this.state = state;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed since the last composition
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The container owns the layout; this function only supplies the captured arguments.
            this.pageContainer.Content(this.state, this.actions, composer, 3456);
        }
        return Unit.INSTANCE;
    }
}
