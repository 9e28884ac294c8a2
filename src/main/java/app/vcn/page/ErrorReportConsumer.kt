/*
 * Passes each throwable to the presenter's errorUtils.report, which is the same work
 * ErrorLogConsumer does.
 */
package app.vcn.page

import app.vcn.page.GooglePayPresenter.GooglePayView
import io.reactivex.rxjava3.functions.Consumer

class ErrorReportConsumer(private val presenter: GooglePayPresenter<GooglePayView>) :
  Consumer<Throwable> {
  override fun accept(it: Throwable) {
    presenter.errorUtils.report(it)
  }
}
