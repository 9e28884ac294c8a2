/*
 * Composes UserActivityPreviews.RecentTransactionsGraphic without any captured state. Its only
 * input besides the Composer is the constant 7 passed through updateChangedFlags, so every
 * instance renders identically.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContentLambda implements Function2 {
    public EmptyContentLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        UserActivityPreviews.RecentTransactionsGraphic(composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
