/*
 * An Rx consumer whose kind picks the handling. Kind 0 passes the picked URIs to the pending
 * file-path callback, and any other kind pushes a Boolean into the card-in-wallet view model.
 */
package app.cardmanagement.envelope

import android.net.Uri
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter
import io.reactivex.rxjava3.functions.Consumer

internal class FileChooserCallback(
    val target: Any,
    val kind: Int
) : Consumer<Any> {

  override fun accept(value: Any) {
    when (kind) {
      0 -> {
        val pickedFiles = value as Array<Uri>
        val maybeFlow = (target as FileUploadState).filePathCallback
        // If no chooser callback is waiting, the picked URIs are dropped.
        if (maybeFlow != null) {
          maybeFlow.onReceiveValue(pickedFiles)
        }
      }
      else -> (target as CardManagementPresenter).viewModel.setCardInWallet(value as Boolean)
    }
  }
}
