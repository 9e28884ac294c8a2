package painteddoor

import androidx.compose.runtime.Composable
import app.screen.actions.showMembershipPlan
import kotlinx.collections.immutable.ImmutableList
import plans.PlanUiEntity

/**
 * The membership offer for the painted-door detail page: the offer texts beside the plan's icons,
 * the illustration and the join button.
 */
@Composable
fun PaintedDoorDetailContent(
  offerDetails: ImmutableList<String>,
  plan: PlanUiEntity,
  illustrationRes: Int,
  onJoinClicked: () -> Unit,
  onCtaSeen: (() -> Unit)?,
) {
  showMembershipPlan(offerDetails, plan.offerDetailIcons, illustrationRes, onJoinClicked, onCtaSeen)
}
