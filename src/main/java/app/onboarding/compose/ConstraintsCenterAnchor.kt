/*
 * Reusable ConstraintLayout block that pins a composable's top, start and end to its parent with
 * zero margins, so it spans the parent's width from the top edge; no bottom link is set.
 */
package app.onboarding.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstraintsCenterAnchor : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(
                anchor = parent.top,
                margin = 0.dp,
            )
            start.linkTo(
                anchor = parent.start,
                margin = 0.dp,
            )
            end.linkTo(
                anchor = parent.end,
                margin = 0.dp,
            )
        }
    }
}
