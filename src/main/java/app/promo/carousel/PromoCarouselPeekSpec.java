/*
 * Returns a new FractionalThreshold of 0.5 for any pair of arguments, both of which are ignored.
 */
package app.promo.carousel;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.FractionalThreshold;

public final class PromoCarouselPeekSpec implements Function2 {
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return new FractionalThreshold(0.5f);
    }
}
