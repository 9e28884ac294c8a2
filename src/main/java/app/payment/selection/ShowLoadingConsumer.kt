/*
 * Runs at subscription time: casts the presenter's page to PaymentMethodPageCompose and calls
 * setLoading2(true); HidePageAction with kind 0 turns that loading state off again.
 */
package app.payment.selection

import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPageCompose
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer(private val presenter: SelectPaymentMethodPresenter) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        val view = presenter.page as PaymentMethodPageCompose
        view.setLoading2(true)
    }
}
