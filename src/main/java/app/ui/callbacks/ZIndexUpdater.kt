/*
 * Passes the z-index on to the promo result's element.
 */
package app.ui.callbacks

import app.promo.PromoResultInfo

class ZIndexUpdater : (PromoResultInfo, Float) -> Unit {
    override fun invoke(node: PromoResultInfo, zIndex: Float) {
        node.element.setZIndex(zIndex)
    }
}
