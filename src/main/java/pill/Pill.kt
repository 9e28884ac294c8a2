package pill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTextStyles

/** The pill's colours: ACCENT is accent text on the subtle accent background. */
enum class PillStyle { ACCENT }

/** The pill's padding and text size. */
enum class PillSize { SMALL }

/** A short label on a fully rounded, filled background. */
@Composable
fun Pill(text: String, style: PillStyle, size: PillSize, modifier: Modifier = Modifier) {
    val colors = LocalColors.current
    val dimensions = LocalDimensions.current
    val (background, content) = when (style) {
        PillStyle.ACCENT -> colors.backgroundAccentSubtle to colors.contentAccent
    }
    val (horizontal, vertical) = when (size) {
        PillSize.SMALL -> dimensions.spacingSmall to dimensions.spacingXSmall
    }
    Text(
        text = text,
        modifier = modifier.background(background, CircleShape).padding(horizontal = horizontal, vertical = vertical),
        color = content,
        style = LocalTextStyles.current.caption
    )
}
