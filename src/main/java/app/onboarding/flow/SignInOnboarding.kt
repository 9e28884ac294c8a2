package app.onboarding.flow

import java.util.Locale
import app.resources8.ConstraintLayoutFactory

object SignInOnboarding : OnboardingSlideSource {

    override val slideCount: Int = R.string.ia_welcome_sign_in

    override val isLocaleSelectorVisible: Boolean = false

    /**
     * Always three slides in this fixed order, ignoring the locale. The locale selector stays
     * hidden.
     */
    override fun getSlides(locale: Locale): List<ConstraintLayoutFactory> {
        return listOf(
            OnboardingSlideViewFactory(OnboardingSlide.ManagedSlide),
            OnboardingSlideViewFactory(OnboardingSlide.AvailableAnywhereSlide),
            OnboardingSlideViewFactory(OnboardingSlide.DealsSlide)
        )
    }
}
