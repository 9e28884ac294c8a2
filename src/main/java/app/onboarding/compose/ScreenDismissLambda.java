/*
 * A click callback that tells the digital wallet view model its close button was clicked.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;

public final class ScreenDismissLambda implements Function0 {
    public final DigitalWalletViewModel screen;

    public ScreenDismissLambda(DigitalWalletViewModel digitalWalletViewModel) {
        this.screen = digitalWalletViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Sends the shared CloseButtonClicked singleton each time, so repeated taps send repeated
        // identical events.
        this.screen.sendEvent(DigitalWalletViewModel.DigitalWalletEvent.CloseButtonClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
