package app.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.agreements.AgreementItem
import app.homefeed.state.IAHomeFeedDataStateModel as HomeFeedDataStateModel
import app.incentives.IncentiveState
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter

/**
 * Reacts to [IncentiveState] changes. Updates the animation state and the
 * state model based on whether the state is NotShow or Show.
 */
internal class HomeStateHandler(
  private val host: IAHomeFeedPresenter
) : (IncentiveState) -> Unit {

  override fun invoke(status: IncentiveState) {
    when (status) {
      IncentiveState.NotShow -> {
        host.gardaRoAnimationState =
          activation.AnimationState.Hidden

        // Update state model to hide the incentive reminder banner
        val currentState = host.path.readCache()?.stateModel as? HomeFeedDataStateModel
          ?: HomeFeedDataStateModel.DEFAULT
        host.saveStateAndPublish(
          currentState.copy(incentiveReminderState = activation.AnimationState.Hidden)
        )
      }

      is IncentiveState.Show -> {
        val eligibleList = status.response.eligibleIncentives
        // A null or empty list leaves all state unchanged and tracks nothing.
        if (!eligibleList.isNullOrEmpty()) {
          // Only the first eligible incentive is stored and animated.
          host.gardaRoIncentiveResponse = eligibleList.first()

          host.gardaRoAnimationState =
            activation.AnimationState.Visible.ShowAnimation(eligibleList.first())
          // Track impression event
          host.trackingGateway.track(
            "incentive_reminder_home_banner_impression"
          )

          host.updateStateModel(GardaRoIncentiveUpdater(eligibleList))
        }
      }
    }
  }
}

/**
 * Fills a lazy row with the items of [agreements], repeated so that the row has no end.
 */
internal class HomeStateHandler2(
  private val agreements: kotlinx.collections.immutable.ImmutableList<*>,
) : (LazyListScope) -> Unit {

  override fun invoke(lazyListScope: LazyListScope) {
    // agreements must be non-empty, since with size 0 the modulo below throws ArithmeticException.
    // With size 3, index 7 shows item 1.
    val size = agreements.size
    val itemContent: @Composable (Int) -> Unit = { index -> AgreementItem(agreements, index) }
    // Item indexes wrap around the list size
    lazyListScope.items(Int.MAX_VALUE) { index -> itemContent(index % size) }
  }
}
