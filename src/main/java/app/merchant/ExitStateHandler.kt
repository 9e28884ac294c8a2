/*
 * A one-argument callback whose kind chooses the job, casting both its target and its input. Kind
 * 0 handles the three landing page outcomes: a promotional sheet is handed to the page to set up,
 * while a missing ARI or a data error is only tracked as an analytics event. Other kinds forward
 * an offer item to the adapter's callback.
 */
package app.merchant

import analytics.events5.AnalyticsEvent2
import app.lookup.api.LandingPageData
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter
import feed.merchantdetails.adapter.MerchantDetailsAdapter

// kind 0 handles landing page data; any other kind forwards a tapped offer.
class ExitStateHandler(
  val target: Any?,
  val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(unknownState: Any?) {
    when (kind) {
      0 -> {
        // Input of any other type throws ClassCastException before any branch runs.
        val state = unknownState as LandingPageData
        val response = target as MerchantDetailsPresenter
        when (state) {
          is LandingPageData.PromotionalLandingPageBottomSheet ->
            response.page.setUpLandingPageBottomSheet(state)
          LandingPageData.MissingLandingPageAri -> {
            response.trackingGateway.trackEventWithAreaDefaults(AnalyticsEvent2.LANDING_PAGE_MDP_MISSING_LANDING_PAGE_ARI_ERROR)
          }
          LandingPageData.LandingPageDataError -> {
            response.trackingGateway.trackEventWithAreaDefaults(AnalyticsEvent2.LANDING_PAGE_MDP_DATA_ERROR)
          }
        }
      }
      else -> {
        // The casts throw unless the input is an OffersListItem and target is a MerchantDetailsAdapter.
        val item = unknownState as MerchantDataV2.OffersListItem
        (target as MerchantDetailsAdapter).callback.showOffer(item)
      }
    }
  }
}
