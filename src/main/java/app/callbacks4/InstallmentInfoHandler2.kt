package app.callbacks4

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter

/**
 * A type of 0 needs an OnboardingIntroPresenter owner; any other type needs androidx.compose.ui.unit.Density.
 */
internal class InstallmentInfoHandler2(
    private val type: Int,
    private val owner: Any,
) : (Any) -> Any {

    override operator fun invoke(it: Any): Any =
        when(type) {
            // A wrong owner type throws ClassCastException.
            0 -> with(owner as OnboardingIntroPresenter) {
                viewModel.setViewLoading(false)
                Unit
            }
            else -> with(owner as androidx.compose.ui.unit.Density) { 127.toDp() }
        }
}
