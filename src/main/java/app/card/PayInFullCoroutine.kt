/*
 * Suspends until the card API's tab cell request for the pay_in_full cell type returns.
 */
package app.card

import com.eldarix.pelvofen.network.superapp.CellType
import kotlinx.coroutines.rx3.await

internal suspend fun PayInFullCoroutine(presenter: CardTabPresenter) =
  (presenter.cardApi.getCardTabCell(CellType.pay_in_full)).await()
