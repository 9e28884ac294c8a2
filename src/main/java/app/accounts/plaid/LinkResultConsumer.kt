/*
 * RxJava success consumer for the link outcome. The value must be a Boolean: true closes the view,
 * and false reports a fixed linking-failure RuntimeException.
 */
package app.accounts.plaid

import com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPresenter
import io.reactivex.rxjava3.functions.Consumer

class LinkResultConsumer<T : Any>(private val presenter: LinkYourAccountPresenter) : Consumer<T> {

  override fun accept(t: T) {
    val bool = t as Boolean
    if (bool) {
      presenter.view.onClose()
    } else {
      presenter.view.reportError(
        RuntimeException(
          "Linking Affirm Account Failed"
        )
      )
    }
  }
}
