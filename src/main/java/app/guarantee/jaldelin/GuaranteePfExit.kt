package app.guarantee.jaldelin

import app.onboarding.state.PfResult.InternalPfResult
import com.eldarix.guarantee.implementation.GuaranteePfDeclinedComposePath
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import paths.PageOptions

sealed class GuaranteePfExit : InternalPfResult {
  sealed class DecisionExit : GuaranteePfExit() {
    data class GuaranteePfApprovedGuaranteeDecisionExit(val decision: GuaranteeDecisionResponse) : DecisionExit()

    data object GuaranteePfCloseExit : DecisionExit()

    data class GuaranteePfNavigateExit(
      val path: PageOptions,
      private val pathUpdateType: PathUpdateType? = null
    ) : DecisionExit()

    data object GuaranteePfSkipShowApprovedExit : DecisionExit()

    data object GuaranteePfSkipExit : DecisionExit()
  }

  sealed class DeclinedExit : GuaranteePfExit() {
    data class GuaranteePfDeclinedExit(
      val declinedResponse: GuaranteePfResponse.GuaranteePfDeclinedResponse
    ) : DeclinedExit()

    data class GuaranteePfDeclinedV2Exit(
      val path: GuaranteePfDeclinedComposePath
    ) : DeclinedExit()

    data object GuaranteePfIdentityExit : DeclinedExit()

    data class GuaranteePfErrorExit(val numOfResponses: Int) : DeclinedExit()
  }
}
