package app.lanes

import androidx.compose.runtime.Composable
import app.promotions.ui.ImpressionMetadata
import app.promotions.ui.InteractionMetadata

/** Renders the content of a lane. */
interface LaneRenderer {
  @Composable
  fun render(
      onInteractionEvent: (InteractionMetadata) -> Unit,
      onImpressionEvent: (ImpressionMetadata) -> Unit,
  )
}
