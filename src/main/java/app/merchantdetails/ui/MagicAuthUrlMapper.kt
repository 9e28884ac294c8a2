/*
 * Maps an iovation blackbox, which must be a String or the cast throws, to the presenter's magic
 * auth url request, passing url as both of the first two arguments.
 */
package app.merchantdetails.ui

import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpPresenter
import io.reactivex.rxjava3.functions.Function

@Suppress("ReactiveStreamsUnusedPublisher", "UNCHECKED_CAST")
class MagicAuthUrlMapper<T : Any, R : Any>(private val presenter: BrowserMdpPresenter, private val url: String) : Function<T, R> {
    override fun apply(iovationBlackbox: T): R {
        return presenter.authGateway.getMagicAuthUrl(url, url, iovationBlackbox as String) as R
    }
}
