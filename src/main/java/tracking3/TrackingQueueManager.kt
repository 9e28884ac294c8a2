package tracking3

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import com.squareup.tape2.ObjectQueue

/**
 * Holds the tracking queue together with a scheduler
 * that runs on its own handler thread.
 */
class TrackingQueueManager<P>(val queue: ObjectQueue<P>) {
    // scheduler backed by a dedicated handler thread
    val scheduler: Scheduler

    init {
        // set up the rx-scheduler on its own handler thread
        val thread = HandlerThread("TrackingQueueManager")
        // The thread must be started before its looper is read, which waits until the thread has
        // prepared one.
        thread.start()
        val looper = thread.looper
        val looper1: Looper? = Handler(looper).looper
        // Construction fails here rather than producing a manager without a scheduler.
        if (looper1 == null) {
            throw NullPointerException("looper == null")
        }
        scheduler = AndroidSchedulers.from(looper1)
    }
}
