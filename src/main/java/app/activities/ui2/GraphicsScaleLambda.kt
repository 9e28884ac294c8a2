package app.activities.ui2

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.runtime.State

public class GraphicsScaleLambda(
  @JvmField public val enabled: Boolean,
  @JvmField public val scaleState: State<Float>,
) : (GraphicsLayerScope) -> Unit {

  // Applies the animated value when enabled, otherwise keeps the layer at 1
  override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
    // With enabled false, both axes get 1.0f and scaleState is left unread.
    graphicsLayerScope.scaleX = if (enabled) scaleState.value else 1.0f
    graphicsLayerScope.scaleY = if (enabled) scaleState.value else 1.0f
  }
}
