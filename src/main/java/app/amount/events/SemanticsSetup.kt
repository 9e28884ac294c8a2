package app.amount.events

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class SemanticsSetup : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        r1.z_2.d(receiver)
    }
}
