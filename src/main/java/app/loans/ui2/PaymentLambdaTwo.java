/*
 * Calls LabelText again with the stored label and Modifier whenever Compose recomposes this scope.
 */
package app.loans.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PaymentLambdaTwo implements Function2 {
    public final String label;
    public final Modifier modifier;

    public PaymentLambdaTwo(int changedFlags, Modifier modifier, String label) {
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the force bit goes into the changed mask; changedArg is ignored on every call.
        LabelTextKt.LabelText(this.label, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
