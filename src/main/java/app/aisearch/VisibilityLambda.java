/*
 * Restart block registered by AnimatedSearchBarKt.AnimatedVisibilityBox. It holds both callbacks
 * and the original flags, and invoke calls AnimatedVisibilityBoxKt.AnimatedVisibilityBox with
 * them.
 */
package app.aisearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class VisibilityLambda implements Function2 {
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changed;

    public VisibilityLambda(Function0 onClick, Function0 onDismiss, int changed) {
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is set on the stored flags before updateChangedFlags. For example, a stored 0 is
        // passed as updateChangedFlags(1).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0<Unit> onDismiss = this.onDismiss;
        AnimatedVisibilityBoxKt.AnimatedVisibilityBox(this.onClick, onDismiss, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
