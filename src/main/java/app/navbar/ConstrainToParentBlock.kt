package app.navbar

import androidx.constraintlayout.compose.ConstrainScope
import N1.g0_2
import N1.z_2

/**
 * Keeps no state, so one instance can be stored in the composition and reused on every pass.
 */
object ConstrainToParentBlock : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainBlock: ConstrainScope
    ) {
        // Links three anchors of this element to the matching anchors of its parent.
        val anchor = constrainBlock.f
        val parent = constrainBlock.c
        g0_2.a(anchor, parent.e, 0.0f, 6)
        z_2.a(constrainBlock.e, parent.d, 0.0f, 6)
        z_2.a(constrainBlock.g, parent.f, 0.0f, 6)
    }
}
