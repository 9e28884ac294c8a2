/*
 * Acts as a one-argument lambda chosen by kind. A nonzero kind sets text as the receiver's test
 * tag. Kind 0 casts the input to a Sequence and returns text cast to a Sequence.
 */
package app.promo.carousel
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class SemanticsLambda(
    val text: Any,
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        if (kind != 0) {
            val receiver = input as SemanticsPropertyReceiver
            val textValue = text as String
            receiver.testTag = textValue
            return Unit
        }
        input as Sequence<*>
        return text as Sequence<*>
    }
}
