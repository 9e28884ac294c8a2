/*
 * Logs each error from the search stream through the presenter's static logError, without touching
 * UI state.
 */
package app.locationsearch.handlers

import com.eldarix.locationsearch.implementation.LocationSearchPresenter
import io.reactivex.rxjava3.functions.Consumer

class SearchErrorHandler(
  val viewModel: LocationSearchPresenter,
) : Consumer<Throwable> {
  override fun accept(it: Throwable) {
    LocationSearchPresenter.logError(it)
  }
}
