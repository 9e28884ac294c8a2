/*
 * Turns how-this-works page events into navigation on the limits details presenter's page.
 */
package app.identity

import app.limits.state.HowThisWorksStateProvider.HowThisWorksEvent
import com.eldarix.pelvofen.implementation.limits.ui.LimitsDetailsPresenter
import io.reactivex.rxjava3.functions.Consumer

/** Handles the how-this-works page's events: Close leaves the page. */
internal class HowThisWorksEventConsumer(
  private val presenter: LimitsDetailsPresenter,
) : Consumer<HowThisWorksEvent> {
  override fun accept(event: HowThisWorksEvent) {
    when (event) {
      // Dismissal goes through the presenter's page, passing that same page's context to the
      // page's flow navigation.
      HowThisWorksEvent.Close -> presenter.page.flowNavigation.dismiss(presenter.page.context)
    }
  }
}
