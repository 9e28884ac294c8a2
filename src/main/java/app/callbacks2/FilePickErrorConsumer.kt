/*
 * On a file pick error, answers the pending file chooser callback with null instead of files.
 */
package app.callbacks2

import io.reactivex.rxjava3.functions.Consumer

internal class FilePickErrorConsumer<T : Any>(
  private val owner: DisputeEnvelopeDependencies
) : Consumer<T> {
  override fun accept(param: T) {
    param as Throwable
    owner.fileChooserCallback?.onReceiveValue(null)
  }
}
