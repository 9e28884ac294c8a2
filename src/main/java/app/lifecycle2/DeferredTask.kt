package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.zip.ZipStreams
import java.util.zip.ZipInputStream

/**
 * Runs one of two deferred jobs, chosen by kind: kind 0 processes a zip stream, any other kind
 * dispatches the process lifecycle's pending pause and stop events.
 */
class DeferredTask(
    @JvmField val _target: Any,
    @JvmField val _kind: Int,
) : Runnable {
    override fun run() {
        when (_kind) {
            0 -> {
                // The target must match the kind, or the cast throws ClassCastException.
                ZipStreams.process(_target as ZipInputStream)
            }
            else -> {
                val provider = _target as ProcessLifecycleOwner
                // Pause is sent only when no activity is resumed.
                if (provider.resumedCounter == 0) {
                    provider.pauseSent = true
                    provider.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // Stop is sent only after a pause, so ON_STOP never goes out before ON_PAUSE.
                if (provider.startedCounter == 0 && provider.pauseSent) {
                    provider.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    provider.stopSent = true
                }
            }
        }
    }
}
