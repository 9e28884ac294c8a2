package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Composes MibeRaLoadingSection only. It holds no fields and ignores the second invoke
 * argument.
 */
public final class ThemeRefreshLambda implements Function2 {
    public ThemeRefreshLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SwipeAndDecideSections.MibeRaLoadingSection(composer, changed);
        return Unit.INSTANCE;
    }
}
