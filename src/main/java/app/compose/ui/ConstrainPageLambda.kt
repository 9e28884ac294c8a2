/*
 * Keeps a page width fraction and, when invoked on a ConstrainScope, passes it with the constant 4
 * to two helper calls built from scope members.
 */
package app.compose.ui

import androidx.constraintlayout.compose.ConstrainScope
import N1.g0_2
import N1.z_2

class ConstrainPageLambda(
    private val pageWidthFraction: Float
) : (ConstrainScope) -> Unit {

    override fun invoke(
        constrainScope: ConstrainScope,
    ) {
        val parent = constrainScope.c
        g0_2.a(constrainScope.f, parent.e, pageWidthFraction, 4)
        z_2.a(constrainScope.e, parent.d, pageWidthFraction, 4)
    }
}
