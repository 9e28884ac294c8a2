/*
 * Adapts a delegate into a no-argument function that returns whatever the delegate's invoke
 * returns.
 */
package app.shop.actions

import androidx.compose.ui.node.`e_2$a`

class ForwardingLambda(val delegate: `e_2$a`) : () -> Any {
  override fun invoke(): Any {
    return delegate.invoke()
  }
}
