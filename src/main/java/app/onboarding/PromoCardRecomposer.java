/*
 * Calls OnboardingComposables.sheetContent again with the promo, callbacks, modifier, enabled
 * state and flags captured at construction. It acts as a Function2 that takes a Composer and a
 * changed value, and all of its state is fixed when it is built.
 */
package app.onboarding;

import app.pelvofen.state.CardBannerState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PromoCardRecomposer implements Function2 {
    public final CardBannerState.HeroState.Loaded promo;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public PromoCardRecomposer(CardBannerState.HeroState.Loaded promo, Function1 onSelect, Function0 onDismiss, Modifier modifier, boolean enabled, int changedFlags, int defaultFlags) {
        this.promo = promo;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The incoming changed argument is not read. The stored changedFlags gets its lowest bit
        // set and goes through updateChangedFlags, while defaultFlags passes through as is; for
        // example, a stored 6 becomes 7 before the update.
        OnboardingComposables.sheetContent(this.promo, this.onSelect, this.onDismiss, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
