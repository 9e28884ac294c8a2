package com.eldarix.browser.implementation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui5.PlanAmountCardKt;

import androidx.compose.runtime.Composer;

public final class PlanSectionComposable implements Function2 {
    public final String planName;

    public final boolean compact;

    /**
     * Only bits 0–1 of the second argument are tested: 2 or 6 may skip if getSkipping() is true,
     * while 0, 1 or 3 always render.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when nothing changed
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Label example: planName "Gold" renders "Gold plan", and a null planName renders
            // "null plan".
            PlanAmountCardKt.PlanAmountCard(planName + " plan", compact, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public PlanSectionComposable(String planName, boolean compact) {
        this.planName = planName;
        this.compact = compact;
    }
}
