/*
 * Calls OnboardingComposables.sheetHeader again with a stored promo and dismiss action. The stored
 * changedFlags gets its lowest bit set and goes through updateChangedFlags on each call; for
 * example, 4 becomes 5. The caller's changed argument is not read.
 */
package app.onboarding;

import app.pelvofen.state.CardBannerState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromoSectionRecomposer implements Function2 {
    public final CardBannerState.HeroState.Loaded promo;
    public final Function0 onDismiss;
    public final int changedFlags;

    public PromoSectionRecomposer(CardBannerState.HeroState.Loaded promo, Function0 onDismiss, int changedFlags) {
        this.promo = promo;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        OnboardingComposables.sheetHeader(this.promo, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
