package app.constraints

import android.content.Context
import app.threading.ExecutorDispatcher

/**
 * Holds the battery, network and storage constraint trackers, each created with the
 * application context and the given task executor.
 */
class ConstraintTrackers(context: Context, taskExecutor: ExecutorDispatcher) {
  val batteryChargingTracker: BatteryChargingTracker
  val batteryNotLowTracker: BatteryNotLowTracker
  val networkStateTracker: NetworkStateTracker
  val storageNotLowTracker: StorageNotLowTracker

  init {
    // The application context is passed instead of the given one, so each tracker never holds onto
    // a shorter-lived context.
    batteryChargingTracker = BatteryChargingTracker(context.applicationContext, taskExecutor)
    batteryNotLowTracker = BatteryNotLowTracker(context.applicationContext, taskExecutor)
    networkStateTracker = NetworkStateTracker(context.applicationContext, taskExecutor)
    storageNotLowTracker = StorageNotLowTracker(context.applicationContext, taskExecutor)
  }
}
