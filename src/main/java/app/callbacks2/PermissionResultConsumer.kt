/*
 * Receives the permission result that PermissionRequestHandler subscribes it to, and tracks
 * exactly one action for each emitted value.
 */
package app.callbacks2

import io.reactivex.rxjava3.functions.Consumer

/**
 * Tracks whether the file upload permissions were granted.
 */
internal class PermissionResultConsumer<T : Any>(
  private val owner: DisputeEnvelopeDependencies
) : Consumer<T> {
  override fun accept(param: T) {
    // A value that is not a Boolean throws here.
    if (param as Boolean) {
      owner.trackingGateway.trackAction("file_upload_permissions_granted")
    } else {
      owner.trackingGateway.trackAction("file_upload_permissions_denied")
    }
  }
}
