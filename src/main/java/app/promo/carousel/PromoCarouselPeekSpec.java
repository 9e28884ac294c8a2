package app.promo.carousel;

import kotlin.jvm.functions.Function2;

import p0.c2_2;

public final class PromoCarouselPeekSpec implements Function2 {
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Returns a new instance built from 0.5f on every call; neither argument affects it.
        return new c2_2(0.5f);
    }
}
