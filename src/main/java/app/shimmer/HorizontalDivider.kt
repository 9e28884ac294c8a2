@file:JvmName("HorizontalDivider")

package app.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import theme.LocalColors

/**
 * A shimmering placeholder bar for content that is still loading: [modifier] gives its size,
 * padding and clip; a lighter band sweeps across the theme's muted background once a second.
 * Java callers reach it as HorizontalDivider.Divider.
 */
@JvmName("Divider")
@Composable
fun HorizontalDivider(modifier: Modifier) {
    val colors = LocalColors.current
    val base = colors.backgroundNeutralMuted
    val highlight = colors.backgroundNeutralSubtle
    val sweep by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = LinearEasing)),
        label = "shimmerSweep",
    )
    val brush = Brush.linearGradient(
        colors = listOf(base, highlight, base),
        start = Offset(sweep - 300f, 0f),
        end = Offset(sweep, 0f),
    )
    Box(modifier.background(brush))
}
