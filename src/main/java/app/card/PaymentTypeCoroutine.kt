/*
 * Fetches one card tab cell by its type and records its progress in presenter state, first as
 * loading and then as loaded. Each cell type has its own state field.
 */
package app.card

import app.loading.Loaded
import app.loading.LoadingState
import com.eldarix.pelvofen.network.superapp.CellType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// The request is started before the loading state is shown, then awaited.
internal suspend fun PaymentTypeCoroutine(scope: CoroutineScope, cellType: CellType, presenter: CardTabPresenter) = when (cellType) {
  CellType.pay_over_time -> {
    val deferred = scope.async { MibeRaCoroutine(presenter) }
    presenter.reduce(
      presenter.state.copy(ztsMibeRaRequestState = LoadingState.instance),
    )
    // Each reduce copies the presenter state as it is at that moment, so fields that other code
    // changes during the wait are kept.
    val result = deferred.await()
    presenter.reduce(
      presenter.state.copy(ztsMibeRaRequestState = Loaded(data = result)),
    )
  }
  // Same steps as the pay_over_time branch, but they write the pay-in-full state field.
  CellType.pay_in_full -> {
    val deferred = scope.async { PayInFullCoroutine(presenter) }
    presenter.reduce(
      presenter.state.copy(ztsPayInFullRequestState = LoadingState.instance),
    )
    val result = deferred.await()
    presenter.reduce(
      presenter.state.copy(ztsPayInFullRequestState = Loaded(data = result)),
    )
  }
}
