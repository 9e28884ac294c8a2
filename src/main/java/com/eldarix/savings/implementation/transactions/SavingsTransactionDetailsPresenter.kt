/*
 * Presenter for the transaction details page, built from tracking, web paths, a merchant gateway
 * and UI and IO schedulers; its nested no-argument PresenterFactory is how the details page
 * obtains one.
 */
package com.eldarix.savings.implementation.transactions

import analytics.CombinedAnalyticsTracker
import com.eldarix.feed.api.network.gateway.MerchantGateway
import io.reactivex.rxjava3.core.Scheduler
import app.web.nav.WebPathProvider

class SavingsTransactionDetailsPresenter(
    private val trackingGateway: CombinedAnalyticsTracker,
    private val webPathProvider: WebPathProvider,
    merchantGateway: MerchantGateway,
    uiScheduler: Scheduler,
    ioScheduler: Scheduler
) {
    init {
        // No transaction is ever handed to this presenter.
        throw NullPointerException("transaction")
    }

    interface PresenterFactory {
        fun create(): SavingsTransactionDetailsPresenter
    }
}
