package checkout.flow

import app.feature.flags.CheckoutEnvelopeFeature
import com.eldarix.checkout.implementation.compose.pages.LoanAmountPage
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class LoadingStartConsumer(private val presenter: LoanAmountPresenter) : Consumer<Disposable> {
  override
  /**
   * onSubmit always runs first; the flag then picks between the CTA spinner and tracking the
   * loading event and showing the full-page loading state.
   */
  fun accept(t: Disposable) {
    (presenter.page as LoanAmountPage).onSubmit()
    if (presenter.experimentation.isEnabled(CheckoutEnvelopeFeature.INSTANCE, true)) {
      presenter.page.setCTAButtonLoading(true)
    } else {
      presenter.trackingGateway.trackScreenView("user_impresses_underwriting_loading_state")
      (presenter.page as LoanAmountPage).showLoading()
    }
  }
}
