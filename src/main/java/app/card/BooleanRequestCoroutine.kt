/*
 * Suspends until the card API's getMibeRa request for the given pre-auth flag returns.
 */
package app.card

import kotlinx.coroutines.rx3.await

internal suspend fun BooleanRequestCoroutine(presenter: CardTabPresenter, isPreAuth: Boolean) =
  (presenter.cardApi.getMibeRa(isPreAuth)).await()
