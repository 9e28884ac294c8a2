/*
 * Hosts the email-verification envelope in a loading layout. On attach it builds an
 * EmailVerificationFlow from the injected dependencies, logs that the experience was shown, and
 * initializes the bound EnvelopeView with the flow, with itself as file chooser and with a close
 * handler. On detach it clears the dependency's disposables and hands itself to LeakCanary.
 */
package com.eldarix.settings.envelope.emailverification

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import ui.settings.bindings.EmailVerificationEnvelopeBindings
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.navigation.ui.widget.LoadingLayout
import envelope2.EnvelopeErrorReporter
import analytics.events5.AnalyticsEvent2
import app.ui.FlowHost
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import navigation3.NavigationHost
import app.envelope.di.EmailVerificationCloseHandler
import app.envelope.di.EmailVerificationDependencies
import app.envelope.di.EmailVerificationFlow

class EmailVerificationEnvelopePage(
  context: Context,
  attrs: AttributeSet,
  private val activity: Activity,
  val trackingGateway: CombinedAnalyticsTracker,
  private val presenter: EmailVerificationDependencies,
  override val flowNavigation: NavigationHost,
  private val refWatcher: ReferenceWatcher,
) : LoadingLayout(context, attrs), FlowHost, EnvelopeView.EnvelopeFileChooser {
  /**
   * Bound on first access; NONE mode does no locking, and the binding is read only from
   * onAttachedToWindow.
   */
  val binding: EmailVerificationEnvelopeBindings by lazy(LazyThreadSafetyMode.NONE) {
    EmailVerificationEnvelopeBindings.bind(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // A new flow is built on every attach, so reattaching re-creates it and logs the show event
    // again; errors go through the dependency's tracker, not the constructor's.
    val flow = EmailVerificationFlow(
        onError = EnvelopeErrorReporter(
            trackingGateway = presenter.trackingGateway,
            event = AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
            productArea = ProductArea("Self Service")
        ),
        envelope = presenter.envelope,
        localeResolver = presenter.localeResolver,
        jsonToPojoSerializer = presenter.jsonToPojoSerializer
    )
    trackingGateway.logEventDefaults(
        AnalyticsEvent2.ENVELOPE_SHOW_EXPERIENCE,
        mapOf(
            "experience" to "email-verification",
            "path" to "profile/email_verification",
            "params" to flow.queryParams
        )
    )
    with(binding.envelopeView) {
      // The activity must be an AppCompatActivity, or this cast throws.
      initialize(
          activity as AppCompatActivity,
          flow,
          this@EmailVerificationEnvelopePage,
          onClose = EmailVerificationCloseHandler(flow, this@EmailVerificationEnvelopePage)
      )
    }
  }

  override fun onDetachedFromWindow() {
    // Subscriptions are cleared before LeakCanary is told to expect this view to be collected.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onShowFileChooser(
    webView: WebView,
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: WebChromeClient.FileChooserParams
  ): Boolean {
    // Declines every request without invoking filePathCallback.
    return false
  }
}
