/*
 * Wires an envelope view to the phone change experience for as long as the page is attached. Each
 * attach builds a fresh error reporter and PhoneChangeExperience, logs that the experience is
 * shown, and initializes the envelope view with this page as the file chooser plus permission and
 * close callbacks. Detach clears the permission subscriptions and hands the page to the leak
 * watcher. Closing goes through the static onClose, which closes the experience, logs the
 * dismissal and navigates back.
 */
package com.eldarix.auth.implementation.envelope

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.binding.PhoneChangeEnvelopePageBinding
import melbevan.ViewIds
import views.ViewFinder
import app.capture.requireActivity
import app.core.WebViewDelegate
import app.ui.FlowHost
import app.ui.ListView
import com.eldarix.envelope.experience.PhoneChangeExperience
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.squareup.leakcanary.RefWatcher
import envelope2.EnvelopeErrorReporter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.LazyThreadSafetyMode
import navigation3.NavigationHost

/**
 * Hosts the phone number change envelope experience. When the experience sends its data (the new
 * phone number), the login flow is started again from its previous state.
 */
class PhoneChangeEnvelopePage(
    context: Context,
    attrs: AttributeSet,
    val trackingGateway: CombinedAnalyticsTracker,
    private val envelopeFlowStarter: EnvelopeFlowStarter,
    private val webChromeClientCameraHandler: WebViewDelegate,
    private val activity: Activity,
    override val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher,
) : LoadingLayout(context, attrs),
    EnvelopeView.EnvelopeFileChooser,
    FlowHost,
    ListView {

  /**
   * Built on first access with no locking, so it is meant to be read from one thread only. A
   * layout without the envelope view fails here, naming the missing view's resource.
   */
  val binding: PhoneChangeEnvelopePageBinding by lazy(LazyThreadSafetyMode.NONE) {
    // PageActionDispatcher's case 2: only the envelope view is required.
    val viewId = ViewIds.envelopeView
    val envelopeView = ViewFinder.findChildViewById(viewId, this) as EnvelopeView?
    if (envelopeView == null) {
      val resourceName = resources.getResourceName(viewId)
      throw NullPointerException("Missing required view with ID: $resourceName")
    }
    PhoneChangeEnvelopePageBinding(this, envelopeView)
  }

  /**
   * Holds the permission subscriptions made while the page is attached. Detach clears rather than
   * disposes it, so the same container still accepts additions after a later attach.
   */
  private val disposables = CompositeDisposable()

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Errors from the experience are reported with the product flows SDK error event under the
    // Self Service product area.
    val errorReporter = EnvelopeErrorReporter(
        trackingGateway = trackingGateway,
        event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
        productArea = ProductArea("Self Service")
    )
    // A new experience is built on every attach. Its interaction callback does not use what it is
    // passed; whenever the experience invokes it, it only calls envelopeFlowStarter.start().
    val experience = PhoneChangeExperience(
        envelopeFlowStarter.jsonToPojoSerializer,
        envelopeFlowStarter.envelope,
        envelopeFlowStarter.localeResolver,
        { envelopeFlowStarter.start() },
        errorReporter
    )

    // The show event carries the experience's name, path and query parameters, and onClose logs
    // the same query parameters on dismissal.
    trackingGateway.logEvent(AnalyticsEvent2.ENVELOPE_SHOW_EXPERIENCE, mapOf(
        "experience" to experience.name,
        "path" to experience.path,
        "params" to experience.queryParams
    ))

    // The activity must be an AppCompatActivity or this cast throws. Each permission request is
    // forwarded to the camera handler and its subscription is kept in disposables. Closing is
    // routed to onClose together with this page.
    binding.envelopeView.initialize(
        activity as AppCompatActivity,
        experience,
        this,
        { request: PermissionRequest ->
          disposables += webChromeClientCameraHandler.onPermissionRequest(request).subscribeBy()
        },
        { closeType: EnvelopeView.CloseType -> onClose(experience, this, closeType) }
    )
  }

  override fun onDetachedFromWindow() {
    // Clearing ends any permission subscriptions still pending from this attach.
    disposables.clear()
    // LeakCanary watches the detached page so it can report the page if it is not garbage
    // collected afterwards.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onShowFileChooser(
    webView: WebView,
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: WebChromeClient.FileChooserParams
  ): Boolean {
    // File picking is handed to the camera handler along with the activity behind this page's
    // context.
    webChromeClientCameraHandler.showFileChooser(
        context.requireActivity(), webView, filePathCallback, fileChooserParams
    )
    // The request is claimed, so the handler must invoke filePathCallback (null to cancel).
    return true
  }

  companion object {
    /** Compose stability marker read by the binding lookup; this class holds mutable state. */
    @JvmField
    val stable: Int = 0

    /**
     * Closes the experience, logs the dismissal with its query parameters and navigates back.
     */
    @JvmStatic
    fun onClose(
      experience: PhoneChangeExperience,
      page: PhoneChangeEnvelopePage,
      closeType: EnvelopeView.CloseType
    ): Any {
      // The steps run in a fixed order: close the experience, log the dismissal, then navigate
      // back. The flow_type value is the experience object itself, and close_type records how the
      // view was closed.
      experience.close()
      page.trackingGateway.logEvent(
          AnalyticsEvent2.ENVELOPE_DISMISSED,
          mapOf("flow_type" to experience, "params" to experience.queryParams, "close_type" to closeType)
      )
      page.flowNavigation.navigateBack(page.context)
      // The function is declared to return Any, so callers always receive Unit.
      return Unit
    }
  }
}
