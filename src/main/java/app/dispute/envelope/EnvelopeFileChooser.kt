/*
 * Holds the dependencies and mutable state shared by the file-pick consumers, which read
 * filePathCallback to answer the pending chooser request.
 */
package app.dispute.envelope

import android.net.Uri
import android.webkit.ValueCallback
import analytics.CombinedAnalyticsTracker
import app.core.WebChromeDelegate
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import io.reactivex.rxjava3.disposables.CompositeDisposable

class EnvelopeFileChooser(
  val trackingGateway: CombinedAnalyticsTracker,
  val envelope: Envelope,
  val jsonToPojoSerializer: JsonConverter,
  val localeResolver: LocaleProvider,
  val fileUploader: WebChromeDelegate
) {
  /**
   * This is null until a chooser request stores its callback, and both consumers skip delivery
   * while it is null.
   */
  var filePathCallback: ValueCallback<Array<Uri>>? = null

  /**
   * Collects subscriptions so they can be disposed of together.
   */
  val disposables = CompositeDisposable()
}
