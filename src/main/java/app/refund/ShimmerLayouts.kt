/*
 * Draws a loading skeleton over arbitrary content: animatedShimmer builds an animated gradient
 * brush and overlays shimmerPlaceholders on top of its content while isLoading is true. The
 * placeholders are fixed bars sized from theme dimensions and all painted with the one brush, so a
 * single infinite transition animates every bar together. Visibility changes fade in and out
 * rather than switching instantly.
 */
package app.refund

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import theme.LocalColors
import theme.getDimensions as themeDimensions

/**
 * Lays out one title bar, three paragraph lines and five shorter-height lines, separated by theme
 * spacings. It holds no state and only paints the brush it is given.
 */
@Composable
public fun shimmerPlaceholders(brush: Brush) {
    val dimensions = themeDimensions()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensions.screenHorizontalMargin),
    ) {
        // Simulate a title
        Spacer(modifier = Modifier.height(dimensions.titleSpacing))
        // Clip comes before background, so the brush fills only the rounded shape. The title bar
        // spans half the padded width.
        Spacer(
            modifier = Modifier
                .height(dimensions.titleLineHeight)
                .clip(RoundedCornerShape(dimensions.cornerRadius))
                .fillMaxWidth(fraction = 0.5F)
                .background(brush)
        )

        // Simulate the paragraph text (multiple lines of varying length)
        Spacer(modifier = Modifier.height(dimensions.lineSpacing))
        Spacer(
            modifier = Modifier
                .height(dimensions.textLineHeight)
                .clip(RoundedCornerShape(dimensions.cornerRadius))
                .fillMaxWidth(fraction = 1F)
                .background(brush)
        )
        Spacer(modifier = Modifier.height(dimensions.lineSpacing))
        Spacer(
            modifier = Modifier
                .height(dimensions.textLineHeight)
                .clip(RoundedCornerShape(dimensions.cornerRadius))
                .fillMaxWidth(fraction = 1F)
                .background(brush)
        )
        Spacer(modifier = Modifier.height(dimensions.lineSpacing))
        // The last paragraph line is 70% wide, so the block ends like uneven text.
        Spacer(
            modifier = Modifier
                .height(dimensions.textLineHeight)
                .clip(RoundedCornerShape(dimensions.cornerRadius))
                .fillMaxWidth(fraction = 0.7F)
                .background(brush)
        )

        // Simulate a second block of shorter lines
        Spacer(modifier = Modifier.height(dimensions.sectionSpacing))
        // These five lines use smallTextLineHeight at full width, and the sectionSpacing above
        // them separates the two blocks.
        Spacer(
            modifier = Modifier
                .height(dimensions.smallTextLineHeight)
                .clip(RoundedCornerShape(dimensions.cornerRadius))
                .fillMaxWidth(fraction = 1F)
                .background(brush)
        )
        Spacer(modifier = Modifier.height(dimensions.lineSpacing))
        Spacer(
            modifier = Modifier
                .height(dimensions.smallTextLineHeight)
                .clip(RoundedCornerShape(dimensions.cornerRadius))
                .fillMaxWidth(fraction = 1F)
                .background(brush)
        )
        Spacer(modifier = Modifier.height(dimensions.lineSpacing))
        Spacer(
            modifier = Modifier
                .height(dimensions.smallTextLineHeight)
                .clip(RoundedCornerShape(dimensions.cornerRadius))
                .fillMaxWidth(fraction = 1F)
                .background(brush)
        )
        Spacer(modifier = Modifier.height(dimensions.lineSpacing))
        Spacer(
            modifier = Modifier
                .height(dimensions.smallTextLineHeight)
                .clip(RoundedCornerShape(dimensions.cornerRadius))
                .fillMaxWidth(fraction = 1F)
                .background(brush)
        )
        Spacer(modifier = Modifier.height(dimensions.lineSpacing))
        Spacer(
            modifier = Modifier
                .height(dimensions.smallTextLineHeight)
                .clip(RoundedCornerShape(dimensions.cornerRadius))
                .fillMaxWidth(fraction = 1F)
                .background(brush)
        )
    }
}

/**
 * content is composed inside the Box whatever isLoading is; the flag only controls whether the
 * placeholder overlay is visible.
 */
@Composable
public fun animatedShimmer(
    isLoading: Boolean,
    modifier: Modifier?,
    content: @Composable BoxScope.() -> Unit
) {
    // A null modifier falls back to the empty Modifier.
    Box(
        modifier = modifier ?: Modifier,
        contentAlignment = Alignment.TopStart // Ensure content starts from the top
    ) {
        // The three theme colors are the gradient stops and are read from LocalColors on each
        // composition.
        val shimmerColors = listOf(
            LocalColors.current.shimmerStart,
            LocalColors.current.shimmerCenter,
            LocalColors.current.shimmerEnd
        )
        // The transition and brush are built on every composition, whether or not isLoading is
        // true.
        val transition = rememberInfiniteTransition()
        // Sweeps the gradient's end point to animate the shimmer
        val translateAnim by transition.animateFloat(
            initialValue = 0F,
            targetValue = 1000F,
            animationSpec = infiniteRepeatable(tween(durationMillis = 1000, easing = FastOutLinearInEasing))
        )
        // Start stays fixed at (200,200) while end moves from (0,0) to (1000,1000) each second.
        // The gradient first points back toward the origin, collapses as translateAnim passes 200,
        // then stretches diagonally. The fast-out-linear-in easing lingers near 0, and each cycle
        // restarts from there.
        val brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(200F, 200F),
            end = Offset(translateAnim, translateAnim)
        )

        // Actual content; the shimmer fades in over it while loading
        content()

        // Placed after content so the placeholders draw on top. On exit, fadeOut keeps them
        // visible briefly while the loaded content shows through.
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            shimmerPlaceholders(brush = brush)
        }
    }
}
