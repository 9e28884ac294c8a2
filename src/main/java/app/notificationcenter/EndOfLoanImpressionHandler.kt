/*
 * Forwards each impression to the sections tracking gateway of the page presenter's promotional
 * content handler, as an event of the loan-completed page. Section impressions send the section
 * tracker's impression and metadata with no feed placement. Merchant impressions send the merchant
 * tracker's impression and metadata, plus the section's metadata id and feed position. Other
 * metadata types are ignored.
 */
package app.notificationcenter

import app.promotions.ui.ImpressionMetadata
import com.eldarix.superapp.implementation.ui.notificationcenter.EndOfLoanCongratulationsPage
import app.loans.ui3.ShopSectionsModel as PromotionalContentHandler
import tracking2.PageDefinitions

/**
 * Tracks the end-of-loan page's shop lane impressions (once selector 0 of MerchantDetailsHandler).
 * The receiver is the EndOfLoanCongratulationsPage.
 */
class EndOfLoanImpressionHandler(
  val `receiver`: Any,
) : Function1<ImpressionMetadata, Unit> {
  override fun invoke(p: ImpressionMetadata): Unit {
    // The cast throws ClassCastException if receiver holds any other type.
    val presenter = (receiver as EndOfLoanCongratulationsPage).presenter
    val trackingHandler: PromotionalContentHandler = presenter.promotionalContentHandler
    when (p) {
      is EndOfLoanShopLaneSectionImpressionMetadata -> {
        val sectionData = p.evtaNixLaneSectionData
        val sectionTracker = sectionData.trackerV3
        trackingHandler.sectionsTrackingGateway.trackPage(
          PageDefinitions.loanCompletedPage,
          sectionTracker?.impression,
          sectionTracker?.impressionMetadata,
          null,
          null
        )
      }
      is EndOfLoanShopLaneMerchantImpressionMetadata -> {
        val sectionData = p.evtaNixLaneSectionData
        val merchantTracker = p.merchant.trackerV3
        val sectionTracker = sectionData.trackerV3
        // When a tracker is null, the call still happens with null fields instead of being
        // skipped.
        trackingHandler.sectionsTrackingGateway.trackPage(
          PageDefinitions.loanCompletedPage,
          merchantTracker?.impression,
          merchantTracker?.impressionMetadata,
          sectionTracker?.impressionMetadata?.alpacaMetadataId,
          sectionTracker?.impressionMetadata?.positionInFeed
        )
      }
      else -> {}
    }
  }
}
