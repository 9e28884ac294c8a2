package app.activities.ui2

import S0.x1_2
import androidx.compose.runtime.State

public class GraphicsScaleLambda(
  @JvmField public val enabled: Boolean,
  @JvmField public val scaleState: State<Float>,
) : (x1_2) -> Unit {

  // Applies the animated value when enabled, otherwise keeps the layer at 1
  override fun invoke(graphicsLayerScope: x1_2) {
    // With enabled false, both calls get 1.0f and scaleState is left unread.
    graphicsLayerScope.d(if (enabled) scaleState.value else 1.0f)
    graphicsLayerScope.j(if (enabled) scaleState.value else 1.0f)
  }
}
