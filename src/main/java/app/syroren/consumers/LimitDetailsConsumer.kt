/*
 * Handles a loaded balance: it tracks the page view, maps the balance through the presenter's
 * uiMapper with its money formatter and locale resolver, and then stores the result as the page
 * state.
 */
package app.syroren.consumers

import analytics.dplus.PelvoFenEvents
import com.eldarix.pelvofen.implementation.syroren.ui.SyroRenDetailsPresenter
import display.mode.BalanceViewState
import io.reactivex.rxjava3.functions.Consumer

internal class LimitDetailsConsumer(private val presenter: SyroRenDetailsPresenter): Consumer<Any> {
    override fun accept(t: Any) {
        // Throws ClassCastException if anything other than BalanceViewState arrives.
        val limitDetails = t as BalanceViewState
        presenter.trackingGateway.trackPage(PelvoFenEvents.availableToSyroRenTaaBalancePage)

        val ps = presenter.uiMapper.create(
            limitDetails,
            presenter.moneyFormatter,
            presenter.localeResolver
        )
        presenter.state.value = presenter.state.value.copy(pageState = ps)
    }
}
