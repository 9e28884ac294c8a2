package app.wallet

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

class TokenStatusSource(private val receiver: TapAndPayWalletService, private val message: String) :
    SingleOnSubscribe<Int> {
  /**
   * Emits the token state for message; TokenStatusListener turns failures into -1, not errors.
   */
  override fun subscribe(emitter: SingleEmitter<Int>) {
    // 4 is the token service provider passed to the client
    receiver.tapAndPayClient
        .getTokenStatus(4, message)
        .addOnCompleteListener(TokenStatusListener(emitter))
  }
}
