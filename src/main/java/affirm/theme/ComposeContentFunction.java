/*
 * Adapts a composable lambda into a two-argument function. When invoked with a Composer, it
 * renders that lambda inside theme.AppThemeKt.ProvideDefaultColors and then returns Unit.
 */
package affirm.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda owner;

    public ComposeContentFunction(androidx.compose.runtime.internal.ComposableLambda owner, int flags) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed-flags value is computed from a fixed 7, and the incoming second argument is
        // not read.
        int num2 = RecomposeScopeImplKt.updateChangedFlags(7);
        theme.AppThemeKt.ProvideDefaultColors((Function2) owner, composer, num2);
        return Unit.INSTANCE;
    }


}
