package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import z0.J0_2;
import z0.l_2;

/**
 * Renders ConfettiAnimation. The field's type is Modifier.Companion, so only the bare companion
 * can be passed, never a built modifier chain.
 */
public final class ModifierLambda implements Function2 {
    public final Modifier.Companion modifier;

    public ModifierLambda(Modifier.Companion modifierCompanion, int i) {
        this.modifier = modifierCompanion;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = J0_2.a(1);
        DigitalWalletScreens.ConfettiAnimation(this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
