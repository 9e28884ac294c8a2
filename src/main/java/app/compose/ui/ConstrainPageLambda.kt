package app.compose.ui

import N1.e_2
import N1.g0_2
import N1.z_2

class ConstrainPageLambda(
    private val pageWidthFraction: Float
) : (e_2) -> Unit {

    override fun invoke(
        constrainScope: e_2,
    ) {
        val parent = constrainScope.c
        // The same fraction is applied to both anchors, against parent.e here and parent.d below.
        g0_2.a(constrainScope.f, parent.e, pageWidthFraction, 4)
        z_2.a(constrainScope.e, parent.d, pageWidthFraction, 4)
    }
}
