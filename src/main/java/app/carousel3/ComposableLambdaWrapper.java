/*
 * Restart lambda for CarouselSectionKt.CarouselSection. It stores every argument of one call and
 * calls CarouselSection again with the same values whenever the runtime invokes it with a
 * composer. The stored composable lambda is handed on as a Function4 slot. The defaults mask is
 * passed through unchanged, and the flags argument that invoke receives is read but not used.
 */
package app.carousel3;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambdaWrapper implements Function2 {
    public final int changed;
    public final ComposableLambda composableLambda;
    public final int defaults;
    public final androidx.compose.foundation.pager.PagerState checkoutState;
    public final kotlinx.collections.immutable.ImmutableList items;
    public final Modifier modifier;
    public final Function2 renderer;
    public final Function4 slotRenderer;

    /**
     * Every field is assigned once here and never changes, so each restart repeats the same call.
     */
    public ComposableLambdaWrapper(Modifier modifier, kotlinx.collections.immutable.ImmutableList items, Function2 renderer, Function4 slotRenderer, androidx.compose.foundation.pager.PagerState checkoutState, ComposableLambda composableLambda, int changed, int defaults) {
        this.modifier = modifier;
        this.items = items;
        this.renderer = renderer;
        this.slotRenderer = slotRenderer;
        this.checkoutState = checkoutState;
        this.composableLambda = composableLambda;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set before updateChangedFlags runs; for example, a captured changed of 6
        // becomes 7.
        CarouselSectionKt.CarouselSection(this.modifier, this.items, this.renderer, this.slotRenderer, this.checkoutState, (Function4) this.composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
