/*
 * Looks up landing page promotions from a deep link string by reading its landing page parameter
 * and handing that id to the landing page service.
 */
package app.promotions

import app.landing.service.LandingPageService
import app.lookup.api.LandingPageData
import app.lookup.api.LookupApi

import io.reactivex.rxjava3.core.Single

import text.UrlParams

class LandingPagePromotionsUseCase(
  val promotionsPlatform: LandingPageService,
) : LookupApi {

  override fun lookup(deeplinkData: String): Single<LandingPageData> {
    val deepLinkParams = UrlParams.parse(deeplinkData)

    // If parsing returns null, or the key is missing or empty, the result is MissingLandingPageAri
    // and the service is not called.
    val landingPageId = deepLinkParams?.get("landing_page_ari")
    return if (landingPageId.isNullOrEmpty()) {
      Single.just(LandingPageData.MissingLandingPageAri)
    } else {
      promotionsPlatform.getLandingPagePromotions(landingPageId)
    }
  }
}
