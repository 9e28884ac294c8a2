/*
 * Function object for a semantics block that assigns the stored string as the node's test tag.
 */
package chat.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal class SetTestTagAction(val testTag: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = testTag
    }
}
