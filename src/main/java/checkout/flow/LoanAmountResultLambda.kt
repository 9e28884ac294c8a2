package checkout.flow

import app.feature.flags.CheckoutEnvelopeFeature
import app.onboarding.state.PfResult
import com.eldarix.checkout.implementation.compose.pages.LoanAmountPage

internal class LoanAmountResultLambda<T : Any>(private val target: T, private val method: Int) : Function1<Any, Unit> {
  override fun invoke(p1: Any) {
    when (method) {
      0 -> {
        val pfResult = p1 as PfResult
        val p = target as LoanAmountPresenter
        // With the envelope flag on, only the CTA spinner is cleared; otherwise the page's
        // full-page loading is hidden.
        if (p.experimentation.isEnabled(CheckoutEnvelopeFeature.INSTANCE, true)) {
          p.page.setCTAButtonLoading(false)
        } else {
          (p.page as LoanAmountPage).hideLoading()
        }
        (p.page as LoanAmountPage).showDialog()
        // Message effects are shown on the page and never reach the result handler; every other
        // result is delegated.
        if (pfResult is PfResult.PfEffect.MessageViewEffect) {
          (p.page as LoanAmountPage).showInfoMessage(pfResult.body, pfResult.type)
        } else {
          p.pfResultHandler.handlePfResult(pfResult)
        }
      }
      // Only method 0 is built (LoanAmountConfirmAction); the merged conversation-store branch had no caller.
      else -> throw IllegalArgumentException("method $method")
    }
  }
}
