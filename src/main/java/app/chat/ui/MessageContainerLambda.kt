/*
 * Lays out one message bubble as a Surface whose fill, content color and border come from three
 * animated colors and an elevation State. Inside it, a Row places an optional leading slot next to
 * a padded content box. The Surface reads the current values of the animated colors and State
 * while composing.
 */
package app.chat.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

internal val MessageBubbleContent = @Composable fun RowScope.(
    modifier: Modifier,
    color: Animatable<Color, AnimationVector4D>,
    contrastColor: Animatable<Color, AnimationVector4D>,
    borderColor: Animatable<Color, AnimationVector4D>,
    shape: RoundedCornerShape,
    elevation: State<Dp>,
    animationDuration: Boolean,
    visibleAlpha: Dp,
    previousSender: (@Composable () -> Unit)?,
    padding: PaddingValues,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier.semantics(
            mergeDescendants = false,
            MessageBubbleTestTag
        ),
        shape = shape,
        color = color.value,
        contentColor = contrastColor.value,
        border = BorderStroke(elevation.value, borderColor.value)
    ) {
        Row(
            modifier = if (animationDuration) {
                Modifier.height(IntrinsicSize.Max)
            } else {
                Modifier
            },
            horizontalArrangement = Arrangement.spacedBy(visibleAlpha),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When this is null, only the content box is placed, so spacedBy adds no gap.
            previousSender?.invoke()
            Box(
                modifier = Modifier.padding(padding),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
    }
}
