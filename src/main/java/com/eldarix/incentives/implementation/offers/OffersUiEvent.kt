/*
 * The closed set of actions handleEvent dispatches on. Only the eligible-offer click carries data:
 * the incentive whose promo id is opened.
 */
package com.eldarix.incentives.implementation.offers

import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse

sealed interface OffersUiEvent {

  data object CloseButtonClicked : OffersUiEvent
  data object OkayButtonClicked : OffersUiEvent
  data object TryAgainButtonClicked : OffersUiEvent
  data object ShopNowButtonClicked : OffersUiEvent
  data class EligibleToActivateIncentiveClicked(val incentive: GardaRoIncentiveResponse) : OffersUiEvent
}
