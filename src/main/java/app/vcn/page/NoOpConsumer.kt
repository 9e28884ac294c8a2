/*
 * Singleton that discards each ActiveWalletEvent; ProvisionResultConsumer subscribes with it to
 * run a wallet stream only for its side effects.
 */
package app.vcn.page

import app.wallet.event.ActiveWalletEvent
import io.reactivex.rxjava3.functions.Consumer

object NoOpConsumer : Consumer<ActiveWalletEvent> {
  override fun accept(it: ActiveWalletEvent) {
    // noop
  }
}
