/*
 * Restart block that PlaceholderView sets on its scope. It calls PlaceholderView again with the
 * captured modifier, and it passes updateChangedFlags(1) as the changed value, which reaches
 * PlaceholderView's skip check.
 */
package app.activities.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ViewPlaceholderLambda implements Function2 {
    public final Modifier modifier;

    public ViewPlaceholderLambda(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        PlaceholderViewKt.PlaceholderView(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
