/*
 * Provides a loading-layout view that hosts the card help envelope web page. On each attach it
 * builds an error reporter and a CardHelpEnvelope from the presenter's dependencies, logs a show
 * event, and initializes the embedded EnvelopeView. It passes itself to that view as the file
 * chooser and also supplies a permission callback and a close handler. File-chooser and permission
 * results arrive through subscriptions collected in presenter.disposables, which detach clears.
 * The list and navigation callbacks are forwarded to the FlowHost implementations.
 */
package com.eldarix.pelvofen.implementation.envelope

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import analytics.CombinedAnalyticsTracker
import androidx.appcompat.app.AppCompatActivity
import app.capture.ContextUtils
import app.cardmanagement.envelope.CardHelpEnvelope
import app.cardmanagement.envelope.EnvelopeCloseHandler
import app.cardmanagement.envelope.EnvelopePathSupplier
import app.cardmanagement.envelope.PermissionResultConsumer
import app.cardmanagement.envelope.FileUploadState
import app.envelope.holder.CardHelpCenterEnvelope
import app.ui.FlowHost
import app.ui.ListView
import com.eldarix.pelvofen.implementation.envelope.path.CardHelpCenterEnvelopePath
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import envelope2.EnvelopeErrorReporter
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationHost
import navigation3.NavigationMode
import paths.PageOptions
import resources.R

class CardHelpCenterEnvelopePage(
  context: Context,
  attrs: AttributeSet,

  val trackingGateway: CombinedAnalyticsTracker,
  val presenter: FileUploadState,
  private val activity: Activity,
  override val flowNavigation: NavigationHost,
  private val refWatcher: LeakWatcher
) : LoadingLayout(context, attrs), EnvelopeView.EnvelopeFileChooser, FlowHost, ListView {
  /**
   * LazyThreadSafetyMode.NONE assumes main-thread access. The first access must come after the
   * envelopeView child exists, or findViewById finds nothing.
   */
  val binding: CardHelpCenterEnvelope by lazy(LazyThreadSafetyMode.NONE) {
    CardHelpCenterEnvelope(this, findViewById(R.id.envelopeView))
  }

  val path: CardHelpCenterEnvelopePath by lazy(LazyThreadSafetyMode.NONE) {
    // The cast runs on first access and throws if the supplier returns a different path type.
    EnvelopePathSupplier(0, context).invoke() as CardHelpCenterEnvelopePath
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // This reporter uses presenter.trackingGateway, not this page's own trackingGateway field. The
    // page's field is used only for the show event below.
    val errorHandler = EnvelopeErrorReporter(
        presenter.trackingGateway,
        AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
        ProductArea("Northwind Card")
    )
    // A new experience is built on every attach, so each re-attach logs the show event again and
    // re-initializes the view.
    val experience = CardHelpEnvelope(
        errorHandler,
        presenter.envelope,
        presenter.localeResolver,
        presenter.jsonToPojoSerializer
    )
    with(trackingGateway) {
      // The logged experience name and path are literals, not read from experience. Only the query params
      // come from the experience.
      val params = mapOf(
          "experience" to "Card management help with card",
          "path" to "u/amplify/help",
          "params" to experience.queryParams
      )
      logEventDefaults(AnalyticsEvent2.ENVELOPE_SHOW_EXPERIENCE, params)
    }
    // The cast throws if the page was created with an Activity that is not an AppCompatActivity.
    binding.view.initialize(
        activity as AppCompatActivity,
        experience,
        this,
        { request ->
          presenter.disposables += presenter.fileUploader.onPermissionRequest(request)
            .subscribe(PermissionResultConsumer(presenter))
        },
        EnvelopeCloseHandler(experience, this)
    )
  }

  override fun onDetachedFromWindow() {
    // This is clear(), not dispose(), so subscriptions added after a later re-attach still take
    // effect.
    presenter.disposables.clear()
    // The page is handed to the leak watcher only after its subscriptions are cleared.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  companion object {
    const val STATE_DEFAULT: Int = 0
  }

  override fun onShowFileChooser(
    webView: WebView,
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: WebChromeClient.FileChooserParams
  ): Boolean {
    // The callback is stored on the presenter, and the subscription reads it from there when
    // results arrive. If a second chooser request comes in, it replaces the stored callback, and
    // results from both subscriptions then go to the newer one.
    presenter.filePathCallback = filePathCallback
    presenter.disposables += presenter.fileUploader.fileChooser
        .subscribe(
            // Picked files go to the pending chooser callback; an error answers it with null, which
            // WebView treats as a cancelled pick.
            { pickedFiles -> presenter.filePathCallback?.onReceiveValue(pickedFiles) },
            { presenter.filePathCallback?.onReceiveValue(null) }
        )
    // The activity is resolved from the WebView's own context, not from the activity field.
    presenter.fileUploader.showFileChooser(ContextUtils.requireActivity(webView.context), fileChooserParams)
    // Returning true tells WebView that this page handles the request and will invoke
    // filePathCallback.
    return true
  }

  override fun showItems(list: List<PageOptions>) {
    // The page does not render the list itself; it hands it to navigatePath.
    navigatePath(list)
  }

  override fun showEmpty() {
    // The super<FlowHost> qualifier selects FlowHost's implementation among the inherited ones.
    super<FlowHost>.showEmpty()
  }

  override fun showItem(pageOptions: PageOptions?, navigationMode: NavigationMode) {
    super<FlowHost>.showItem(pageOptions, navigationMode)
  }
}
