package app.loan.ui

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import app.pelvofen.content.SymeDor
import app.card.HomeEvent
import app.shopping.actions.ShoppingActions
import events.UiEventHandler

/**
 * type 0 forwards an SymeDor as a CTA click. Any other type stores the layout's vertical
 * position in offsetState.
 */
class ActionForwarder(@JvmField val target: Any, @JvmField val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.type) {
            0 -> {
                val p = p1 as SymeDor
                (target as UiEventHandler<HomeEvent>).onEvent(HomeEvent.SymeDorEvent.CtaClicked(p))
            }
            else -> {
                val p = p1 as LayoutCoordinates
                // positionInRoot gives pixels relative to the root layout, not to the parent.
                val offset = p.positionInRoot().y
                (target as ShoppingActions).offsetState.floatValue = offset
            }
        }
    }
}
