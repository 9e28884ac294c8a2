/*
 * Handles the celebration page's UI events for the presenter. Both events send the user to the buy
 * tab, and Start Shopping also records an interaction whose element and page depend on whether the
 * calculate response was increased.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.celebration

import com.eldarix.cashflow.implementation.cashflow.ui.celebration.CashflowCelebrationPresenter.CashflowCelebrationUiEvent
import io.reactivex.rxjava3.functions.Consumer
import cashflow.pages.CashflowPages

internal class CashflowCelebrationEventConsumer(
    private val presenter: CashflowCelebrationPresenter
) : Consumer<CashflowCelebrationUiEvent> {
    override fun accept(event: CashflowCelebrationUiEvent) {
        when (event) {
            CashflowCelebrationUiEvent.Close -> {
                presenter.page.openBuyFlow()
            }
            CashflowCelebrationUiEvent.StartShoppingClicked -> {
                presenter.page.openBuyFlow()
                // The flag comes from the path's post-calculate response. When true the tap is
                // tracked under the boosted pair, otherwise under the not-boosted pair, and
                // navigation has already started either way.
                if (presenter.path
                    .postCalculateResponse
                    .isIncreased
                ) {
                    presenter.trackingGateway.trackInteraction(
                        elementName = CashflowPages.boostedStartShoppingEvent,
                        page = CashflowPages.boostedCelebrationPage
                    )
                } else {
                    presenter.trackingGateway.trackInteraction(
                        elementName = CashflowPages.notBoostedStartShoppingEvent,
                        page = CashflowPages.notBoostedPage
                    )
                }
            }
        }
    }
}
