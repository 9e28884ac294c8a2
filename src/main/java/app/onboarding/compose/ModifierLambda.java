/*
 * A recompose callback that redraws DigitalWalletScreens.ConfettiAnimation with a stored
 * Modifier.Companion and a fixed flag value.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierLambda implements Function2 {
    /**
     * Typed as the Modifier companion, not a general Modifier, so no chained modifier can be
     * stored here.
     */
    public final Modifier.Companion modifier;

    public ModifierLambda(Modifier.Companion modifierCompanion, int i) {
        this.modifier = modifierCompanion;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag value passed on is always updateChangedFlags(1).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        DigitalWalletScreens.ConfettiAnimation(this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
