package errorhandling

import app.feature.flags.CheckoutEnvelopeFeature
import checkout.flow.LoanAmountPresenter
import com.eldarix.checkout.implementation.compose.pages.LoanAmountPage

/**
 * Error callback of the loan amount submit (method 1, the terms request): ends the loading state
 * that the submit started, the same way its success callback does, and lets the page's error
 * handler show the failure.
 */
internal class SubmitErrorLambda(
  private val presenter: LoanAmountPresenter,
  private val method: Int,
) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    when (method) {
      1 -> {
        val page = presenter.page as LoanAmountPage
        if (presenter.experimentation.isEnabled(CheckoutEnvelopeFeature.INSTANCE, true)) {
          page.setCTAButtonLoading(false)
        } else {
          page.hideLoading()
        }
        page.errorUtils.handleError(error)
      }
      else -> throw IllegalArgumentException("method $method")
    }
  }
}
