/*
 * ConstraintLayout block that stretches a composable across the parent's width and vertically
 * between two references: its top sits at anchor's bottom and its bottom at startPadding's top.
 */
package app.onboarding.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SpreadConstraints(
    private val anchor: ConstrainedLayoutReference,
    private val startPadding: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(
                anchor = anchor.bottom,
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
            bottom.linkTo(
                anchor = startPadding.top,
                margin = 0.dp,
            )
            // fillToConstraints makes width and height equal the space between the linked edges,
            // so the size follows the parent and the two references rather than the content.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
