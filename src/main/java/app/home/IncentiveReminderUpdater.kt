/*
 * Produces home feed state copies whose reminder state plays the closing animation for the
 * presenter's current reminder incentive.
 */
package app.home

import activation.AnimationState
import app.homefeed.state.IAHomeFeedDataStateModel as HomeFeedDataStateModel
import com.eldarix.superapp.implementation.ui.IAHomeFeedPresenter

  class IncentiveReminderUpdater(
    private val viewModel: IAHomeFeedPresenter
  ) : (HomeFeedDataStateModel) -> HomeFeedDataStateModel {
    override fun invoke(current: HomeFeedDataStateModel): HomeFeedDataStateModel {

      // The incentive is read at invocation time, not when the updater is built.
      val currentXOffReminderIncentive = viewModel.currentXOffReminderIncentive

      return current.copy(gardaRoReminderState = AnimationState.Visible.CloseAnimation(currentXOffReminderIncentive))
    }

  }
