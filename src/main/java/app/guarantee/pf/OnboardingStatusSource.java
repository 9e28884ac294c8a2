/*
 * Contract with one call that returns a Single emitting a
 * DigitalWalletViewModel.DigitalWalletState.
 */
package app.guarantee.pf;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface OnboardingStatusSource {
    @NotNull
    Single<DigitalWalletViewModel.DigitalWalletState> fetchOnboardingStatus();
}
