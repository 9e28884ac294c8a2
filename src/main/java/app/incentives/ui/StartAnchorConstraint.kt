package app.incentives.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links the element to the parent's top and places it between the end of [anchor]
 * and the parent's end, both with [margin].
 */
class StartAnchorConstraint(
    private val margin: Dp,
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // No top margin is applied. Because start and end are both linked, the element is
            // centred between anchor's end and the parent's end by the default bias.
            top.linkTo(parent.top)
            start.linkTo(anchor.end, margin)
            end.linkTo(parent.end, margin)
        }
    }
}
