/*
 * Composable lambda object. When invoked with a Composer and a changed-flags argument, it
 * re-renders the segmented selector with the values captured at construction. The changed flags it
 * passes on are recomputed from a fixed 1 and are not taken from the argument.
 */
package app.animation.draw;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShapeInvoker implements Function2
{
    public final int startX;
    public final int startY;
    public final androidx.compose.ui.Modifier modifier;
    public final float offsetX;
    public final float offsetY;
    public final int flags;

    public ShapeInvoker(final int startX, final int startY, final androidx.compose.ui.Modifier modifier, final float offsetX, final float offsetY, final int mask, final int flags) {
        this.startX = startX;
        this.startY = startY;
        this.modifier = modifier;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        SegmentedSelector.INSTANCE.renderSelector(this.startX, this.startY, this.modifier, this.offsetX, this.offsetY, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
        return Unit.INSTANCE;
    }
}
