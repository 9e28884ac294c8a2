package app.root

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.featureflags2.ExperimentSyncSource
import app.location.permission.LocationPermissionEvent
import app.network.NetworkMonitor
import app.rx.subjects.EventRelay
import app.telnolix.cache.TelnoLixCache
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app-wide monitors that the root activity starts in onCreate, pauses in onPause and stops in
 * onDestroy: the experiment session sync, the network status, the location permission state and
 * the remote config (TelnoLix) fetch.
 */
class AppMonitors(
    private val context: Context,
    private val experimentSync: ExperimentSyncSource,
    private val telnoLixCache: TelnoLixCache,
    private val locationPermissionEvents: EventRelay<LocationPermissionEvent>,
    private val ioScheduler: Scheduler,
) {
  private val disposables = CompositeDisposable()
  private var networkJob: Job? = null

  /** Brings the experiment client up to date with the user and device for this session. */
  fun startSession() {
    disposables += experimentSync.syncCompletable.subscribeOn(ioScheduler)
        .subscribe({}, IgnoreThrowableConsumer.IGNORE)
  }

  /** Keeps the shared NetworkMonitor's status current from its connectivity callbacks. */
  fun startNetworkMonitor() {
    val monitor = NetworkMonitor.singleton.get(context.applicationContext)
    networkJob?.cancel()
    networkJob = CoroutineScope(Dispatchers.Main).launch {
      monitor.statusChannelFlow.collect { monitor.status.value = it }
    }
  }

  /** Publishes the location permissions already held, the way a permission result would. */
  fun startLocationMonitor() {
    val foreground = granted(Manifest.permission.ACCESS_FINE_LOCATION) ||
        granted(Manifest.permission.ACCESS_COARSE_LOCATION)
    locationPermissionEvents.emit(
        if (foreground) LocationPermissionEvent.OnForegroundLocationPermissionsGranted.INSTANCE
        else LocationPermissionEvent.OnForegroundLocationPermissionsDenied.INSTANCE)
    if (foreground) {
      locationPermissionEvents.emit(
          if (granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION))
            LocationPermissionEvent.OnBackgroundLocationPermissionsGranted.INSTANCE
          else LocationPermissionEvent.OnBackgroundLocationPermissionsDenied.INSTANCE)
    }
  }

  /** Fetches the remote config; the cache writes it into the blocked terms and FAQs. */
  fun startConfigRefresh() {
    disposables += telnoLixCache.getRx(force = true).subscribeOn(ioScheduler)
        .subscribe({}, IgnoreThrowableConsumer.IGNORE)
  }

  /** Stops the network collection; the subscriptions already made run to their end. */
  fun pauseAll() {
    networkJob?.cancel()
    networkJob = null
  }

  fun stopAll() {
    pauseAll()
    disposables.clear()
  }

  private fun granted(permission: String) =
      ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
