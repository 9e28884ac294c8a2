/*
 * Suspends until the card API's tab cell request for the pay_over_time cell type returns.
 */
package app.card

import com.eldarix.pelvofen.network.superapp.CellType
import kotlinx.coroutines.rx3.await

internal suspend fun MibeRaCoroutine(presenter: CardTabPresenter) =
  (presenter.cardApi.getCardTabCell(CellType.pay_over_time)).await()
