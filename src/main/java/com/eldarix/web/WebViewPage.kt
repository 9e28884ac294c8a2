/*
 * Shows the current WebViewPath's URL in an embedded WebView, with a host title, an optional
 * navbar and progress bar, and back/forward buttons. All setup happens in onAttachedToWindow: it
 * applies the settings and user agent, loads the URL, and installs a WebViewClient and,
 * optionally, a WebChromeClient. Both clients hand work to the shared WebViewPageHolder, which
 * gets this page as its page. The holder's disposables are cleared on detach, after the WebView is
 * destroyed.
 */
package com.eldarix.web

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageButton
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.navigation.ui.widget.LoadingLayout
import app.storage2.DeviceIdentityStore
import app.resources8.DrawableResIds
import analytics.events5.AnalyticsEvent2
import app.featureflags2.ExperimentRegistry
import app.ui.FlowHost
import flow.FlowPage
import app.core.startActivityIfResolvable
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import navigation3.getKey as currentPath
import app.random.EspressoDetector
import app.resources4.ColorResources
import app.resources4.ResourceIds
import analytics.CombinedAnalyticsTracker
import app.capture.getThemeColor
import app.capture.ContextUtils
import webbinding.WebViewBinding
import webbinding.WebViewBottomNavButtonsBinding
import app.web.nav.ActiveLoanFaqState
import webpage.ExternalUrlSchemes
import app.web.nav.PageLoadRunnable
import app.web.nav.WebViewPageHolder
import java.net.URI

