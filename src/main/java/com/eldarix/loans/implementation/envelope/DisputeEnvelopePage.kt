/*
 * Hosts the dispute web flow inside a loading layout. When the page attaches, it builds a
 * ProductIssueRequest from the navigation path's charge id and access code plus the presenter's
 * user, envelope and serializers. It logs a show event and starts the envelope view, acting itself
 * as file chooser with permission and close handlers. File picks go through
 * presenter.fileUploader: the WebView callback is stored on the presenter, a subscription joins
 * presenter.disposables, and that composite is disposed on detach.
 */
package com.eldarix.loans.implementation.envelope

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.callbacks2.DisputeEnvelopeBinder
import app.callbacks2.DisputeEnvelopeDependencies
import app.callbacks2.EnvelopeCloseHandler
import app.callbacks2.FilePickErrorConsumer
import app.callbacks2.FilePickedConsumer
import app.callbacks2.PermissionRequestHandler
import app.callbacks2.ProductIssueRequest
import app.capture.ContextUtils
import app.compose.lambda.DisputePathProvider
import com.squareup.leakcanary.RefWatcher
import app.lazy.ProductArea2
import app.ui.FlowHost
import app.ui.ListView
import bindings.DisputeEnvelopePageBinding
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.loans.implementation.DisputePath
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.navigation.ui.widget.LoadingLayout
import envelope2.EnvelopeErrorReporter
import io.reactivex.rxjava3.kotlin.addTo
import kotlin.LazyThreadSafetyMode
import navigation3.NavigationHost

class DisputeEnvelopePage(
  context: Context,
  attrs: AttributeSet,
  val trackingGateway: CombinedAnalyticsTracker,
  val presenter: DisputeEnvelopeDependencies,
  private val activity: Activity,
  override val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
) : LoadingLayout(context, attrs),
    EnvelopeView.EnvelopeFileChooser,
    FlowHost,
    ListView {

  /**
   * Built on first access with no locking, so it must only be touched from the UI thread.
   */
  val binding: DisputeEnvelopePageBinding by lazy(LazyThreadSafetyMode.NONE) { DisputeEnvelopeBinder(this).invoke() as DisputeEnvelopePageBinding }
  /**
   * Resolved lazily from context on first use; the 1 passed to DisputePathProvider is kept as
   * given.
   */
  val path: DisputePath by lazy(LazyThreadSafetyMode.NONE) { DisputePathProvider(context, 1).invoke() as DisputePath }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Relies on DisputePath's component order: first the charge id, then the access code.
    val (chargeAri, accessCode) = path

    // The cache is set up for Loans before any request object is created.
    presenter.cache.initialize(ProductArea2.Loans)
    val errorReporter = EnvelopeErrorReporter(
        trackingGateway = presenter.trackingGateway,
        event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
        productArea = ProductArea("Self Service")
    )

    // The `!!` on the stored user's id throws NullPointerException during attach if no user id is
    // stored.
    val request = ProductIssueRequest(
        chargeAri,
        presenter.storedUser.id!!,
        presenter.envelope,
        presenter.jsonToPojoSerializer,
        errorReporter,
        presenter.localeResolver,
        accessCode
    )

    // The logged path and params come from the request itself, so they match what the envelope
    // view is started with.
    trackingGateway.logEvent(AnalyticsEvent2.ENVELOPE_SHOW_EXPERIENCE, mapOf(
        "experience" to "dispute",
        "path" to request.path,
        "params" to request.queryParams
    ))

    // Throws ClassCastException if the hosting activity is not an AppCompatActivity.
    binding.envelopeView.initialize(activity as AppCompatActivity,
        request,
        this,
        PermissionRequestHandler(this),
        EnvelopeCloseHandler(request,this))
  }

  override fun onDetachedFromWindow() {
    // Ends any file-pick subscription. A disposed CompositeDisposable also disposes anything added
    // to it later.
    presenter.disposables.dispose()
    // The page is watched only after its subscriptions are released, and before the superclass
    // detach runs.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onShowFileChooser(
    webView: WebView,
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: WebChromeClient.FileChooserParams
  ): Boolean {
    // Only the latest callback is kept, and it sits on the presenter that both pick consumers
    // receive.
    presenter.fileChooserCallback = filePathCallback
    // The subscription is made before the chooser opens, so a result from the chooser has a
    // subscriber waiting for it.
    val disposable = presenter.fileUploader
        .fileChooser
        .subscribe(FilePickedConsumer(presenter), FilePickErrorConsumer(presenter))
    disposable.addTo(presenter.disposables)

    presenter.fileUploader.showFileChooser(
        ContextUtils.requireActivity(webView.context),
        fileChooserParams
    )
    // True tells the WebView the app will answer through filePathCallback.
    return true
  }
}
