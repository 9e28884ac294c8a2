/*
 * Advances a shared carousel index by one each time it is invoked, wrapping back to the first item
 * after the last.
 */
package app.promo.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.MutableIntState;

public final class PromoCarouselAutoScroll implements Function0 {
    public final ImmutableList items;
    public final MutableIntState currentIndex;

    public PromoCarouselAutoScroll(ImmutableList items, MutableIntState currentIndex) {
        this.items = items;
        this.currentIndex = currentIndex;
    }

    @Override // Function0
    public final Object invoke() {
        // items must be non-empty because the new index is taken modulo its size; with 3 items,
        // index 2 becomes (2 + 1) % 3 = 0.
        MutableIntState index = this.currentIndex;
        index.getIntValue();
        // Advance to the next item, wrapping around at the end.
        index.setIntValue((index.getIntValue() + 1) % this.items.size());
        return Unit.INSTANCE;
    }
}
