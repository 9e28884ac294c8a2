/*
 * Centres a Material 3 circular progress indicator across the full width, using the caller's
 * colours for the moving arc and its track.
 */
package app.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A spinning circle in [circularIndicatorColor] over a track in [indicatorBackgroundColor]. */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    circularIndicatorColor: Color,
    indicatorBackgroundColor: Color,
) {
    // The caller's modifier applies before the full width and the 16 dp vertical padding.
    Box(modifier = modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = circularIndicatorColor, trackColor = indicatorBackgroundColor)
    }
}
