/*
 * Constraint block that pins an element near the parent's top-end corner; the first margin spaces
 * it from the end and the second from the top.
 */
package app.incentives.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

class ConstrainVerticalOffsets(
    private val topMargin: Float,
    private val bottomMargin: Float,
): Function1<ConstrainScope, Unit> {

    override operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end, margin = topMargin.dp)
            top.linkTo(parent.top, margin = bottomMargin.dp)
        }
    }
}
