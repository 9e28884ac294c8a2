/*
 * Wraps the stable-hardware-id Task in a Single. Success emits the id, failure becomes an error
 * through HardwareIdFailureListener, and cancellation goes to HardwareIdCanceledListener.
 */
package app.wallet

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

class StableHardwareIdSource(private val receiver: TapAndPayWalletService) :
    SingleOnSubscribe<String> {
  override fun subscribe(subscriber: SingleEmitter<String>) {
    receiver.tapAndPayClient.stableHardwareId
        .addOnSuccessListener { subscriber.onSuccess(it) }
        .addOnCanceledListener(HardwareIdCanceledListener(subscriber))
        .addOnFailureListener(HardwareIdFailureListener(subscriber))
  }
}
