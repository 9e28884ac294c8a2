/*
 * Stores the arguments of PromoCarouselKt.PromoCarousel, among them the carousel state, item
 * content and callbacks, so the carousel can be composed again with only a Composer.
 */
package app.promo.carousel;

import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

public final class PromoCarouselPager implements Function2 {
    public final CarouselState state;
    public final Modifier modifier;
    public final float spacing;
    public final Function2 content;
    public final Function0 onClick;
    /**
     * Typed as PaddingValues and passed between onClick and onDismiss, in the same place as in the
     * constructor.
     */
    public final PaddingValues pagerState;
    public final Function0 onDismiss;
    public final int changedFlags;

    public PromoCarouselPager(CarouselState carouselState, Modifier modifier, float spacing, Function2 content, Function0 onClick, PaddingValues pagerState, Function0 onDismiss, int changedFlags) {
        this.state = carouselState;
        this.modifier = modifier;
        this.spacing = spacing;
        this.content = content;
        this.onClick = onClick;
        this.pagerState = pagerState;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags get the lowest bit set before updateChangedFlags, so 4 becomes 5, and a fixed 0 is
        // passed as the final argument.
        PromoCarouselKt.PromoCarousel(this.state, this.modifier, this.spacing, this.content, this.onClick, this.pagerState, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