class WebViewPage(
  context: Context,
  attrs: AttributeSet?,
  private val deviceData: DeviceIdentityStore,
  private val apiEndpoint: String,
  private val webContentsDebuggingEnabled: Boolean,
  private val versionName: String,
  private val versionCode: String,
  private val refWatcher: LeakWatcher,
  val presenter: WebViewPageHolder,
  override val flowNavigation: NavigationHost,
  private val webviewConfiguration: ActiveLoanFaqState,
  private val trackingGateway: CombinedAnalyticsTracker,
  val experimentation: ExperimentRegistry,
) : LoadingLayout(context, attrs), FlowPage, FlowHost {

  /**
   * Bound lazily so the lookup waits until first use in onAttachedToWindow; NONE skips locking, so
   * these must only be read on the UI thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { WebViewBinding.bind(this) }
  private val webViewBottomNavButtonsBinding by lazy(LazyThreadSafetyMode.NONE) {
    WebViewBottomNavButtonsBinding.bind(this)
  }
  /**
   * Read at construction; the cast throws if the current key is not a WebViewPath.
   */
  val path = currentPath(context) as WebViewPath

  /**
   * Refreshes both buttons from the WebView's current history. Each click moves through history
   * and calls this again, so going back to the first entry disables Back.
   */
  private fun setUpWebViewNavButtons(webView: WebView) {
    webViewBottomNavButtonsBinding.webViewNavBack.styleNavButton(webView.canGoBack()) {
      webView.goBack()
      setUpWebViewNavButtons(webView)
    }
    webViewBottomNavButtonsBinding.webViewNavForward.styleNavButton(webView.canGoForward()) {
      webView.goForward()
      setUpWebViewNavButtons(webView)
    }
  }

  /**
   * Enabled buttons get the stroke tint, a click listener and a ripple background. Disabled ones
   * get a gray tint, no listener and a transparent background, so an old listener cannot fire.
   */
  private fun AppCompatImageButton.styleNavButton(enabled: Boolean, navOnClick: () -> Unit) {
    isEnabled = enabled
    val navButtonColor = if (enabled) {
      getThemeColor(ResourceIds.icon_stroke_color, context)
    } else {
      getThemeColor(ResourceIds.gray40, context)
    }
    setColorFilter(navButtonColor, PorterDuff.Mode.SRC_ATOP)

    if (enabled) {
      setOnClickListener { navOnClick() }
      setBackgroundResource(DrawableResIds.ripple)
    } else {
      setOnClickListener(null)
      setBackgroundResource(ColorResources.transparent)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Registers this page with the holder before any client callback can read presenter.page.
    presenter.page = this
    // The title shows only the host part of the URL; URI throws on a malformed URL.
    binding.titleText.text = URI(path.url).host

    val webView = binding.webView
    setUpWebViewNavButtons(webView)
    binding.webView.settings.apply {
      useWideViewPort = true
      loadWithOverviewMode = true
      javaScriptEnabled = true
      builtInZoomControls = true
      displayZoomControls = false
      domStorageEnabled = true
      allowFileAccess = true
      mediaPlaybackRequiresUserGesture = false
    }
    this.setLayerType(View.LAYER_TYPE_HARDWARE, null)

    binding.webView.settings.apply {
      // Appends to the WebView's default agent; for example, versionName 1.2 and versionCode 34
      // add a quoted tag ending in -1.2-34.
      userAgentString += (" (\"Acme-Android-" + versionName + "-" + versionCode + "\")")
    }

    binding.webViewNavbar.visibility = if (path.showNavBar) View.VISIBLE else View.GONE
    // A toolbarTitle replaces the host title; INVISIBLE keeps the title's layout space.
    path.toolbarTitle?.let { splashTitle ->
      binding.webViewNavbar.setToolBarTitle(splashTitle)
      binding.titleText.visibility = View.INVISIBLE
    }

    // Extra headers go only to apiEndpoint URLs or magic URLs, and a missing push token or
    // advertising id just drops that header.
    if (path.url.startsWith(apiEndpoint) ||
      path.isMagicUrl
    ) {
      val navHeaders = HashMap<String, String>()
      deviceData.pushToken?.let { navHeaders["Affirm-Client"] = it }
      deviceData.advertisingId?.let { navHeaders["Affirm-Device"] = it }
      navHeaders["User-Agent"] = "Android/$versionName"
      navHeaders["Affirm-User-Agent"] = "Acme-Android"
      binding.webView.loadUrl(path.url, navHeaders)
    } else {
      binding.webView.loadUrl(path.url)
    }

    binding.webView.webViewClient = object : WebViewClient() {
      // Fires on every history change, including back and forward, so the buttons and host title
      // follow the page actually shown.
      override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        setUpWebViewNavButtons(binding.webView)
        if (url != null) {
          binding.titleText.text = URI(url).host
        }
      }

      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (url != null) {
          presenter.trackingGateway.logEvent(AnalyticsEvent2.BROWSER_NAVIGATION_PAGE_LOADED, mapOf("url" to url))
        }
      }

      // WebView calls this off the main thread for each resource, so the PageLoadRunnable is
      // posted to the main looper; the super result lets WebView fetch the resource itself.
      override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?,
      ): WebResourceResponse? {
        val url = request?.url?.toString()
        if (url != null) {
          val mainHandler = Handler(Looper.getMainLooper())
          mainHandler.post(PageLoadRunnable(url, path, this@WebViewPage.presenter))
        }
        return super.shouldInterceptRequest(view, request)
      }

      @Deprecated("Deprecated")
      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post(PageLoadRunnable(url, path, this@WebViewPage.presenter))
        when {
          url.startsWith("tel:") -> {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
            if (!context.startActivityIfResolvable(intent)) {
              trackingGateway.trackEventWithAreaDefaults(
                AnalyticsEvent2.IMPLICIT_INTENT_ERROR_NO_ACTIVITY,
                ProductArea("monetization")
              )
            }
          }
          url.startsWith("shopapp://") -> {}
          ExternalUrlSchemes.schemes.any { scheme -> url.startsWith(scheme) } -> {
            return true
          }
          else -> {
            webviewConfiguration.isFlagActive()
            return false
          }
        }
        return true
      }
    }

    // Progress, camera permission and file chooser handling exist only when showLoading is set and
    // Espresso is absent.
    if (path.showLoading && !EspressoDetector.isEspressoPresent()) {
      binding.webView.webChromeClient = object : WebChromeClient() {

        override fun onPermissionRequest(request: PermissionRequest) {
          // The subscription is kept so that detaching can dispose it.
          val disposable = presenter.webChromeClientCameraHandlerImpl.onPermissionRequest(request).subscribe()
          presenter.disposables += disposable
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
          binding.progressBar.progress = newProgress

          // Shows the bar while loading and hides it at 100: progress 40 with the bar gone makes
          // it visible, and 100 with the bar visible hides it.
          if ((newProgress < 100) && binding.progressBar.visibility == GONE) {
            binding.progressBar.visibility =
              if (binding.progressBar.visibility == VISIBLE) GONE else VISIBLE
          } else if (newProgress == 100 && binding.progressBar.visibility == VISIBLE) {
            binding.progressBar.visibility =
              if (binding.progressBar.visibility == VISIBLE) GONE else VISIBLE
          }
        }

        override fun onShowFileChooser(
          webView: WebView,
          filePathCallback: ValueCallback<Array<Uri>>,
          fileChooserParams: FileChooserParams
        ): Boolean {
          val activity = ContextUtils.getActivity(presenter.page.context)
          presenter.webChromeClientCameraHandlerImpl.showFileChooser(
            activity,
            webView,
            filePathCallback,
            fileChooserParams
          )
          // True tells WebView that filePathCallback will be answered, here by the camera handler.
          return true
        }
      }
    }
    // This is a static switch, so it affects every WebView in the process.
    WebView.setWebContentsDebuggingEnabled(webContentsDebuggingEnabled)
  }

  override fun onDetachedFromWindow() {
    refWatcher.watch(this, "Page")
    // The WebView is paused, emptied and destroyed before the holder's disposables are cleared,
    // and it must not be used after destroy.
    binding.webView.onPause()
    binding.webView.removeAllViews()
    binding.webView.destroy()
    presenter.disposables.clear()
    super.onDetachedFromWindow()
  }
}
