package app.core

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.Disposable

internal class FileChooserCompletable(
  private val client: CameraWebChromeClient
) : CompletableSource {
  override fun subscribe(observer: CompletableObserver) {
    observer.onSubscribe(Disposable.empty())
    client.run {
      trackingGateway.trackInteraction("BrowserWebClientPermissions")
      // Set the return value, return null to cancel the intent
      // If the file path callback is available in this context then we can return the value
      if (filePathCallback != null) {
        // Pass in the newly saved photo uri if successful, return null if it didn't work
        filePathCallback!!.onReceiveValue(photoUri?.run { arrayOf(this) })
        filePathCallback = null
      }
    }
    observer.onComplete()
  }
}
