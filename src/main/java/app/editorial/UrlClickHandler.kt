/*
 * Handles a URL tapped in the promotional bottom sheet. It records the disclosure with the sheet's
 * data, opens the URL from the page's context, then dismisses the dialog if there is one.
 */
package app.editorial

import app.copy.render.ConfigSource
import app.lookup.api.LandingPageData
import com.eldarix.feed.editorialDetails.EditorialDetailsPage

class UrlClickHandler(
    private val urlNavigator: ConfigSource,
    private val page: EditorialDetailsPage,
    private val clickContext: LandingPageData.PromotionalLandingPageBottomSheet,
) : Function1<String, Unit> {

  override fun invoke(url: String) {
    page.landingPageBottomSheetTracker.trackDisclosure(clickContext, url)
    urlNavigator.urlOpener.openUrl(page.getContext(), url)
    page.landingPageBottomSheetDialog?.dismiss()
  }
}
