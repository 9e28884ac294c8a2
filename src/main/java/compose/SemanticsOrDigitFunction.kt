package compose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import androidx.compose.ui.semantics.role

class SemanticsOrDigitFunction(val kind: Int) : Function1<Any?, Any> {
    // kind 0 applies the semantics role, any other kind tests for a digit
    override fun invoke(value: Any?): Any {
        // kind 0 needs a SemanticsScope and returns Unit; any other kind needs a Char and returns
        // a Boolean.
        when (kind) {
            0 -> {
                (value as SemanticsScope).role = Role.Button
                return Unit
            }

            else -> return Character.isDigit(value as Char)
        }
    }
}
