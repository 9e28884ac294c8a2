/*
 * Turns a merchant-details navigation action into a page path. isEligible selects
 * MerchantDetailsAction by type alone. createFlowAction depends on that check and builds the path
 * with the injected factory.
 */
package navigation.handlers

import app.feed.action.ShopOriginInfo
import app.feed.metadata.toMarketplaceEntityMetadata
import app.installment.action.InstallmentFlowActions
import app.merchant.MerchantDetailsPathFactory
import app.network.status.Either
import com.eldarix.actions.api.models.FlowAction
import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.actions.network.models.MerchantDetailsAction
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.network.models.TrackerV3
import paths.PageOptions

internal class MerchantDetailsActionHandler(
    private val merchantDetailsPathProvider: MerchantDetailsPathFactory
) : InstallmentFlowActions {
    override fun isEligible(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo
    ): Boolean = action is MerchantDetailsAction

    override fun createFlowAction(
        action: AppNavigationActionV1,
        creditInfo: InstallmentInfo,
        shopOriginInfo: ShopOriginInfo,
        trackerV3: TrackerV3?
    ): Either<PageOptions, FlowAction> {
        // This cast throws for any other action type, so isEligible must have returned true first.
        val merchantDetailsAction = action as MerchantDetailsAction
        // Always returns Left. The merchantAri and searchMatchType come from the action. Entity
        // metadata is derived from the tracker's interaction metadata, and the safe calls leave it
        // null when trackerV3 or its interactionMetadata is null.
        return Either.Left(
            merchantDetailsPathProvider.createPath(
                merchantDetailsAction.merchantAri,
                shopOriginInfo,
                null,
                false,
                null,
                trackerV3?.interactionMetadata?.toMarketplaceEntityMetadata(null, null),
                merchantDetailsAction.searchMatchType,
                null,
                false
            )
        )
    }
}
