/*
 * Draws a placeholder for an icon-with-title tile that matches CircularIconWithTitle. A circle
 * shimmer of the given size sits above a shimmer block as wide as the circle and as tall as two
 * title lines plus the theme margin.
 */
package feed.merchant.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import app.shimmer.HorizontalDivider as showShimmer
import theme.LocalDimensions
import theme.LocalTypography

@Composable
@JvmName("SpacedDivider")
fun SpacedDivider(height: Dp, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        CircleShimmer(Modifier.size(height))
        // Two lines of title text plus the gap above them
        val textHeight = with(LocalDensity.current) {
            // lineHeight is a text unit, so it is turned into dp with the current density; with a
            // 20sp line height at font scale 1 and an 8.dp margin, the height is 48.dp.
            LocalTypography.current.subheadMedium.lineHeight.toDp()
        } * 2 + LocalDimensions.current.activityHorizontalMargin
        // The top padding takes the margin from inside that height, so the visible bar stays two
        // lines tall.
        showShimmer(
            Modifier
                .width(height)
                .height(textHeight)
                .padding(top = LocalDimensions.current.activityHorizontalMargin)
        )
    }
}
