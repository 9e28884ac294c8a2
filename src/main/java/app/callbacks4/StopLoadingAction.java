/*
 * RxJava Action that sets the intro presenter's loading flag to false each time run is called; it
 * holds only the presenter.
 */
package app.callbacks4;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter;

import io.reactivex.rxjava3.functions.Action;

public final class StopLoadingAction implements Action {
  public final OnboardingIntroPresenter host;

  public StopLoadingAction(OnboardingIntroPresenter host) {
    this.host = host;
  }

  @Override
  public void run() {
    host.getViewModel().setViewLoading(false);
  }
}
