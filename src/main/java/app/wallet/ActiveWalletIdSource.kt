/*
 * Wraps the client's active-wallet-id Task in a Single. Each subscription reads activeWalletId
 * again, and ActiveWalletIdListener completes the emitter.
 */
package app.wallet

import app.wallet.event.WalletCreationResult
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

class ActiveWalletIdSource(private val receiver: TapAndPayWalletService) :
    SingleOnSubscribe<WalletCreationResult> {
  override fun subscribe(emitter: SingleEmitter<WalletCreationResult>) {
    receiver.tapAndPayClient.activeWalletId.addOnCompleteListener(
        ActiveWalletIdListener(emitter, receiver))
  }
}
