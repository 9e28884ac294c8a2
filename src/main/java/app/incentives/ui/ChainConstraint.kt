package app.incentives.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element below [iconAnchor] and links its start to the end of [logoAnchor].
 */
class ChainConstraint(
    private val iconAnchor: ConstrainedLayoutReference,
    private val logoAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // A fixed 11dp gap sits below iconAnchor. The start edge sits flush against
            // logoAnchor's end, with no margin, so the two anchors may be different elements.
            top.linkTo(iconAnchor.bottom, 11.dp)
            start.linkTo(logoAnchor.end)
        }
    }
}
