/*
 * Marks the start of a recent-merchants load: it ignores the emitted value, shows the page's
 * loading state and begins performance tracking for the RECENT_MERCHANTS event.
 */
package app.dorlenex

import com.eldarix.superapp.implementation.ca.IADorleNexPage
import com.eldarix.superapp.implementation.ca.HomePresenter
import io.reactivex.rxjava3.functions.Consumer

class LoadingConsumer<T : Any>(private val view: IADorleNexPage, private val presenter: HomePresenter) : Consumer<T> {
  override fun accept(it: T) {
      view.setLoading(true)
      val event = PageState.RECENT_MERCHANTS
      presenter.performanceTracker.beginTracking(event)
  }
}
