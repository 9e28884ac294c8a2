/*
 * A recompose callback that redraws DigitalWalletScreens.GooglePayButtonSection from the wallet
 * view model and an enabled flag.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScreenEnabledLambda implements Function2 {
    public final DigitalWalletViewModel screen;
    public final boolean enabled;

    /**
     * Only the view model and the flag are kept. The int parameter does not change the flags
     * passed on.
     */
    public ScreenEnabledLambda(DigitalWalletViewModel digitalWalletViewModel, boolean z, int i) {
        this.screen = digitalWalletViewModel;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Always passes updateChangedFlags(1), whatever Integer the Composer caller supplies.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        DigitalWalletScreens.GooglePayButtonSection(this.screen, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
