/*
 * Holds a label, an enabled flag and a progress state, and draws the label with bodyText inside a
 * boxed layout, aligned to Alignments.Label.
 */
package app.anchor

import alignment.Alignments
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import layout.BoxedContentScope
import runtime.ComposeState
import affirm.theme.LocalCustomDimensions

class TrackContent(
  private val label: String,
  private val enabled: Boolean,
  private val progress: ComposeState<Float>,
) {
  @Composable
  fun BoxedContentScope.Content() {
    val available = progress.value
    // The horizontal padding on each side is the fixed ExtraLarge24 spacer plus the theme's size2
    // dimension.
    val horizontalPadding = SpacerSizes.ExtraLarge24 + LocalCustomDimensions.current.size2
    bodyText(label, enabled, available, Modifier.align(Alignments.Label).padding(PaddingValues(horizontal = horizontalPadding)))
  }
}
