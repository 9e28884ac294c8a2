package app.promo.carousel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

public final class PromoCarouselContent implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;
    public final int count;

    /**
     * Constructor order (flags, count, modifier) differs from the field order; the first two are
     * both ints, so swapping them compiles.
     */
    public PromoCarouselContent(int changedFlags, int count, Modifier modifier) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.count = count;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // The low bit is always set before passing: changedFlags 4 becomes 5, and an odd value is
        // unchanged.
        PromoCarouselKt.PromoCarouselPlaceholder(J0_2.a(this.changedFlags | 1), this.count, this.modifier, composer);
        return Unit.INSTANCE;
    }
}
