/*
 * Models whether the ranked in-app browser incentive is off, or on together with the response data
 * behind it.
 */
package com.eldarix.browser.implementation.models

import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse

sealed interface GardaRoRankedIncentiveStatus {
  data object Disabled : GardaRoRankedIncentiveStatus

  data class Enabled(val response: GardaRoRankedIncentivesResponse.RankedIncentiveInAppBrowser) :
      GardaRoRankedIncentiveStatus
}
