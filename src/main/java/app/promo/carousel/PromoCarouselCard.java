/*
 * Saves every argument of PromoCarouselKt.carouselItem for one carousel slot, so that slot can be
 * composed again from only a Composer; invoke replays them in constructor order.
 */
package app.promo.carousel;

import com.eldarix.shopping.network.response.PromoCarouselItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PromoCarouselCard implements Function2 {
    public final PromoCarouselItem item;
    public final float width;
    /**
     * Position of this item and the size of its list are passed as is; no range check happens
     * here.
     */
    public final int index;
    public final int itemCount;
    public final int imageResId;
    public final int placeholderResId;
    public final Function0 onClick;
    /**
     * Takes two arguments, unlike onClick and onDismiss, which take none.
     */
    public final Function2 onItemClick;
    public final Function0 onDismiss;
    public final int changedFlags;

    public PromoCarouselCard(PromoCarouselItem promoCarouselItem, float width, int index, int itemCount, int imageResId, int placeholderResId, Function0 onClick, Function2 onItemClick, Function0 onDismiss, int changedFlags) {
        this.item = promoCarouselItem;
        this.width = width;
        this.index = index;
        this.itemCount = itemCount;
        this.imageResId = imageResId;
        this.placeholderResId = placeholderResId;
        this.onClick = onClick;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The saved flags get their lowest bit set before updateChangedFlags; with saved flags 0
        // the call receives updateChangedFlags(1).
        PromoCarouselKt.carouselItem(this.item, this.width, this.index, this.itemCount, this.imageResId, this.placeholderResId, this.onClick, this.onItemClick, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
