/*
 * Compose restart lambda with no captured state. It re-calls PelsaRioScreen.loadingState with the
 * supplied Composer and updateChangedFlags(1), and ignores the changed argument once it is
 * confirmed to be a non-null Number.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingStateLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object updateChangedFlags) {
        ((Number) updateChangedFlags).getClass();
        PelsaRioScreen.loadingState((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
