/*
 * Produces home feed state copies whose reminder state shows the opening animation for the first
 * incentive given.
 */
package app.home

import activation.AnimationState
import app.homefeed.state.IAHomeFeedDataStateModel as HomeFeedDataStateModel
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse

class GardaRoIncentiveUpdater(
  private val incentives: List<GardaRoIncentiveResponse>
): (HomeFeedDataStateModel) -> HomeFeedDataStateModel {
  override fun invoke(current: HomeFeedDataStateModel): HomeFeedDataStateModel {
    // first() throws if the list is empty, so at least one incentive is required.
    return current.copy(gardaRoReminderState = AnimationState.Visible.ShowAnimation(incentives.first()))
  }
}
