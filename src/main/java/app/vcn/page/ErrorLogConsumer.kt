/*
 * Forwards each received throwable to the presenter's errorUtils.report, so it fits as an Rx error
 * callback.
 */
package app.vcn.page

import app.vcn.page.GooglePayPresenter.GooglePayView
import io.reactivex.rxjava3.functions.Consumer

class ErrorLogConsumer(private val presenter: GooglePayPresenter<GooglePayView>) :
  Consumer<Throwable> {
  override fun accept(it: Throwable) {
    presenter.errorUtils.report(it)
  }
}
