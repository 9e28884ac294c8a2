package app.home

import r1.C_2
import r1.z_2

class SemanticsApplier : (C_2) -> Unit {
    /**
     * Forwards the argument unchanged; this class holds no state.
     */
    override fun invoke(p1: C_2) {
        z_2.d(p1)
    }
}
