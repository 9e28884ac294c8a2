/*
 * Builds a new WebBridge bound to the controller on every invocation.
 */
package financial.atomic.transact

import webbridge.WebBridge

class BridgeFactory(private val transact: TransactController) : (() -> WebBridge) {

    override fun invoke(): WebBridge {
        return WebBridge(transact)
    }
}
