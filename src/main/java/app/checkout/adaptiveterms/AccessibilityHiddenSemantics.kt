package app.checkout.adaptiveterms

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A Function1 that can be used as a semantics block. It only calls r1.z_2.d.
 */
internal class AccessibilityHiddenSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    r1.z_2.d(receiver)
  }
}
