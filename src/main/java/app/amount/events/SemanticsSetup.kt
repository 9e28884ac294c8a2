/*
 * Semantics block marking its node invisibleToUser, so accessibility services such as screen
 * readers skip it.
 */
package app.amount.events

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

internal class SemanticsSetup : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.invisibleToUser()
    }
}
