package app.chat.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import icons.BrandingHost
import icons.WidgetConstants

/**
 * Displays a single dot whose alpha animates back and forth indefinitely.
 *
 * @param modifier Modifier to be applied to the dot
 * @param color Color of the dot
 * @param dotSize Size of the dot
 * @param count Duration of one animation cycle in milliseconds
 * @param spacing Alpha the animation starts from
 * @param offset Alpha the animation is switched to once the dot is shown
 * @param background Start offset of the infinite animation
 */
@Composable
@Suppress("FunctionName", "LongParameterList")
fun AnimatedDots(
    modifier: Modifier = Modifier,
    color: Color,
    dotSize: Dp,
    count: Int,
    spacing: Float = 1f,
    offset: Float = 0.4f,
    background: StartOffset
) {
    // The state starts at spacing, so the first frame draws at that alpha, 1f by default.
    val animationState = remember { mutableFloatStateOf(spacing) }
    // Each time the target changes, the animation runs between the old and new values forever.
    // Reverse makes it fade back and forth rather than jump.
    val alpha = animateFloatAsState(
        targetValue = animationState.floatValue,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = count),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = background
        ),
        label = "TypingIndicatorAnimation"
    )

    // The Unit key runs this once per entry into composition. It moves the target from spacing to
    // offset, for example 1f to 0.4f, which starts the pulse.
    LaunchedEffect(Unit) {
        AnimationUpdateLambda(offset, animationState)(this)
    }
    Canvas(
        modifier = modifier
            .size(dotSize)
            .padding(WidgetConstants.Spacing.small),
        onDraw = remember(color, alpha) { CanvasAlphaLambda(color, alpha) }
    )
}

/**
 * Displays a sequence of animated dots to indicate typing activity.
 *
 * This composable creates a row of three animated dots with staggered animations
 * to simulate a typing indicator effect. Each dot animates in sequence with different
 * starting offsets.
 *
 * @param size Size of each dot
 * @param color Color of the dots
 * @param count Duration of one animation cycle in milliseconds (default: 500ms)
 */
@Composable
@Suppress("FunctionName", "LongParameterList")
fun TypingIndicator(
    size: Dp = WidgetConstants.Dot.size,
    color: Color = BrandingHost.getBranding().colors.typingIndicator,
    count: Int = 500
) {
    Row {
        val animationDuration = count
        // With count 500, the three dots start at 0, 250 and 500 ms, which staggers their pulses.
        val background = StartOffset(animationDuration / 2)
        val offset = StartOffset(animationDuration)
        AnimatedDots(color = color, dotSize = size, count = animationDuration, background = StartOffset(0))
        AnimatedDots(color = color, dotSize = size, count = animationDuration, background = background)
        AnimatedDots(color = color, dotSize = size, count = animationDuration, background = offset)
    }
}
