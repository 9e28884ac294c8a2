package app.incentives.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links the top and start of the element to the parent's top and start with the given margin.
 */
class MarginConstraint(private val margin: Dp) : (ConstrainScope) -> Unit {
    /**
     * The same margin is used on both the top and the start edge.
     */
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        top.linkTo(parent.top, margin)
        start.linkTo(parent.start, margin)
    }
}
