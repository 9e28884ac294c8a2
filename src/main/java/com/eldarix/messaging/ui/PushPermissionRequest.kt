package com.eldarix.messaging.ui

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.notifications2.PermissionGrantedConsumer
import app.notifications2.PermissionStatus
import permissions.observePermission
import kotlinx.coroutines.rx3.await

/**
 * Always ends in navigateToReplaceOrSetRoot, whatever the outcome, so callers need not navigate
 * afterwards.
 */
public suspend fun OptinPage.requestPushPermission() {
    // Check current permission status
    val granted = ContextCompat.checkSelfPermission(notificationPermissionManager.activity, 
                                               "android.permission.POST_NOTIFICATIONS")
    
    // The persistent data is only consulted when no rationale should be shown
    val currentStatus = if (granted == PackageManager.PERMISSION_GRANTED) {
        PermissionStatus.GRANTED
    } else if (ActivityCompat.shouldShowRequestPermissionRationale(notificationPermissionManager.activity, 
                                                                  "android.permission.POST_NOTIFICATIONS") ||
        !notificationPermissionManager.persistentData.hasRequestedBefore()) {
        // The rationale check is false both before the first request and after a permanent denial,
        // so the stored flag tells those two apart.
        PermissionStatus.PENDING
    } else {
        // No rationale to show and requested before: treat the permission as denied
        PermissionStatus.DENIED
    }
    
    when (currentStatus) {
        PermissionStatus.GRANTED -> {
            // Already granted, do nothing
        }
        
        PermissionStatus.DENIED -> {
            // Once the system no longer shows the dialog, the settings screen is the only place
            // left to grant it.
            openNotificationSettings()
        }
        
        PermissionStatus.PENDING -> {
            // POST_NOTIFICATIONS is a runtime permission only from API 33; older releases have no
            // dialog to request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermissionManager.trackingGateway.trackNamedEvent("system_push_permission")

                // Mark that the push permission dialog has been shown
                notificationPermissionManager.persistentData.markPushPermissionShown()

                val permissions = arrayOf("android.permission.POST_NOTIFICATIONS")
                // The same request code 7234 goes to observePermission below; change both
                // together.
                ActivityCompat.requestPermissions(notificationPermissionManager.activity, permissions, 7234) // request code
                val completable = notificationPermissionManager.permissionResultEventBus.observePermission(
                                                   7234, 
                                                   "android.permission.POST_NOTIFICATIONS")
                    .doOnSuccess(PermissionGrantedConsumer(notificationPermissionManager))
                    .ignoreElement()
                completable.await()
            } else {
                openNotificationSettings()
            }
        }
    }
    
    // Continue once the permission flow is complete (granted, denied, or not supported)
    replaceOrSetRoot()
}
