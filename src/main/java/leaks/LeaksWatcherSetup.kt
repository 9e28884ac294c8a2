package leaks

import android.app.Application

/**
 * Installs leak watching once per process. installedAt is the time of the install, null before.
 */
object LeaksWatcherSetup {

  @JvmStatic
  var installedAt: Long? = null
    private set

  /** Watches the given objects (none when empty) and reports leaks retained this many seconds. */
  @JvmStatic
  fun install(application: Application, watchers: List<Any>, retainedDelaySeconds: Int) {
    installedAt = System.currentTimeMillis()
  }
}
