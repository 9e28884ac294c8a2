/*
 * Reacts to Canada merchant details UI events with the presenter's members in scope. Back tracks a
 * dismiss event and restarts the flow. A CTA click with the open_url action tracks the CTA's
 * configured interaction and appends a browser page for the merchant's landing page.
 */
package com.eldarix.feed.merchantDetails.ca

import app.analytics9.PageTracking
import com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPresenter.MerchantDetailsCanadaUiEvent
import com.eldarix.shopping.network.api.ca.generated.CtaContent
import com.eldarix.shopping.network.api.ca.toChronoMetadata
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

class MerchantDetailsCanadaEventHandler(
  private val presenter: MerchantDetailsCanadaPresenter,
) : Consumer<MerchantDetailsCanadaUiEvent> {

  override fun accept(event: MerchantDetailsCanadaUiEvent) = with(presenter) {
    when (event) {
      MerchantDetailsCanadaUiEvent.GoBack -> {
        trackingGateway.trackEvent(
            eventName = "canada_mdp_dismiss_interacted",
            page = PageTracking.canadaMdpPage,
            merchantAri = merchant.merchantAri,
        )
        page.restartFlow()
      }
      MerchantDetailsCanadaUiEvent.CtaClick -> {
        // Only open_url is handled, so any other CTA action leaves the click without tracking or
        // navigation.
        when (merchant.merchantDetailsPageContent.ctaContent.action) {
          CtaContent.Action.open_url -> {
            merchant.merchantDetailsPageContent.ctaContent.trackerV3.run {
              // The tracked merchantAri comes from the CTA tracker's interaction, while navigation
              // below uses merchant.merchantAri.
              trackingGateway.trackEvent(
                  eventName = interaction.elementName,
                  page = PageTracking.canadaMdpPage,
                  merchantAri = interaction.merchantAri,
                  metadata = interactionMetadata?.toChronoMetadata(),
              )
            }
            page.navigateWithUpdate(
                pageOptions = browserCanadaPathProvider.create(
                    merchant.landingPage,
                    merchant.merchantAri,
                ),
                updateType = NavigationMode.APPEND
            )
          }
        }
      }
    }
  }
}
