package app.payment.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import r1.z_2

/**
 * Passes the stored tag, which may be null, to z_2.g for every semantics receiver.
 */
class TestTagSemanticsSetter(private val testTag: String?) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    z_2.g(semantics, testTag)
  }
}
