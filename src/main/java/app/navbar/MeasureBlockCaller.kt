package app.navbar

import N1.E_2
import N1.Z_2
import r1.C_2

class MeasureBlockCaller(
    val measurePolicyHolder: E_2
) : (C_2) -> Unit
{
    // Passes the semantics scope and the held measurePolicyHolder straight to Z_2.a.
    override fun invoke(semanticsScope: C_2) {
        Z_2.a(
            semanticsScope,
            measurePolicyHolder
        )
    }
}
