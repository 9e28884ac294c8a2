/*
 * Reports each emitted Throwable through LocationSearchPresenter.logError; a non-Throwable item
 * fails the cast with ClassCastException.
 */
package app.locationsearch.handlers

import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import io.reactivex.rxjava3.functions.Consumer

class ErrorReportConsumerLatest<T : Any> : Consumer<T> {
  @Suppress("UNCHECKED_CAST")
  override fun accept(o: T) {
    val throwable = o as Throwable
    LocationSearchPresenter.logError(throwable)
  }
}
