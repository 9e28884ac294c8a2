/*
 * Computes a count on demand as offset plus the list's current size; with offset 1 and 4 items it
 * returns 5.
 */
package app.promo.carousel;

import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;

public final class PromoCarouselItemCount implements Function0 {
    public final ImmutableList items;
    public final int offset;

    public PromoCarouselItemCount(ImmutableList items, int offset) {
        this.items = items;
        this.offset = offset;
    }

    @Override // Function0
    public final Object invoke() {
        // Boxed to Integer because Function0 returns an object.
        return Integer.valueOf(this.offset + this.items.size());
    }
}
