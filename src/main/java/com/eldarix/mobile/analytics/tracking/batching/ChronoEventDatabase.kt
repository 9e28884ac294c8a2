/*
 * Room database type whose only accessor yields the chrono event repository.
 */
package com.eldarix.mobile.analytics.tracking.batching

import androidx.room.RoomDatabase
import app.analytics.chrono.EventRepository

public abstract class ChronoEventDatabase : RoomDatabase() {
  public abstract fun getChronoEventsDao(): EventRepository
}
