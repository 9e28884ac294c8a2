/*
 * Delivers the picked file URIs to the stored file path callback, and drops them when no callback
 * is stored.
 */
package app.dispute.envelope

import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer

internal class FilePickedConsumer(
  private val host: EnvelopeFileChooser
) : Consumer<Array<Uri>> {
  override fun accept(pickedFiles: Array<Uri>) {
    val callback = host.filePathCallback
    if (callback != null) {
      callback.onReceiveValue(pickedFiles)
    }
  }
}
