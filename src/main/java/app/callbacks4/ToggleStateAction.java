/*
 * RxJava Action that reads the wallet view model's current state and stores a
 * DigitalWalletLoadedState copy of it whose first value is false.
 */
package app.callbacks4;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController;
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class ToggleStateAction implements Action {
  public final DigitalWalletOnboardingController controller;

  public ToggleStateAction(DigitalWalletOnboardingController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    DigitalWalletOnboardingController __host0 = controller;
    DigitalWalletViewModel __r0 = __host0.getViewModel();
    DigitalWalletViewModel.DigitalWalletState __value_00 = __r0.getState();
    // The static copy receives the current state, false, five nulls and the int shown; its result
    // replaces the state in the next line.
    DigitalWalletViewModel.DigitalWalletState.DigitalWalletLoadedState __new_value_00 = DigitalWalletViewModel.DigitalWalletState.DigitalWalletLoadedState.copy(__value_00, false, null, null, null, null, null, 62);
    __r0.setState(__new_value_00);
  }
}
