package app.notificationcenter

import app.feed.metadata.MarketplaceMetadataMapper
import app.promotions.ui.InteractionMetadata
import app.evtanix.FeedEventSource
import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPage
import tracking2.PageDefinitions

/**
 * Metadata types other than the two handled below are ignored.
 */
internal class MetadataTrackingAction(private val page: EndOfLoanCongratulationsPage) :
  (InteractionMetadata) -> Unit {
  override fun invoke(metadata: InteractionMetadata) {
    with(EndOfLoanCongratulationsPage.presenterOf(page)) {
      with(promotionalContentHandler) {
        when {
          metadata is ShopLaneViewAllInteractionMetadata -> {
            // A view-all interaction without a viewAllAction tracks and logs nothing.
            metadata.sectionData.viewAllAction?.let { viewAllAction ->
              val trackerData = metadata.sectionData.trackerV3
              // With no trackerV3, null event and metadata are still passed to trackInteraction.
              val interactionMetadata = trackerData?.interaction
              val eventMetadata = trackerData?.interactionMetadata

              sectionsTrackingGateway.trackInteraction(
                PageDefinitions.loanCompletedPage,
                interactionMetadata,
                eventMetadata
              )

              shopActionClickHandler.logAction(
                actionUi = viewAllAction,
                titleOverride = "",
                creditProductInfo = metadata.sectionData.creditInfo,
                origin = FeedEventSource.FeedConstants.SHOP_LANE_EVENT,
              )
            }
          }
          metadata is EndOfLoanShopLaneMerchantInteractionMetadata -> {
            val merchant = metadata.merchant

            val trackerData = merchant.trackerV3
            val interactionMetadata = trackerData?.interaction
            val eventMetadata = trackerData?.interactionMetadata
            // The feed position and metadata id come from the lane section's tracker, not the
            // merchant's, so every merchant in a lane reports the same values.
            val alpacaMetadataId =
              metadata.evtaNixLaneSectionData.trackerV3?.interactionMetadata?.alpacaMetadataId
            val positionInFeed =
              metadata.evtaNixLaneSectionData.trackerV3?.interactionMetadata?.positionInFeed

            sectionsTrackingGateway.trackInteraction(
              page = PageDefinitions.loanCompletedPage,
              event = interactionMetadata,
              metadata = eventMetadata,
              alpacaMetadataId = alpacaMetadataId,
              positionInFeed = positionInFeed
            )
            shopActionClickHandler.logAction(
              actionUi = merchant.action,
              titleOverride = merchant.title,
              creditProductInfo = metadata.evtaNixLaneSectionData.creditInfo,
              origin = FeedEventSource.FeedConstants.SHOP_LANE_EVENT,
              marketplaceEntityMetadata = merchant.trackerV3?.interactionMetadata?.let {
                MarketplaceMetadataMapper.toMarketplaceEntityMetadata(
                  interactionMetadata = it,
                  positionInFeed = metadata.evtaNixLaneSectionData.trackerV3?.interactionMetadata?.positionInFeed,
                  alpacaMetadataId = metadata.evtaNixLaneSectionData.trackerV3?.interactionMetadata?.alpacaMetadataId
                )
              }
            )
          }
        }
        Unit
      }
    }
  }
}
