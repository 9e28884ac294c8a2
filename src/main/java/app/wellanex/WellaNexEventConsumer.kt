package app.wellanex

import app.ui.FlowHost
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign

internal class WellaNexEventConsumer(private val presenter: WellaNexPresenter) :
  Consumer<TransactionEvent> {
  override fun accept(t: TransactionEvent) {
    when (t) {
      // Going back and a cancelled transaction both restart the flow.
      is TransactionEvent.BackButtonClicked -> {
        FlowHost.FlowHostUtil.restartFlow(presenter.getPage())
      }
      is TransactionEvent.TransactionCanceled -> {
        FlowHost.FlowHostUtil.restartFlow(presenter.getPage())
      }
      // A completed transaction fetches the credit info again, which leads on to its loan.
      is TransactionEvent.TransactionCompleted -> {
        val disposable = presenter.run {
          // Fetches on ioScheduler and delivers on uiScheduler, so the consumers can touch the
          // page and Compose state.
          fetchFinancialCreditInfoUseCase.fetchCreditInfo()
              .subscribeOn(ioScheduler)
              .observeOn(uiScheduler)
              .doOnSubscribe(LoadingStateConsumer(this))
              .subscribe(FinancialCreditInfoConsumer(this), { FlowHost.FlowHostUtil.restartFlow(getPage()) })
        }

        // Each completion adds another subscription here.
        presenter.disposables += disposable
      }
    }
  }
}
