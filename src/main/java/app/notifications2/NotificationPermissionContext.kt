/*
 * Bundles the activity, permission-result relay, session preferences and analytics tracker read by
 * notification-permission code such as PermissionGrantedConsumer.
 */
package app.notifications2

import android.app.Activity
import analytics.CombinedAnalyticsTracker
import app.rx.subjects.EventRelay
import app.storage2.SessionPreferences
import permissions.PermissionResult

class NotificationPermissionContext(
    val activity: Activity,
    val permissionResultEventBus: EventRelay<PermissionResult>,
    val persistentData: SessionPreferences,
    val trackingGateway: CombinedAnalyticsTracker,
)
