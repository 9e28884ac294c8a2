package com.eldarix.pelvofen.implementation.mibera.ui;

import mibera.MibeRaDetailsState;

import app.compose.label2.PrePurchaseEduContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Renders PrePurchaseEduContent from the page's presenter state and event relay.
 */
public final class MibeRaDetailsContentFunction implements Function2 {
    public final MibeRaDetailsPage page;

    public MibeRaDetailsContentFunction(MibeRaDetailsPage mibeRaDetailsPage) {
        this.page = mibeRaDetailsPage;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed since the last composition
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MibeRaDetailsPage page = this.page;
            // The state is read on each pass. The cast throws ClassCastException unless the
            // presenter holds a MibeRaDetailsState.
            PrePurchaseEduContent.Page((MibeRaDetailsState) page.getPresenter().getState().getValue(), page.getEventRelay(), composer, 64);
        }
        return Unit.INSTANCE;
    }
}
