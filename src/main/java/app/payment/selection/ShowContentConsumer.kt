/*
 * Runs at subscription time: casts the presenter's page to PaymentMethodPageCompose and calls its
 * showLoading; the Disposable passed in is not used.
 */
package app.payment.selection

import com.eldarix.payment.prefs.implementation.compose.pages.PaymentMethodPageCompose
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowContentConsumer(private val presenter: SelectPaymentMethodPresenter) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        val view = presenter.page as PaymentMethodPageCompose
        view.showLoading()
    }
}
