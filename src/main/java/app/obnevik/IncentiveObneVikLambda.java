/*
 * Restart callback that redraws ObneVikBadge using only a captured modifier each time it is
 * invoked with a composer.
 */
package app.obnevik;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IncentiveObneVikLambda implements Function2 {
    public final Modifier modifier;

    /**
     * Only the modifier is kept; the flags argument is not stored in any field.
     */
    public IncentiveObneVikLambda(Modifier modifier, int flags) {
        this.modifier = modifier;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        // The constant 1 is always passed, whatever flags the constructor got; composerArg must be a
        // androidx.compose.runtime.Composer.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ObneVikSections.ObneVikBadge(this.modifier, (androidx.compose.runtime.Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
