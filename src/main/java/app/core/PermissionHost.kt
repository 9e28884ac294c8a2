package app.core

import android.app.Activity
import analytics.CombinedAnalyticsTracker
import app.rx.subjects.EventRelay
import permissions.PermissionResult

/**
 * Holds the activity, permission-result relay and analytics tracker that the camera permission
 * request in the web file chooser uses.
 */
class PermissionHost(
    val activity: Activity,
    val permissionResultEventBus: EventRelay<PermissionResult>,
    val trackingGateway: CombinedAnalyticsTracker
)
