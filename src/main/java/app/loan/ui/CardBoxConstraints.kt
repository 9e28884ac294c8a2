/*
 * Builds a ConstraintLayout constraint set that places the top nav, the top card box and the
 * bottom card box by their layout ids. It is applied by invoking the instance on a
 * ConstraintSetScope.
 */
package app.loan.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintSetScope

internal class CardBoxConstraints(
    val topPadding: Dp,
    val bottomPadding: Dp,
    val expanded: Boolean,
) : (ConstraintSetScope) -> Unit {
    override fun invoke(receiver: ConstraintSetScope) {
        with(receiver) {
            val cardBoxBottom = createRefFor("card_box_bottom")
            val cardBox = createRefFor("card_box_top")
            val topNav = createRefFor("top_nav")
            constrain(topNav) {
                top.linkTo(parent.top)
            }
            constrain(cardBox) {
                top.linkTo(topNav.bottom)
            }
            // When expanded, the bottom box sits below the top box with topPadding. When
            // collapsed, it links to the nav's bottom with bottomPadding and ignores the top box's
            // height.
            if (expanded) {
                constrain(cardBoxBottom) {
                    top.linkTo(cardBox.bottom, margin = topPadding)
                }
            } else {
                constrain(cardBoxBottom) {
                    top.linkTo(topNav.bottom, margin = bottomPadding)
                }
            }
        }
    }
}
