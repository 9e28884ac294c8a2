/*
 * Keeps a HardCodedPromoCarousel value with its modifier, height, corner radius, indication and
 * click and dismiss callbacks, so PromoCarouselComponents.HardCodedPromoCarousel can be composed
 * again from a Composer.
 */
package app.promo.carousel;

import androidx.compose.foundation.Indication;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PromoCarouselFooter implements Function2 {
    /**
     * Carries no state of its own; any two instances compare equal.
     */
    public final HardCodedPromoCarousel carousel;
    public final Modifier.Companion modifier;
    public final float height;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final float cornerRadius;
    public final Indication indication;

    public PromoCarouselFooter(HardCodedPromoCarousel hardCodedPromoCarousel, Modifier.Companion modifier, float height, Function0 onClick, Function0 onDismiss, float cornerRadius, Indication indication, int i) {
        this.carousel = hardCodedPromoCarousel;
        this.modifier = modifier;
        this.height = height;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.cornerRadius = cornerRadius;
        this.indication = indication;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unlike the banner and layout wrappers, no flags are stored, so updateChangedFlags always
        // receives 1, and the incoming second argument is ignored.
        PromoCarouselComponents.HardCodedPromoCarousel(this.carousel, this.modifier, this.height, this.onClick, this.onDismiss, this.cornerRadius, this.indication, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
