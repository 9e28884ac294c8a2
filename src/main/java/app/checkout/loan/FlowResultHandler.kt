/*
 * Adapts one Function1 callback to two unrelated results by casting both the argument and the
 * stored target to the types the integer selector expects. These casts are unchecked, so a value
 * or target of the wrong type for the chosen selector throws ClassCastException.
 */
package app.checkout.loan

import app.feature.flags.CheckoutEnvelopeFeature
import app.onboarding.state.PfResult
import app.verify.PfFlowResult
import app.verify.PfResponseCountResult
import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPage
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPresenter

/**
 * Result callback used by two call sites, selected by [kind]: 0 handles a PF result on the
 * loan amount page, any other value maps a login exit to a PF flow result.
 */
public class FlowResultHandler(
  public val target: Any,
  public val kind: Int,
) : Function1<Any?, Any?> {
  public override fun invoke(value: Any?): Any? {
    return when (kind) {
      0 -> {
        val result: PfResult = value as PfResult
        val presenter: CardTabLoanAmountPresenter = target as CardTabLoanAmountPresenter
        // With the checkout envelope feature enabled, only the page's CTA button stops loading;
        // otherwise onDecrease runs on the loading state instead. Either way the error dialog is
        // shown next.
        if (presenter.experimentation.isEnabled(CheckoutEnvelopeFeature.INSTANCE, true)) {
          presenter.page.setCTAButtonLoading(false)
        } else {
          (presenter.loadingState as CardTabLoanAmountPage).onDecrease()
        }
        (presenter.loadingState as CardTabLoanAmountPage).showErrorDialog()
        // Message view effects are shown directly with their body and type. Every other PfResult
        // is passed to the presenter's pfResultHandler.
        if (result is PfResult.PfEffect.MessageViewEffect) {
          (presenter.loadingState as CardTabLoanAmountPage).showMessage(result.body, result.type)
        } else {
          presenter.pfResultHandler.handle(result)
        }
        Unit
      }
      else -> {
        val exit: PfResponseCountResult = value as PfResponseCountResult
        // Only Success maps to PfFlowResult.Success, and every other exit subtype reports Fail.
        // This branch returns whatever process returns rather than Unit.
        if (exit is PfResponseCountResult.Success) {
            (target as AuthPfLoginFlow).onPfComplete.process(PfFlowResult.Success.INSTANCE)
        } else {
            (target as AuthPfLoginFlow).onPfComplete.process(PfFlowResult.Fail.INSTANCE)
        }
      }
    }
  }
}
