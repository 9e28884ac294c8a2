/*
 * Suspends until the superapp service's swipe-and-decide request, reached through the card API,
 * returns.
 */
package app.card

import kotlinx.coroutines.rx3.await

internal suspend fun SwipeDecisionCoroutine(presenter: CardTabPresenter) =
  (presenter.cardApi.superappApiService.getSwipeAndDecide()).await()
