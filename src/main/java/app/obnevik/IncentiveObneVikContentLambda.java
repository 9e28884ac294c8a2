/*
 * Restart callback that redraws ObneVikCard with a captured modifier, click handler and int value
 * whenever it is invoked with a composer.
 */
package app.obnevik;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IncentiveObneVikContentLambda implements Function2 {
    public final Modifier.Companion modifier;
    public final Function0 onClick;
    public final int value;

    /**
     * flags is accepted but never stored, so invoke cannot see it; only modifier, onClick and
     * value survive construction.
     */
    public IncentiveObneVikContentLambda(Modifier.Companion modifier, Function0 onClick, int value, int flags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.value = value;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        // The constant 49 is always passed, whatever flags the constructor got; composerArg must be a
        // androidx.compose.runtime.Composer and changedArg is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        // value goes through unchanged as the card's third argument.
        ObneVikSections.ObneVikCard(this.modifier, this.onClick, this.value, (androidx.compose.runtime.Composer) composerArg, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
