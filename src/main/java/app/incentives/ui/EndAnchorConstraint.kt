package app.incentives.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element below [anchor] and links its start to the parent's start with [margin].
 */
class EndAnchorConstraint(
    private val margin: Dp,
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The vertical gap is a fixed 11dp regardless of margin; margin applies only to the
            // start edge.
            top.linkTo(anchor.bottom, 11.dp)
            start.linkTo(parent.start, margin)
        }
    }
}
