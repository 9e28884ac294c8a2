/*
 * Room DAO for axp_experiment_data. addAll replaces rows whose key conflicts, and getAll keeps
 * only rows received after a cutoff. deleteOld removes older rows and purge clears the table. Both
 * comparisons are strict, so a row received exactly at the cutoff is neither returned nor deleted.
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
public interface AXPExperimentsDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public fun addAll(experimentsDataList: List<AXPExperimentRow>): Completable

  @Query(value = "SELECT * FROM axp_experiment_data WHERE receivedAt > :expiringDate")
  public fun getAll(expiringDate: Date): Maybe<List<AXPExperimentRow>>

  @Query(value = "DELETE FROM axp_experiment_data WHERE receivedAt < :expiringDate")
  public fun deleteOld(expiringDate: Date)

  @Query(value = "DELETE FROM axp_experiment_data")
  public fun purge(): Completable
}
