/*
 * An Rx error consumer that ignores the received value. Kind 0 answers the pending file-path
 * callback with null, and any other kind cancels the CreateUserPresenter's page.
 */
package app.cardmanagement.envelope

import com.eldarix.auth.implementation.login.CreateUserPresenter
import io.reactivex.rxjava3.functions.Consumer

internal class FileChooserErrorHandler(
    val target: Any,
    val kind: Int
) : Consumer<Any> {

  override fun accept(value: Any) {
    when (kind) {
      0 -> {
        val maybeFlow = (target as FileUploadState).filePathCallback
        if (maybeFlow != null) {
          maybeFlow.onReceiveValue(null)
        }
      }
      else -> (target as CreateUserPresenter).page.onCancel()
    }
  }
}
