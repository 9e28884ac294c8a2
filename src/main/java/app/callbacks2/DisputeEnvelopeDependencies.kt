/*
 * Bundles the services a dispute envelope page needs and holds its shared file chooser state: the
 * file pick consumers answer fileChooserCallback with the picked files or with null, and
 * permission subscriptions are gathered in disposables.
 */
package app.callbacks2

import analytics.CombinedAnalyticsTracker
import android.net.Uri
import android.webkit.ValueCallback
import app.core.WebChromeDelegate
import app.input2.LocaleProvider
import app.json2.JsonConverter
import app.lazy.ViewInitializer
import app.user2.User2
import com.eldarix.envelope_sdk.Envelope
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Dependencies for dispute envelope
 */
class DisputeEnvelopeDependencies(
  val trackingGateway: CombinedAnalyticsTracker,
  val envelope: Envelope,
  val jsonToPojoSerializer: JsonConverter,
  val localeResolver: LocaleProvider,
  val storedUser: User2,
  val fileUploader: WebChromeDelegate,
  val cache: ViewInitializer
) {
  /**
   * Collects subscriptions, such as the permission request ones, so they can be disposed together.
   */
  val disposables = CompositeDisposable()

  /**
   * Callback that receives the files picked for upload.
   */
  var fileChooserCallback: ValueCallback<Array<Uri>>? = null
}
