// Stand-in for the direct-deposit SDK's web page framework (not served): what a browser offers
// its host (its id and its event handlers) and the factory the host makes browsers with.
package app.state

import app.webview.BrowserHost
import app.webview.EventDispatcher

interface Browser<T> {
    fun id(): String

    fun mapAction(type: Enum<*>, handler: suspend (EventDispatcher.Event<Any?>) -> Unit?): suspend (EventDispatcher.Event<Any?>) -> Any?

    interface BrowserFactory<T> {
        fun create(host: BrowserHost): Browser<T>
    }
}
