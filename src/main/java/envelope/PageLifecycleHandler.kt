/*
 * Dispatches a two-argument callback by its integer type. Type 0 forwards an envelope exception
 * and its error data to an EnvelopeErrorReporter, using the owner's trackingGateway. Every other
 * type reacts to lifecycle events of a ShopDynamicSectionsPage. On resume, if the presenter's
 * filter is hidden, it takes the first item from the presenter's source, routes it to a
 * FeedCallbackRouter and keeps the subscription in the presenter's disposables.
 */
package envelope

import activation.AnimationState
import analytics.events5.AnalyticsEvent2
import app.shop.merchant.FeedCallbackRouter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.eldarix.envelope_sdk.EnvelopeException
import com.eldarix.feed.shop.ShopDynamicSectionsPage
import envelope2.EnvelopeErrorReporter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import savings.analytics.SavingsPages

/**
 * Type 0 reports envelope errors for a [SavingsOnboardingPathProvider];
 * any other type handles lifecycle events of a [ShopDynamicSectionsPage].
 */
internal class PageLifecycleHandler(
    private val owner: Any,
    private val type: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            0 -> {
                // The arguments and owner are cast without checks, so a wrong owner or argument
                // type throws ClassCastException.
                val exception = p1 as EnvelopeException
                @Suppress("UNCHECKED_CAST")
                val errorData = p2 as Map<String, Any?>
                EnvelopeErrorReporter(
                    trackingGateway = (owner as SavingsOnboardingPathProvider).trackingGateway,
                    event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
                    productArea = SavingsPages.savingsArea,
                )(exception, errorData)
            }
            else -> {
                p1 as LifecycleOwner
                val event = p2 as Lifecycle.Event
                // Only ON_RESUME does any work; every other lifecycle event returns without
                // effect.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val presenter = ShopDynamicSectionsPage.presenterOf(owner as ShopDynamicSectionsPage)
                    if (presenter.filter is AnimationState.Hidden) {
                        // firstOrError emits only the first item from the source, or an error if
                        // the source completes empty.
                        val single = presenter.gardaRoSourceHolder.source.firstOrError()
                        // Adding the subscription to presenter.disposables ties its disposal to
                        // that presenter.
                        presenter.disposables += single.subscribeBy(onSuccess = FeedCallbackRouter(presenter, 2))
                    }
                }
            }
        }
    }
}
