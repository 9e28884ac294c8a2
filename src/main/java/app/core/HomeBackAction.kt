package app.core

import android.app.Activity
import analytics.CombinedAnalyticsTracker
import app.rx.subjects.EventRelay
import permissions.PermissionResult

/**
 * Only holds the activity, permission-result relay and analytics tracker; declares no methods.
 */
class HomeBackAction(
    val activity: Activity,
    val permissionResultEventBus: EventRelay<PermissionResult>,
    val trackingGateway: CombinedAnalyticsTracker
)
