package app.loan.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import app.loan.R
import theme.LocalDimensions

/**
 * Implements Function1 so an instance can be passed wherever a ConstraintSetScope lambda is
 * expected.
 */
class ActiveCardConstraints(
    val expanded: Boolean,
    val topNavMargin: Dp,
    val cardBoxTopMargin: Dp,
    val cardBoxBottomMargin: Dp
) : Function1<ConstraintSetScope, Unit> {
    override fun invoke(scope: ConstraintSetScope) {
        with(scope) {
            // These names must match the layoutId of the children placed in the MotionLayout; a
            // child with any other id gets none of these constraints.
            val activeCardBoxBottom = createRefFor("active_card_box_bottom")
            val activeCardBoxTop = createRefFor("active_card_box_top")
            val activeTopNav = createRefFor("active_top_nav")
            val activeAmountInfo = createRefFor("active_amount_info")

            // top navigation bar is placed at the top of the parent
            constrain(activeTopNav, {
                top.linkTo(parent.top, topNavMargin)
            })

            // amount info is below the top navigation bar
            constrain(activeAmountInfo, {
                top.linkTo(activeTopNav.bottom)
            })

            // card box top is below the amount info
            constrain(activeCardBoxTop, {
                top.linkTo(activeAmountInfo.bottom)
            })

            // Only the card box bottom differs between the two states, so a MotionLayout moving
            // between them animates only that reference.
            if (expanded) {
                // card box bottom follows the card box top
                constrain(activeCardBoxBottom, {
                    // createBottomConstraints passes the hidden refresh dimension here and 0.dp as
                    // the bottom margin.
                    top.linkTo(activeCardBoxTop.bottom, cardBoxTopMargin)
                })
            } else {// otherwise the card box bottom is placed right below the amount info
                constrain(activeCardBoxBottom, {
                    top.linkTo(activeAmountInfo.bottom, cardBoxBottomMargin)
                })
            }
        }
    }
}

@Composable
fun createBottomConstraints(expanded: Boolean): ConstraintSet {
    val hiddenRefreshMargin = dimensionResource(R.dimen.constraints_card_box_bottom_hidden_refresh)
    val topNavMargin = LocalDimensions.current.paddingLarge
    // only the margins are keys; every call site passes a fixed value for expanded
    val description = remember(topNavMargin, hiddenRefreshMargin) {
        { scope: ConstraintSetScope ->
            ActiveCardConstraints(
                expanded,
                topNavMargin,
                hiddenRefreshMargin,
                0.dp,
            ).invoke(scope)
        }
    }
    return ConstraintSet(description)
}
