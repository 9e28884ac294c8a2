/*
 * Restart lambda that calls PlaceholderRenderer.renderPlaceholder again with the captured modifier
 * when Compose recomposes that scope.
 */
package app.checkout.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlaceholderLambda implements Function2 {
    public final Modifier modifier;

    /**
     * The int is not stored, so the flags the renderer first received are not replayed on a
     * restart.
     */
    public PlaceholderLambda(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags passed on are always derived from 1, never from changedArg.
        int _UpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PlaceholderRenderer.renderPlaceholder(this.modifier, composer, _UpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
