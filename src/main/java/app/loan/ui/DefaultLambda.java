/*
 * Composes PaymentSectionsKt.DefaultSection with no captured state, so every instance behaves the
 * same. It takes a Composer as its first argument and passes flags refreshed from the constant 1.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultLambda implements Function2 {
    public DefaultLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        PaymentSectionsKt.DefaultSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
