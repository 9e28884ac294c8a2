package app.callbacks2

import android.webkit.PermissionRequest
import com.eldarix.loans.implementation.envelope.DisputeEnvelopePage
import io.reactivex.rxjava3.kotlin.plusAssign

/**
 * Forwards a web permission request of the dispute envelope to the file uploader and tracks the result.
 */
internal class PermissionRequestHandler(
  private val page: DisputeEnvelopePage
) : (Any) -> Unit {
  override fun invoke(input: Any) {
    val request = input as PermissionRequest
    val dependencies = page.presenter
    // The subscription joins the presenter's disposables so it goes away with them. The result is
    // tracked as granted or denied.
    dependencies.disposables += dependencies.fileUploader.onPermissionRequest(request)
      .subscribe(PermissionResultConsumer(dependencies))
  }
}
