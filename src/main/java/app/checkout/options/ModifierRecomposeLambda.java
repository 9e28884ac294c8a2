package app.checkout.options;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Restarts the "or" divider composable with the captured modifier on recomposition.
public final class ModifierRecomposeLambda implements Function2 {
    public final Modifier modifier;

    public ModifierRecomposeLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Passes RecomposeScopeImplKt.updateChangedFlags(7) like the error cell restart, not changed(1). The captured
        // modifier is replayed unchanged on every restart.
        PelvoFenCellsKt.renderOrDivider(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
