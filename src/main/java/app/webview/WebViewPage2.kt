/*
 * Drives an Android WebView for the shared browser page, moving settings, script, cookie and
 * navigation calls onto the main thread. One-off requests go through an OkHttp client whose
 * interceptor shares the WebView cookie store. configureSettings turns on DOM storage and
 * third-party cookies and then calls initialize. initialize hands dispatchEvent a block that
 * evaluates the scripts queued through addPendingScript. Cookies cross between the store and
 * Cookie objects as header strings: getCookieList parses them, and storeCookie builds a Set-Cookie
 * style string.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import app.state.Browser
import app.state.BrowserPage2
import io.ktor.http.Cookie
import http.CookieCodec
import io.ktor.http.CookieEncoding as Encoding
import io.ktor.http.URLBuilder
import io.ktor.http.toHttpDate
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http.HttpMethod
import ui.pages.BasePage
import ui.pages.BasePage.PageEvent

/**
 * Android WebView page implementation using Android's WebView
 * with OkHttp for one-off HTTP requests with cookie sharing.
 */
class WebViewPage2(browser: Browser<WebView>, webView: WebView) :
    BrowserPage2(browser, webView) {
    /**
     * Only addPendingScript adds to this list and nothing here clears it, so each run of the
     * started block replays every queued script.
     */
    private val pendingScripts = mutableListOf<String>()
    /**
     * executeRequest derives per-call clients from this one through newBuilder, so they keep
     * CookieInterceptor.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(CookieInterceptor())
        .build()

    init {
        webView.webViewClient = MerchantItemsFactory(this)
        webView.webChromeClient = ChatNavigator(this)
    }

    /**
     * DOM storage and third-party cookies are set before initialize injects the setup object, and
     * the multiple-window settings are applied after it returns.
     */
    override suspend fun configureSettings() {
        withContext(Dispatchers.Main) {
            webView.settings.domStorageEnabled = true
        }
        withContext(Dispatchers.Main) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }

        initialize()
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.setSupportMultipleWindows(true)
    }

    /**
     * Returns the deferred rather than its value, because the WebView callback completes it later,
     * so callers must await it. The value is the JSON-encoded result that WebView passes to the
     * callback.
     */
    override suspend fun evaluateJavascript(script: String) =
        withContext(Dispatchers.Main) {
            val result = CompletableDeferred<String>()
            webView.evaluateJavascript(script) { result.complete(it) }
            result
        }

    /**
     * Per WebView rules, the object becomes visible to pages loaded after this call, not to the
     * current page.
     */
    suspend fun injectObject(name: String, obj: Any) {
        withContext(Dispatchers.Main) {
            webView.addJavascriptInterface(obj, name)
        }
    }

    /**
     * Steps back one entry in the WebView history.
     */
    override suspend fun navigate() =
        withContext(Dispatchers.Main) { webView.goBack() }

    override suspend fun setCacheEnabled(enabled: Boolean) {
        withContext(Dispatchers.Main) {
            webView.settings.cacheMode =
                if (enabled) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        }
    }

    /**
     * Gives the current page URL, or null before anything has loaded; getCookies uses it as its
     * fallback target.
     */
    override suspend fun loadCache() = withContext(Dispatchers.Main) { webView.url }

    override suspend fun setJsEnabled(enabled: Boolean) {
        withContext(Dispatchers.Main) {
            webView.settings.javaScriptEnabled = enabled
        }
    }

    /**
     * Does nothing when no page is loaded, because the cookie string is stored against the current
     * URL.
     */
    override suspend fun setCookies(cookies: String) {
        withContext(Dispatchers.Main) {
            webView.url?.let { CookieManager.getInstance().setCookie(it, cookies) }
        }
    }

    suspend fun getUserAgent(): String =
        withContext(Dispatchers.Main) { webView.settings.userAgentString }

    /**
     * Falls back to the current page URL. With neither URL, or when the store has nothing for the
     * URL, it returns an empty string.
     */
    suspend fun getCookies(url: String?): String {
        val targetUrl = url ?: loadCache() ?: return ""
        return CookieManager.getInstance().getCookie(targetUrl) ?: ""
    }

    override suspend fun getCookieList(url: String): List<Cookie> {
        val parsedUrl = URL(url)
        return CookieCodec.parse(getCookies(url), true).map { (name, value) ->
            Cookie(
                name = name,
                value = value,
                encoding = Encoding.RAW,
                domain = parsedUrl.host,
                path = parsedUrl.path
            )
        }
    }

    override suspend fun storeCookie(cookie: Cookie) {
        // The port is stripped only for the Domain attribute: a.test:8080 gives Domain=a.test,
        // while urlStr keeps a.test:8080.
        val domain = cookie.domain?.substringBefore(':')
        val urlStr = "${if (cookie.secure) "https" else "http"}://${cookie.domain}${cookie.path ?: ""}"

        // The one-element list is destructured to c, the copy with the trimmed domain, and
        // replaced by its attribute strings. Absent attributes become empty strings, which are
        // filtered out before joining with "; ".
        val setCookieParts = mutableListOf(
            cookie.copy(domain = domain)
        ) .let { (c) ->
            CookieCodec.validateName(c.name)
            val ck = "${c.name}=${CookieCodec.encode(c.value, c.encoding)}"
            // A maxAge of zero or below yields no Max-Age attribute.
            val ma = c.maxAge.takeIf { maxAge -> maxAge > 0 }?.let { "Max-Age=$it" } ?: ""
            val ea = c.expires?.let { "Expires=${it.toHttpDate()}" } ?: ""
            val da =
                c.domain?.let { "Domain=${CookieCodec.encode(it, Encoding.RAW)}" } ?: ""
            val pa =
                c.path?.let { "Path=${CookieCodec.encode(it, Encoding.RAW)}" } ?: ""
            val sa = if (c.secure) "Secure" else ""
            val ha = if (c.httpOnly) "HttpOnly" else ""
            mutableListOf(ck, ma, ea, da, pa, sa, ha)
        }
            .also { list ->
                for ((k, v) in cookie.extensions) {
                    CookieCodec.validateName(k)
                    // An extension with a null value is written as its bare name, with no "=".
                    val ext = v?.let { "$k=${CookieCodec.encode(it, Encoding.RAW)}" } ?: k
                    list.add(ext)
                }
                // This is appended for every cookie, so even one with no attributes comes out as,
                // for example, n=v; $x-enc=RAW.
                list.add("\$x-enc=${CookieCodec.encode(cookie.encoding.name, Encoding.RAW)}")
            }
            .filter { it.isNotEmpty() }
            .joinToString("; ")


        withContext(Dispatchers.Main) {
            CookieManager.getInstance().setCookie(urlStr, setCookieParts)
        }
    }

    /**
     * Returns as soon as loadUrl is issued; the page keeps loading in the WebView afterwards.
     */
    override suspend fun fetchWithTimeout(
        url: String,
        headers: Map<String, String>,
        timeoutMs: Long
    ) = withContext(Dispatchers.Main) {
        webView.loadUrl(url, headers)
    }

    override fun addPendingScript(script: String) {
        pendingScripts.add(script)
    }

    /**
     * Launches on scope, awaits the JavaScript result, then calls handler on the main thread; the
     * caller gets no handle to wait on.
     */
    fun evaluateJsWithCallback(js: String, handler: (String?) -> Unit) {
        scope.launch {
            val result = evaluateJavascript(js).await()
            withContext(Dispatchers.Main) {
                handler(result)
            }
        }
    }

    /**
     * Destruction is posted through scope and not awaited, so close returns before the WebView is
     * destroyed.
     */
    override fun close() {
        scope.launch(Dispatchers.Main) { webView.destroy() }
    }


    override fun getWebView() = webView

    /**
     * The block given to dispatchEvent evaluates queued scripts in insertion order without
     * awaiting their results.
     */
    private suspend fun initialize() {
        injectObject(objectName, SetupJsObject(this))
        dispatchEvent(PageEvent.started) {
            pendingScripts.forEach { evaluateJavascript(it) }
        }
    }

    companion object {
        /**
         * Returns true when the link is kept out of the WebView. An empty allowedHosts allows
         * every host; otherwise a host must equal an entry or end in "." plus it. For example, the
         * entry example.com allows shop.example.com but not badexample.com.
         */
        internal fun handleUrlOverride(webPage: WebViewPage2, uri: Uri): Boolean {
            val host = URLBuilder(uri.toString()).build().host
            val allowed = webPage.allowedHosts
                .isEmpty() || webPage.allowedHosts
                .any { allowedHost ->
                    host.equals(allowedHost, ignoreCase = true) ||
                        host.endsWith(
                            if (allowedHost.startsWith(".")) allowedHost else ".$allowedHost",
                            ignoreCase = true
                        )
                }

            // A disallowed host is opened in an external app through ACTION_VIEW, launched on the
            // page scope.
            if (!allowed) {
                webPage.scope.launch {
                    webPage.webView.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }

            // Blocked hosts and mail links are handled here instead of in the WebView
            var handled = !allowed
            if (uri.toString().startsWith("mailto")) {
                webPage.webView.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                handled = true
            }

            // A tel link goes to the dialer and counts as handled whatever the host check gave. An
            // allowed https link returns false, so the WebView loads it itself.
            return if (uri.toString().startsWith("tel")) {
                webPage.webView.context.startActivity(Intent(Intent.ACTION_DIAL, uri))
                true
            } else {
                handled
            }
        }

        /**
         * Blocks the calling thread. An empty method becomes GET, and verbs are upper-cased with
         * Locale.ROOT; verbs that require a body, such as POST, get an empty one.
         */
        internal fun executeRequest(
            webPage: WebViewPage2,
            method: String,
            url: String,
            headers: Map<String, String>?,
            followRedirects: Boolean
        ): Response {
            val verb = method.ifEmpty { "GET" }.uppercase(Locale.ROOT)
            // Accept-Encoding is dropped whatever its case, leaving OkHttp to set its own and
            // unpack compressed replies transparently.
            val req = Request.Builder()
                .url(url)
                .method(verb, if (HttpMethod.requiresRequestBody(verb)) ByteArray(0).toRequestBody() else null)
                .also { builder ->
                    headers?.filterKeys { !it.equals("Accept-Encoding", true) }
                        ?.forEach { builder.addHeader(it.key, it.value) }
                }
                .build()

            // The derived client shares the base client's interceptor and pools, and differs only
            // in followRedirects. The caller owns the returned Response and must close it.
            return webPage.httpClient
                .newBuilder()
                .followRedirects(followRedirects)
                .build()
                .newCall(req)
                .execute()
        }
    }
}
