/*
 * A click callback that sends the close-button event to the digital wallet view model.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;

public final class ScreenNavigateLambda implements Function0 {
    public final DigitalWalletViewModel screen;

    public ScreenNavigateLambda(DigitalWalletViewModel digitalWalletViewModel) {
        this.screen = digitalWalletViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The event is the same one ScreenDismissLambda sends, so both callbacks lead to the same
        // view model handling.
        this.screen.sendEvent(DigitalWalletViewModel.DigitalWalletEvent.CloseButtonClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
