/*
 * Function0 that returns a brand-new DigitalWalletViewModel on every invoke and keeps no reference
 * to earlier ones.
 */
package app.callbacks4;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;

import kotlin.jvm.functions.Function0;

public final class OnboardingStateFactory implements Function0 {
    @Override
    public Object invoke() {
        DigitalWalletViewModel __r = new DigitalWalletViewModel();
        return __r;
    }
}
