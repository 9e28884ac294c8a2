/*
 * Sets the content description of the semantics block it is applied to to the string given at
 * construction, used through clearAndSetSemantics.
 */
package app.search3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ClearSemanticsLambda(private val contentDescription: String) :
  (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.`contentDescription` = contentDescription
  }
}
