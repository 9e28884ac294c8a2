/*
 * Wraps content in a Box that reacts to clicks through the given interaction source and
 * indication, and provides a composition local to everything inside. The clickable modifier is
 * built with composed, and its inspector info records the click state and handler.
 */
package compose.ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.colors.ColorUtils
import androidx.compose.ui.platform.CompositionLocalsKt

@Composable
fun ClickableContainer(
  modifier: Modifier,
  onClick: () -> Unit,
  enabled: Boolean,
  indication: Indication?,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  content: @Composable () -> Unit
) {
  // Created anew on each recomposition and passed only to the inspector info, not to click
  // handling.
  val state = ClickableState()

  // composed builds the clickable modifier only when the Box applies it, chained after the
  // caller's modifier.
  val clickableModifier = modifier.composed(
    inspectorInfo = ClickableModifierFn(state, onClick)
  ) {
    clickable(
      interactionSource = interactionSource,
      indication = indication,
      enabled = enabled,
      onClick = onClick
    )
  }

  // Everything inside the box sees the value from ColorUtils.localValue(), provided through
  // CompositionLocalsKt.q_3.
  CompositionLocalProvider(CompositionLocalsKt.q_3.b(ColorUtils.localValue())) {
    Box(modifier = clickableModifier) {
      content()
    }
  }
}
