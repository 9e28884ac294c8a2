package melbevan

import app.onboarding.state.PfResult
import app.resources8.StringIds
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfDeclinedResponse
import com.eldarix.network.response.findCopy
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class DeclinedPfMapper(val response: IdentityPfResponse, val flow: IdentityPfRepository) : Function<PfResult, SingleSource<PfResult>> {

  override fun apply(pfResult: PfResult): SingleSource<PfResult> {
    // get the path from the result we got back, but only if it's navigating
    val effect = pfResult as? PfResult.PfEffect.NavigateEffect
    // Any result that is not navigating gives blockingStep a null path.
    val continuePath = if (effect is PfResult.PfEffect.NavigateEffect) effect.path else null

    // get the copy from the response
    val text =
      response as IdentityPfDeclinedResponse
    // This throws ClassCastException if response is not a declined response. A missing "header",
    // "body_1" or "body_2" copy throws NullPointerException.
    val header = text.data.flowCopy.findCopy("header")!!
    val leadingBlocks =
      listOf(
        text.data.flowCopy.findCopy("body_1")!!,
        text.data.flowCopy.findCopy("body_2")!!
      )
    // The button text comes from local string resources, not from the response copy.
    val okayButtonText = this.flow.stringGetter[StringIds.ok]

    // use that copy with the path to continue to build a step
    return this.flow.blockingStep(header, leadingBlocks, okayButtonText, continuePath, false)
  }
}
