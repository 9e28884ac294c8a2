/*
 * Shows a horizontal row of category placeholders whose card width scales with the screen width.
 */
package feed.merchant.ui

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Composable
fun ResponsiveLayout(modifier: Modifier = Modifier) {
    // On a 400dp-wide screen, (400 - 88) / 4.4 gives about 70.9dp per card.
    val configuration = LocalConfiguration.current
    // Calculate width so exactly (4.4) cards fit
    val cardWidth = ((configuration.screenWidthDp - 88) / 4.4).dp

    LazyRow(modifier = modifier) {
        categoryPlaceholderItems(cardWidth)
    }
}
