/*
 * Labels the menu for accessibility and tests: the title becomes both the content description and
 * the test tag, and the node is marked as a traversal group.
 */
package app.conversation.menu

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.testTag

/**
 * Semantics provider function for the menu title
 */
class MenuTitleSemantics(
    val title: String
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        semanticsScope.contentDescription = title
        semanticsScope.isTraversalGroup = true
        semanticsScope.testTag = title
    }
}
