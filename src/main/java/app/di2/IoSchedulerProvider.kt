package app.di2

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

internal class IoSchedulerProvider : Ou.d_2<@JvmSuppressWildcards Scheduler> {

    override fun get(): Scheduler {
        // Schedulers.io() returns RxJava's shared scheduler, backed by a growing thread pool.
        val scheduler = Schedulers.io()
        Ou.g_2.c(scheduler)
        return scheduler
    }

    object Holder {
        @JvmField
        val instance = IoSchedulerProvider()
    }
}
