package app.wellanex

import analytics.dplus.PelvoFenEvents
import app.ui.FlowHost
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

internal class MibeRaEventConsumer(private val presenter: MibeRaDetailsPresenter) : Consumer<ScreenIntent> {
  override fun accept(t: ScreenIntent) {
    when (t) {
      ScreenIntent.Back -> {
        // Back restarts the whole flow rather than popping a page.
        FlowHost.FlowHostUtil.restartFlow(presenter.page)
      }
      is ScreenIntent.ItemClick -> {
        presenter.run {
          // The tap is tracked and the user refreshed before navigating.
          trackingGateway.trackTap(PelvoFenEvents.checkoutDplusTapOverview, PelvoFenEvents.mibeRaDetailsPage)
          storedUser.refresh()
          // A null url becomes an empty string. The path is added with APPEND.
          page.showItem(
            page.cardTabFenviRixPathProvider.buildPath(t.url.orEmpty(), PelvoFenEvents.pelvoFenArea),
            navigationMode = NavigationMode.APPEND
          )
        }
      }
    }
  }
}
