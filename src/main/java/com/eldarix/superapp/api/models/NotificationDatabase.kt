/*
 * Abstract Room database giving access to the notification impression DAO.
 */
package com.eldarix.superapp.api.models

import androidx.room.RoomDatabase

abstract class NotificationDatabase : RoomDatabase() {
    abstract fun notificationImpressionDao(): NotificationImpressionDao
}
