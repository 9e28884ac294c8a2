/*
 * Kind decides which owner is marked as loading. Kind 0 calls setViewLoading(true) on the
 * onboarding presenter, and other kinds rewrite the payment method page state.
 */
package app.callbacks4

import app.paymentpage.state.SelectPaymentMethodPageState
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter
import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

// Marks the owner's screen as loading once a subscription starts.
class LoadingStartConsumer(
    val owner: Any,
    val kind: Int,
) : Consumer<Disposable> {
    override fun accept(p0: Disposable) {
        when (kind) {
            0 -> {
                (owner as OnboardingIntroPresenter).viewModel.setViewLoading(true)
            }
            else -> {
                val mutableState =
                    (owner as PaymentMethodPresenter).viewModel.state
                // The state is rebuilt rather than copied: only paymentItems is carried over from
                // the current value, which must be a SelectPaymentMethodPageState or the cast
                // throws.
                mutableState.value = SelectPaymentMethodPageState(
                    paymentItems = (mutableState.value as SelectPaymentMethodPageState).paymentItems,
                    isLoadingContent = true
                )
            }
        }
    }
}
