/*
 * Rewards state: either a loaded ranked-incentives response or disabled.
 */
package app.incentives.actions

import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse

sealed class RewardsState {
    class RewardsLoadedState(val response: GardaRoRankedIncentivesResponse): RewardsState()
    data object RewardsDisabled: RewardsState()
}
