package app.checkout.adaptiveterms

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/**
 * A Function1 that can be used as a semantics block. It only marks the node invisible to accessibility.
 */
internal class AccessibilityHiddenSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.invisibleToUser()
  }
}
