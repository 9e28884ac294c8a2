/*
 * Handles virtual card navigation actions for an installment. A VirtualCardAction is eligible only
 * when the credit info has a vcn. The answer is always the Left side of Either: a display path
 * built from that vcn, a fixed spending origin, the credit info and the resolver's locale.
 */
package virtualcard

import app.feed.action.ShopOriginInfo
import app.input2.LocaleProvider
import app.installment.action.InstallmentFlowActions
import app.network.status.Either
import app.virtualcard.VcnDisplayPathFactory
import app.virtualcard.VirtualCardOrigin
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.VirtualCardAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

class VirtualCardActionHandler(
  private val vcnPathProvider: VcnDisplayPathFactory,
  private val resolver: LocaleProvider
) : InstallmentFlowActions {

  override fun isEligible(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo
  ): Boolean =
    action is VirtualCardAction && creditInfo.vcn != null

  /**
   * Expects isEligible to have passed, because vcn!! throws when the credit info has no vcn.
   */
  override fun createFlowAction(
    action: AppNavigationActionV1,
    creditInfo: InstallmentInfo,
    shopOriginInfo: ShopOriginInfo,
    tracker: TrackerV3?
  ): Either<PageOptions, FlowAction> =
    Either.Left(
      vcnPathProvider.createDisplayPath(
        creditInfo.vcn!!,
        VirtualCardOrigin.VirtualCardDisplaySpendingOrigin,
        creditInfo,
        null,
        false,
        resolver.locale
      )
    )
}
