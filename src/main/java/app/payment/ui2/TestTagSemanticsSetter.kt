package app.payment.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

/**
 * Sets the stored tag as the test tag of every semantics receiver; a null tag sets none.
 */
class TestTagSemanticsSetter(private val testTag: String?) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    testTag?.let { semantics.testTag = it }
  }
}
