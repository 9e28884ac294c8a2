/*
 * Supplies three onboarding slides, managed, available-anywhere and deals, in that order for every
 * locale, with the locale selector hidden.
 */
package app.onboarding.flow

import java.util.Locale
import app.resources8.ConstraintLayoutFactory

object SignInOnboarding : OnboardingSlideSource {

    override fun getSlideCount(): Int = R.string.ia_welcome_sign_in

    override fun isLocaleSelectorVisible(): Boolean = false

    override fun getSlides(locale: Locale): List<ConstraintLayoutFactory> {
        // The locale argument plays no part in the result.
        return listOf(
            OnboardingSlideViewFactory(OnboardingSlide.ManagedSlide.INSTANCE),
            OnboardingSlideViewFactory(OnboardingSlide.AvailableAnywhereSlide.INSTANCE),
            OnboardingSlideViewFactory(OnboardingSlide.DealsSlide.INSTANCE)
        )
    }
}
