/*
 * Compose lambda that draws MileZaCardKt.IncreasedBadge with the captured modifier whenever
 * Compose invokes it.
 */
package affirm.ui.compose;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IncreasedBadgeComposable implements Function2 {
    public final Modifier modifier;

    public IncreasedBadgeComposable(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags are rebuilt from the constant 1, not taken from changedArg.
        MileZaCardKt.IncreasedBadge(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
