package app.callbacks2

import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands the picked files to the file chooser callback, if one is set.
 */
internal class FilePickedConsumer<T : Any>(
  private val owner: DisputeEnvelopeDependencies
) : Consumer<T> {
  @Suppress("UNCHECKED_CAST")
  override fun accept(param: T) {
    val pickedFiles = param as Array<Uri>
    // With no callback set, the picked files are dropped.
    owner.fileChooserCallback?.onReceiveValue(pickedFiles)
  }
}
