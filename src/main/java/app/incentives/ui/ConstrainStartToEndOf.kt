/*
 * Constraint block that pins an element's end to the parent's end, with the margin converted to
 * dp.
 */
package app.incentives.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartToEndOf(
    private val margin: Float,
    private val anchor: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end, margin = margin.dp)
            // Linking both top and bottom to the anchor centres the element vertically on it.
            top.linkTo(anchor.top)
            bottom.linkTo(anchor.bottom)
        }
    }
}
