/*
 * Hosts a web-based Envelope experience in a vertical layout: a toolbar on top, a frame of
 * navigable pages below, and optional loading, error and no-internet views that are created on
 * first use. initialize must be called before anything else. It validates the base URL and stores
 * the experience that the lazy navigator and special views read. It then configures the toolbar,
 * dark mode, downloads and back handling, and fetches cookies and headers before the experience
 * URL is loaded. Back presses and toolbar taps go through provideSystemBackBehavior, while the
 * navigator calls back here to swap the toolbar icon and run slide animations. Touches are
 * swallowed while an animation runs, and subscriptions and the back callback are released on
 * detach.
 */
package com.eldarix.envelope_sdk.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.DownloadManager
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Environment
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.eldarix.envelope_sdk.Chronograph
import com.eldarix.envelope_sdk.EnvelopeException
import com.eldarix.envelope_sdk.EnvelopeUrl
import com.eldarix.envelope_sdk.ExperienceType
import com.eldarix.envelope_sdk.HapticFeedbackEvent
import com.eldarix.envelope_sdk.HapticFeedbackEvent.FAILURE
import com.eldarix.envelope_sdk.HapticFeedbackEvent.NOTIFICATION
import com.eldarix.envelope_sdk.HapticFeedbackEvent.SELECTION
import com.eldarix.envelope_sdk.HapticFeedbackEvent.SUCCESS
import com.eldarix.envelope_sdk.R
import com.eldarix.envelope_sdk.analytics.Analytics
import com.eldarix.envelope_sdk.cache.CookiesResponse
import com.eldarix.envelope_sdk.lifecycle.EnvelopeLifecycleEvents
import com.eldarix.envelope_sdk.logging.Log
import com.eldarix.envelope_sdk.navigation.EnvelopeNavigator
import com.eldarix.envelope_sdk.navigation.EnvelopeNavigatorImpl
import com.eldarix.envelope_sdk.navigation.PageType
import com.eldarix.envelope_sdk.navigation.PageType.Modal
import com.eldarix.envelope_sdk.navigation.PageType.Root
import com.eldarix.envelope_sdk.navigation.PageType.Screen
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.appcompat.content.res.AppCompatResources
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar


private const val ANIMATION_MILLISECONDS = 300L
private const val QUERY_PARAM_SHOW_CANCEL_FLOW = "show_cancel"

/**
 * An EnvelopeView displays a single-view Envelope experience
 */
