/*
 * Tells the UI whether to show an incentive; Show carries the ranked response and an incentive
 * index.
 */
package app.incentives

import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse

sealed class IncentiveState {
  data object NotShow : IncentiveState()
  data class Show(
    val response: GardaRoRankedIncentivesResponse,
    val incentiveIndex: Int
  ) : IncentiveState()
}
