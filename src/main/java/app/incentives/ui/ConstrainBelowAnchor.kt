/*
 * Constraint block, callable as a function on a ConstrainScope, that sets an element's end against
 * an anchor's start and its top near the parent's top.
 */
package app.incentives.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowAnchor(
    private val margin: Float,
    private val anchor: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(anchor.start, margin = margin.dp)
            top.linkTo(parent.top, margin = 25.dp)
        }
    }
}
