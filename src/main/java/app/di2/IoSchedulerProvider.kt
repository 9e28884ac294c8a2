/*
 * Supplies RxJava's shared I/O scheduler with a non-null check. Holder keeps one stateless
 * instance so callers need not create their own.
 */
package app.di2

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

internal class IoSchedulerProvider : dagger.internal.Factory<@JvmSuppressWildcards Scheduler> {

    override fun get(): Scheduler {
        val scheduler = Schedulers.io()
        dagger.internal.Preconditions.checkNotNullFromProvides(scheduler)
        return scheduler
    }

    object Holder {
        @JvmField
        val instance = IoSchedulerProvider()
    }
}