public class EnvelopeView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs),
    EnvelopeLifecycleEvents {

    /**
     * Assigned only in initialize; the lazy navigator and the lazy loading, error and no-internet
     * views read it, so none of them may be touched before initialize has set it.
     */
    internal lateinit var experience: ExperienceType

    // File chooser
    private lateinit var fileChooser: EnvelopeFileChooser
    /**
     * Readable from outside but written only by onShowFileChooser, so the host can reach the
     * WebView's pending callback when it delivers chosen files.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
        private set
    /**
     * True from the start of a navigation animation until its onAnimationEnd; dispatchTouchEvent
     * swallows every touch while it is set.
     */
    private var isAnimating = false
    private var onPermissionRequestCallback: ((PermissionRequest) -> Unit)? = null

    /**
     * The current close callback
     */
    private var rootCloseCallback: (closeType: CloseType) -> Unit = {}

    // Performance Observability
    private val chronograph = Chronograph()

    /**
     * Used to handle disposable subscriptions for Rx
     */
    private val disposables = CompositeDisposable()

    /**
     * Registered with the activity's dispatcher in initialize and removed in onDetachedFromWindow;
     * while registered, it routes each system back press through provideSystemBackBehavior.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            provideSystemBackBehavior()
        }
    }

    // region Handle special states (loading, error, no-internet)
    /* Handle alternative views to webview for loading, error and no-internet scenario */
    private val loadingView: View? by lazy {
        // Built on first access by the envelope's factory and appended below the existing children
        // with weight 1, so it shares height with the frame. If no factory is set this stays null,
        // and the loading callback then leaves the frame untouched.
        experience.envelope.loadingView?.invoke(context)?.also {
            addView(
                it,
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                    1f
                )
            )
        }
    }
    /**
     * The refresh callback reloads the experience URL, hides this error view and shows the page
     * frame again; errorView refers back to this same lazy value.
     */
    private val errorView: View? by lazy {
        val errorViewRefreshCallback = ErrorView.ErrorViewRefreshCallback {
            loadExperienceUrlIntoWebview()
            errorView!!.visibility = GONE
            envelopeFrame.visibility = VISIBLE
        }
        // Null when the envelope supplies no error view factory; errorLoadingEnvelopeView is then
        // a no-op and the frame stays visible.
        experience.envelope.errorLoadingView?.invoke(context, errorViewRefreshCallback)?.also {
            addView(
                it,
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                    1f
                )
            )
        }
    }

    /**
     * Same refresh pattern as the error view: reload the experience URL, hide this view and show
     * the frame again.
     */
    private val noInternetErrorView: View? by lazy {
        val errorViewRefreshCallback = ErrorView.ErrorViewRefreshCallback {
            loadExperienceUrlIntoWebview()
            noInternetErrorView!!.visibility = GONE
            envelopeFrame.visibility = VISIBLE
        }
        experience.envelope.noInternetErrorView?.invoke(context, errorViewRefreshCallback)?.also {
            addView(
                it,
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                    1f
                )
            )
        }
    }
    // endregion

    /* Views */
    private val navBar: Toolbar by lazy { Toolbar(context, attrs) }
    /**
     * Container for the page views; the navigator receives it and adds or removes pages in it.
     */
    private val envelopeFrame: FrameLayout by lazy { FrameLayout(context, attrs) }
    /**
     * Created eagerly, unlike the other views, so the init block can attach WebViewCallbacks
     * before any load begins.
     */
    internal val webView: EnvelopeWebView = EnvelopeWebView(context, attrs)
    /**
     * The bottom page of the navigation stack, typed Root; init adds it to the frame and
     * initialize passes it to navigator.init.
     */
    private val rootPage: EnvelopePageImpl = getNewEnvelopePage(Root)

    /* Navigator */
    private val navigator: EnvelopeNavigator by lazy {
        // The navigator receives the page factory, nav bar updater and both animation functions,
        // and uses them to build pages and trigger UI changes during navigation. Because it is
        // lazy, its first access in initialize comes after experience is set.
        EnvelopeNavigatorImpl(
            experience,
            ::getNewEnvelopePage,
            ::updateNavBarIcon,
            ::triggerForwardAnimation,
            ::triggerBackAnimation,
            webView,
            envelopeFrame,
        )
    }

    /**
     * Callbacks go on the web view first. The toolbar is added before the frame so it sits on top
     * in the vertical layout. The frame's weight of 1 lets it take the remaining height, and the
     * root page fills the frame.
     */
    init {
        webView.callbacks = WebViewCallbacks()
        orientation = VERTICAL
        addView(navBar)
        addView(
            envelopeFrame,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                1f
            )
        )
        envelopeFrame.addView(
            rootPage,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
    }

    // region EnvelopeLifecycleListener implementation
    override fun didLoad() {
        // Records a lap for load latency. When lap returns null, no analytics event is sent.
        Log.debug("Experience didLoad: ${experience.name}")
        val duration = chronograph.lap()
        duration?.let {
            // The latency is sent as a String via toInt().toString() because the event's property
            // map holds string values.
            Analytics.trackAnalyticsEvent(
                "experience_loaded",
                experience,
                mapOf("load_latency_ms" to duration.toInt().toString())
            )
        }
    }

    override fun didMount() {
        Log.debug("Experience didMount: ${experience.name}")
        // Stops the timer for mount latency; as with didLoad, a null duration sends nothing.
        val duration = chronograph.stop()
        duration?.let {
            Analytics.trackAnalyticsEvent(
                "experience_mounted",
                experience,
                mapOf("mount_latency_ms" to duration.toInt().toString())
            )
        }
    }

    override fun onHapticFeedback(event: HapticFeedbackEvent) {
        // An exhaustive when over the four events, so adding a HapticFeedbackEvent value fails to
        // compile until it is mapped here.
        val feedbackType = when (event) {
            SUCCESS -> HapticFeedbackConstants.CONFIRM
            FAILURE -> HapticFeedbackConstants.REJECT
            NOTIFICATION -> HapticFeedbackConstants.CLOCK_TICK
            SELECTION -> HapticFeedbackConstants.CONTEXT_CLICK
        }
        // The haptic feedback is performed on the web view.
        webView.performHapticFeedback(feedbackType)
    }

    override fun shouldClose(closeType: CloseType) {
        Log.debug("Closing experience: ${experience.name}")
        // The timer is reset before the host callback runs. The no-argument shouldClose() calls
        // elsewhere take the default CloseType declared by EnvelopeLifecycleEvents.
        chronograph.reset()
        rootCloseCallback(closeType)
    }

    // endregion

    // region EnvelopeView configuration methods
    /**
     * Loads an experience into the webview and adds a listener
     */
    public fun initialize(
        appCompatContext: AppCompatActivity,
        experience: ExperienceType,
        fileChooser: EnvelopeFileChooser,
        onPermissionRequest: ((PermissionRequest) -> Unit)? = null,
        onClose: (CloseType) -> Unit,
        useAppRefreshColors: Boolean = false,
    ) {
        // Configure file chooser
        this.fileChooser = fileChooser

        // Validate page base url
        if (experience.envelope.baseEnvelopeConfig.baseUrl.isNullOrBlank()) {
            // Thrown before the timer starts or any experience state is stored; only fileChooser
            // has been assigned at this point.
            throw EnvelopeException.InvalidConfigurationException()
        }

        // Initialize the Chronograph
        chronograph.start()

        // Uses the incoming parameter, because the experience property is not yet assigned.
        Analytics.trackAnalyticsEvent("experience_initiated", experience)

        // Must come before navigator.init: the first access to the lazy navigator reads this
        // property.
        this.experience = experience

        // Initialize the navigator with the root page
        navigator.init(rootPage)

        // Configure close behavior
        rootCloseCallback = onClose

        // Configure permission request behavior
        this.onPermissionRequestCallback = onPermissionRequest

        // One colour resource drives both the status bar and the toolbar background.
        val backgroundColorId = if (useAppRefreshColors) {
            R.color.background_app_refresh
        } else {
            R.color.background
        }

        // Configure Android StatusBar color
        appCompatContext.window.statusBarColor = context.getColor(backgroundColorId)

        // Configure the Navigation Bar
        navBar.apply {
            setBackgroundColor(context.getColor(backgroundColorId))
            setNavigationIcon(R.drawable.icon_arrow_left)
            setNavigationContentDescription(R.string.accessibility_back_navigation_action)
            setNavigationOnClickListener { provideSystemBackBehavior() }
            experience.queryParams?.let {
                // Only the exact string "true" adds the cancel menu. Any other value, such as
                // "TRUE" or "1", or a missing key leaves the toolbar without it.
                if (it["show_cancel"] == "true") {
                    inflateMenu(R.menu.cancel_menu)
                    // The menu was just inflated into this toolbar, so the button is looked up
                    // there and asserted non-null.
                    val menuItem: TextView = findViewById(R.id.menu_cancel_button)!!

                    menuItem.setOnClickListener {
                        // Closes with CANCEL_BUTTON so the host can tell this from a back-driven
                        // close.
                        shouldClose(CloseType.CANCEL_BUTTON)
                    }
                }
            }
        }

        // Enables Dark Mode
        val configType = getIsDarkModeEnabled()
        // Algorithmic darkening is preferred; the deprecated force-dark setting is used only when
        // that is unsupported. When neither is supported, WebView darkening is left as it is.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, configType)
        } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            // 2 forces dark rendering on, 0 turns it off
            val darkenFeature = if (configType) {
                2
            } else {
                0
            }
            @Suppress("DEPRECATION")
            WebSettingsCompat.setForceDark(webView.settings, darkenFeature)
        }

        // Configure the WebView
        webView.setExperience(experience)
        // Gives the web view the activity's decor view.
        webView.setDecorView(appCompatContext.window.decorView)

        // The permission callback is passed on only when the host supplied one.
        if (this.onPermissionRequestCallback != null) {
            webView.setOnPermissionRequestCallback(this.onPermissionRequestCallback!!)
        }

        // Configure the DownloadListener
        webView.setDownloadListener { url, _, _, mimeType, _ ->
            if (mimeType != "application/pdf") {
                // Handle non PDF download case
                return@setDownloadListener
            }

            try {
                // The file name is the text after the last "/", so "files/docs/report.pdf" gives
                // "report.pdf". Any query string stays in the name, and a URL ending in "/" yields
                // an empty name. Any exception in this block, including a null url, is caught
                // below.
                val fileName = url!!.split("/").last()
                downloadFile(url, fileName)

                Toast.makeText(
                    context,
                    context.getString(R.string.download_file_start),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } catch (e: Exception) {
                // Each download failure is reported with the exception message and shown to the
                // user as a short toast.
                Analytics.trackAnalyticsEvent(
                    "file_download_error", experience, mapOf("error" to e.message)
                )

                Toast.makeText(
                    context,
                    context.getString(R.string.download_file_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Configure the EnvelopeView and Navigator
        webView.setNavigator(navigator)
        // This view becomes the lifecycle handler, so didLoad, didMount, shouldClose and
        // onHapticFeedback are called from the web view.
        webView.setLifecycleHandler(this)

        // Load Experience URL into WebView
        loadExperienceUrlIntoWebview()

        // Back handling setup
        appCompatContext.onBackPressedDispatcher.addCallback(backPressedCallback)

        // Back handling is registered only after the first load has been requested.
        Log.debug("Envelope Experience Created: name: ${experience.name}, params: ${experience.queryParams}")

        // The debug border is applied only in debuggable builds. The subscription is kept in
        // disposables so onDetachedFromWindow ends it.
        disposables += experience.envelope
            .eventHandler
            .shouldShowDebugBorder()
            .subscribeBy(
                onNext = { shouldShowDebugBorder ->
                    if (experience.envelope.buildType.isDebuggable) {
                        envelopeFrame.background = if (shouldShowDebugBorder) {
                            AppCompatResources.getDrawable(context, R.drawable.border)
                        } else {
                            null
                        }
                    }
                }
            )
    }

    /**
     * Disable click events for the [EnvelopeView] if an animation is active.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true marks the event consumed, so no child sees taps or swipes during an
        // animation.
        if (isAnimating) return true
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Clean up all allocated resources
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the back callback stops it from outliving this view. Resetting the close
        // callback to a no-op makes any later close do nothing. clear() disposes pending cookie
        // loads and the border subscription but leaves the container usable.
        backPressedCallback.remove()
        rootCloseCallback = {}
        disposables.clear()
    }

    /**
     * Shows or hides the NavBar
     */
    public fun showNavBar(visible: Boolean = true) {
        // GONE rather than INVISIBLE, so the frame expands into the toolbar's space.
        navBar.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Enables or disables NavBar buttons
     */
    public fun enableNavBar(enabled: Boolean = true) {
        // The cancel button exists only when the cancel menu was inflated, hence the null-safe
        // calls; disabled items are dimmed to 0.6 alpha.
        val menuItem = findViewById<TextView>(R.id.menu_cancel_button)
        menuItem?.alpha = if (enabled) 1f else 0.6f
        menuItem?.isEnabled = enabled
        (navBar.getChildAt(0)
            ?: throw IndexOutOfBoundsException("Index: 0, Size: ${navBar.childCount}")).let {
            // The toolbar's first child gets the same alpha and enabled state; a toolbar with no
            // children throws with its child count.
            it.alpha = if (enabled) 1f else 0.6f
            it.isEnabled = enabled
        }
    }

    /**
     * Used to send data natively to envelope
     */
    public fun sendNativeData(jsonData: String) {
        // The JSON string is passed unchanged to the web view's send-data script.
        webView.executeSendDataScript(jsonData)
    }
    //endregion

    // region helper methods

    /**
     * Gets a new fresh page
     */
    private fun getNewEnvelopePage(pageType: PageType) = EnvelopePageImpl(context).apply {
        // Page factory shared by rootPage and the navigator, so every page gets its PageType at
        // creation.
        this.pageType = pageType
    }

    /**
     * Checks if dark mode should be enabled by examining the current Android configuration.
     * Returns true if the device is in night (dark) mode, false otherwise.
     */
    private fun getIsDarkModeEnabled(): Boolean {
        // Masking uiMode keeps only the night bits; an undefined night mode counts as light.
        val currentNightMode =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> {
                false
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                true
            }

            else -> {
                false
            }
        }
    }

    /**
     * Chooses appropriate back navigation behavior
     */
    private fun provideSystemBackBehavior() {
        // Root closes the experience. Screen runs the web pop script and then pops the native
        // stack. Modal runs the dismiss script and then closes or dismisses. A null page type
        // ignores the press.
        when (navigator.top().pageType) {
            is Root -> shouldClose()
            is Screen -> {
                webView.executePopScript()
                navigator.pop()
            }
            is Modal -> {
                webView.executeDismissScript()
                configureModalBackBehavior()
            }
            null -> Unit
        }
    }

    /**
     * Chooses appropriate back navigation behavior for Modals
     */
    private fun configureModalBackBehavior() {
        // When the navigator holds a single page there is nothing to dismiss back to, so the whole
        // experience closes instead.
        if (navigator.size() == 1) {
            shouldClose()
        } else {
            navigator.dismiss()
        }
    }

    private fun loadExperienceUrlIntoWebview() {
        // willMakeRequest lets the event handler act on the built URL and hands back the URL to
        // load. Cookies and headers are fetched on the io scheduler and handled on the main
        // thread. The loading view shows on subscribe and hides when the stream ends.
        val experienceUrl = EnvelopeUrl(experience).buildExperienceUrl()

        experience.envelope.eventHandler.willMakeRequest(
            experienceUrl,
            experience,
        ) { url ->
            val disposable = experience
                .envelope
                .eventHandler
                .getCookiesAndHeaders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { webView.callbacks?.loadingEnvelopeView(true) }
                .doFinally { webView.callbacks?.loadingEnvelopeView(false) }
                .subscribe {
                    when (it) {
                        is CookiesResponse.CookiesSuccessResponse -> {
                            Analytics.trackAnalyticsEvent(
                                "cookie_and_header_loading_success", experience
                            )

                            // Each cookie is written as "key=value", so a key "session" and value
                            // "abc" give "session=abc", scoped to the base URL rather than the
                            // experience URL.
                            it.cookies.forEach { cookie ->
                                CookieManager.getInstance().setCookie(
                                    experience.envelope.baseEnvelopeConfig.baseUrl,
                                    "${cookie.key}=${cookie.value}"
                                )
                            }
                            // The loaded request carries the handler's headers, and the cookies
                            // were set just before it.
                            webView.loadUrl(url, it.headers)
                        }

                        is CookiesResponse.ErrorResponse -> {
                            Analytics.trackAnalyticsEvent(
                                "cookie_and_header_loading_error", experience
                            )
                            // A failed cookie or header fetch shows the error view and leaves the
                            // web view unloaded; the error view's refresh retries this whole
                            // method.
                            webView.callbacks?.errorLoadingEnvelopeView()
                        }
                    }
                }
            // Kept in disposables so detaching the view cancels an in-flight fetch.
            disposables += disposable
        }
    }

    private fun downloadFile(url: String, fileName: String): Long {
        val downloadRequest = DownloadManager.Request(Uri.parse(url))
        // The system download notification stays visible during the download and after it
        // completes.
        downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        downloadRequest.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS, fileName
        )

        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // Returns the DownloadManager id of the queued request; the download listener does not use
        // it.
        return downloadManager.enqueue(downloadRequest)
    }

    // endregion

    // region Animations & nav bar

    /**
     * Updates the navigation bar icon based on the page's navigation type.
     */
    private fun updateNavBarIcon() {
        // Root and Screen show a back arrow, Modal shows a close icon, each with a matching
        // accessibility description; a null type leaves the icon as it is.
        when (navigator.top().pageType) {
            is Root,
            is Screen -> {
                navBar.setNavigationIcon(R.drawable.icon_arrow_left)
                navBar.setNavigationContentDescription(R.string.accessibility_back_navigation_action)
            }

            is Modal -> {
                navBar.setNavigationIcon(R.drawable.icon_close)
                navBar.setNavigationContentDescription(R.string.accessibility_close_navigation_action)
            }
            null -> Unit
        }
    }

    /**
     * Animates a back navigation.
     */
    private fun triggerBackAnimation(
        previousScreen: View,
        navigationType: EnvelopeNavigator.NavigationType,
        onBackAnimationEnd: (Animator, previousScreen: View) -> Unit,
    ) {
        // The slide distance comes from the size of navigator.top(), not from previousScreen.
        val page = navigator.top()
        // PUSH and POP slide horizontally by the page width; PRESENT, PRESENT_TERMINAL_PAGE and
        // DISMISS slide vertically by its height.
        val (translation, translationValue) =
            when (navigationType) {
                EnvelopeNavigator.NavigationType.PUSH ->
                    TRANSLATION_X to page.asView().width.toFloat()

                EnvelopeNavigator.NavigationType.PRESENT_TERMINAL_PAGE,
                EnvelopeNavigator.NavigationType.PRESENT ->
                    TRANSLATION_Y to page.asView().height.toFloat()

                EnvelopeNavigator.NavigationType.DISMISS ->
                    TRANSLATION_Y to page.asView().height.toFloat()

                EnvelopeNavigator.NavigationType.POP ->
                    TRANSLATION_X to page.asView().width.toFloat()
            }

        val animationSet =
            AnimatorSet().apply {
                duration = 300L
                Log.debug("Backward animation: ${translationValue} to 0")
                // Moves the outgoing view from 0 to the full distance; for a page width of 1080,
                // translationX goes from 0 to 1080 and slides the view off to the right.
                play(ObjectAnimator.ofFloat(previousScreen, translation, 0f, translationValue))
                addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The touch lock is released before the navigator's end callback runs.
                            isAnimating = false
                            onBackAnimationEnd(animation, previousScreen)
                        }
                    }
                )
            }

        // Set immediately before start, so touches are blocked for exactly the animation's run.
        isAnimating = true
        animationSet.start()
    }

    /**
     * Animates a forward navigation.
     */
    private fun triggerForwardAnimation(
        newScreen: View,
        navigationType: EnvelopeNavigator.NavigationType,
        onForwardAnimationEnd: (Animator) -> Unit,
    ) {
        val page = navigator.top()

        // The animation waits for the new screen's first layout, so the page sizes are measured;
        // the listener removes itself so this runs once.
        newScreen.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    newScreen.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val (translation, translationValue) =
                        when (navigationType) {
                            EnvelopeNavigator.NavigationType.PUSH ->
                                TRANSLATION_X to page.asView().width.toFloat()

                            EnvelopeNavigator.NavigationType.PRESENT_TERMINAL_PAGE,
                            EnvelopeNavigator.NavigationType.PRESENT ->
                                TRANSLATION_Y to page.asView().height.toFloat()

                            EnvelopeNavigator.NavigationType.DISMISS ->
                                TRANSLATION_Y to page.asView().height.toFloat()

                            EnvelopeNavigator.NavigationType.POP ->
                                TRANSLATION_X to page.asView().width.toFloat()
                        }

                    val animationSet =
                        AnimatorSet().apply {
                            duration = 300L
                            Log.debug(page.asView().height.toString())
                            play(
                                ObjectAnimator.ofFloat(newScreen, translation, translationValue, 0f)
                            )
                            addListener(
                                object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        isAnimating = false
                                        onForwardAnimationEnd(animation)
                                    }
                                }
                            )
                        }

                    // The touch lock starts only after layout, so touches still pass through
                    // between the navigation call and the first layout.
                    isAnimating = true
                    animationSet.start()
                }
            }
        )
    }

    // endregion

    // region EnvelopeWebViewCallbacks implementation
    inner class WebViewCallbacks : EnvelopeWebView.EnvelopeWebViewCallbacks {

        override fun loadingEnvelopeView(loading: Boolean) {
            // Both visibility changes sit inside apply, so without a loading view the frame is
            // never hidden or shown here.
            loadingView?.apply {
                visibility = if (loading) VISIBLE else GONE
                envelopeFrame.visibility = if (!loading) VISIBLE else GONE
            }
        }

        override fun errorLoadingEnvelopeView() {
            // The error view replaces the frame until its refresh callback swaps them back.
            errorView?.apply {
                visibility = VISIBLE
                envelopeFrame.visibility = GONE
            }
        }

        override fun noInternetOnWebviewFirstLoad() {
            noInternetErrorView?.apply {
                // Loading about:blank clears the web view before the no-internet view replaces the
                // frame.
                webView.loadUrl("about:blank")
                visibility = VISIBLE
                envelopeFrame.visibility = GONE
            }
        }

        override fun onShowFileChooser(
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean {
            // The callback is stored before delegating. The chooser's Boolean goes back to
            // WebView, where true promises the callback will be invoked later.
            this@EnvelopeView.filePathCallback = filePathCallback
            return fileChooser.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }

        override fun onPermissionRequest(permissionRequest: PermissionRequest) {
            // Without a host callback, permission requests are not answered here.
            onPermissionRequestCallback?.invoke(permissionRequest)
        }
    }

    // endregion

    /**
     * Defines the reason the modal was closed.
     */
    public enum class CloseType {
        DEFAULT,
        /**
         * Passed only by the toolbar's cancel menu item.
         */
        CANCEL_BUTTON;
    }

    /**
     * Abstraction of the file chooser.
     */
    public interface EnvelopeFileChooser {
        /**
         * The host's chooser gets the web view, the pending callback and the chooser parameters;
         * its result is returned to WebView unchanged by onShowFileChooser.
         */
        public fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams
        ): Boolean
    }
}
