/*
 * Models how the guarantee flow can end, as an InternalPfResult split into decision outcomes and
 * decline outcomes. The sealed hierarchy lets consumers match exhaustively. Data objects stand for
 * outcomes without a payload, while data classes carry the decision, decline response, destination
 * path or response count.
 */
package app.guarantee.jaldelin

import app.onboarding.state.PfResult.InternalPfResult
import com.eldarix.guarantee.implementation.GuaranteePfDeclinedComposePath
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import com.eldarix.guarantee.network.response.GuaranteePfResponse
import navigation3.NavigationMode
import paths.PageOptions

sealed class GuaranteePfExit : InternalPfResult {
  sealed class DecisionExit : GuaranteePfExit() {
    data class ApprovedDecisionExit(val decision: GuaranteeDecisionResponse) : DecisionExit()

    data object CloseExit : DecisionExit()

    /**
     * pathUpdateType is private, so code outside the class can read only path. It still takes part
     * in the generated equals, hashCode and toString.
     */
    data class NavigateExit(
      val path: PageOptions,
      private val pathUpdateType: NavigationMode? = null
    ) : DecisionExit()

    data object SkipShowApprovedExit : DecisionExit()

    data object SkipExit : DecisionExit()
  }

  sealed class DeclinedExit : GuaranteePfExit() {
    data class DeclinedResponseExit(
      val response: GuaranteePfResponse.GuaranteePfDeclinedResponse
    ) : DeclinedExit()

    data class DeclinedV2Exit(
      val path: GuaranteePfDeclinedComposePath
    ) : DeclinedExit()

    data object IdentityExit : DeclinedExit()

    data class ErrorExit(val numOfResponses: Int) : DeclinedExit()
  }
}
