/*
 * Holds every argument of PromoCarouselComponents.PromoBanner, including the saved change flags
 * and the trailing int, so the banner can be composed again from only a Composer. invoke replays
 * the stored values in constructor order, adds the Composer and the recomputed flags, and passes
 * defaults through untouched.
 */
package app.promo.carousel;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.Indication;

import androidx.compose.ui.Modifier;

import com.eldarix.shopping.network.response.PromoCarouselItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorFilter;

public final class PromoCarouselBody implements Function2 {
    public final PromoCarouselItem item;
    public final Modifier.Companion modifier;
    public final float height;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final float cornerRadius;
    public final Indication indication;
    public final Color color;
    public final ColorFilter colorFilter;
    /**
     * Change flags from the original call; invoke sets their lowest bit before handing them to
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed back to PromoBanner unchanged as its final argument.
     */
    public final int defaults;

    public PromoCarouselBody(PromoCarouselItem promoCarouselItem, Modifier.Companion modifier, float height, Function0 onClick, Function0 onDismiss, float cornerRadius, Indication indication, Color color, ColorFilter colorFilter, int changedFlags, int defaults) {
        this.item = promoCarouselItem;
        this.modifier = modifier;
        this.height = height;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.cornerRadius = cornerRadius;
        this.indication = indication;
        this.color = color;
        this.colorFilter = colorFilter;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting the lowest bit marks the replayed call as forced; for example, saved flags 6
        // become 7 before the update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ColorFilter colorFilter = this.colorFilter;
        PromoCarouselComponents.PromoBanner(this.item, this.modifier, this.height, this.onClick, this.onDismiss, this.cornerRadius, this.indication, this.color, colorFilter, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
