/*
 * Draws a fixed column of six tall placeholder blocks.
 */
package app.search.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.shimmer.HorizontalDivider
import theme.LocalDimensions

@Composable
fun PlaceholderList() {
    Column(
        Modifier
    ) {
        // The range 0..5 is inclusive, so six blocks are drawn, each 125dp tall with top padding
        // of i400 inside that height.
        for (i in 0..5) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(125.dp)
                    .padding(top = LocalDimensions.current.i400)
            )
        }
    }
}
