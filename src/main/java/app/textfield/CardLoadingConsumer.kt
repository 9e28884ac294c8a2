/*
 * Turns on the add-payment-method view model's loading state on every emission, whatever the item
 * holds.
 */
package app.textfield

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPresenter
import io.reactivex.rxjava3.functions.Consumer

class CardLoadingConsumer<T : Any>(val host: AddPaymentMethodPresenter) : Consumer<T> {

  override fun accept(it: T) {
    host.viewModel.setLoading(true)
  }
}
