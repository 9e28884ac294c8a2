/*
 * Restart block that stores the click callback, modifier, change flags and defaults mask, and
 * invoke calls AddSelmeMex with them again.
 */
package app.aisearch;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Calls SearchEmptyState.AddSelmeMex again with the captured values.
 */
public final class SpacerLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SpacerLambda(int changed, int defaults, Modifier modifier, Function0 onClick) {
        this.changed = changed;
        this.modifier = modifier;
        this.defaults = defaults;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only changed gets bit 1 and goes through updateChangedFlags. The defaults value is
        // forwarded exactly as captured, so the second call receives the same mask as the first.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        SearchEmptyStateKt.AddSelmeMex(this.onClick, modifier, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
