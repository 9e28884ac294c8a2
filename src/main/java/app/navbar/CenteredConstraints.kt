/*
 * Constraint block for Compose ConstraintLayout that links all four edges to the parent, so the
 * child sits centered both horizontally and vertically.
 */
package app.navbar

import androidx.constraintlayout.compose.ConstrainScope

internal object CenteredConstraints : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
        }
}
