/*
 * Swipe-and-decide screen state: the dialog is hidden and there is no eligibility model by
 * default.
 */
package onboarding.ui

import app.compose.cards.SplitEligibilityState

data class SwipeAndDecideEduState(
  val showDialog: Boolean = false,
  val stateModel: SplitEligibilityState? = null,
)
