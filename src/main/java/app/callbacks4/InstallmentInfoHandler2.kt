package app.callbacks4

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter

/**
 * A type of 0 needs an OnboardingIntroPresenter owner; any other type needs H1.e_2.
 */
internal class InstallmentInfoHandler2(
    private val type: Int,
    private val owner: Any,
) : (Any) -> Any {

    override operator fun invoke(it: Any): Any =
        when(type) {
            // A wrong owner type throws ClassCastException.
            0 -> with(owner as OnboardingIntroPresenter) {
                viewModel.setLoading(false)
                Unit
            }
            else -> (owner as H1.e_2).s0(127)
        }
}
