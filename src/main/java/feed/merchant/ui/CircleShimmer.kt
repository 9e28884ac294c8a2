/*
 * Shows a view-based shimmer inside Compose through AndroidView, so a Compose layout can use it as
 * a circular loading placeholder.
 */
package feed.merchant.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A circular shimmer placeholder drawn by a ShimmerPlaceholderFactory view.
 */
@Composable
fun CircleShimmer(modifier: Modifier = Modifier) {
    // Remembering the factory keeps one instance across recompositions, so AndroidView receives
    // the same factory each time.
    val factory = remember { ShimmerPlaceholderFactory() }
    // The test tag comes first and the caller's modifier is chained after it, so tests can find
    // the view by "circle shimmer" whatever modifier is passed.
    AndroidView(factory = factory, modifier = Modifier.testTag("circle shimmer").then(modifier))
}
