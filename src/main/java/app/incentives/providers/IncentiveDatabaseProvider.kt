package app.incentives.providers

import android.app.Application
import androidx.room.Room
import com.eldarix.incentives.implementation.IncentiveImpressionDatabase
import Ou.d_2
import Ou.e_2
import xw.a_2

class IncentiveDatabaseProvider(
  val application: e_2<Application>,
  val env: a_2<String>,
) : d_2<IncentiveImpressionDatabase> {
  override fun get(): IncentiveImpressionDatabase {
    val app: Application = application.a
    val envName = env.get()
    // The environment name is part of the file name, so each environment keeps its own database
    // file on the device.
    val builder = Room.databaseBuilder(
      app,
      IncentiveImpressionDatabase::class.java,
      "incentive_impression_database-$envName",
    )
    builder.c()
    return builder.b() as IncentiveImpressionDatabase
  }
}
