package wallet.googlepay

import app.wallet.database.VcnWalletToken
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

// keeps tokens whose status is 5; every other token is handed to ForwardEventAction (deleted) on the io scheduler
class PinCompletionFilter(private val gateway: GooglePayWallet) : Predicate<Pair<Int, VcnWalletToken>> {

  override fun test(t: Pair<Int, VcnWalletToken>): Boolean {
    val result = t.first == 5
    if (!result) {
      CompletableFromAction(ForwardEventAction(gateway, t.second))
          .subscribeOn(gateway.ioScheduler)
          .subscribe()
    }
    return result
  }
}
