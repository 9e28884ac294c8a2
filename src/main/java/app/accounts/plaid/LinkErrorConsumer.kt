/*
 * RxJava error consumer. It casts its input to Throwable, which throws if the input is anything
 * else, and then reports a fixed, generic linking failure to the view instead of the original
 * error.
 */
package app.accounts.plaid

import com.eldarix.savings.v2.implementation.accounts.ui.LinkYourAccountPresenter
import io.reactivex.rxjava3.functions.Consumer

class LinkErrorConsumer<T : Any>(private val presenter: LinkYourAccountPresenter) : Consumer<T> {

  override fun accept(t: T) {
    t as Throwable
    presenter.view.reportError(
      RuntimeException(
        "Linking Affirm Account Failed"
      )
    )
  }
}
