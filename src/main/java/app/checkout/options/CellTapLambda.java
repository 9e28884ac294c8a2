package app.checkout.options;

import androidx.compose.ui.Modifier;
import com.eldarix.pelvofen.network.superapp.CellType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Restarts the error cell composable with the captured arguments on recomposition.
public final class CellTapLambda implements Function2 {
    public final CellType cellType;
    public final Modifier modifier;
    public final Function0 onClick;

    public CellTapLambda(CellType cellType, Modifier modifier, Function0 onClick, int changed) {
        this.cellType = cellType;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // This call passes RecomposeScopeImplKt.updateChangedFlags(7), not changed(1) as the other single-composable
        // restarts here do. The modifier and callback are replayed as captured.
        PelvoFenCellsKt.renderErrorCell(this.cellType, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
