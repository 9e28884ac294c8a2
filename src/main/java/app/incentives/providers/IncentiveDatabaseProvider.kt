/*
 * Builds the incentive impression Room database with a file name ending in the environment name,
 * so env "qa" opens incentive_impression_database-qa, kept apart from other environments, and each
 * get builds a new instance.
 */
package app.incentives.providers

import android.app.Application
import androidx.room.Room
import com.eldarix.incentives.implementation.IncentiveImpressionDatabase
import dagger.internal.Factory
import javax.inject.Provider

class IncentiveDatabaseProvider(
  val application: Factory<Application>,
  val env: Provider<String>,
) : Factory<IncentiveImpressionDatabase> {
  override fun get(): IncentiveImpressionDatabase {
    val app: Application = application.get()
    val envName = env.get()
    val builder = Room.databaseBuilder(
      app,
      IncentiveImpressionDatabase::class.java,
      "incentive_impression_database-$envName",
    )
    // Where no matching migration exists, Room drops and recreates the tables on a version change,
    // losing stored impressions.
    builder.fallbackToDestructiveMigration()
    return builder.build()
  }
}
