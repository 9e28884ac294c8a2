/*
 * Dagger provider that, on each get, wraps the slide source from the region-resolving provider in
 * a new OnboardingConfigurationHolder.
 */
package app.onboarding.flow;

import app.di2.LocaleResolverRegionProvider;

import dagger.internal.Provider;

public final class OnboardingEducationPresenterProvider implements Provider {
  public final LocaleResolverRegionProvider provider;

  public OnboardingEducationPresenterProvider(LocaleResolverRegionProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // Throws ClassCastException if the provider yields anything that is not an
    // OnboardingSlideSource.
    OnboardingSlideSource slideSource = (OnboardingSlideSource) provider.get();
    return new OnboardingConfigurationHolder(slideSource);
  }
}
