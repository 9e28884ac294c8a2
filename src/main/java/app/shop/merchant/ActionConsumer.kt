/*
 * Adapts a plain callback into a function object that forwards each Action unchanged.
 */
package app.shop.merchant

import com.eldarix.shopping.network.api.anywhere.Action

class ActionConsumer(val callback: (Action) -> Unit) : (Action) -> Unit {
  override operator fun invoke(action: Action) {
    callback(action)
  }
}
