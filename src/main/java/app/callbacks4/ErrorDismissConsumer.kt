package app.callbacks4

import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter
import io.reactivex.rxjava3.functions.Consumer

class ErrorDismissConsumer<T : Any>(
    val viewModel: OnboardingIntroPresenter
) : Consumer<T> {
    override fun accept(t: T) {
        // Non-Throwable input throws here. Any error just ends the onboarding view's loading.
        t as Throwable
        viewModel.viewModel.setViewLoading(false)
    }
}
