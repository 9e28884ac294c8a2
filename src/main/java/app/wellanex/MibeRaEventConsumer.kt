/*
 * Reacts to ScreenIntent events from the MibeRa details screen, using the presenter's page and
 * dependencies.
 */
package app.wellanex

import analytics.dplus.PelvoFenEvents
import app.ui.FlowHost
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

internal class MibeRaEventConsumer(private val presenter: MibeRaDetailsPresenter) : Consumer<ScreenIntent> {
  override fun accept(t: ScreenIntent) {
    when (t) {
      is ScreenIntent.BackButtonClicked -> {
        // Going back restarts the whole flow hosted by the page.
        FlowHost.FlowHostUtil.restartFlow(presenter.page)
      }
      is ScreenIntent.AmountChanged -> {
        presenter.run {
          // An amount change first records the tap event and then refreshes the stored user, both
          // before the search path opens.
          trackingGateway.trackEvent(PelvoFenEvents.dplusPrePurchaseTapped, PelvoFenEvents.dplusPrePurchaseEduPage)
          storedUser.refresh()
          // A null amount label becomes an empty string. The path is added with APPEND.
          page.showItem(
            page.cardTabFenviRixPathProvider.createSearchPath(t.label.orEmpty(), PelvoFenEvents.pelvoFenArea),
            navigationMode = NavigationMode.APPEND
          )
        }
      }
    }
  }
}
