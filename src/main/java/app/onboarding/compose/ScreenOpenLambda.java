/*
 * A click callback that tells the digital wallet view model its add-to-wallet button was clicked.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;

public final class ScreenOpenLambda implements Function0 {
    public final DigitalWalletViewModel screen;

    public ScreenOpenLambda(DigitalWalletViewModel digitalWalletViewModel) {
        this.screen = digitalWalletViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Uses the AddToWalletButtonClicked singleton. This is the only callback here that sends
        // it.
        this.screen.sendEvent(DigitalWalletViewModel.DigitalWalletEvent.AddToWalletButtonClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
