/*
 * Gives two Modifier-to-Modifier functions used as placeholder styles. Both fill the background
 * with the theme's backgroundSecondary: one pulses its alpha, the other draws it solid.
 */
package app.compose.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import theme.LocalColors

/** The placeholder of promotions still loading: its fill pulses between faint and full. */
class LoadingStateModifier : (Modifier) -> Modifier {
  override fun invoke(modifier: Modifier): Modifier = modifier.composed {
    // The alpha goes from 0.4 to 1 over 800 ms and back again in reverse, so one full pulse takes
    // 1.6 seconds and the fill never fades out completely.
    val pulse by rememberInfiniteTransition(label = "placeholder").animateFloat(
      initialValue = 0.4f,
      targetValue = 1f,
      animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
      label = "placeholder alpha",
    )
    background(LocalColors.current.backgroundSecondary.copy(alpha = pulse))
  }
}

/** The placeholder shown without the loading animation: a still fill. */
class LoadedStateModifier : (Modifier) -> Modifier {
  /**
   * composed is needed here only to read the colour from the theme's composition local.
   */
  override fun invoke(modifier: Modifier): Modifier = modifier.composed {
    background(LocalColors.current.backgroundSecondary)
  }
}
