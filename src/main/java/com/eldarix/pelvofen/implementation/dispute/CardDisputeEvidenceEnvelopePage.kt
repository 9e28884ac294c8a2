/*
 * Hosts an envelope web view where the user submits evidence for a card dispute. On attach it
 * reads the dispute token from the path key in the context, builds an error reporter and a
 * DisputeEvidenceEnvelope from the presenter's collaborators, and initializes the view with this
 * page as its file chooser. When the web content asks for files, the page stores the callback on
 * the presenter, subscribes to the uploader's chooser stream and then opens the chooser. On
 * detach, every subscription collected on the presenter is disposed and the page is handed to the
 * leak watcher.
 */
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
import navigation3.NavigationMode
import paths.PageOptions
import navigation3.getKey as requirePath
import resources.R

class CardDisputeEvidenceEnvelopePage(
  context: Context,
  attrs: AttributeSet,
  val presenter: EnvelopeFileChooser,
  val activity: Activity,
  override val flowNavigation: NavigationHost,
  val refWatcher: RefWatcher,
) : LoadingLayout(context, attrs), EnvelopeView.EnvelopeFileChooser, FlowHost, ListView {

  /**
   * Built on first use. LazyThreadSafetyMode.NONE skips locking, so it should only be touched from
   * the UI thread.
   */
  val binding: CardDisputeEvidenceEnvelope by lazy(LazyThreadSafetyMode.NONE) {
    CardDisputeEvidenceEnvelope(this, findViewById(R.id.envelopeView))
  }
  /**
   * Resolved from the key attached to the context on first access, so the context must carry a
   * CardDisputeEvidenceEnvelopePath.
   */
  val path: CardDisputeEvidenceEnvelopePath by lazy(LazyThreadSafetyMode.NONE) {
    context.requirePath<CardDisputeEvidenceEnvelopePath>()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val disputeToken = path.disputeToken
    val errorReporter = EnvelopeErrorReporter(
        presenter.trackingGateway,
        AnalyticsEvent2.PRODUCT_FLOWS_SDK_ERROR,
        PelvoFenEvents.pelvoFenArea,
    )
    val envelope = DisputeEvidenceEnvelope(
        errorReporter,
        presenter.envelope,
        disputeToken,
        presenter.localeResolver,
        presenter.jsonToPojoSerializer,
    )
    // The activity must be an AppCompatActivity, or this cast throws ClassCastException.
    binding.view.initialize(
        activity as AppCompatActivity,
        envelope,
        this,
        onClose = EnvelopeCloseListener(envelope, this),
    )
  }

  override fun onDetachedFromWindow() {
    // This clears the CompositeDisposable, which ends the chooser subscriptions added in
    // onShowFileChooser and leaves it reusable if the page is attached again.
    presenter.disposables.clear()
    // The page is watched only after its subscriptions are dropped, because a live subscription
    // would still reference it.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onShowFileChooser(
    webView: WebView,
    filePathCallback: ValueCallback<Array<Uri>>,
    fileChooserParams: WebChromeClient.FileChooserParams
  ): Boolean {
    // The callback is stored on the presenter, where the two consumers built from that presenter
    // can reach it.
    presenter.filePathCallback = filePathCallback
    // The subscription is made before the chooser opens, so a pick cannot arrive with nobody
    // listening.
    val disposable = presenter.fileUploader.fileChooser
      .subscribe(FilePickedConsumer(presenter), FilePickErrorConsumer(presenter))
    presenter.disposables += disposable
    val context = webView.context
    // The activity comes from the WebView's own context, not from the activity field.
    presenter.fileUploader.showFileChooser(ContextUtils.requireActivity(context), fileChooserParams)
    // Returning true tells WebView that the request is handled and that filePathCallback will be
    // invoked later.
    return true
  }

  /**
   * Each PageOptions in the list is passed on to FlowHost navigation.
   */
  override fun showItems(list: List<PageOptions>) {
    navigatePath(list)
  }

  override fun showEmpty() {
    // Explicitly chooses FlowHost's implementation over that of any other supertype.
    super<FlowHost>.showEmpty()
  }

  override fun showItem(pageOptions: PageOptions?, navigationMode: NavigationMode) {
    super<FlowHost>.showItem(pageOptions, navigationMode)
  }
}
