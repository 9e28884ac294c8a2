/*
 * Holds the add-income screen's shared state: the schedulers, the submit source, a Compose state
 * holder for the page's load state, and a bag of disposables. The event and result consumers read
 * and write these fields directly instead of going through methods.
 */
package app.income.addincome

import androidx.compose.runtime.mutableStateOf
import app.catalog.ItemSource
import app.network.core.ErrorToastHandler
import app.ui.FlowHost
import app.ui.ErrorHost
import events.UiEventHandler
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddIncomeViewModel(
    notificationCenterEventHandler: UiEventHandler<NavigationEffect>,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    errorUtils: ErrorToastHandler,
    val submitIncomeUseCase: ItemSource
) {
  val notificationEventHandler = notificationCenterEventHandler
  val disposables = CompositeDisposable()
  val pageStateHolder = mutableStateOf(AddIncomePageState())

  /**
   * Must be assigned before any consumer restarts the flow or shows an error, or the lateinit
   * access throws.
   */
  lateinit var page: AddIncomeViewHost

  fun interface AddIncomeViewModelFactory {
    fun create(
        notificationCenterEventHandler: UiEventHandler<NavigationEffect>
    ): AddIncomeViewModel
  }

  interface AddIncomeViewHost : FlowHost, ErrorHost {}
}
