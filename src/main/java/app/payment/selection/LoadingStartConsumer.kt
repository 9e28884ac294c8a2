package app.payment.selection

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import app.paymentpage.state.InstrumentsState
import app.paymentpage.state.PaymentMethodPageState

/**
 * On subscribe, the page moves to InstrumentsState.InstrumentsLoading before any response arrives;
 * the rest of the page state stays as it is.
 */
class LoadingStartConsumer(private val presenter: SelectPaymentMethodPresenter) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        val holder = presenter.viewModel
        holder.pageState = holder.pageState.copy(instrumentsState = InstrumentsState.InstrumentsLoading.INSTANCE)
    }
}
