package app.search3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.accessibility.accessibleText

internal class ClearSemanticsLambda(private val contentDescription: String) :
  (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    // The text passes through accessibleText before it becomes the content description.
    receiver.`contentDescription` = accessibleText(contentDescription)
  }
}
