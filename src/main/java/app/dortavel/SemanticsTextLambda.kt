/*
 * Sets the given content description and marks the node as a traversal group, so accessibility
 * services visit its children together.
 */
package app.dortavel

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup

class SemanticsTextLambda(
    val contentDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = contentDescription
        semantics.isTraversalGroup = true
    }
}
