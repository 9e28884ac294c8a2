/*
 * Wraps notice content in a full-width column with rounded corners of the theme's small spacing,
 * the secondary surface color and medium inner padding.
 */
package cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import theme.LocalColors
import theme.LocalDimensions

/** A full-width, rounded surface that holds a notice's content. */
@Composable
fun InfoCard(content: @Composable ColumnScope.() -> Unit) {
    // clip comes before background so the fill is cut to the corners. padding comes after both, so
    // the fill reaches the edges and only the content is inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(LocalDimensions.current.spacingSmall))
            .background(LocalColors.current.backgroundColors.colorBgSurfaceSecondary)
            .padding(LocalDimensions.current.spacingMedium),
        content = content,
    )
}
