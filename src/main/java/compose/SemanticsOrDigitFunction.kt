package compose

import semantics.SemanticsScope
import semantics.SemanticsUtils

class SemanticsOrDigitFunction(val kind: Int) : Function1<Any?, Any> {
    // kind 0 applies the semantics role, any other kind tests for a digit
    override fun invoke(value: Any?): Any {
        // kind 0 needs a SemanticsScope and returns Unit; any other kind needs a Char and returns
        // a Boolean.
        when (kind) {
            0 -> {
                SemanticsUtils.setRole(value as SemanticsScope, 0)
                return Unit
            }

            else -> return Character.isDigit(value as Char)
        }
    }
}
