package com.eldarix.messaging.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.notifications2.NotificationPermissionContext

/**
 * True when the app may post notifications: from Android 13 the runtime permission must be
 * granted; before that only the app-wide notification switch counts.
 */
fun NotificationPermissionContext.isNotificationPermissionGranted(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
    } else {
        NotificationManagerCompat.from(activity).areNotificationsEnabled()
    }
