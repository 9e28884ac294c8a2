package app.cardmanagement.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * This class is stateless. It ignores p2 and always calls cardManagementDivider with RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ComposableCall implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        CardManagementComposablesKt.cardManagementDivider(
                composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
