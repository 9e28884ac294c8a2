/*
 * Restart block for NoResultsKt.EmptyState. It keeps the enabled flag, the primary and secondary
 * click callbacks, a Modifier.Companion and the change flags, and invoke calls EmptyState again
 * with them.
 */
package app.aisearch;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Modifier.Companion modifier;
    public final int changed;

    public ToggleLambda(boolean enabled, Function0 onPrimaryClick, Function0 onSecondaryClick, Modifier.Companion modifier, int changed) {
        this.enabled = enabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get bit 1 before updateChangedFlags, so a stored 2 becomes 3. The flags
        // passed to invoke are only unboxed, and the last argument passed is a constant 0.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onSecondaryClick = this.onSecondaryClick;
        Modifier.Companion modifier = this.modifier;
        NoResultsKt.EmptyState(this.enabled, this.onPrimaryClick, onSecondaryClick, modifier, composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
