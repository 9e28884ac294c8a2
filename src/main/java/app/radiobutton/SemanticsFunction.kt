package app.radiobutton

import Pw.a_2
import r1.C_2
import r1.z_2

// Kind 0 sets the role on the semantics receiver; any other kind does nothing.
class SemanticsFunction(
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Any receiver other than C_2 throws ClassCastException here, before the role is
                // set.
                val scope = p1 as C_2
                z_2.k(scope, 3)
            }
            else -> p1 as a_2
        }
    }
}
