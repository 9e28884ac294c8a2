// Stand-in for the direct-deposit SDK's web page framework (not served): the base of a page that
// one web view shows inside a browser. Pages have an id, a scope for their work, the hosts they
// may open, and the page events (started, finished, closed) that their handlers hear of.
package ui.pages

import app.state.Browser
import app.webview.EventDispatcher
import io.ktor.http.Cookie
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class BasePage<T>(val browser: Browser<T>, @JvmField val webView: T) : EventDispatcher<Any?>() {

    enum class PageEvent { started, finished, closed }

    private val pageId = UUID.randomUUID().toString()

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Hosts the page may open itself; empty allows every host. */
    var allowedHosts: List<String> = emptyList()

    /** The name the page's own script object is injected under. */
    val objectName = "NativePage"

    init {
        scope.launch { configureSettings() }
    }

    fun id(): String = pageId

    /** Runs [beforeEmit], then tells the handlers of [event] with the page's id. */
    suspend fun dispatchEvent(event: PageEvent, beforeEmit: suspend () -> Unit) {
        beforeEmit()
        emit(event, pageId)
    }

    abstract suspend fun configureSettings()
    abstract suspend fun evaluateJavascript(script: String): Deferred<String>
    abstract suspend fun navigate()
    abstract suspend fun setCacheEnabled(enabled: Boolean)
    abstract suspend fun loadCache(): String?
    abstract suspend fun setJsEnabled(enabled: Boolean)
    abstract suspend fun setCookies(cookies: String)
    abstract suspend fun getCookieList(url: String): List<Cookie>
    abstract suspend fun storeCookie(cookie: Cookie)
    abstract suspend fun fetchWithTimeout(url: String, headers: Map<String, String>, timeoutMs: Long)
    abstract fun addPendingScript(script: String)
    abstract fun close()
    abstract fun getWebView(): T
}
