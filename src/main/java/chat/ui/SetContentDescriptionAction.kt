package chat.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import r1.z_2

internal class SetContentDescriptionAction(val contentDescription: String) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The text is fixed at construction, so every semantics block it is applied to gets the same
     * description.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        z_2.g(semantics, contentDescription)
    }
}
