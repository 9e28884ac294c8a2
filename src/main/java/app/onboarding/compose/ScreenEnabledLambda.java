package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;
import z0.J0_2;
import z0.l_2;

/**
 * Renders GooglePayButtonSection with the captured view model and enabled flag. The flags are
 * always built from 1; the constructor's int does not reach them.
 */
public final class ScreenEnabledLambda implements Function2 {
    public final DigitalWalletViewModel screen;
    public final boolean enabled;

    public ScreenEnabledLambda(DigitalWalletViewModel digitalWalletViewModel, boolean z, int i) {
        this.screen = digitalWalletViewModel;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = J0_2.a(1);
        DigitalWalletScreens.GooglePayButtonSection(this.screen, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
