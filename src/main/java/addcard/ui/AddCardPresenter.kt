/*
 * Holds what the add-card view and its RxJava callback classes share: the gateway, both trackers,
 * the two schedulers, the set of pending subscriptions and the success-rate key used by every
 * outcome report.
 */
package addcard.ui

import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.payment.base.network.PaymentBaseGateway
import analytics.CombinedAnalyticsTracker
import analytics.events5.StandardNamed
import app.performance.PerformanceTracker
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.ui.ResponseCallbacks

class AddCardPresenter(
    val paymentBaseGateway: PaymentBaseGateway,
    val trackingGateway: CombinedAnalyticsTracker,
    val performanceTracker: PerformanceTracker,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
) {
    /**
     * Assigned by AddCardLayout on attach; the callback classes read it, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var page: AddCardLayout
    val disposables = CompositeDisposable()

    interface AddCardView : ResponseCallbacks {
        fun onCardAdded(card: CreditCard)
    }

    companion object {
        @JvmField
        val successRateKey: StandardNamed = object : StandardNamed {
            override val standardName: String get() = "success_rate_settings_add_card"
        }
    }
}
