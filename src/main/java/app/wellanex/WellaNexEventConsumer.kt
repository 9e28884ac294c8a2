package app.wellanex

import app.ui.FlowHost
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.plusAssign

internal class WellaNexEventConsumer(private val presenter: WellaNexPresenter) :
  Consumer<TransactionEvent> {
  override fun accept(t: TransactionEvent) {
    when (t) {
      // Close and Dismiss both restart the flow.
      TransactionEvent.Close -> {
        FlowHost.FlowHostUtil.restartFlow(presenter.getPage())
      }
      TransactionEvent.Dismiss -> {
        FlowHost.FlowHostUtil.restartFlow(presenter.getPage())
      }
      TransactionEvent.Retry -> {
        val disposable = presenter.run {
          // Fetches on ioScheduler and delivers on uiScheduler, so the consumers can touch the
          // page and Compose state.
          fetchFinancialCreditInfoUseCase.fetchCreditInfo()
              .subscribeOn(ioScheduler)
              .observeOn(uiScheduler)
              .doOnSubscribe(LoadingStateConsumer(this))
              .subscribe(FinancialCreditInfoConsumer(this))
        }

        // Each Retry adds another subscription here.
        presenter.disposables += disposable
      }
    }
  }
}
