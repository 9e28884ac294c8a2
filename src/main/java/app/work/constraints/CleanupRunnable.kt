package app.work.constraints

import camera.SurfaceGroup
import jobs.JobCompleter
import jobs.JobImpl

// Shared runnable: kind 0 finishes the job, any other kind releases every surface of the group.
class CleanupRunnable(val target: Any, type: Int) : Runnable {
    val kind: Int = type

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 requires target to be a JobImpl; any other type throws ClassCastException
                // here.
                val job: JobCompleter = target as JobImpl
                job.complete(null)
            }
            else -> for (surface in (target as SurfaceGroup).surfaces) {
                surface.b()
            }
        }
    }
}
