package app.payment.selection

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import app.paymentpage.state.InstrumentsState
import app.paymentpage.state.PaymentMethodPageState

/**
 * On subscribe, the page moves to InstrumentsState.Loading before any response arrives. The copy
 * arguments are positional, so their order must match copy.
 */
class LoadingStartConsumer(private val presenter: SelectPaymentMethodPresenter) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        val state = presenter.pageState()
        val newState = PaymentMethodPageState.copy(
            state.getPageState(),
            InstrumentsState.Loading, null, null, false, false, false, 0, 509
        )
        state.setPageState(newState)
    }
}
