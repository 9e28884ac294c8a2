/*
 * Calls OnboardingComposables.bottomSheet again with the promo, select and dismiss callbacks,
 * modifier, enabled state and long-click handler captured at construction. It serves as a
 * Function2 that takes a Composer.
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

public final class PromoHeroRecomposer implements Function2 {
    public final CardBannerState.HeroState.Loaded promo;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function1 onLongClick;

    /**
     * onLongClick is stored last and is passed to bottomSheet after enabled, just before the
     * composer.
     */
    public PromoHeroRecomposer(CardBannerState.HeroState.Loaded promo, Function1 onSelect, Function0 onDismiss, Modifier modifier, boolean enabled, Function1 onLongClick, int flags) {
        this.promo = promo;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The same constant goes through updateChangedFlags on every call, so the flags given to
        // bottomSheet never depend on changedArg.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        OnboardingComposables.bottomSheet(this.promo, this.onSelect, this.onDismiss, this.modifier, this.enabled, this.onLongClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
