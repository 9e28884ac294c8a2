/*
 * Declares RxJava-based access to notification_impression. Adding an impression replaces any row
 * with the same ID, and removal deletes by primary key. getAll and removeAll act on the whole
 * table, and none of them touches the database until subscription.
 */
package com.eldarix.superapp.api.models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface NotificationImpressionDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun add(impression: NotificationImpression): Completable

  @Delete
  fun remove(vararg impression: NotificationImpression): Completable

  @Query("SELECT * FROM $NOTIFICATION_IMPRESSION_TABLE_NAME")
  fun getAll(): Maybe<List<NotificationImpression>>

  @Query("DELETE FROM $NOTIFICATION_IMPRESSION_TABLE_NAME")
  fun removeAll(): Completable
}

private const val NOTIFICATION_IMPRESSION_TABLE_NAME = "notification_impression"
