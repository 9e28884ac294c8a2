/*
 * Room DAO for axp_feature_flag_data. addAll replaces rows with the same experimentName, and
 * getAll returns only rows received after the cutoff. deleteOld removes older rows synchronously,
 * and purge clears the table. A row exactly at the cutoff survives both.
 */
package com.eldarix.experimentation.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

import java.util.Date

@Dao
public interface AXPFeatureFlagsDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public fun addAll(featureFlagsDataList: List<AXPFeatureFlagRow>): Completable

  @Query(value = "SELECT * FROM axp_feature_flag_data WHERE receivedAt > :expiringDate")
  public fun getAll(expiringDate: Date): Maybe<List<AXPFeatureFlagRow>>

  @Query(value = "DELETE FROM axp_feature_flag_data WHERE receivedAt < :expiringDate")
  public fun deleteOld(expiringDate: Date)

  @Query(value = "DELETE FROM axp_feature_flag_data")
  public fun purge(): Completable
}
