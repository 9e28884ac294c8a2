package app.core

import android.app.Activity
import app.rx.subjects.EventRelay
import permissions.PermissionResult

/**
 * Holds what is needed to request camera permissions in the file choosing flow. The permission
 * request uses [ActivityCompat.requestPermissions] to request the permission then waits for the
 * result to be piped into [PermissionResult].
 */
internal class FilePermissionManager(
  val activity: Activity,
  val permissionResultEventBus: EventRelay<PermissionResult>
)
