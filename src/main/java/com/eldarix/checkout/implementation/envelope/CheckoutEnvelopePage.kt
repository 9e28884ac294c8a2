/*
 * Hosts the checkout envelope web view inside a loading layout and connects it to its presenter.
 * Attaching to the window makes the presenter build the experience and call back into
 * showExperience. That method logs the experience and initializes the envelope view, routing
 * permission and close callbacks to the presenter. Detaching clears the presenter's subscriptions
 * before the view is watched for leaks. The presenter also drives the nav bar through the two
 * setters, and file chooser requests go to the web view delegate.
 */
package com.eldarix.checkout.implementation.envelope

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import checkout.flow.ViewIds
import navigation3.getKey
import app.bottomsheet.DialogCallbacks
import app.capture.requireActivity
import app.core.WebViewDelegate
import app.ui.FlowHost
import app.ui.ListView
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePresenter.CheckoutEnvelopePresenterFactory
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.navigation.ui.widget.LoadingLayout
import envelope2.EnvelopeExperience
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import views.timeline.EnvelopeViews
import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class CheckoutEnvelopePage(
  context: Context,
  attrs: AttributeSet,
  val presenterFactory: CheckoutEnvelopePresenterFactory,
  val dialogManager: DialogCallbacks,
  private val refWatcher: RefWatcher,
  override val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val activity: Activity,
  private val webChromeClientCameraHandlerImpl: WebViewDelegate
) : LoadingLayout(context, attrs), ListView, FlowHost, EnvelopeView.EnvelopeFileChooser {

  /**
   * Built on first use from the CheckoutEnvelopePath key of this context, and any other key type
   * fails the cast. It is created without locking, so it must be read from one thread.
   */
  internal val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create((getKey(context) as CheckoutEnvelopePath).checkoutEnvelopeData)
  }

  val binding by lazy(LazyThreadSafetyMode.NONE) { EnvelopeViews(this, findViewById(ViewIds.envelopeView)) }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.observeView(this)
  }

  /**
   * Logs the experience being shown and attaches it to the envelope view.
   */
  fun showExperience(experience: EnvelopeExperience) {
    trackingGateway.logEvent(
        AnalyticsEvent2.ENVELOPE_SHOW_EXPERIENCE,
        mapOf(
            "experience" to experience.name,
            "path" to experience.path,
            "params" to experience.queryParams
        )
    )

    binding.envelopeView.initialize(
        activity as AppCompatActivity,
        experience,
        this,
        { request: PermissionRequest -> presenter.onPermissionRequest(request) },
        { closeType: EnvelopeView.CloseType ->
          binding.envelopeView.visibility = View.GONE
          presenter.handleClose(closeType)
        },
        true
    )
  }

  override fun onDetachedFromWindow() {
    // Subscriptions are cleared first so that no pending result reaches this page after it leaves
    // the window.
    presenter.onDestroy()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onShowFileChooser(
    webView: WebView,
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: WebChromeClient.FileChooserParams
  ): Boolean {
    webChromeClientCameraHandlerImpl.showFileChooser(
        getContext().requireActivity(),
        webView,
        filePathCallback,
        fileChooserParams
    )
    // The request is always reported as handled, which leaves the delegate to answer
    // filePathCallback.
    return true
  }

  fun setNavBarEnabled(enabled: Boolean) {
    binding.envelopeView.enableNavBar(enabled)
  }

  fun setNavBarVisible(visible: Boolean) {
    binding.envelopeView.showNavBar(visible)
  }
}
