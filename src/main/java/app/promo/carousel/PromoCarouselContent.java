/*
 * Replays PromoCarouselKt.PromoCarouselPlaceholder with a stored modifier, change flags and count
 * once a Composer is supplied.
 */
package app.promo.carousel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PromoCarouselContent implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;
    public final int count;

    public PromoCarouselContent(int changedFlags, int count, Modifier modifier) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.count = count;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Count goes last, after the flags, following the placeholder's parameter order rather
        // than this constructor's, which takes flags and count first.
        PromoCarouselKt.PromoCarouselPlaceholder(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.count);
        return Unit.INSTANCE;
    }
}
