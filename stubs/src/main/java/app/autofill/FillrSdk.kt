// Stand-in for the autofill SDK's singleton (no registry serves the SDK; the tree holds only parts
// of it under com.quatalor). It keeps the state the browser's web client reads and writes: the
// tracked WebViews, the prompt state, the toolbar prompt and a log. It starts INACTIVE and fills
// no forms, so the browser loads every page the default way.
package app.autofill

import android.app.Activity
import android.util.Log
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.quatalor.browsersdk.model.a_2
import com.quatalor.browsersdk.model.m_2
import java.util.Date
import java.util.WeakHashMap

class FillrSdk private constructor() {

  enum class SdkState { INACTIVE, ACTIVE }

  @JvmField var sdkState: SdkState = SdkState.INACTIVE
  @JvmField var activity: Activity? = null
  @JvmField var apiKey: String? = null
  @JvmField var eventHandler: EmbeddedBrowser? = null
  @JvmField var sessionKey: String? = null
  @JvmField var startTime: Date? = null
  @JvmField var toolbarPrompt: m_2? = null

  /** The WebViews handed to the SDK, each with its form session. */
  @JvmField val formRegistry = FormRegistry()
  @JvmField val promptState: PromptState? = PromptState()
  @JvmField val engine = Engine()
  @JvmField val analyticsSink: AnalyticsSink? = AnalyticsSink()
  @JvmField val featureToggles = SdkToggles()
  @JvmField val sdk = SdkCache()
  @JvmField val sdkConfig = SdkConfig()
  @JvmField val logService = LogService()

  /** Starts tracking [webView] for autofill. */
  fun trackWebView(webView: WebView) {
    formRegistry.sessions[webView] = FormSession(webView)
  }

  fun isPageEligible(session: FormSession?): Boolean =
    sdkState == SdkState.ACTIVE && session != null && isUrlEligible(session.b()?.toString())

  fun isUrlEligible(url: String?): Boolean =
    url != null && (url.startsWith("https://") || url.startsWith("http://"))

  class FormSession(private val webView: WebView) {
    /** The page the session's WebView shows. */
    fun b(): android.net.Uri? = webView.url?.let { android.net.Uri.parse(it) }
  }

  class PromptHost { @JvmField var host: String? = null }

  /** Per-WebView prompt state: main-frame URL (d), host (h), session key (i) and events. */
  class PromptState {
    @JvmField var a: Boolean = false
    @JvmField var e: PromptHost? = PromptHost()
    @JvmField val d: MutableMap<WebView, String> = WeakHashMap()
    @JvmField val h: MutableMap<WebView?, String?> = WeakHashMap()
    @JvmField val i: MutableMap<WebView?, String?> = WeakHashMap()
    @JvmField val events: MutableMap<WebView?, WebResourceResponse?> = WeakHashMap()
    /** Keeps the event content the page sent for [webView]. */
    fun c(webView: WebView?, response: WebResourceResponse?) {
      events[webView] = response
    }
  }

  class Engine {
    /** Drops what was filled for the session's previous page. */
    fun clearAutofillState(session: FormSession?) {
      val s = FillrSdk.getInstance().promptState ?: return
      s.a = false
      s.events.keys.removeAll { it != null && FillrSdk.getInstance().formRegistry.b(it) === session }
    }
  }

  class AnalyticsSink {
    @JvmField val events: MutableList<Any> = ArrayList()
    @JvmField val collections: MutableMap<FormSession?, a_2> = HashMap()
  }

  class WidgetFlags { @JvmField var isWidgetForceDisabled: Boolean = false }
  class WidgetSettings { @JvmField val flags = WidgetFlags() }
  class Config { @JvmField val widget = WidgetSettings() }
  class SdkCache { @JvmField val config = Config() }

  class SdkConfig {
    fun log(message: String, vararg args: Any?) {
      Log.d(TAG, if (args.isEmpty()) message else String.format(message, *args))
    }
    fun log(error: Throwable) { Log.w(TAG, error) }
    fun log(error: Throwable, message: String) { Log.w(TAG, message, error) }
  }

  class LogService {
    fun logWarnToCrashlytics(tag: String, message: String) { Log.w(tag, message) }
  }

  companion object {
    private const val TAG = "FillrSdk"
    private val sdk by lazy { FillrSdk() }
    @JvmStatic fun getInstance(): FillrSdk = sdk
  }
}
