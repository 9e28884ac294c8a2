package chat.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import r1.z_2

internal class SetTestTagAction(val testTag: String) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The tag is fixed at construction, so every semantics block it is applied to gets the same
     * value.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        z_2.j(semantics, testTag)
    }
}
