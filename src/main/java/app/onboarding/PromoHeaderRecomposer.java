/*
 * Calls OnboardingComposables.confettiCard with the stored Modifier.Companion, acting as a
 * Function2 that takes a Composer. The incoming changed value is never read; every call passes
 * updateChangedFlags(1) instead, so each invocation uses the same flag input.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromoHeaderRecomposer implements Function2 {
    public final Modifier.Companion modifierScope;

    public PromoHeaderRecomposer(Modifier.Companion modifierCompanion, int flags) {
        this.modifierScope = modifierCompanion;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Modifier.Companion modifierCompanion = this.modifierScope;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        OnboardingComposables.confettiCard(modifierCompanion, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
