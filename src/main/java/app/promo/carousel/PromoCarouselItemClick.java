/*
 * Binds a two-argument click handler to one carousel position and item, so it can be used where a
 * no-argument callback is expected.
 */
package app.promo.carousel;

import com.eldarix.shopping.network.response.PromoCarouselItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromoCarouselItemClick implements Function0 {
    public final Function2 onItemClick;
    public final int index;
    public final PromoCarouselItem item;

    public PromoCarouselItemClick(Function2 onItemClick, int index, PromoCarouselItem promoCarouselItem) {
        this.onItemClick = onItemClick;
        this.index = index;
        this.item = promoCarouselItem;
    }

    @Override // Function0
    public final Object invoke() {
        // The index is boxed to Integer because Function2 takes objects; the handler receives the
        // index first and the item second.
        this.onItemClick.invoke(Integer.valueOf(this.index), this.item);
        return Unit.INSTANCE;
    }
}
