/*
 * Wraps one OnboardingSlideSource so it can be passed around as a single value.
 */
package app.onboarding.flow

class OnboardingConfigurationHolder(
  val onboardingConfiguration: OnboardingSlideSource,
)
