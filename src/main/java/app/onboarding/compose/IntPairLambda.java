/*
 * A recompose callback that redraws DigitalWalletScreens.HeaderText from two stored ints, given a
 * Composer and an Integer.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class IntPairLambda implements Function2 {
    public final int value;
    public final int second;

    /**
     * Only the first two ints are stored, in order as value and second. The third has no effect.
     */
    public IntPairLambda(int i, int i2, int i3) {
        this.value = i;
        this.second = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Always passes the fixed flag value 1 through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        DigitalWalletScreens.HeaderText(this.value, this.second, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
