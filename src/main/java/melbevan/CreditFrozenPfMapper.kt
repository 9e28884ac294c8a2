package melbevan

import app.onboarding.state.PfResult
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfCreditFrozenResponse
import com.eldarix.network.response.findCopy
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class CreditFrozenPfMapper(val response: IdentityPfResponse, val flow: IdentityPfRepository) : Function<PfResult, SingleSource<PfResult>> {

  override fun apply(pfResult: PfResult): SingleSource<PfResult> {
    // get the path from the result we got back, but only if it's actually navigating
    val effect = pfResult as? PfResult.PfEffect.NavigateEffect
    // Any result that is not navigating gives blockingStep a null path.
    val continuePath = if (effect is PfResult.PfEffect.NavigateEffect) effect.path else null

    // get the copy from the response
    val text =
      response as IdentityPfCreditFrozenResponse
    // This throws ClassCastException if response is not a credit-frozen response. A missing
    // "header", "body_1" or "body_2" copy throws NullPointerException.
    val header = text.data.flowCopy.findCopy("header")!!
    val leadingBlocks =
      listOf(
        text.data.flowCopy.findCopy("body_1")!!,
        text.data.flowCopy.findCopy("body_2")!!
      )
    // The button text comes from the response, so a missing "payment_button_text" key also throws.
    val okayButtonText = text.data.flowCopy.findCopy("payment_button_text")!!

    // use that copy with the path to continue to build a step
    return this.flow.blockingStep(header, leadingBlocks, okayButtonText, continuePath, false)
  }
}
