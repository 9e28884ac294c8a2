/*
 * Saves the item list, item width, click handler, modifier and change flags for
 * PromoCarouselKt.carousel, so the whole carousel can be composed again from a Composer.
 */
package app.promo.carousel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

public final class PromoCarouselSlider implements Function2 {
    public final ImmutableList items;
    /**
     * A boxed Float, so it may be null; it is passed through unchanged, leaving any null handling
     * to carousel.
     */
    public final Float itemWidth;
    public final Function2 onItemClick;
    public final Modifier modifier;
    public final int changedFlags;

    public PromoCarouselSlider(ImmutableList items, Float itemWidth, Function2 onItemClick, Modifier modifier, int changedFlags) {
        this.items = items;
        this.itemWidth = itemWidth;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest flag bit is set before updateChangedFlags.
        PromoCarouselKt.carousel(this.items, this.itemWidth, this.onItemClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
