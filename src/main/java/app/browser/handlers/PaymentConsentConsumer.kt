/*
 * When a subscription starts and hands over its Disposable, begins the MAGIC_AUTH_URL performance
 * trace; any other event type fails the cast.
 */
package app.browser.handlers

import com.eldarix.browser.implementation.ca.BrowserCanadaPresenter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class PaymentConsentConsumer(
    private val controller: BrowserCanadaPresenter
) : Consumer<Any> {
    override fun accept(event: Any) {
        event as Disposable
        controller.performanceTracker.startTrace(BrowserCanadaTrace.MAGIC_AUTH_URL, false)
    }
}
