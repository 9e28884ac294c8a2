/*
 * Semantics block that marks a node as a traversal group and places it late in accessibility
 * traversal.
 */
package app.attachments

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex

internal object TraversalOrderLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.isTraversalGroup = true
        // Lower traversalIndex values are visited first, so this very large value orders the group
        // after siblings that have smaller indices.
        semantics.traversalIndex = 9.223372E18f
    }
}
