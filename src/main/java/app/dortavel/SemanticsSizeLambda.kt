/*
 * Sets a semantics node's traversal index from the captured value, and leaves it unset when the
 * value is null.
 */
package app.dortavel
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

class SemanticsSizeLambda(
    val value: Float?,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        if (value != null) {
            semantics.traversalIndex = value
        }
    }
}
