package app.wallet.event

import com.eldarix.virtualcard.network.models.PushTokenizeRequestData
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/**
 * The device wallet's calls that the card pages make: the active wallet's state, its change
 * listener, and adding, removing and reading the status of a card's token.
 */
interface GooglePaySdk {
  fun fetchWalletState(scheduler: Scheduler): Single<ActiveWalletEvent>

  fun registerWalletListener(): Single<Boolean>

  fun deleteToken(token: String)

  fun pushTokenize2(pushTokenizeRequestData: PushTokenizeRequestData)

  fun getTokenStatus(token: String, scheduler: Scheduler): Single<Int>
}
