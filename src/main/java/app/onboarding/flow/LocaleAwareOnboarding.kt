/*
 * Supplies a single onboarding slide chosen by locale, with the locale selector hidden.
 */
package app.onboarding.flow

import java.util.Locale
import app.resources8.ConstraintLayoutFactory

object LocaleAwareOnboarding : OnboardingSlideSource {

    override fun getSlideCount(): Int = R.string.ia_welcome_sign_in

    override fun isLocaleSelectorVisible(): Boolean = false

    override fun getSlides(locale: Locale): List<ConstraintLayoutFactory> {
        // Locale equality is exact, so only fr_CA gets the French managed slide, while plain
        // French or fr_FR falls to ManagedSlide.
        return when (locale) {
            Locale.CANADA_FRENCH -> {
                listOf(OnboardingSlideViewFactory(OnboardingSlide.ManagedFrenchSlide.INSTANCE))
            }

            else -> {
                listOf(OnboardingSlideViewFactory(OnboardingSlide.ManagedSlide.INSTANCE))
            }
        }
    }
}
