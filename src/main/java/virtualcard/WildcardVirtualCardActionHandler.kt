/*
 * Handles wildcard virtual card creation actions. Any CreateWildcardVirtualCardAction is eligible,
 * whatever the credit info holds. The result is always the Right side of Either: a flow action
 * that carries the action's query and an optional modal.
 */
package virtualcard

import app.feed.action.ShopOriginInfo
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.api.models.ModalType
import com.eldarix.actions.api.models.VirtualCardModal
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.CreateWildcardVirtualCardAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

class WildcardVirtualCardActionHandler : InstallmentFlowActions {

  override fun isEligible(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo
  ): Boolean = action is CreateWildcardVirtualCardAction

  /**
   * Expects isEligible to have passed, because the cast throws ClassCastException for any other
   * action type.
   */
  override fun createFlowAction(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo,
    shopOriginInfo: ShopOriginInfo,
    tracker: TrackerV3?
  ): Either<PageOptions, FlowAction> = Either.Right(
    FlowAction.WildCardVirtualCardAction(
      query = (action as CreateWildcardVirtualCardAction).query,
      modal = when {
        // A declination modal wins over a warning modal when both are set, and with neither the
        // modal is null, so at most one modal is passed on.
        action.declinationModal != null -> VirtualCardModal(
          title = action.declinationModal!!.title,
          body = action.declinationModal!!.body,
          type = ModalType.DECLINATION
        )

        action.warningModal != null ->
          VirtualCardModal(
            title = action.warningModal!!.title,
            body = action.warningModal!!.body,
            type = ModalType.WARNING
          )

        else -> null
      }
    )
  )
}
