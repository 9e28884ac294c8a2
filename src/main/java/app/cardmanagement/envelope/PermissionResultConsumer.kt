/*
 * Tracks whether file-upload permissions were granted by casting the emitted value to Boolean, so
 * a non-Boolean T throws ClassCastException.
 */
package app.cardmanagement.envelope

import io.reactivex.rxjava3.functions.Consumer

class PermissionResultConsumer<T : Any>(
    val uploadState: FileUploadState
) : Consumer<T> {

  override fun accept(permissionsGranted: T) {
    if (permissionsGranted as Boolean) {
      this.uploadState.trackingGateway.trackAction("file_upload_permissions_granted")
    } else {
      this.uploadState.trackingGateway.trackAction("file_upload_permissions_denied")
    }
  }
}
