/*
 * Captures the arguments of PromoCarouselComponents.PromoCarouselLayout, including a composable
 * content lambda, so the layout can be composed again from only a Composer; invoke replays them in
 * constructor order.
 */
package app.promo.carousel;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.Indication;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PromoCarouselIndicator implements Function2 {
    public final Modifier.Companion modifier;
    public final float height;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final float cornerRadius;
    public final Indication indication;
    public final Color color;
    /**
     * The inner composable is passed through to the layout; this wrapper never invokes it itself.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Flags from the original call; invoke sets the lowest bit before passing them to
     * updateChangedFlags, so 2 becomes 3.
     */
    public final int changedFlags;

    public PromoCarouselIndicator(Modifier.Companion modifier, float height, Function0 onClick, Function0 onDismiss, float cornerRadius, Indication indication, Color color, androidx.compose.runtime.internal.ComposableLambda content, int changedFlags) {
        this.modifier = modifier;
        this.height = height;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.cornerRadius = cornerRadius;
        this.indication = indication;
        this.color = color;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // No trailing int is passed here, unlike PromoCarouselBody, so every layout parameter is
        // supplied from the stored fields.
        PromoCarouselComponents.PromoCarouselLayout(this.modifier, this.height, this.onClick, this.onDismiss, this.cornerRadius, this.indication, this.color, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
