/*
 * Compose content lambda that shows the loading shimmer from LoanFaqsContent within the captured
 * modifier.
 */
package app.loan.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class IconBoxLambda implements Function2 {
    public final Modifier modifier;

    public IconBoxLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are always built from the constant 1, whatever the caller passes as the second
        // argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        LoanFaqsContent.showLoadingShimmer(this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
