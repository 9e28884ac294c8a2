package app.onboarding.flow;

import app.di2.LocaleResolverRegionProvider;

import inject.Provider2;

public final class OnboardingEducationPresenterProvider implements Provider2 {
  public final LocaleResolverRegionProvider provider;

  public OnboardingEducationPresenterProvider(LocaleResolverRegionProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    OnboardingSlideSource slideSource = (OnboardingSlideSource) provider.get();
    return new OnboardingConfigurationHolder(slideSource);
  }
}
