/*
 * Function2 that calls LoanAmountPageKt.LoadingOptions with the stored text and the Composer
 * passed as the first argument.
 */
package app.amount.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextScreenLambda implements Function2 {
    public final String text;

    /**
     * The changed argument is not kept, so it has no bearing on the flags that invoke passes.
     */
    public TextScreenLambda(String text, int changed) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags are always RecomposeScopeImplKt.updateChangedFlags(1).
        LoanAmountPageKt.LoadingOptions(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
