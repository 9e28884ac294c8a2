/*
 * Captures an AffirmColors value, a composable lambda and a flags word. A later invoke with a
 * Composer then re-runs theme.AppThemeKt.ProvideThemeColors with the same colors and content, and
 * returns Unit.
 */
package affirm.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWithModifierFunction implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda modifier;

    public final int flags;

    public final AffirmColors owner;

    public ComposeContentWithModifierFunction(AffirmColors owner, androidx.compose.runtime.internal.ComposableLambda modifier, int flags) {
        this.owner = owner;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // The stored flags get bit 0 forced on before going through updateChangedFlags; for
        // example, flags 6 becomes 7 and flags 7 stays 7. The second invoke argument is ignored.
        theme.AppThemeKt.ProvideThemeColors(owner, (Function2) modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
