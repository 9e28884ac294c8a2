/*
 * Compose content lambda that draws MibeRaSectionKt.LoadingShimmer with the captured modifier. It
 * mirrors IconBoxLambda but calls a different shimmer.
 */
package app.loan.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierBoxLambda implements Function2 {
    public final Modifier modifier;

    public ModifierBoxLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags always come from the constant 1, and the caller's second argument plays no part.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        MibeRaSectionKt.LoadingShimmer(this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
