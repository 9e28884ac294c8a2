/*
 * Stores a composable lambda and, when called with a Composer as the first argument, renders the
 * card body with it and returns Unit. The second argument is ignored.
 */
package app.callbacks;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeButtonFunction
implements Function2 {
    public final ComposableLambda content;

    public ComposeButtonFunction(ComposableLambda composableLambda, int n) {
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // The stored lambda is cast to a three-argument function type for this call, so it must
        // implement that type or the cast fails.
        app.loan.ui.CardDetailsKt.CardBody((kotlin.jvm.functions.Function3) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
