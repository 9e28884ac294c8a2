/*
 * Under the lock in the worker's e field, checks its f flag and either resolves the worker's
 * future to Retry or makes it follow innerFuture, so the check and the update happen as one step.
 */
package app.work.constraints

import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture

class InnerFutureForwarder(
    val worker: ConstraintTrackingWorker,
    val innerFuture: ListenableFuture<ListenableWorker.Result>,
) : Runnable {

    override fun run() {
        synchronized(this.worker.e) {
            if (this.worker.f) {
                val future = this.worker.future
                val tag = LogTag.tag
                future.set(ListenableWorker.Result.Retry())
            } else {
                this.worker.future.setFuture(this.innerFuture)
            }
            Unit
        }
    }
}
