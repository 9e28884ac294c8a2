package app.affirm.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A shimmering placeholder block (the shimmer layout hosted as a view) of the size [modifier] gives;
 * tagged "placeholder" for tests.
 */
@Composable
fun Placeholder(modifier: Modifier) {
    // The view factory is created once and remembered across recompositions.
    val factory = remember { ShimmerLayoutFactory() }
    AndroidView(factory, modifier.testTag("placeholder"))
}
