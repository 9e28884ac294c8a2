/*
 * Compose content lambda with no fields that draws only CardDetailsKt.VisaLogo, with flags built
 * from the constant 1 and the second invoke argument ignored.
 */
package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ThemeResetLambda implements Function2 {
    public ThemeResetLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CardDetailsKt.VisaLogo(composer, changed);
        return Unit.INSTANCE;
    }
}
