/*
 * Hidden carries no data, while ShowAnimation and CloseAnimation both carry an incentive, so code
 * holding any Visible state can read incentive.
 */
package activation

import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse

sealed class AnimationState {
  data object Hidden : AnimationState()

  sealed class Visible : AnimationState() {
    abstract val incentive: GardaRoIncentiveResponse

    data class ShowAnimation(override val incentive: GardaRoIncentiveResponse) : Visible()

    data class CloseAnimation(override val incentive: GardaRoIncentiveResponse) : Visible()
  }
}
