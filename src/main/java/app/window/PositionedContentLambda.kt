/*
 * Lays out popup content held in a mutable state and reports its measured size to the position
 * provider. The content stays fully transparent until that provider reports that it can calculate
 * a position.
 */
package app.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.semantics.semantics

@Composable
internal fun PositionedContentLambda(
  positionProvider: OnboardingDataCacheLoader,
  content: androidx.compose.runtime.MutableState<@Composable () -> Unit>,
) {
  // The content is read through content.value, so putting a new lambda in the state changes what
  // is shown. onSizeChanged passes the measured pixel size on the first layout and again whenever
  // the size changes.
  Layout(
    content = { content.value() },
    modifier = (Modifier.semantics(mergeDescendants = false) { popup() }).onSizeChanged(
    ) { positionProvider.onContentPositioned(it) }
      // Content stays invisible until the provider is able to position it
      .alpha(if (positionProvider.canCalculatePosition) 1f else 0f),
    measurePolicy = ContentMeasurePolicy,
  )
}
