/*
 * Suspends until the deferred card details arrive, then reports whether the card is in the wallet.
 * Details that are not Available are logged as a load error.
 */
package app.card

import app.pelvofen.content.CardDetailsState
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.rx3.await

class CardInfoLoader(private val source: Deferred<CardDetailsState>, private val presenter: CardTabPresenter) {
  suspend fun load(): Boolean {
    val details = source.await()

    val loaded: Single<Boolean>? = when (details) {
      is CardDetailsState.Available -> {
        // Tokens reach the session manager only when the list exists and holds no nulls, so [a,
        // null] skips the check.
        details.walletTokens?.takeIf { !it.any { it == null } }?.let {
          presenter.sessionManager.isCardInWallet(details.cardToken, it.filterNotNull())
        }
      }
      else -> {
        presenter.logError("Card info data load error", null)
        null
      }
    }

    // Any skipped check resolves to false.
    return loaded?.await() ?: Single.just(false).await()
  }
}
