/*
 * Casts each emitted item to Throwable and passes it to the companion-level
 * LocationSearchPresenter.logError.
 */
package app.locationsearch.handlers

import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import io.reactivex.rxjava3.functions.Consumer

class ErrorReportConsumerAlt<T : Any> : Consumer<T> {
  @Suppress("UNCHECKED_CAST")
  override fun accept(o: T) {
    LocationSearchPresenter.logError(o as Throwable)
  }
}
