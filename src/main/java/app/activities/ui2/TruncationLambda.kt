package app.activities.ui2

import t1.G_2
import androidx.compose.runtime.MutableState

public class TruncationLambda(
  @JvmField public val onTextTruncated: () -> Unit,
  @JvmField public val expanded: MutableState<Boolean>,
) : (G_2) -> Unit {

  override fun invoke(textLayoutResult: G_2) {
    // This lambda only ever sets expanded to true, never back.
    if (textLayoutResult.d()) {
      onTextTruncated()
    } else {
      expanded.value = true
    }
  }
}
