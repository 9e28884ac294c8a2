/*
 * Holds the shared dependencies and mutable state used while an envelope uploads a file.
 */
package app.cardmanagement.envelope

import android.net.Uri
import android.webkit.ValueCallback
import analytics.CombinedAnalyticsTracker
import app.core.WebChromeDelegate
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import io.reactivex.rxjava3.disposables.CompositeDisposable

class FileUploadState(
    val trackingGateway: CombinedAnalyticsTracker,
    val envelope: Envelope,
    val jsonToPojoSerializer: JsonConverter,
    val localeResolver: LocaleProvider,
    val fileUploader: WebChromeDelegate
) {
  /**
   * This is the pending WebView file chooser callback. The consumers answer it with picked URIs,
   * or with null on error; a null value here means no chooser is waiting.
   */
  var filePathCallback: ValueCallback<Array<Uri>>? = null
  val disposables: CompositeDisposable = CompositeDisposable()
}
