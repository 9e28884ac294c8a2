/*
 * Marks a node as a button for accessibility and sets its spoken description only when one is
 * given.
 */
package app.compose.wrappers

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class ContentDescription(
    private val description: String?
) :(SemanticsPropertyReceiver) -> Unit{
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
        // A null description leaves contentDescription unset, but the Button role is still
        // applied.
        description?.let{
            receiver.contentDescription = it
        }
    }
}
