/*
 * Adapts a Kotlin one-argument callback to the intro presenter: the Boolean it receives becomes
 * the view model's loading flag, and Unit is returned.
 */
package app.callbacks4;

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {
  public final OnboardingIntroPresenter host;

  public BooleanStateSetter(OnboardingIntroPresenter host) {
    this.host = host;
  }

  @Override
  public Object invoke(Object value) {
    // A null or non-Boolean argument throws here, before the view model is touched.
    boolean v = ((Boolean) value).booleanValue();
    host.getViewModel().setViewLoading(v);
    return Unit.INSTANCE;
  }
}
