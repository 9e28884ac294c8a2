/*
 * Runs onTextTruncated when the laid-out text overflows its bounds, and otherwise sets expanded to
 * true.
 */
package app.activities.ui2

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.runtime.MutableState

public class TruncationLambda(
  @JvmField public val onTextTruncated: () -> Unit,
  @JvmField public val expanded: MutableState<Boolean>,
) : (TextLayoutResult) -> Unit {

  override fun invoke(textLayoutResult: TextLayoutResult) {
    if (textLayoutResult.hasVisualOverflow) {
      onTextTruncated()
    } else {
      expanded.value = true
    }
  }
}
