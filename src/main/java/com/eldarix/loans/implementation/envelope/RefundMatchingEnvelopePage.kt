/*
 * Hosts the refund-matching web flow in a loading layout. When the page attaches, it reads one
 * transaction id from the navigation key, builds a RefundRequest2 from it and the presenter's
 * envelope, locale and serializer, and logs a show event. It then starts the envelope view with a
 * close handler only. File chooser requests are declined, and detaching only hands the page to
 * refWatcher.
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
import app.callbacks2.RefundEnvelopeCloseHandler
import app.callbacks2.RefundEnvelopeDependencies
import app.loans.ui3.CardTransactionIds
import views.ViewFinder
import app.callbacks2.RefundRequest2
import com.squareup.leakcanary.RefWatcher
import app.lazy.ProductArea2
import app.ui.FlowHost
import app.ui.ListView
import bindings.RefundMatchingEnvelopePageBinding
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.loans.implementation.RefundMatchingPath
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.navigation.ui.widget.LoadingLayout
import envelope2.EnvelopeErrorReporter
import kotlin.LazyThreadSafetyMode
import navigation3.NavigationHost
import navigation3.getKey

class RefundMatchingEnvelopePage constructor(
    context: Context,
    attrs: AttributeSet,
    val trackingGateway: CombinedAnalyticsTracker,
    val presenter: RefundEnvelopeDependencies,
    private val activity: Activity,
    override val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher,
) : LoadingLayout(context, attrs),
    EnvelopeView.EnvelopeFileChooser,
    FlowHost,
    ListView {

  val binding: RefundMatchingEnvelopePageBinding by lazy(LazyThreadSafetyMode.NONE) {
    // RefundMatchingEnvelopeFunction's mode 0.
    val viewId = CardTransactionIds.envelopeView
    val refundMatchingEnvelopePage = this
    val view = ViewFinder.findChildViewById(viewId, refundMatchingEnvelopePage)
    // A found view is cast to EnvelopeView without a check, so another view type under that id
    // throws ClassCastException.
    if (view != null) {
      return@lazy RefundMatchingEnvelopePageBinding(refundMatchingEnvelopePage, view as EnvelopeView)
    }
    // The message names the resource so a layout without the envelope view can be identified.
    throw NullPointerException("Missing required view with ID: " + refundMatchingEnvelopePage.resources.getResourceName(viewId))
  }
  /**
   * Throws ClassCastException if the context's navigation key is not a RefundMatchingPath.
   */
  val path: RefundMatchingPath by lazy(LazyThreadSafetyMode.NONE) { getKey(context) as RefundMatchingPath }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Only the first component is used; any further components of the path are ignored.
    val (transactionAri) = path

    presenter.cache.initialize(ProductArea2.Loans)
    val errorReporter = EnvelopeErrorReporter(
        trackingGateway = presenter.trackingGateway,
        event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
        productArea = ProductArea("Self Service")
    )

    val request = RefundRequest2(
        errorReporter,
        presenter.envelope,
        transactionAri,
        presenter.localeResolver,
        presenter.jsonToPojoSerializer
    )

    // Unlike the request's own fields, the logged path here is a fixed string.
    trackingGateway.logEvent(AnalyticsEvent2.ENVELOPE_SHOW_EXPERIENCE, mapOf(
        "experience" to "refund",
        "path" to "profile/transactions/refund",
        "params" to request.queryParams
    ))

    // No permission handler is passed, so that parameter takes its default; the page still acts as
    // file chooser.
    binding.envelopeView.initialize(activity as AppCompatActivity,
        request,
        this,
        onClose = RefundEnvelopeCloseHandler(request,this)
    )
  }

  override fun onDetachedFromWindow() {
    // No disposables are released here, since this page creates no subscriptions of its own.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onShowFileChooser(
    webView: WebView,
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: WebChromeClient.FileChooserParams
  ): Boolean {
    // False means the WebView falls back to its default handling and the callback is not kept, so
    // no file picker is shown from this flow.
    return false
  }
}
