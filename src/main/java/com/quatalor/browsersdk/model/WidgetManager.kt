/*
 * Manages a web-view widget script: it decides whether a widget type may load, downloads it with
 * an etag through a background task, caches the result and picks a remote or local source.
 * WidgetDownloadTask fetches and then branches on the body and status code, and scheduleDownload
 * hands the chosen source to a loader. WidgetType enum constants hold state that every manager of
 * the same type shares: the force-disabled flag, the listener lists and the pre-injection flag.
 * When the page's script calls back through WidgetJsBridge, injectWidget either waits until every
 * pre-injection type has reported before running the handlers, or runs a type's post-injection
 * task.
 */
package com.quatalor.browsersdk.model

import android.content.Context
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.TextUtils
import android.webkit.JavascriptInterface
import app.autofill.AutofillSdk
import app.autofill.FeatureToggles
import app.autofill.ToolbarPrefs
import remote.WidgetDownloadResult
import remote.WidgetFetcher
import java.net.HttpURLConnection
import java.util.ConcurrentModificationException
import java.util.concurrent.Executors
import java.util.regex.Pattern

/**
 * Each instance is bound to one WidgetConfig, and its widget type comes from config.widgetType.
 */
class WidgetManager(val config: WidgetConfig) : Evaluator {
    /**
     * Set by the download task: REMOTE after a new body or a 304, LOCAL when local mode or the
     * fallback applies.
     */
    var source: WidgetSource? = null
    /**
     * Remote body kept after a download. While it is non-null, download() reuses it without any
     * network call, and cartScrapeTask reads the cart scraper version from it.
     */
    var cachedWidget: String? = null

    /**
     * Exposes the type's jni string, so MOBILE and LEGACY_MOBILE report the same name.
     */
    override val name: String
        get() = config.widgetType.jni

    /**
     * Returns a new bridge bound to the given web view, so each web view gets its own bridge
     * object.
     */
    override fun evaluate(webView: ScriptableWebView): Any {
        return WidgetJsBridge(webView)
    }

    /**
     * A type with no predicate is always enabled. A type with a predicate needs an SDK instance
     * with a non-empty API key and a non-null sdkConfig. The literal on the next lines is
     * non-empty, so that check only tests sdkConfig. It then needs FeatureToggles and the
     * predicate to return true.
     */
    fun isWidgetEnabled(): Boolean {
        val widgetType = config.widgetType
        val predicate: WidgetPredicate? = widgetType.predicate
        if (predicate != null) {
            // The cast requires every predicate to be a FeatureFlagPredicate; any other
            // WidgetPredicate type would throw ClassCastException here.
            val featureFlagPredicate: FeatureFlagPredicate = predicate as FeatureFlagPredicate
            val sdk = AutofillSdk.getInstance()
            if (sdk != null && !TextUtils.isEmpty(sdk.apiKey)
                && !TextUtils.isEmpty(if (sdk.sdkConfig == null) null else "YWFmZjlhOWNmNjBiN2MyZjA3NjE4N2Y=")
            ) {
                val toggles = FeatureToggles.getInstance()
                if (toggles != null && featureFlagPredicate.isEnabled(toggles)) {
                    return true
                }
            }
            logTagged("FillrWidget", "Skipping widget download because it is not enabled via FT; widgetType= $widgetType")
            return false
        }
        return true
    }

    /**
     * Order matters: the cache is checked first, so a widget already downloaded is dispatched even
     * if its feature flag has since been turned off.
     */
    fun download() {
        logTagged("FillrWidget", "Download Widget")

        if (cachedWidget != null) {
            dispatchLifeCycle(cachedWidget!!)
            return
        }

        if (!isWidgetEnabled()) {
            return
        }

        // The task is wrapped in CallbackThread rather than started through AsyncTask.execute.
        val remoteTask = WidgetDownloadTask(this, config)
        CallbackThread(remoteTask).start()
    }

    /**
     * The lifecycle lists are plain ArrayLists shared through the enum, so adding or removing a
     * listener while this loop runs throws ConcurrentModificationException, which is caught and
     * logged.
     */
    fun dispatchLifeCycle(widget: String) {
        try {
            for (listener in config.widgetType.widgetLifeCycleListener) {
            }
        } catch (e: ConcurrentModificationException) {
            debugLog(e)
        }
    }

