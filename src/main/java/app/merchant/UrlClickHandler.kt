/*
 * Handles a link tapped in the promotional landing sheet: tracks the disclosure, opens the URL
 * with the page's context, then dismisses the sheet if the page holds one.
 */
package app.merchant

import app.copy.render.ConfigSource
import app.lookup.api.LandingPageData
import com.eldarix.feed.merchantDetails.MerchantDetailsPage

class UrlClickHandler(
  val com: ConfigSource,
  val function: MerchantDetailsPage,
  val tracker: LandingPageData.PromotionalLandingPageBottomSheet
) : Function1<String, Unit> {
  override fun invoke(url: String) {
    function.landingPageBottomSheetTracker.trackDisclosure(tracker, url)
    com.urlOpener.openUrl(function.context, url)
    function.landingPageBottomSheetDialog?.dismiss()
  }
}
