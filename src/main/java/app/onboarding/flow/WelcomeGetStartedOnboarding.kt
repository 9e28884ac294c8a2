/*
 * Supplies the single UK slide for any locale and, unlike SignInOnboarding and
 * LocaleAwareOnboarding, shows the locale selector.
 */
package app.onboarding.flow

import java.util.Locale
import app.resources8.ConstraintLayoutFactory

object WelcomeGetStartedOnboarding : OnboardingSlideSource {

    override fun getSlideCount(): Int = R.string.ia_welcome_get_started

    override fun isLocaleSelectorVisible(): Boolean = true

    override fun getSlides(locale: Locale): List<ConstraintLayoutFactory> {
        return listOf(OnboardingSlideViewFactory(OnboardingSlide.UKSlide.INSTANCE))
    }
}
