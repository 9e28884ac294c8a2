/*
 * Passes the visible flag on to the promo result's element.
 */
package app.ui.callbacks

import app.promo.PromoResultInfo

class VisibilityUpdater : (PromoResultInfo, Boolean) -> Unit {
    override fun invoke(node: PromoResultInfo, visible: Boolean) {
        node.element.setVisible(visible)
    }
}
