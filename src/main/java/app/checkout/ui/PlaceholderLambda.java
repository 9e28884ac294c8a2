package app.checkout.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart block for renderPlaceholder that re-runs it with the captured modifier. The int argument
 * from the runtime is read and ignored.
 */
public final class PlaceholderLambda implements Function2 {
    public final Modifier modifier;

    public PlaceholderLambda(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed on are always derived from 1, never from obj2.
        int _UpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PlaceholderRenderer.renderPlaceholder(this.modifier, composer, _UpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
