/*
 * Holds one compile-time constant, unset, whose value is 0.
 */
package app.onboarding.flow

object OnboardingEvents {

  const val unset = 0
}
