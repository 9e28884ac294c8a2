/*
 * Declares a version 1 Room database holding the incentive_impression table and exposing its
 * ImpressionTracker DAO.
 */
package com.eldarix.incentives.implementation

import androidx.room.Database
import androidx.room.RoomDatabase

import app.gardaro.ImpressionTracker

@Database(entities = [IncentiveImpression::class], version = 1)
abstract class IncentiveImpressionDatabase : RoomDatabase() {
  abstract fun getIncentiveImpressionDao(): ImpressionTracker
}
