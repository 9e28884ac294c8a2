package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import icons.BrandingHost
import icons.WidgetConstants

/**
 * Centers content in a full-width row between two dividers that share the remaining space.
 *
 * @param content Composable content placed between the dividers
 */
@Composable
@Suppress("FunctionName", "LongParameterList")
fun ContentLayout(content: @Composable RowScope.() -> Unit) {
    // The outer gap spaces the dividers from the content; the inner row sets the tighter gap
    // between content items.
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.spacedBy(WidgetConstants.Spacing.medium, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both dividers take equal weight, so they split the leftover width evenly and keep the
        // content centered. Removing either weight shifts the content sideways.
        IndicatorDot(modifier = Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.spacedBy(WidgetConstants.Spacing.small, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
        IndicatorDot(modifier = Modifier.weight(1f))
    }
}

/**
 * Renders a horizontal divider line with customizable modifier, thickness, and color.
 *
 * @param modifier Modifier to apply to the divider
 * @param size Thickness of the divider
 * @param color Color of the divider
 */
@Composable
@Suppress("FunctionName", "LongParameterList")
fun IndicatorDot(
    modifier: Modifier = Modifier,
    size: Dp = WidgetConstants.Divider.thickness,
    color: Color = BrandingHost.getBranding().colors.divider
) {
    // Under a weight modifier the divider stretches to its share of the row. The size parameter
    // sets only line thickness.
    HorizontalDivider(
        modifier = modifier,
        thickness = size,
        color = color
    )
}
