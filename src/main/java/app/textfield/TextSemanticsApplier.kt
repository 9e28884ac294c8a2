package app.textfield

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Applies [text] to the semantics receiver.
 */
class TextSemanticsApplier(private val text: String) : (SemanticsPropertyReceiver) -> Unit by {
  /**
   * The text is fixed at construction and applied each time the semantics block runs.
   */
  r1.z_2.g(it, text)
}
