/*
 * Draws a static skeleton screen for loading: a tall bar followed by two copies of a three-row
 * block of bars. The bars are HorizontalDivider pieces of fixed height and weighted width. Outer
 * margins come from the theme dimensions.
 */
@file:JvmName("PlaceholderScreens")

package app.ui.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shimmer.HorizontalDivider
import affirm.theme.localCustomDimensions

// Placeholder and loading UI.

@Composable
fun LoadingIndicator() {
    // A single 72 dp bar spanning the full width, drawn at the top of the skeleton.
    HorizontalDivider(
        Modifier.height(72.dp).fillMaxWidth()
    )
}

@Composable
fun PlaceholderList() {
    // The weights split the row width: 4, 1 and 5 sum to 10, so the left bar takes 40%, the spacer
    // 10% and the right bar 50%.
    Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween) {
        HorizontalDivider(Modifier.height(24.dp).weight(4f))
        Spacer(Modifier.weight(1f))
        HorizontalDivider(Modifier.height(24.dp).weight(5f))
    }
    Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween) {
        // Weights 4, 1 and 3 sum to 8, so the bars get 50% and 37.5% of the width with a 12.5%
        // gap.
        HorizontalDivider(Modifier.height(150.dp).weight(4f))
        Spacer(Modifier.weight(1f))
        HorizontalDivider(Modifier.height(150.dp).weight(3f))
    }
    Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly) {
        // Weights 4, 1 and 7 sum to 12, so the short bar takes one third of the width and the long
        // one seven twelfths.
        HorizontalDivider(Modifier.height(20.dp).weight(4f))
        Spacer(Modifier.weight(1f))
        HorizontalDivider(Modifier.height(20.dp).weight(7f))
    }
}

@Composable
fun PlaceholderScreen() {
    Column(
        modifier = Modifier.padding(
            horizontal = localCustomDimensions.current.screenHorizontalMargin,
            vertical = localCustomDimensions.current.screenVerticalMargin
        ),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        LoadingIndicator()
        // PlaceholderList emits three Rows without a wrapper, so inside this Column they stack
        // vertically with the other children.
        PlaceholderList()
        PlaceholderList()
    }
}
