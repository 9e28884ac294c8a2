package app.textfield

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Applies [text] to the semantics receiver.
 */
class TextSemanticsApplier(private val text: String) : (SemanticsPropertyReceiver) -> Unit by {
  /**
   * The text is fixed at construction and applied each time the semantics block runs.
   */
  it.testTag = text
}
