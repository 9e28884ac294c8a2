/*
 * Hosts the transaction envelope inside a loading layout and ties it to a presenter built lazily
 * from the transaction id in the navigation key. On attach the page stores itself on the
 * presenter, builds the experience, logs a show event and initializes the envelope view with
 * permission and close callbacks. On detach it clears subscriptions and hands itself to the leak
 * watcher. A close hides the view, closes the experience, logs a dismissal and restarts the flow.
 * File chooser requests go to the camera handler.
 */
package com.eldarix.pelvofen.implementation.envelope.transactionexperience

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.bottomsheet.DialogCallbacks
import app.capture.ContextUtils
import app.core.WebViewDelegate as WebChromeClientCameraHandler
import app.pelvofen.envelope.PelvoFenErrorReporter
import app.pelvofen.envelope.RedirectEnvelopeHandler
import app.envelope.holder.PelvoFenTransactionEnvelope
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.ui.FlowHost
import app.ui.PageView
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.navigation.ui.widget.LoadingLayout
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.LazyThreadSafetyMode
import navigation3.NavigationHost
import navigation3.getKey
import resources.R

class PelvoFenTransactionPage(
  context: Context,
  attrs: AttributeSet,
  val presenterFactory: PelvoFenTransactionPresenter.PresenterFactory,
  val dialogManager: DialogCallbacks,
  private val refWatcher: LeakWatcher,
  override val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val activity: Activity,
  private val webChromeClientCameraHandlerImpl: WebChromeClientCameraHandler,
) : LoadingLayout(context, attrs), PageView, FlowHost, EnvelopeView.EnvelopeFileChooser {
  /**
   * Resolved on first access after inflation, so findViewById can find the envelope view; NONE
   * skips synchronization, so access must stay on one thread.
   */
  val binding by lazy(LazyThreadSafetyMode.NONE) { PelvoFenTransactionEnvelope(this, findViewById(R.id.envelopeView)) }
  /**
   * Built once from the PelvoFenTransactionPath key, so the same presenter is reused if the view
   * is detached and attached again.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(context.getKey<PelvoFenTransactionPath>().transactionId)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Must come before anything that reads presenter.page, such as handleEnvelopeClose.
    presenter.page = this
    // Each attach builds a new experience and replaces the previous one on the shared presenter.
    presenter.experience = presenter.pelvoFenTransactionExperienceFactory.create(
      presenter.transactionId,
      presenter.envelope,
      RedirectEnvelopeHandler(this, presenter),
      PelvoFenErrorReporter(presenter),
    )
    val page = presenter.page
    val experience = presenter.experience
    // The logged path has the transaction id already substituted, via the experience's override.
    page.trackingGateway.logEvent(
      AnalyticsEvent2.ENVELOPE_SHOW_EXPERIENCE,
      mapOf(
        "experience" to experience.name,
        "path" to experience.path,
        "params" to experience.queryParams,
      )
    )
    // The cast throws if the hosting activity is not an AppCompatActivity.
    page.binding.view.initialize(
      page.activity as AppCompatActivity,
      experience,
      page,
      { handlePermissionRequest(page, it) },
      { handleEnvelopeClose(page, it) },
    )
  }

  override fun onDetachedFromWindow() {
    // clear disposes pending permission subscriptions but leaves the container usable for a later
    // attach.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onShowFileChooser(
    webView: WebView,
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: WebChromeClient.FileChooserParams,
  ): Boolean {
    val activity = ContextUtils.requireActivity(context)
    webChromeClientCameraHandlerImpl.showFileChooser(activity, webView, filePathCallback, fileChooserParams)
    // Returning true tells the WebView the request is handled, so the camera handler is expected
    // to answer filePathCallback.
    return true
  }

  companion object {
    fun handlePermissionRequest(page: PelvoFenTransactionPage, permissionRequest: PermissionRequest) {
      val presenter = page.presenter
      // Kept in disposables so that detaching the page cancels the permission subscription.
      presenter.disposables +=
        presenter.webChromeClientCameraHandler.onPermissionRequest(permissionRequest).subscribeBy()
    }

    fun handleEnvelopeClose(page: PelvoFenTransactionPage, closeType: EnvelopeView.CloseType) {
      // With GONE the envelope stops taking layout space before the experience closes.
      page.binding.view.setVisibility(View.GONE)
      val presenter = page.presenter
      // Reads the experience from the presenter, so it is the one built on the latest attach.
      presenter.experience.close()
      presenter.trackingGateway.logEvent(
        AnalyticsEvent2.ENVELOPE_DISMISSED,
        mapOf(
          "flow_type" to presenter.experience,
          "params" to presenter.experience.queryParams,
        )
      )
      // presenter.page was set to this page on attach, so the page restarts its own flow.
      presenter.page.restartFlow()
    }
  }
}
