/*
 * Lets Compose re-run showConfetti with the same modifier after the scope is invalidated.
 */
package app.notificationcenter;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConfettiLambda implements Function2 {
    public final Modifier modifier;

    /**
     * Only the modifier is kept; the int argument is not stored.
     */
    public ConfettiLambda(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // A literal 1 is passed rather than any saved flags, so the modifier's changed state is
        // always checked again on replay.
        ConfettiOverlay.showConfetti(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
