/*
 * Handles reorder card navigation actions as an installment flow action. isEligible accepts only
 * CardReorderAction. createFlowAction then asks the EnvelopePathResolver for the reorder card page
 * and returns it as a page rather than a FlowAction.
 */
package app.envelope

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.CardReorderAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

class ReorderCardActionHandler(
  private val reorderCardPathProvider: EnvelopePathResolver
) : InstallmentFlowActions {

  override fun isEligible(
      action: AppNavigationActionV1,
      creditInfo: InstallmentInfo
  ): Boolean {
    // Only the action's type is checked; creditInfo plays no part in the decision.
    return action is CardReorderAction
  }

  override fun createFlowAction(
      action: AppNavigationActionV1,
      creditInfo: InstallmentInfo,
      shopOriginInfo: ShopOriginInfo,
      tracker: TrackerV3?
  ): Either<PageOptions, FlowAction> {
    // An empty map is passed, so no extra query parameters reach the envelope. The credit info,
    // shop origin and tracker are ignored here.
    val reorderCardEnvelope = reorderCardPathProvider.resolvePath(mapOf<String, String>())
    return Either.Left(reorderCardEnvelope)
  }
}
