/*
 * Lane renderer that draws nothing and never calls its click or impression callbacks.
 */
package app.modules

import androidx.compose.runtime.Composable
import app.lanes.LaneRenderer
import app.promotions.ui.ImpressionMetadata
import app.promotions.ui.InteractionMetadata

object EmptyModuleContent : LaneRenderer {
    @Composable
    override fun render(
        onClick: (InteractionMetadata) -> Unit,
        onImpress: (ImpressionMetadata) -> Unit
    ) {
    }
}
