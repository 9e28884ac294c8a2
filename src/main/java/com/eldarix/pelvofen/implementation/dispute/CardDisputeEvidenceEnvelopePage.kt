package com.eldarix.pelvofen.implementation.dispute

import analytics.dplus.PelvoFenEvents
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.eldarix.pelvofen.implementation.dispute.path.CardDisputeEvidenceEnvelopePath
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.navigation.ui.widget.LoadingLayout
import app.capture.ContextUtils
import app.envelope.holder.CardDisputeEvidenceEnvelope
import app.dispute.envelope.EnvelopeCloseListener
import app.dispute.envelope.EnvelopeFileChooser
import app.dispute.envelope.FilePickErrorConsumer
import app.dispute.envelope.FilePickedConsumer
import app.cardmanagement.envelope.DisputeEvidenceEnvelope
import envelope2.EnvelopeErrorReporter
import analytics.events5.AnalyticsEvent2
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import app.ui.FlowHost
import app.ui.ListView
import navigation3.getKey as requirePath

class CardDisputeEvidenceEnvelopePage(
  context: Context,
  attrs: AttributeSet,
  val presenter: EnvelopeFileChooser,
  val activity: Activity,
  override val flowNavigation: NavigationHost,
  val refWatcher: RefWatcher,
) : LoadingLayout(context, attrs), EnvelopeView.EnvelopeFileChooser, FlowHost, ListView {

  /**
   * Bound on first access; NONE skips locking, so read only from the UI thread.
   */
  val binding: CardDisputeEvidenceEnvelope by lazy(LazyThreadSafetyMode.NONE) {
    CardDisputeEvidenceEnvelope.bind(this)
  }
  val path: CardDisputeEvidenceEnvelopePath by lazy(LazyThreadSafetyMode.NONE) {
    // Resolved on first use in onAttachedToWindow, not during construction.
    context.requirePath<CardDisputeEvidenceEnvelopePath>()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val disputeToken = path.disputeToken
    val errorReporter = EnvelopeErrorReporter(
        presenter.trackingGateway,
        AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
        PelvoFenEvents.PRODUCT_AREA,
    )
    val envelope = DisputeEvidenceEnvelope(
        errorReporter,
        presenter.envelope,
        disputeToken,
        presenter.jsonConverter,
        presenter.localeProvider,
    )
    // A new envelope is built on every attach. activity must be an AppCompatActivity, or this cast
    // throws ClassCastException.
    binding.view.initialize(
        activity as AppCompatActivity,
        envelope,
        this,
        closeListener = EnvelopeCloseListener(envelope, this),
    )
  }

  override fun onDetachedFromWindow() {
    // Disposables are handled and the page is watched before super runs.
    presenter.disposables.e()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onShowFileChooser(
    webView: WebView,
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: WebChromeClient.FileChooserParams
  ): Boolean {
    // Kept on the presenter so the pick consumers can return the chosen files to the WebView.
    presenter.filePathCallback = filePathCallback
    // Each chooser opening adds one more picks subscription to the shared disposables.
    val disposable = presenter.fileUploader.picks()
      .subscribe(FilePickedConsumer(presenter), FilePickErrorConsumer(presenter))
    presenter.disposables += disposable
    val context = webView.context
    presenter.fileUploader.show(ContextUtils.requireActivity(context), fileChooserParams)
    // True tells WebView the chooser is handled here, so filePathCallback must later receive a
    // result.
    return true
  }
}
