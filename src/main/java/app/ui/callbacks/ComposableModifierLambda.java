/*
 * Re-invokes the deals skeleton composable with the captured modifier and flags, on the composer
 * supplied by the caller.
 */
package app.ui.callbacks;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableModifierLambda implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;
    public final int flags;

    public ComposableModifierLambda(int changedFlags, int flags, Modifier modifier) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changedFlags gets bit 0 set and goes through updateChangedFlags, while flags is passed
        // on unchanged as the last argument.
        DealsSkeletons.showSkeleton(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
