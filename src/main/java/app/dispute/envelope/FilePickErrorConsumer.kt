/*
 * Answers a failed file pick by sending null to the stored file path callback, and does nothing
 * when no callback is stored.
 */
package app.dispute.envelope

import io.reactivex.rxjava3.functions.Consumer

internal class FilePickErrorConsumer(
  private val host: EnvelopeFileChooser
) : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    val callback = host.filePathCallback
    if (callback != null) {
      callback.onReceiveValue(null)
    }
  }
}
