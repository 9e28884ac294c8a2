/*
 * Logs a click in the end-of-loan shop lane, using the presenter's promotional content handler.
 * For each metadata it sends an interaction event to the sections tracking gateway and then
 * records the shop action through the click handler. Two metadata kinds are handled: the lane's
 * view-all link and a single merchant. Any other kind does nothing.
 */
package app.notificationcenter

import app.promotions.ui.InteractionMetadata
import app.evtanix.FeedEventSource
import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPage
import app.feed.metadata.toMarketplaceEntityMetadata
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import tracking2.PageDefinitions

internal class MetadataTrackingAction(private val page: EndOfLoanCongratulationsPage) :
  (InteractionMetadata) -> Unit {
  override fun invoke(metadata: InteractionMetadata) {
    with(EndOfLoanCongratulationsPage.presenterOf(page)) {
      with(promotionalContentHandler) {
        when {
          metadata is EndOfLoanShopLaneViewAllInteractionMetadata -> {
            // Without a view-all action nothing is tracked, not even the interaction event.
            metadata.evtaNixLaneSectionData.viewAllAction?.let { viewAllAction ->
              val trackerData = metadata.evtaNixLaneSectionData.trackerV3
              val interactionMetadata = trackerData?.interaction
              val eventMetadata = trackerData?.interactionMetadata

              // The lane's own tracker data supplies the interaction fields, and no metadata id or
              // position is passed.
              sectionsTrackingGateway.trackInteraction(
                PageDefinitions.loanCompletedPage,
                interactionMetadata,
                eventMetadata,
                null,
                null,
                UserInteractsElement.InteractionType.CLICK,
              )

              // The title is empty for the view-all link, unlike a merchant click, which passes
              // the merchant's title.
              shopActionClickHandler.logAction(
                viewAllAction,
                "",
                metadata.evtaNixLaneSectionData.creditInfo,
                FeedEventSource.Companion.shopLaneEvent, null, null, null, null, true, false,
              )
            }
          }
          metadata is EndOfLoanShopLaneMerchantInteractionMetadata -> {
            val merchant = metadata.merchant

            val trackerData = merchant.trackerV3
            val interactionMetadata = trackerData?.interaction
            val eventMetadata = trackerData?.interactionMetadata
            // The metadata id and position come from the lane's tracker data, while the
            // interaction fields come from the merchant's own tracker data.
            val alpacaMetadataId =
              metadata.evtaNixLaneSectionData.trackerV3?.interactionMetadata?.alpacaMetadataId
            val positionInFeed =
              metadata.evtaNixLaneSectionData.trackerV3?.interactionMetadata?.positionInFeed

            sectionsTrackingGateway.trackInteraction(
              PageDefinitions.loanCompletedPage,
              interactionMetadata,
              eventMetadata,
              alpacaMetadataId,
              positionInFeed,
              UserInteractsElement.InteractionType.CLICK,
            )
            // The merchant's entity metadata takes the lane's position in feed, and it is null
            // when the merchant has no tracker data.
            shopActionClickHandler.logAction(
              merchant.action,
              merchant.title,
              metadata.evtaNixLaneSectionData.creditInfo,
              FeedEventSource.Companion.shopLaneEvent,
              merchant.trackerV3?.interactionMetadata?.toMarketplaceEntityMetadata(
                positionInFeed = metadata.evtaNixLaneSectionData.trackerV3?.interactionMetadata?.positionInFeed,
              ),
              null, null, null, true, false,
            )
          }
        }
        Unit
      }
    }
  }
}
