package financial.atomic.transact

import android.content.Intent
import android.view.View
import app.bridge.JavascriptBridge
import app.bridge.MappingLambda
import app.bridge.SharedPrefsStore
import app.webview.BrowserHost
import app.webview.BrowserView
import app.webview.WebViewPage2
import financial.atomic.transact.activity.TransactActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * One Transact session inside [activity]: it owns the web page that runs the Transact web app,
 * routes the events that the page emits (through [JavascriptBridge]) to the handlers registered
 * with [on] and [subscribe], sends answers back into the page, and broadcasts the events that the
 * app listens for ([Transact.ACTION_EVENT]).
 */
class TransactController(
    val activity: TransactActivity,
    val config: Config,
    val show: Boolean,
    val mode: Mode,
) {
    /** How the session is shown; the activity reads it from its "mode" extra. */
    enum class Mode { DEFAULT }

    /** The events exchanged with the web app: [value] is the name that the page uses. */
    enum class EventType(val value: String) {
        LAUNCH("launch"),
        CLOSE("close"),
        FINISH("finish"),
        INTERACTION("interaction"),
        OPEN_URL("open-url"),
        DATA_REQUEST("data-request"),
        UPDATE_URL("update-url"),
        AUTOMATION_HANDOFF("automation-handoff"),
        USER_AUTHENTICATED("user-authenticated"),
        EVALUATE_RESPONSE("evaluate-response"),
        NETWORK_RESPONSE("network-response"),
        NATIVE_NAVIGATE_FINISHED("native-navigate-finished"),
        NATIVE_NETWORK_RESPONSE("native-network-response"),
        NATIVE_SHOW("native-show"),
        NATIVE_HIDE("native-hide"),
        UPDATE_DOM_STATE("update-dom-state"),
        RR_WEB("rr-web"),
        RR_WEB_RESPONSE("rr-web-response"),
        INTERNAL_INTERCEPTED_REQUEST("internal-intercepted-request"),
        INTERCEPTED_REQUEST("intercepted-request"),
        INTERNAL_LOG("internal-log"),
        LOG("log"),
        STORAGE_GET("storage-get"),
        STORAGE_PUT("storage-put"),
        STORAGE_RESPONSE("storage-response"),
        SHOW_VIEW("show-view"),
        HIDE_VIEW("hide-view"),
        SDK_ERROR("sdk-error"),
        FOREGROUND("foreground"),
        BACKGROUND("background"),
    }

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val bus = EventBus<Any>()

    val browserHostLazy: Lazy<BrowserHost> = lazy(WebViewHostFactory(this))
    val browserView: Lazy<BrowserView> = lazy(BrowserProvider(this))
    val storage: Lazy<SharedPrefsStore> = lazy(ResponderFactory(this))
    val messageHandler = lazy(BridgeFactory(this))

    /** The page, once the session has created it. */
    var webViewPage: WebViewPage2? = null
        private set

    /** The page that runs the web app, created on first use in [browserView]. */
    val _transact: WebViewPage2 by lazy {
        (MappingLambda(this, 0).invoke(browserView.value) as WebViewPage2).also { webViewPage = it }
    }

    init {
        scope.launch {
            _transact.injectObject(BRIDGE_NAME, JavascriptBridge(this@TransactController))
            TransactStartup(this@TransactController, config.clearCookies).start()
        }
    }

    fun subscribe(type: String, item: HandlerItem<EventBus.Event<*>, Unit>) = bus.subscribe(type, item)

    fun on(type: EventType, handler: suspend (EventBus.Event<*>) -> Unit) = bus.register(type, handler)

    suspend fun dispatch(event: EventBus.Event<*>) = bus.dispatch(event)

    /** Loads the web app for [config] into the page and shows it unless the session is hidden. */
    suspend fun loadConfig(config: Config) {
        val base = (config.environmentURL ?: config.environment.baseUrl).trimEnd('/')
        withContext(Dispatchers.Main) {
            browserView.value.container.visibility = if (show) View.VISIBLE else View.INVISIBLE
            _transact.webView.loadUrl("$base/initialize/${config.toToken()}")
        }
    }

    /** Posts [payload] into the page as a message of [type]. */
    suspend fun sendToWeb(payload: JSONObject, type: String) {
        val message = JSONObject().put("type", type).put("payload", payload)
        _transact.evaluateJavascript("window.postMessage($message, '*');")
    }

    /** Answers a request of the page: the answer goes back under the request's own type. */
    suspend fun dispatchPayload(payload: JSONObject, type: String) = sendToWeb(payload, type)

    /** [sendToWeb] for callers outside a coroutine. */
    fun postMessage(payload: JSONObject, type: String) {
        scope.launch { sendToWeb(payload, type) }
    }

    /** Hands an event of the page on to the app. */
    suspend fun handleEvent(event: EventBus.Event<*>) = broadcast(event)

    /** Broadcasts [event] to the app's [Transact.ACTION_EVENT] receivers, its payload as "data". */
    suspend fun broadcast(event: EventBus.Event<*>) {
        val intent = Intent(Transact.ACTION_EVENT)
            .setPackage(activity.packageName)
            .putExtra("type", event.type)
            .putExtra("data", (event.payload as JSONObject?)?.toString() ?: "{}")
        activity.sendBroadcast(intent)
    }

    companion object {
        /** The name the page finds the native bridge under. */
        const val BRIDGE_NAME = "TransactBridge"

        /** Tells the page of [type], with no payload. */
        fun postEvent(controller: TransactController, type: String) =
            controller.postMessage(JSONObject(), type)

        /** Tells the page that the app went to the foreground or background ([type]). */
        fun sendLifecycle(controller: TransactController, type: String) =
            controller.postMessage(JSONObject().put("state", type), type)

        /** The deployment's address, from the setting `transact.url.production` or `transact.url.sandbox`. */
        private val Config.Environment.baseUrl: String
            get() = System.getProperty("transact.url.${name.lowercase()}")
                ?: error("No address set for the $name deployment (transact.url.${name.lowercase()})")
    }
}
