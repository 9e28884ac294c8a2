/*
 * Fades a highlight circle in and out as hover, focus and drag interactions start and end.
 * onInteraction keeps a list of the interactions still active and treats the newest one as the one
 * to show. When that changes, it launches an animation of alpha in the caller's scope. drawRipple
 * reads the animated alpha on each draw and paints nothing while it is zero.
 */
package app.ripple

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RippleEffect(
  private val bounded: Boolean,
  private val configProvider: () -> RippleAlpha,
) {
  /**
   * Starts at 0, so nothing is drawn until an interaction raises it; each new animateTo cancels
   * any animation still running.
   */
  private val alpha = Animatable(0f)
  /**
   * Active interactions in start order; an end removes its matching start, so an older hover shows
   * again once a later focus or drag ends.
   */
  private val interactions = mutableListOf<Interaction>()
  /**
   * Comparing against this skips re-animating when an end removes an entry that was not the
   * newest.
   */
  private var currentInteraction: Interaction? = null

  fun drawRipple(
    drawScope: DrawScope,
    radius: Float,
    color: Color,
  ) {
    val targetAlpha = alpha.value
    if (targetAlpha > 0.0f) {
      val circleColor = color.copy(alpha = targetAlpha)
      if (bounded) {
        // clipRect with no bounds clips to the whole draw size, so a large radius is cut at the
        // edges.
        drawScope.clipRect {
          drawCircle(
            color = circleColor,
            radius = radius,
          )
        }
      } else {
        drawScope.drawCircle(
          color = circleColor,
          radius = radius,
        )
      }
    }
  }

  fun onInteraction(
    interaction: Interaction,
    scope: CoroutineScope,
  ) {
    val isHover = interaction is HoverInteraction.Enter
    // Any other interaction type, such as a press, returns here and leaves the list and alpha
    // unchanged.
    when (interaction) {
      is HoverInteraction.Enter -> interactions.add(interaction)
      is HoverInteraction.Exit -> interactions.remove(interaction.enter)
      is FocusInteraction.Focus -> interactions.add(interaction)
      is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
      is DragInteraction.Start -> interactions.add(interaction)
      is DragInteraction.Stop -> interactions.remove(interaction.start)
      is DragInteraction.Cancel -> interactions.remove(interaction.start)
      else -> return
    }

    val lastInteraction = interactions.lastOrNull()

    if (currentInteraction != lastInteraction) {
      if (lastInteraction != null) {
        // Read on each change, so the alpha values follow the current configuration. Example:
        // hover then focus gives [Enter, Focus], so focusedAlpha over 45 ms; Unfocus leaves
        // [Enter], so hoveredAlpha with DefaultTweenSpec.
        val config = configProvider()
        val targetAlpha = when {
          lastInteraction is HoverInteraction.Enter -> config.hoveredAlpha
          lastInteraction is FocusInteraction.Focus -> config.focusedAlpha
          lastInteraction is DragInteraction.Start -> config.draggedAlpha
          else -> 0f
        }
        val incomingSpec = when (lastInteraction) {
          is HoverInteraction.Enter -> DefaultTweenSpec
          is FocusInteraction.Focus -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
          is DragInteraction.Start -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
          else -> DefaultTweenSpec
        }

        scope.launch {
          alpha.animateTo(
            targetValue = targetAlpha,
            animationSpec = incomingSpec,
          )
        }
      } else {
        // The list is empty, so the fade-out spec depends on what was shown last: a drag fades
        // over 150 ms linear, anything else uses DefaultTweenSpec.
        val outgoingSpec = when (currentInteraction) {
          is HoverInteraction.Enter -> DefaultTweenSpec
          is FocusInteraction.Focus -> DefaultTweenSpec
          is DragInteraction.Start -> TweenSpec<Float>(durationMillis = 150, easing = LinearEasing)
          else -> DefaultTweenSpec
        }
        scope.launch {
          alpha.animateTo(
            targetValue = 0f,
            animationSpec = outgoingSpec,
          )
        }
      }
      currentInteraction = lastInteraction
    }
  }
}