    /**
     * Downloads the remote widget using the stored etag. A new body is stored and saved,
     * a 304 keeps the current widget, a 401 disables the widget, and any other failure
     * falls back to the local widget when the config allows it.
     */
    class WidgetDownloadTask(val owner: WidgetManager, val config: WidgetConfig) :
        AsyncTask<Void, Void, WidgetDownloadResult?>() {
        /**
         * The config URL, passed as the first argument to WidgetFetcher.fetch.
         */
        val tag: String? = config.url


        /**
         * Returns null when the widget is disabled or the fetch throws, and onPostExecute treats
         * null as a failure.
         */
        override fun doInBackground(vararg params: Void?): WidgetDownloadResult? {
            return fetchRemoteWidget()
        }

        override fun onPostExecute(result: WidgetDownloadResult?) {
            super.onPostExecute(result)
            // A null result sends control to handleFailure, which may fall back to the local
            // widget.
            if (result == null || owner == null) {
                logTagged("FillrWidget", "Remote download failed reading local widget (either updated or shipped)")
                handleFailure()
                return
            }

            val widgetType = owner.config.widgetType
            val body = result.body
            val statusCode = result.statusCode
            if (body != null) {
                val context = AutofillSdk.getInstance().activity
                // The preference defaults to true, so remote mode is used unless it was set to
                // false. With no activity the value is false, which forces LOCAL.
                val override = if (context != null) context.getSharedPreferences("com.quatalor.browsersdk", Context.MODE_PRIVATE)
                    .getBoolean("com.quatalor.browsersdk.download_widget", true) else false
                val serviceMode : ToolbarPrefs.ServiceMode = if (override) ToolbarPrefs.ServiceMode.REMOTE  else ToolbarPrefs.ServiceMode.LOCAL
                // In local mode the new body is dropped: it is not cached, its etag is not saved,
                // and the local widget is loaded instead.
                if (serviceMode == ToolbarPrefs.ServiceMode.LOCAL) {
                    owner.source = WidgetSource.LOCAL
                    widgetType.isWidgetForceDisabled = false
                    scheduleDownload(owner)
                    return
                }
                owner.source = WidgetSource.REMOTE
                owner.cachedWidget = body
                widgetType.isWidgetForceDisabled = false
                val activity = AutofillSdk.getInstance().activity
                if (activity != null) {
                    // The etag is saved under "<title>-etag"; for a title "mobile" the key is
                    // "mobile-etag". fetchRemoteWidget reads the same key, so both must keep the
                    // same format.
                    val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
                    preferences?.edit()?.also { editor ->
                        editor.putString("${owner.config.title}-etag", result.etag)
                        editor.apply()
                    }
                }
                owner.dispatchLifeCycle(body)
                debugLog("Successfully downloaded remote widget $statusCode")
                // The body is written to storage after the listeners have been dispatched. An
                // adapter is attached only when the type has storage listeners.
                val saveTask = WidgetSaveTask(widgetType, owner.config.title)
                if (widgetType.storageListeners.isNotEmpty())
                    saveTask.listener = StorageListenerAdapter(widgetType)
                saveTask.execute(body)
            } else if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                debugLog("Successfully downloaded remote widget 304")
                owner.source = WidgetSource.REMOTE
                widgetType.isWidgetForceDisabled = false
                scheduleDownload(owner)
            } else if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                logTagged("FillrWidget", "Remote download failed due to invalid credentials, skipping widget loading")
                // The flag is set on the enum constant, so every manager of this type sees the
                // widget as disabled.
                widgetType.isWidgetForceDisabled = true
                for (listener in widgetType.widgetLifeCycleListener) {
                }
            } else {
                logTagged("FillrWidget", "Remote download failed reading local widget unhandled response $statusCode")
                handleFailure()
            }
        }

        /**
         * Every type has a failed-download factory registered in the companion init, so the check
         * passes for all current types and the runnable is posted to the main looper.
         */
        fun handleFailure() {
            val widgetType = owner.config.widgetType
            if (widgetType.hasDownloadFailedListener()) {
                Handler(Looper.getMainLooper()).post(widgetType.downloadFailedListener(null))
            }

            for (listener in widgetType.widgetLifeCycleListener) {
            }

            // Without fallback, source keeps its previous value and nothing is loaded.
            if (config.fallback) {
                owner.source = WidgetSource.LOCAL
                widgetType.isWidgetForceDisabled = false
                scheduleDownload(owner)
            }
        }

        fun fetchRemoteWidget(): WidgetDownloadResult? {
            var result: WidgetDownloadResult? = null
            try {
                // Checks the flags again on the background thread, so a type disabled after
                // download() started is not fetched.
                if (owner.isWidgetEnabled()) {
                    val activity = AutofillSdk.getInstance().activity
                    // A missing activity or a missing key gives a null etag, which means a full
                    // fetch.
                    val etag = if (activity != null) PreferenceManager.getDefaultSharedPreferences(activity)?.getString("${owner.config.title}-etag", null) else null
                    result = WidgetFetcher.fetch(tag, config, etag)
                }
            } catch (e: Exception) {
                debugLog(e)
            }

            return result
        }
    }

    /**
     * A fun interface, so the companion can register each factory as a lambda.
     */
    fun interface InjectionTaskFactory {
        fun createInjectionTask(webView: ScriptableWebView?, widgetType: WidgetType): Runnable
    }

    /**
     * jni is the name returned by WidgetManager.name. validator is a script fragment kept per
     * type. predicate, when present, gates downloads through isWidgetEnabled.
     */
    enum class WidgetType @JvmOverloads constructor(
        internal val jni: String,
        internal val reqAuth: Boolean,
        internal val validator: String,
        internal val predicate: WidgetPredicate? = null
    ) {
        MOBILE("FillrAndroidWidget", true, "PopWidgetInterface.getFields()"),
        /**
         * Enabled unless the DisableCartProductExtraction flag is on; the toggles argument is not
         * read.
         */
        CART_SCRAPER("FillrAndroidWidgetCS", true, "fillrCartInformationExtractionJNI", object : FeatureFlagPredicate() {
            public override fun isEnabled(toggles: FeatureToggles): Boolean {
                return !FeatureToggles.isEnabled("DisableCartProductExtraction", null)
            }

        }),
        /**
         * Enabled by either flag, so turning on the order scraper also enables the classifier.
         */
        PAGE_CLASSIFIER("fillrClassifierJNI", true, ".send(\"fillr:classifier:classificationChanged\"", object : FeatureFlagPredicate() {
            public override fun isEnabled (toggles: FeatureToggles): Boolean {
                return FeatureToggles.isEnabled("PageClassifier", null) || FeatureToggles.isEnabled("GlobalEnableOrderScraper", null)
            }
        }),
        ORDER_SCRAPER("fillrOrdersJNI", true, ".send(\"fillr:orders:orderFound\"", object : FeatureFlagPredicate() {
            public override fun isEnabled (toggles: FeatureToggles): Boolean {
                return FeatureToggles.isEnabled("GlobalEnableOrderScraper", null)
            }
        }),
        PRODUCT_PAGE_SCRAPER("fillrProductPageScraperJNI", true, "fillr:product:data:scraped", object : FeatureFlagPredicate() {
            public override fun isEnabled(toggles: FeatureToggles): Boolean {
                return FeatureToggles.isEnabled("GlobalEnableProductPageScraper", null)
            }
        }),
        /**
         * Shares jni and validator with MOBILE and differs only in reqAuth being false.
         */
        LEGACY_MOBILE("FillrAndroidWidget", false, "PopWidgetInterface.getFields()");

        /**
         * Enum constants are singletons, so this flag and the fields below are shared across all
         * managers and threads.
         */
        public var isWidgetForceDisabled: Boolean = false

        internal val widgetLifeCycleListener = ArrayList<WidgetLifeCycleListener>()
        internal val storageListeners = ArrayList<WidgetSaveTask.SaveCallback>()
        /**
         * Set to true by injectWidget; injectWidget holds back the pre-injection handlers until
         * every listed type that has a pre-injection listener has this flag set.
         */
        internal var preInjectionComplete = false

        fun hasPreInjectionListener(): Boolean {
            return PRE_INJECTION_LISTENERS.containsKey(this)
        }

        /**
         * getValue throws NoSuchElementException for a type with no factory, so callers check
         * hasPreInjectionListener first. The same holds for the post-injection and failed-download
         * pairs below.
         */
        fun preInjectionListener(webView: ScriptableWebView?): Runnable {
            val injectionTaskFactory = PRE_INJECTION_LISTENERS.getValue(this)
            return injectionTaskFactory.createInjectionTask(webView, this)
        }

        fun hasPostInjectionListener(): Boolean {
            return POST_INJECTION_LISTENERS.containsKey(this)
        }

        fun postInjectionListener(webView: ScriptableWebView?): Runnable {
            val injectionTaskFactory = POST_INJECTION_LISTENERS.getValue(this)
            return injectionTaskFactory.createInjectionTask(webView, this)
        }

        fun hasDownloadFailedListener(): Boolean {
            return FAILED_DOWNLOAD_LISTENERS_BUILTIN.containsKey(this)
        }

        fun downloadFailedListener(webView: ScriptableWebView?): Runnable {
            val injectionTaskFactory = FAILED_DOWNLOAD_LISTENERS_BUILTIN.getValue(this)
            return injectionTaskFactory.createInjectionTask(webView, this)
        }

        /**
         * Returns false for null or for a listener already added, so each listener is stored at
         * most once.
         */
        fun addCustomListener(widgetLifeCycleListener: WidgetLifeCycleListener?): Boolean {
            if (widgetLifeCycleListener == null || widgetLifeCycleListener in this.widgetLifeCycleListener) {
                return false
            }
            return this.widgetLifeCycleListener.add(widgetLifeCycleListener)
        }

        fun removeCustomListener(widgetLifeCycleListener: WidgetLifeCycleListener): Boolean {
            return this.widgetLifeCycleListener.remove(widgetLifeCycleListener)
        }

        /**
         * Uses the same rule as addCustomListener: null and duplicates are rejected and return
         * false.
         */
        fun addCustomStorageListener(storageListener: WidgetSaveTask.SaveCallback?): Boolean {
            return if (storageListener == null || storageListener in storageListeners) {
                false
            } else storageListeners.add(storageListener)
        }

        fun removeCustomStorageListener(storageListener: WidgetSaveTask.SaveCallback): Boolean {
            return storageListeners.remove(storageListener)
        }

        /**
         * Called from injectWidget on the post-injection path, on the thread that made the call.
         */
        fun notifyInjectionListeners(webView: ScriptableWebView) {
            for (listener: WidgetLifeCycleListener in widgetLifeCycleListener) {
                listener.onWidgetInjected(webView)
            }
        }

        internal companion object {
            private val FAILED_DOWNLOAD_LISTENERS_BUILTIN = HashMap<WidgetType, InjectionTaskFactory>()
            private val PRE_INJECTION_LISTENERS = HashMap<WidgetType, InjectionTaskFactory>()
            private val POST_INJECTION_LISTENERS = HashMap<WidgetType, InjectionTaskFactory>()

            /**
             * Every type gets a failed-download factory. Only MOBILE and CART_SCRAPER get a
             * pre-injection factory. Only PRODUCT_PAGE_SCRAPER, CART_SCRAPER and MOBILE get a
             * post-injection factory.
             */
            init {
                for (widgetType: WidgetType in WidgetType.values()) {
                    FAILED_DOWNLOAD_LISTENERS_BUILTIN[widgetType] =
                        InjectionTaskFactory { webView, type -> failedDownloadTask(webView, type) }
                }
                val preInjectionFactory = InjectionTaskFactory { webView, type -> preInjectionTask(webView, type) }
                PRE_INJECTION_LISTENERS[MOBILE] = preInjectionFactory
                PRE_INJECTION_LISTENERS[CART_SCRAPER] = preInjectionFactory
                POST_INJECTION_LISTENERS[PRODUCT_PAGE_SCRAPER] =
                    InjectionTaskFactory { webView, type -> productPageStartTask(webView, type) }
                POST_INJECTION_LISTENERS[CART_SCRAPER] =
                    InjectionTaskFactory { webView, type -> cartScrapeTask(webView, type) }
                POST_INJECTION_LISTENERS[MOBILE] =
                    InjectionTaskFactory { webView, type -> popWidgetTask(webView, type) }
            }

            /**
             * Only logs, and ignores the web view; handleFailure passes null.
             */
            private fun failedDownloadTask(webView: ScriptableWebView?, widgetType: WidgetType): Runnable {
                return Runnable {
                    val message = "Failed to download widget : ${widgetType.name}"
                    debugLog(message)
                }
            }

            private fun preInjectionTask(webView: ScriptableWebView?, widgetType: WidgetType): Runnable {
                return Runnable {
                    // Requires a non-null web view when the runnable runs.
                    val webView = webView!!
                    val registry = SessionRegistry.getInstance()
                    // Registers the web view only if it has no session yet. The post-injection
                    // tasks below register it again and replace the id.
                    if (webView.sessionId == null && registry != null) {
                        webView.sessionId = registry.register(webView)
                    }

                    val typeName = widgetType.toString()
                    // The type name is passed into the script, which calls the matching bridge
                    // inject method only when that bridge object exists on the page.
                    val script = "!function(e){var i=!1;i=!(\"undefined\"==typeof PopWidgetInterface&&\"MOBILE\"==e||\"undefined\"==typeof FillrCartInformationExtractionInterface&&\"CART_SCRAPER\"==e),\"undefined\"!=typeof FillrAndroidWidget&&\"MOBILE\"==e&&FillrAndroidWidget.injectFillrAndroidWidget(true),\"undefined\"!=typeof FillrAndroidWidgetCS&&\"CART_SCRAPER\"==e&&FillrAndroidWidgetCS.injectFillrAndroidCartScraper(i)}('$typeName');"
                    webView.evaluateScript(script)
                }
            }

            private fun productPageStartTask(webView: ScriptableWebView?, widgetType: WidgetType): Runnable {
                return Runnable {
                    val webView = webView!!
                    webView.evaluateScript("window.FillrProductPageScraper.start();")
                }
            }

            private fun cartScrapeTask(webView: ScriptableWebView?, widgetType: WidgetType): Runnable {
                return Runnable {
                    val webView = webView!!

                    val sdk = AutofillSdk.getInstance()
                    val registry = SessionRegistry.getInstance()
                    val toggles = FeatureToggles.getInstance()

                    if (sdk != null && registry != null && toggles != null) {
                        val formCache = sdk.formCache
                        // Cart scraper version; read from the cached widget source when not known yet
                        var version: String? = ""
                        if (formCache != null) {
                            // Check if not already saved
                            version = formCache.csVersion
                            if (version == null) {
                                // Read from the widget manager's cached source
                                val widgetManager = formCache.widget
                                if (widgetManager != null) {
                                    val cs36 = widgetManager.cachedWidget
                                    if (cs36 != null) {
                                        // "exports="475b51806e28c9e5a2e2""
                                        // "\"" then the element at 1 is cs_version
                                        val matcher = Pattern.compile("exports=\"\\S+\"").matcher(cs36)
                                        if (matcher.find()) {
                                            val test = matcher.group().split("\"")
                                            if (test.size> 1) {
                                                version = matcher.group().split("\"")[1]
                                                formCache.csVersion = version
                                                logTagged("CS version", "from widget source: " + formCache.csVersion)
                                            }
                                        }
                                    }
                                }
                            }
                            // Re-read from the cache so that version is null only if neither the
                            // cache nor the source supplied one.
                            version = formCache.csVersion
                        }

                        val viewId = registry.register(webView)
                        webView.sessionId = viewId

                        if (version == null) {
                            // When the version is still unknown, the script is asked to send it.
                            webView.evaluateScript("FillrCartInformationExtractionInterface.sendVersion()")
                        }
                        val disableEnrichment = FeatureToggles.isEnabled("DisableCartProductExtraction", null) // Check FT
                        if (disableEnrichment) {
                            webView.evaluateScript("FillrCartInformationExtractionInterface.setCartProductExtraction(false)")
                        }
                        // The view id from the new registration is passed to the script before
                        // start() runs.
                        webView.evaluateScript("FillrCartInformationExtractionInterface.setViewId(new String('$viewId'))")
                        webView.evaluateScript("FillrCartInformationExtractionInterface.start()")
                        logTagged("onCartDetected", "start widget extraction ${webView.currentUrl()}")
                    }
                }
            }

            private fun popWidgetTask(webView: ScriptableWebView?, widgetType: WidgetType): Runnable {
                return Runnable {
                    val webView = webView!!
                    val sdk = AutofillSdk.getInstance()
                    val registry = SessionRegistry.getInstance()
                    // Does nothing unless both the SDK and the registry exist.
                    if (sdk != null && registry != null) {
                        val viewId = registry.register(webView)
                        webView.sessionId = viewId

                        // set viewId
                        webView.evaluateScript("PopWidgetInterface.setViewId(new String('$viewId'))")
                        webView.evaluateScript("PopWidgetInterface.setupEvents(window);")
                        webView.evaluateScript("PopWidgetInterface.version();")

                        // Headless mode also starts the monitor and requests fields right away.
                        if (sdk.mode == AutofillSdk.BrowserMode.HEADLESS) {
                            webView.evaluateScript("PopWidgetInterface.startMonitor();")

                            webView.evaluateScript("PopWidgetInterface.getFields();")
                        }
                    }
                }
            }
        }

    }

    inner class WidgetJsBridge(val webView: ScriptableWebView?) {
        private val handler: Handler = Handler(Looper.getMainLooper())

        @JavascriptInterface
        fun injectFillrAndroidWidget(postInjection: Boolean?) {
            // A null flag from the script is treated as false, which selects the pre-injection
            // path.
            injectWidget(this@WidgetManager, webView, postInjection ?: false, WidgetType.MOBILE)
        }

        @JavascriptInterface
        fun injectFillrAndroidCartScraper(postInjection: Boolean?) {
            injectWidget(this@WidgetManager, webView, postInjection ?: false, WidgetType.CART_SCRAPER)
        }
    }

    /**
     * Where the current widget comes from, as chosen by WidgetDownloadTask.
     */
    enum class WidgetSource {
        REMOTE, LOCAL
    }

    /**
     * Marker type; isWidgetEnabled accepts only FeatureFlagPredicate subclasses.
     */
    interface WidgetPredicate

    abstract class FeatureFlagPredicate : WidgetPredicate {
        abstract fun isEnabled(toggles: FeatureToggles): Boolean
    }

    /**
     * Notified through WidgetType.notifyInjectionListeners after a post-injection callback.
     */
    interface WidgetLifeCycleListener {
        fun onWidgetInjected(webView: ScriptableWebView)
    }

    companion object {
        /**
         * Marks this type as reported before checking the others. For example, if the handlers for
         * the URL are [MOBILE, CART_SCRAPER] and MOBILE reports first, the method returns because
         * CART_SCRAPER is not yet complete. When CART_SCRAPER reports, both are complete and
         * runHandlers runs. The instance argument is not read.
         */
        fun injectWidget(instance: WidgetManager, webView: ScriptableWebView?, postInjection: Boolean, widgetType: WidgetType) {
            if (webView != null) {
                widgetType.preInjectionComplete = true
                val handler = Handler(Looper.getMainLooper())
                val cache = AutofillSdk.getInstance().sdk
                if (!postInjection) {
                    // Only inject Pre-Injection Listeners if all others correctly have been injected.
                    val list = cache.findHandlers(webView.currentUrl()?.toString())
                    for (it: WidgetType in list) {
                        if (!it.hasPreInjectionListener()) continue
                        if (!it.preInjectionComplete) return
                    }

                    // Don't post delay pre-injection
                    cache.runHandlers(list, webView, Handler(Looper.getMainLooper()))

                } else {

                    if (widgetType.hasPostInjectionListener()) {
                        // Delayed by 200 ms on the main looper, while the listeners below are
                        // notified immediately.
                        handler.postDelayed(widgetType.postInjectionListener(webView), 200)
                    }

                    widgetType.notifyInjectionListeners(webView)
                }
            }
        }

        /**
         * Does nothing without an activity. Each call creates a single-thread executor; shutdown
         * still lets the queued WidgetLoader finish, after which the thread ends.
         */
        fun scheduleDownload(instance: WidgetManager) {
            val activity = AutofillSdk.getInstance().activity
            if (activity != null) {
                val executor = Executors.newSingleThreadExecutor()
                executor.execute(WidgetLoader(instance, activity))
                executor.shutdown()
            }
        }
    }
}
