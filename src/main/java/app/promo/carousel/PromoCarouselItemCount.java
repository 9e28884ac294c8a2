package app.promo.carousel;

import kotlin.jvm.functions.Function0;

import zw.b_2;

public final class PromoCarouselItemCount implements Function0 {
    public final b_2 items;
    public final int offset;

    public PromoCarouselItemCount(b_2 items, int offset) {
        this.items = items;
        this.offset = offset;
    }

    @Override // Function0
    public final Object invoke() {
        // Size is read on every call, so the count tracks changes to items; offset 1 with 3 items
        // gives 4.
        return Integer.valueOf(this.offset + this.items.size());
    }
}
