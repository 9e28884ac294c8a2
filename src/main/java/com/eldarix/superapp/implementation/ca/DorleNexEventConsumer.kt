/*
 * Routes home-screen UI events to analytics and navigation through the wrapped presenter's
 * trackingGateway and page. A merchant click is tracked as an interaction and then opens that
 * merchant's details path. A merchant impression is only tracked. A search toggle is tracked under
 * a fixed event name and then opens universal search.
 */
package com.eldarix.superapp.implementation.ca

import app.dorlenex.DorleNexAnalytics
import com.eldarix.search.implementation.universalsearch.ca.path.UniversalSearchCanadaPath
import com.eldarix.shopping.network.api.ca.toChronoMetadata
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

internal class DorleNexEventConsumer(
  private val presenter: HomePresenter,
) : Consumer<HomePresenter.HomeUiEvent> {
  override fun accept(event: HomePresenter.HomeUiEvent) {
    when (event) {
      is HomePresenter.HomeUiEvent.MerchantClick -> {
        // Tracking runs before navigation, so the click is recorded even if showItem changes the
        // screen. Metadata is null when the merchant has no interaction metadata.
        presenter.trackingGateway.trackEvent(
          event.merchant.trackerV3.interaction.elementName,
          DorleNexAnalytics.homePage,
          merchantAri = event.merchant.trackerV3.interaction.merchantAri,
          metadata = event.merchant.trackerV3.interactionMetadata?.toChronoMetadata(),
        )
        // The details path comes from the provider for this exact merchant, and APPEND adds it
        // rather than replacing history.
        presenter.page.showItem(
          presenter.merchantDetailsCanadaPathProvider.createPath(event.merchant),
          NavigationMode.APPEND,
        )
      }

      is HomePresenter.HomeUiEvent.MerchantSeen -> {
        // A merchant seen records an impression only and does not navigate.
        presenter.trackingGateway.trackNamedActionWithMetadata(
          event.merchant.trackerV3.impression.elementName,
          DorleNexAnalytics.homePage,
          metadata = event.merchant.trackerV3.impressionMetadata?.toChronoMetadata(),
        )
      }

      HomePresenter.HomeUiEvent.DisplayVcn -> {
        TODO()
      }

      HomePresenter.HomeUiEvent.ToggleSearch -> {
        // A fixed literal event name is used here because there is no merchant tracker to take it
        // from.
        presenter.trackingGateway.trackEvent(
          "canada_home_search_bar_interacted",
          DorleNexAnalytics.homePage,
        )
        presenter.page.showItem(
          UniversalSearchCanadaPath(),
          NavigationMode.APPEND,
        )
      }
    }
  }
}
