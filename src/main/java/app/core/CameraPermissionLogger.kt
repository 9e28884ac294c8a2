package app.core

import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer function to be used with Camera permissions that logs whether a permission was granted
 * or denied.
 */
internal class CameraPermissionLogger(
  private val permissionManager: PermissionHost
) : Consumer<Boolean> {
  override fun accept(granted: Boolean) {
    permissionManager.trackingGateway.trackInteraction(
      when (granted) {
        true -> "system_camera_yes"
        false -> "system_camera_no"
      }
    )
  }
}
