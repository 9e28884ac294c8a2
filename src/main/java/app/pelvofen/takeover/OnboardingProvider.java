/*
 * Dagger factory that returns a new OnboardingModel on every get(); InstanceHolder keeps one
 * shared factory instance.
 */
package app.pelvofen.takeover;

import dagger.internal.Factory;

public final class OnboardingProvider implements Factory {
  @Override
  public Object get() {
    return new OnboardingModel();
  }

  public static final class InstanceHolder {
    public static final OnboardingProvider INSTANCE = new OnboardingProvider();
  }
}
